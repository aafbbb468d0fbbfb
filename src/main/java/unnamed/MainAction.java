package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 3: the main bottom bar's drive item opens the drive dialog of the nav graph. */
public final class MainAction implements Function0<Unit> {
    public final MainActivity activity;
    public final byte kind;

    public MainAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.navController.navigate(R.id.driveDialogFragment);
        return Unit.INSTANCE;
    }
}
