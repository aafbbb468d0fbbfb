package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AlertModal;
import com.bravelio.sprk.databinding.EditRowMediaBinding;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.util.UploadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The media row of the program edit dialog (edit_row_media): the program's image, the upload
 * button, the play overlay and the load spinner, plus the media picked for the program. A verified
 * pick is shown at once and kept in mediaUri until the dialog saves it.
 */
public final class EditMediaHolder implements UploadUtils.MediaVerifiedListener {
    public final View view;
    public final EditProgramDialogFragment fragment;
    public final FragmentManager fragmentManager;
    public final FragmentActivity host;
    public final ImageView imageView;
    public final Button uploadButton;
    public final View placeholder;
    public final ProgressBar progressBar;
    public Program program;
    public boolean videoFirst;
    public Uri selectedUri;
    public Uri mediaUri;
    public boolean mediaIsVideo;
    public Object pendingMedia;
    public boolean mediaChanged;

    public EditMediaHolder(View view, EditProgramDialogFragment fragment, FragmentManager fragmentManager, FragmentActivity host) {
        this.view = view;
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.host = host;
        EditRowMediaBinding binding = EditRowMediaBinding.bind(view);
        this.imageView = binding.image;
        this.uploadButton = binding.addMediaButton;
        this.placeholder = binding.playableMediaOverlay;
        this.progressBar = binding.progressBar;
    }

    /**
     * Loads the image at url; the spinner hides whether the load succeeds or fails.
     */
    public final void loadImage(Context context, String url) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new MediaLoadListener(this, (byte) 0))
                .placeholder(R.drawable.program_placeholder)
                .error(R.drawable.program_placeholder)
                .centerCrop()
                .into(this.imageView);
    }

    /**
     * A verified pick replaces the program's media and is shown in the row.
     */
    @Override
    public final void onMediaVerified(Context context, Uri mediaUri, boolean isVideo) {
        this.mediaUri = mediaUri;
        this.mediaIsVideo = isVideo;
        this.selectedUri = mediaUri;
        this.mediaChanged = true;
        this.videoFirst = isVideo;
        this.placeholder.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        this.uploadButton.setText(R.string.replace_image_or_video);
        this.progressBar.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(mediaUri)
                .listener(new MediaLoadListener(this, (byte) 1))
                .placeholder(R.drawable.program_placeholder)
                .error(R.drawable.program_placeholder)
                .centerCrop()
                .into(this.imageView);
    }

    @Override
    public final void onMediaVerifyFailed(Context context, FragmentManager fm, int errorResId) {
        new AlertModal.Builder(context)
                .setTitle(R.string.error)
                .setBody(errorResId)
                .show(fm);
    }
}
