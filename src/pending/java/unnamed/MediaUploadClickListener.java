package unnamed;

import android.content.Context;
import android.view.View;

import com.bravelio.sprk.R;

import java.util.HashMap;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that checks connectivity first, then either offers an image or video menu anchored
 * to a view, or starts an upload directly.
 */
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
        HashMap hashMap = new HashMap();
        hashMap.put("type", "media");
        // The event is tracked on every click, including clicks that end at the offline dialog.
        AnalyticsService.track(new AnalyticsEvent(this.context, "work uploaded", hashMap));
        // When offline, a dialog is shown and the click stops here, so no menu or upload begins.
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
            ChartDataSource chartDataSource = new ChartDataSource(context, this.anchorView, 0);
            FrameData frameData = (FrameData) chartDataSource.menu;
            // Ids and orders 0 and 1 keep Image listed above Video.
            frameData.add(0, 0, 0, R.string.image);
            frameData.add(0, 1, 1, R.string.video);
            chartDataSource.menuItemClickListener = new UploadMenuClickListener(this.uploadTarget, this.mediaCallback, this.allowVideo, this.context, this.fragmentManager);
            MenuPopupHelper menuPopupHelper = (MenuPopupHelper) chartDataSource.popupHelper;
            // A repeated click while the menu is open does nothing.
            if (menuPopupHelper.isShowing()) {
                return;
            }
            // The popup cannot be placed without an anchor, so the error is reported and nothing
            // is shown.
            if (menuPopupHelper.mAnchorView != null) {
                menuPopupHelper.showPopup(0, 0, false, false);
                return;
            } else {
                Intrinsics.throwIllegalState("MenuPopupHelper cannot be used without an anchor");
                return;
            }
        }
        // No menu: the upload starts at once, and allowVideo is not passed on.
        CoroutineLauncher.startUpload(false, this.uploadTarget, this.mediaCallback);
    }
}
