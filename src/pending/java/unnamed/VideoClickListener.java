package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;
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
    public final byte kind;
    public final SampleProgram program;

    public VideoClickListener(final SampleProgram program, final EditMediaHolder viewHolder) {
        this.kind = 0;
        this.program = program;
        this.viewHolder = viewHolder;
    }

    public VideoClickListener(final EditMediaHolder viewHolder, final SampleProgram program) {
        this.kind = 1;
        this.viewHolder = viewHolder;
        this.program = program;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                if (!TextUtils.isEmpty(this.program.getYoutubeId())) {
                    ContextUtils.openYoutubeVideo((Activity) this.viewHolder.host, (FragmentManager) this.viewHolder.activity, this.program.getYoutubeId());
                } else if (StringUtils.isMp4Url(this.program.getMediaPath())) {
                    if (!ContextUtils.isDataAvailable(view.getContext())) {
                        final DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());
                        dialogBuilder.setTitleResource(R.string.error);
                        dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
                        dialogBuilder.show((FragmentManager) this.viewHolder.activity);
                    } else {
                        final int defaultVideoPosition = VideoActivity.DEFAULT_VIDEO_POSITION;
                        final Context context = view.getContext();
                        VideoActivity.start(context, this.program.getMediaPath());
                    }
                } else if ((Uri) this.viewHolder.mediaUri != null) {
                    final int defaultVideoPosition = VideoActivity.DEFAULT_VIDEO_POSITION;
                    final Context context = view.getContext();
                    final Uri mediaUri = (Uri) this.viewHolder.mediaUri;
                    VideoActivity.start(context, mediaUri);
                } else {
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
                        ContextUtils.openLink(view.getContext(), (FragmentManager) this.viewHolder.activity,
                                !TextUtils.isEmpty(this.program.getMediaPath()) ? this.program.getMediaPath() : SprkApplication.getBaseUrl(), false);
                        return Unit.INSTANCE;
                    };
                    dialogBuilder.show((FragmentManager) this.viewHolder.activity);
                }
                return;
            }
            default: {
                final Uri mediaUri = (Uri) this.viewHolder.mediaUri;
                final ImageView imageView = (ImageView) this.viewHolder.imageView;
                if (mediaUri == null && !this.program.getImageUrls().isEmpty()) {
                    Util.showFullscreenImageDialog(imageView.getContext(), this.program.getMediaPath(), (String) this.program.getImageUrls().get(0));
                } else if (this.program.isMediaLocal()) {
                    final Context context = imageView.getContext();
                    final String mediaPath = this.program.getMediaPath();
                    Util.showFullscreenImageDialog(context, (mediaPath.length() == 0) ? this.program.getFirstImageUrl() : mediaPath, this.program.getFirstImageUrl());
                } else {
                    Util.showFullscreenImageDialog(imageView.getContext(), (Uri) this.viewHolder.mediaUri);
                }
                return;
            }
        }
    }

}
