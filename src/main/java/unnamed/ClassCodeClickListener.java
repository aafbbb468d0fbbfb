/*
 * Runs one of three actions of a ClassCodeActivity on click, chosen by the kind byte fixed at
 * construction. Kind 0 asks for the camera permission and passes the result to a
 * PermissionCallback of kind 0. Kind 1 shows a leave-class confirmation built with DialogBuilder
 * from string resources. Any other kind opens the create-code dialog.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.dialogs.CreateCodeActivitiesDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClassCodeClickListener implements View.OnClickListener {
    public final ClassCodeActivity activity;
    public final byte kind;

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls through to the default branch, so no value is rejected.
        switch (this.kind) {
            case 0:
                int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                activity.requestPermission("android.permission.CAMERA", (new PermissionCallback(activity, (byte) 0)));
                break;
            case 1:
                ClassCodeActivity host = activity;
                tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                DialogBuilder builder = new DialogBuilder(host);
                builder.setTitleResource(R.string.leave_class);
                builder.setBodyResource(R.string.are_you_sure_you_want_to_leave_class);
                builder.setPositiveResource(R.string.go);
                builder.setNegativeResource(R.string.cancel);
                // "Go" leaves the class: the account is signed out (ClassCodeObserver kind 1 reacts to it).
                builder.pendingLayers = (Function0<Unit>) () -> {
                    activity.getSubscriptionViewModel().logout(activity);
                    return Unit.INSTANCE;
                };
                // The dialog is built with cancelable off, so the choice is left to its buttons.
                builder.cancelable = false;
                builder.show(host.getSupportFragmentManager());
                break;
            default:
                ClassCodeActivity current = activity;
                tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                // The dialog's callback receives a connect flag and a code but discards both and
                // returns Unit, so nothing happens here after the dialog reports back.
                CreateCodeActivitiesDialogFragment.show(current.getSupportFragmentManager(), (isConnect, code) -> Unit.INSTANCE);
        }
    }

    public ClassCodeClickListener(ClassCodeActivity activity, byte kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
