package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.FastClassInfoResponse;
import com.bravelio.sprk.ui.landing.StudentLandingFragment;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;

import androidx.lifecycle.Observer;
import com.bravelio.sprk.util.ContextUtils;
/**
 * kind selects the handler. 0 receives a Boolean loading flag, and any other value receives a
 * FastClassInfoResponse (or null) from the class-code check.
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
                final FastClassInfoResponse response = (FastClassInfoResponse)o;
                final StudentLandingFragment fragment = this.fragment;
                if (response != null && response.getSuccess()) {
                    fragment.getNavController().navigate(R.id.studentClassCodeFragment, null, null);
                }
                else {
                    // With no response or on failure, shows a non-cancelable error dialog with a single button and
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
                // Any dialog held in pleaseWaitDialog is dismissed before the field is replaced.
                final PleaseWaitDialogFragment navigator = fragment2.pleaseWaitDialog;
                if (navigator != null) {
                    navigator.dismiss();
                }
                PleaseWaitDialogFragment x1;
                // Unboxing throws NullPointerException if o is null. pleaseWaitDialog ends holding the
                // new loading dialog when b is true, and null otherwise.
                if (b) {
                    final FragmentManager childFragmentManager = fragment2.getChildFragmentManager();
                    childFragmentManager.getClass();
                    x1 = ContextUtils.showPleaseWaitDialog(childFragmentManager);
                }
                else {
                    x1 = null;
                }
                fragment2.pleaseWaitDialog = x1;
                break;
            }
        }
    }
}
