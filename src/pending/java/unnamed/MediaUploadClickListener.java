/*
 * Handles a click on a media upload control, logging every click as a work-uploaded analytics
 * event first. Without a data connection, it shows a dialog saying media cannot be added offline
 * and does nothing else. With a connection, it either opens an image/video popup whose choice goes
 * to UploadMenuClickListener, or, when showPickerMenu is false, starts the upload right away.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.bravelio.sprk.R;

import java.util.HashMap;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

public final class MediaUploadClickListener implements View.OnClickListener {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final boolean showPickerMenu;
    public final View anchorView;
    public final MediaUploadTarget uploadTarget;
    public final UploadListener mediaCallback;
    public final boolean allowVideo;

    public MediaUploadClickListener(Context context, FragmentManager fragmentManager, boolean showPickerMenu,
                                    View anchorView, MediaUploadTarget uploadTarget, UploadListener mediaCallback,
                                    boolean allowVideo) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.showPickerMenu = showPickerMenu;
        this.anchorView = anchorView;
        this.uploadTarget = uploadTarget;
        this.mediaCallback = mediaCallback;
        this.allowVideo = allowVideo;
    }

    @Override
    public final void onClick(View view) {
        // The event is tracked before the connectivity check, so clicks made offline are still
        // counted.
        HashMap hashMap = new HashMap();
        hashMap.put("type", "media");
        AnalyticsService.track(new AnalyticsEvent(this.context, "work uploaded", hashMap));
        // Connectivity is checked with the clicked view's context, while analytics and the popup
        // use the stored context.
        if (!ContextUtils.isDataAvailable(view.getContext())) {
            DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());
            dialogBuilder.setTitleResource(R.string.no_internet_connection);
            dialogBuilder.setBodyResource(R.string.cannot_add_media_while_offline);
            dialogBuilder.setPositiveResource(R.string.got_it);
            dialogBuilder.show(this.fragmentManager);
            return;
        }
        boolean z = this.showPickerMenu;
        Context context = this.context;
        if (z) {
            PopupMenu chartDataSource = new PopupMenu(context, this.anchorView, 0);
            Menu frameData = chartDataSource.getMenu();
            // Ids 0 (image) and 1 (video) also set the item order; the menu listener receives the
            // chosen item.
            frameData.add(0, 0, 0, R.string.image);
            frameData.add(0, 1, 1, R.string.video);
            chartDataSource.setOnMenuItemClickListener(new UploadMenuClickListener(this.uploadTarget, this.mediaCallback, this.allowVideo, this.context, this.fragmentManager));
            // A repeated click while the menu is open does nothing; without an anchor
            // PopupMenu.show throws IllegalStateException.
            chartDataSource.show();
            return;
        }
        // The direct path passes false and uses no anchor view.
        CoroutineLauncher.startUpload(false, this.uploadTarget, this.mediaCallback);
    }
}
