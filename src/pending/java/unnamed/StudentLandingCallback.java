package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.StudentLandingFragment;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

import androidx.lifecycle.Observer;
import com.bravelio.sprk.util.ContextUtils;
/**
 * kind selects the handler. 0 receives a Boolean loading flag, and any other value receives a
 * Result3 from the class-code check.
 */
public final class StudentLandingCallback implements Observer
{
    public final StudentLandingFragment fragment;
    public final byte kind;
    
    public StudentLandingCallback(final StudentLandingFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final Result3 result3 = (Result3)o;
                final StudentLandingFragment fragment = this.fragment;
                if (result3.isSuccess()) {
                    fragment.getNavController().navigate(R.id.studentClassCodeFragment, null, null);
                }
                else {
                    // On failure, shows a non-cancelable error dialog with a single button and
                    // stays on this screen.
                    final DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.setBodyResource(R.string.invalid_class_code);
                    dialogBuilder.setPositiveResource(R.string.okay);
                    dialogBuilder.cancelable = false;
                    dialogBuilder.show(fragment.getParentFragmentManager());
                    return;
                }
                break;
            }
            case 0: {
                final Boolean b = (Boolean)o;
                final StudentLandingFragment fragment2 = this.fragment;
                // Any dialog held in navigator is passed to y1 before the field is replaced.
                final BaseDialogFragment navigator = fragment2.navigator;
                if (navigator != null) {
                    navigator.y1(false, false, false);
                }
                BaseDialogFragment x1;
                // Unboxing throws NullPointerException if o is null. navigator ends holding the
                // new loading dialog when b is true, and null otherwise.
                if (b) {
                    final FragmentManager b2 = fragment2.getChildFragmentManager();
                    b2.getClass();
                    x1 = ContextUtils.showPleaseWaitDialog(b2);
                }
                else {
                    x1 = null;
                }
                fragment2.navigator = x1;
                break;
            }
        }
    }
}
