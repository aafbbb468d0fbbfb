package unnamed;

import com.bravelio.sprk.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 3: the main bottom bar's drive item opens the drive dialog, as the toolbar's drive button does. */
public final class MainAction implements Function0<Unit> {
    public final MainActivity activity;
    public final byte kind;

    public MainAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // RobotControlDialogFragment requires arguments: showDriveFragment passes them (a bare navigate threw).
        activity.showDriveFragment(false, false, false);
        return Unit.INSTANCE;
    }
}
