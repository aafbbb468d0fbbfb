/*
 * Handles taps on a program's media inside an edit-media holder; the constructor that was used
 * decides the role. Kind 0 plays video: it prefers a YouTube id, then an MP4 URL when data is
 * available, then the holder's media URI, and otherwise shows a dialog offering to open the link.
 * Any other kind shows an image fullscreen: it prefers the program's first image URL when the
 * holder has no URI, then local media, then the holder's URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.base.SprkApplication;
import android.app.Activity;
import kotlin.Unit;

import java.util.Collection;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.StringUtils;

public final class VideoClickListener implements View.OnClickListener {
    public final EditMediaHolder viewHolder;
    /**
     * 0 when the program is passed first and 1 when the holder is passed first; onClick treats
     * every value other than 0 the same as 1.
     */
    public final byte kind;
    public final Program program;

    public VideoClickListener(final Program program, final EditMediaHolder viewHolder) {
        this.kind = 0;
        this.program = program;
        this.viewHolder = viewHolder;
    }

    public VideoClickListener(final EditMediaHolder viewHolder, final Program program) {
        this.kind = 1;
        this.viewHolder = viewHolder;
        this.program = program;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                if (!TextUtils.isEmpty(this.program.getYoutubeId())) {
                    // The holder's host is cast to Activity, so this branch needs the holder to be
                    // hosted by an Activity.
                    ContextUtils.openYoutubeVideo((Activity) this.viewHolder.host, this.viewHolder.fragmentManager, this.program.getYoutubeId());
                } else if (StringUtils.isMp4Url(this.program.getMedia())) {
                    // When no data connection is available, an error dialog is shown and the
                    // stream is not started.
                    if (!ContextUtils.isDataAvailable(view.getContext())) {
                        final DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());
                        dialogBuilder.setTitleResource(R.string.error);
                        dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
                        dialogBuilder.show(this.viewHolder.fragmentManager);
                    } else {
                        final int defaultVideoPosition = VideoActivity.DEFAULT_VIDEO_POSITION;
                        final Context context = view.getContext();
                        VideoActivity.start(context, this.program.getMedia());
                    }
                } else if (this.viewHolder.mediaUri != null) {
                    final int defaultVideoPosition = VideoActivity.DEFAULT_VIDEO_POSITION;
                    final Context context = view.getContext();
                    final Uri mediaUri = this.viewHolder.mediaUri;
                    VideoActivity.start(context, mediaUri);
                } else {
                    // Reached when there is no YouTube id, the media is not an MP4 URL and the
                    // holder has no URI. The message fills in the app's name from a string
                    // resource.
                    final DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    final Context context = view.getContext();
                    final Context appNameContext = view.getContext();
                    final String string = context.getString(R.string.this_video_cannot_be_played, appNameContext.getString(R.string.app_name));
                    dialogBuilder.body = string;
                    dialogBuilder.setPositiveResource(R.string.view_video);
                    dialogBuilder.setNegativeResource(R.string.cancel);
                    // The positive button opens the media link, or the site when there is none.
                    dialogBuilder.onPositive = (kotlin.jvm.functions.Function0<Unit>) () -> {
                        ContextUtils.openLink(view.getContext(), this.viewHolder.fragmentManager,
                                !TextUtils.isEmpty(this.program.getMedia()) ? this.program.getMedia() : SprkApplication.getBaseUrl(), false);
                        return Unit.INSTANCE;
                    };
                    dialogBuilder.show(this.viewHolder.fragmentManager);
                }
                return;
            }
            default: {
                final Uri mediaUri = this.viewHolder.mediaUri;
                final ImageView imageView = this.viewHolder.imageView;
                // When the holder has no URI but the program lists images, the media value and the
                // first image URL are passed together.
                if (mediaUri == null && !this.program.getImageUrls().isEmpty()) {
                    Util.showFullscreenImageDialog(imageView.getContext(), this.program.getMedia(), this.program.getImageUrls().get(0));
                } else if (this.program.isMediaLocal()) {
                    final Context context = imageView.getContext();
                    final String mediaPath = this.program.getMedia();
                    // An empty local media path falls back to the prioritized image URL, which is
                    // then passed as both arguments.
                    Util.showFullscreenImageDialog(context, (mediaPath.length() == 0) ? this.program.getPrioritizedImageUrl() : mediaPath, this.program.getPrioritizedImageUrl());
                } else {
                    // Reached when the holder has a URI, or when the program lists no images and
                    // its media is not local.
                    Util.showFullscreenImageDialog(imageView.getContext(), this.viewHolder.mediaUri);
                }
                return;
            }
        }
    }

}
