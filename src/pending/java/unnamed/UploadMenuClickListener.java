/*
 * Handles taps on an upload popup menu by starting an upload through CoroutineLauncher, choosing
 * its boolean mode by item id. Item 0 starts it with false. Item 1 starts it with true, but when
 * flag is set and Wi-Fi is off, it shows a confirmation dialog instead.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.bravelio.sprk.R;

import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.util.ContextUtils;

/**
 * Click handler of the upload menu; the slots hold the request, listener, context and fragment manager.
 */
public final class UploadMenuClickListener
implements PopupMenu.OnMenuItemClickListener {
    /**
     * Held as Object and cast back in onMenuItemClick; the constructor fixes which slot holds
     * which type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    public UploadMenuClickListener(UploadRequest uploadRequest, UploadListener uploadListener, boolean flag, Context context, FragmentManager fragmentManager) {
        this.first = uploadRequest;
        this.second = uploadListener;
        this.flag = flag;
        this.third = context;
        this.fourth = fragmentManager;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        UploadRequest request = (UploadRequest)this.first;
        UploadListener listener = (UploadListener)this.second;
        Context context = (Context)this.third;
        FragmentManager fragmentManager = (FragmentManager)this.fourth;
        // Ids other than 0 and 1 return false, so the menu treats the click as not handled.
        int n = menuItem.getItemId();
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            if (this.flag) {
                // With Wi-Fi on, no prompt is needed and the upload starts at once.
                if (ContextUtils.isWifiEnabled(context)) {
                    CoroutineLauncher.upload(true, request, listener);
                    return true;
                }
                DialogBuilder dialogBuilder = new DialogBuilder(context);
                dialogBuilder.setTitleResource(R.string.upload_media);
                dialogBuilder.setBodyResource(R.string.wifi_recommended_when_uploading_video);
                dialogBuilder.setPositiveResource(R.string.upload);
                dialogBuilder.setNegativeResource(R.string.cancel);
                // The dialog carries a task built from the same request and listener and can be
                // cancelled; the upload itself does not start on this path.
                dialogBuilder.pendingLayers = new BranchedTask(request, listener, (byte)13);
                dialogBuilder.cancelable = true;
                dialogBuilder.show(fragmentManager);
                return true;
            }
            CoroutineLauncher.upload(true, request, listener);
            return true;
        }
        CoroutineLauncher.upload(false, request, listener);
        return true;
    }
}
