/*
 * Shows a confirmation dialog that previews a media item whose URI comes from the fragment
 * arguments. onViewCreated inflates the confirmation layout into the custom content frame and
 * reads only the image's pixel bounds through the content resolver. It then shrinks the media
 * layout to fit the configured maximum size while keeping the aspect ratio, and loads the URI into
 * the preview image. The load gets a listener holding the progress bar, and tapping the preview
 * passes the fragment, URI and root view to a click listener.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravelio.sprk.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class MediaPreviewDialogFragment extends MessageDialogFragment {

    public static final int DEFAULT_REQUEST_CODE = 0x0;

    @Override
    public final int getLayoutResId() {
        return R.layout.lesson_dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.arguments;
        Uri mediaUri = null;
        // Without arguments the URI stays null.
        if (bundle != null) {
            mediaUri = (Uri) bundle.getParcelable("key-media-uri");
        }

        View dialogContent = LayoutInflater.from(getHostActivity()).inflate(R.layout.dialog_media_confirmation, (ViewGroup) null);
        ViewGroup parent = this.customContentFrame;
        // The custom content frame must already be set here; if it is not, setup stops with an
        // uninitialized-property exception.
        if (parent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLayout");
            throw null;
        } else {
            parent.addView(dialogContent);

            int imageWidth;
            // Height starts at 0 so that, on the FileNotFoundException path, the size check below
            // fails and the media layout keeps its XML size.
            int imageHeight = 0;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding fills outWidth and outHeight without allocating a bitmap,
                // so even a large image is cheap to measure.
                options.inJustDecodeBounds = true;
                Context context = this.getHostContext();
                InputStream ip = null;
                if (context != null) {
                    ContentResolver resolver = context.getContentResolver();
                    if (resolver != null) {
                        mediaUri.getClass();
                        ip = resolver.openInputStream(mediaUri);
                    }
                }

                BitmapFactory.decodeStream(ip, null, options);
                if (ip != null) {
                    try {
                        ip.close();
                    } catch (IOException ignored) {
                        // The bounds are already read; a failed close changes nothing here.
                    }
                }
                imageWidth = options.outWidth;
                imageHeight = options.outHeight;
            } catch (FileNotFoundException e) {
                imageWidth = 0;
            }

            if (imageWidth > 0 && imageHeight > 0) {

                int maxImageWidth = this.requireResources().getDimensionPixelSize(R.dimen.upload_image_max_width);
                int maxImageHeight = this.requireResources().getDimensionPixelSize(R.dimen.upload_image_max_height);
                int width;
                int height;
                // Scaling happens only when an edge exceeds its maximum, and when both do the
                // smaller ratio wins so the whole image fits. With a maximum of 800 by 600, an
                // image of 1600 by 900 gives ratios 0.5 and 0.667, so the scale is 0.5 and the
                // size is 800 by 450. An image of 1000 by 500 exceeds only the width, giving scale
                // 0.8 and size 800 by 400. The int casts drop any fraction.
                if (imageWidth > maxImageWidth || imageHeight > maxImageHeight) {
                    float scale;
                    if (imageWidth > maxImageWidth && imageHeight > maxImageHeight) {
                        float ratioMaxWidth = (float) maxImageWidth / imageWidth;
                        float ratioMaxHeight = (float) maxImageHeight / imageHeight;
                        float ratio = ratioMaxWidth <= ratioMaxHeight ? ratioMaxWidth : ratioMaxHeight;
                        scale = ratio;
                    } else if (imageWidth > maxImageWidth) {
                        scale = (float) maxImageWidth / imageWidth;
                    } else {
                        scale = (float) maxImageHeight / imageHeight;
                    }
                    width = (int) (scale * imageWidth);
                    height = (int) (scale * imageHeight);
                } else {
                    width = imageWidth;
                    height = imageHeight;
                }

                final View mediaLayout = (RelativeLayout) view.findViewById(R.id.media_layout);
                ViewGroup.LayoutParams currentParams = mediaLayout.getLayoutParams();
                currentParams.getClass();
                // The cast assumes the media layout's parent is a FrameLayout; any other parent
                // type fails here with ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) currentParams;
                layoutParams.width = width;
                layoutParams.height = height;

                // Setting the params back is what applies the new width and height.
                mediaLayout.setLayoutParams(layoutParams);
            }
            View contentFrame = this.customContentFrame;
            if (contentFrame == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customLayout");
                throw null;
            } else {
                contentFrame.setVisibility(View.VISIBLE);

                View progressBar = view.findViewById(R.id.image_preview_progress_bar);
                progressBar.getClass();
                ProgressBar image = (ProgressBar) progressBar;

                final FragmentActivity hostActivity = this.requireHostActivity();
                RequestBuilder requestManager = com.bumptech.glide.a.c(hostActivity).b(hostActivity).j(mediaUri);
                requestManager.listener(new VisibilityUpdater(image, (byte) 0));
                requestManager.into((ImageView) view.findViewById(R.id.image_preview));
                ((AppCompatImageView) view.findViewById(R.id.image_preview))
                        .setOnClickListener(new ErrorRetryClickListener(this, mediaUri, view, (byte) 3));
                return;
            }
        }
    }
}
