/*
 * Receives a Boolean result for a delete-account dialog fragment and reacts according to mode. In
 * mode 0, true dismisses the dialog, navigates to the main landing destination and finishes the
 * hosting activity, while false does nothing. Other modes replace the fragment's progress dialog,
 * and false leaves progressDialog null.
 */
package unnamed;

import com.bravelio.sprk.R;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.ContextUtils;

public final class LandingDialogCallback implements Function1 {

    // Mode 0 leaves for the landing screen on success; any other mode toggles the please-wait dialog.
    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PleaseWaitDialogFragment pleaseWait = null;
        DeleteAccountDialogFragment fragment = this.activity;
        // A null result throws NullPointerException when it is unboxed in either branch.
        Boolean result = (Boolean) obj;
        switch (mode) {
            case 0:
                if (result) {
                    fragment.dismiss();
                    NavigationUtil.findNavController(fragment.requireActivity()).navigate(R.id.mainLandingActivity, null, null);
                    // Finishing after navigation removes the current activity, so going back does
                    // not return to it.
                    fragment.requireActivity().finish();
                }
                return unit;
            default:
                {
                    BaseDialogFragment current = fragment.progressDialog;
                    if (current != null) {
                        // Any current dialog gets y1(false, false, false) before a new one may
                        // replace it.
                        current.y1(false, false, false);
                    }
                    if (result) {
                        FragmentManager hostActivity = fragment.getChildFragmentManager();
                        hostActivity.getClass();
                        // The dialog is shown through the child fragment manager, so it belongs to
                        // this fragment.
                        pleaseWait = ContextUtils.showPleaseWaitDialog(hostActivity);
                    }
                    fragment.progressDialog = pleaseWait;
                    return unit;
                }
        }
    }

    public LandingDialogCallback(DeleteAccountDialogFragment dlgFrag, byte mode) {
        this.mode = mode;
        this.activity = dlgFrag;
    }

    public final byte mode;
    public final DeleteAccountDialogFragment activity;
}
