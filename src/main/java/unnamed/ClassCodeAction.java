package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 3: the class-code bottom bar's drive item opens the drive dialog of the nav graph. */
public final class ClassCodeAction implements Function0<Unit> {
    public final ClassCodeActivity activity;
    public final byte kind;

    public ClassCodeAction(ClassCodeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.navController.navigate(R.id.driveDialogFragment);
        return Unit.INSTANCE;
    }
}
