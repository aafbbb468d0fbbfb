package unnamed;

import com.bravelio.sprk.ui.main.MainActivity;


public final class FragmentAction extends BluetoothReadyCallback {
    public final byte kind;
    public final Object target;

    public FragmentAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 0 requests Bluetooth on a BaseActivity. Any other kind treats the target as a
     * MainActivity, and a target of another type fails the cast.
     */
    @Override
    public final void perform() {
        byte b = kind;
        Object target2 = target;
        switch (b) {
            default: {
                MainActivity baseActivity = (MainActivity) target2;
                baseActivity.showConnectRobot(true, false);
                return;
            }
            case 0: {
                ((BaseActivity) target2).requestBluetoothEnable();
                return;
            }
        }
    }
}
