/*
 * Click handler for the camera roll preview dialog. It first checks data connectivity and, when
 * none is available, shows an error dialog and stops. Otherwise it asks the account manager
 * whether the user is signed in, handing the fragment and the forceRefresh flag to the callback
 * that continues the flow.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;

public final class CameraRollClickListener implements View.OnClickListener {

    public final CameraRollPreviewDialogFragment fragment;
    public final boolean forceRefresh;

    public CameraRollClickListener(CameraRollPreviewDialogFragment cameraRollPreviewDialogFragment, boolean forceRefresh) {
        this.fragment = cameraRollPreviewDialogFragment;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onClick(View view) {
        CameraRollPreviewDialogFragment cameraRollPreviewDialogFragment = this.fragment;
        // requireContext throws IllegalStateException if a click arrives after the fragment has
        // been detached.
        if (!ContextUtils.isDataAvailable(cameraRollPreviewDialogFragment.requireContext())) {
            DialogBuilder dialogBuilder = new DialogBuilder(cameraRollPreviewDialogFragment.requireContext());
            dialogBuilder.setTitleResource(R.string.error);
            dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
            dialogBuilder.show(cameraRollPreviewDialogFragment.getParentFragmentManager());
            return;
        }
        // The result comes back through CameraRollPreviewCallback, not as a return value, so
        // nothing after this call depends on the sign-in answer.
        AccountManager.INSTANCE.isSignedIn(new CameraRollPreviewCallback(this.fragment, this.forceRefresh));
    }
}
