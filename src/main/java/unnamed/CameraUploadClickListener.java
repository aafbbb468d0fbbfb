/*
 * Handles a debounced tap on the camera upload control of an EditorCameraFragment. When no data is
 * available it shows an error dialog and stops, so nothing is saved or tracked. Otherwise it asks
 * the fragment to make sure the program is saved, passing CameraRollCallbacks of type 3, and
 * records a camera upload tapped analytics event.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

public final class CameraUploadClickListener extends DebouncedClickListener {
    public final EditorCameraFragment fragment;

    public CameraUploadClickListener(EditorCameraFragment editorCameraFragment) {
        this.fragment = editorCameraFragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        EditorCameraFragment editorCameraFragment = this.fragment;
        SparseIntArray sparseIntArray = EditorCameraFragment.orientationsSensor90;
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        if (!ContextUtils.isDataAvailable(editorCameraFragment.requireContext())) {
            DialogBuilder dialogBuilder = new DialogBuilder(editorCameraFragment.requireContext());
            dialogBuilder.setTitleResource(R.string.error);
            dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
            dialogBuilder.show(editorCameraFragment.getParentFragmentManager());
            return;
        }
        editorCameraFragment.ensureProgramSaved(new CameraRollCallbacks(editorCameraFragment, (byte) 3));
        // The event carries no properties and is tracked on every tap that passes the data check.
        AnalyticsService.track(new AnalyticsEvent(editorCameraFragment.requireContext(), "camera upload tapped", null));
    }
}
