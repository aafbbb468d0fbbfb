package unnamed;

import com.bravelio.sprk.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BluetoothConnectionHandler implements Function1 {
    public final byte kind;
    public final ChooseRobotTypeFragment owner;

    public BluetoothConnectionHandler(ChooseRobotTypeFragment chooseRobotTypeFragment, byte b) {
        this.kind = b;
        this.owner = chooseRobotTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue;
        // z stays false when there is no host context or package manager, so that case is treated
        // as no BLE support.
        boolean z = false;
        byte b = this.kind;
        unitValue = Unit.INSTANCE;
        ChooseRobotTypeFragment chooseRobotTypeFragment = this.owner;
        switch (b) {
            default:
                // obj is a Boolean here, and false does nothing. Only the neutral and positive
                // actions get handlers; "no" has a label only.
                if (((Boolean) obj).booleanValue()) {
                    chooseRobotTypeFragment.shownBluetoothWarning = true;
                    DialogBuilder dialogBuilder2 = new DialogBuilder(chooseRobotTypeFragment.getHostActivity());
                    dialogBuilder2.setTitleResource(R.string.bluetooth_disabled);
                    dialogBuilder2.setBodyResource(R.string.enable_bluetooth_now);
                    dialogBuilder2.setPositiveResource(R.string.yes);
                    dialogBuilder2.setNegativeResource(R.string.no);
                    dialogBuilder2.onNeutral = new V5ProgramViewModel(chooseRobotTypeFragment, (byte) 0);
                    dialogBuilder2.onPositive = new V5ProgramViewModel(chooseRobotTypeFragment, (byte) 1);
                    dialogBuilder2.show(chooseRobotTypeFragment.getFragmentManager());
                }
                return unitValue;
        }
    }
}
