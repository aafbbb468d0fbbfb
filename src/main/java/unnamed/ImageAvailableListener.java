package unnamed;

import android.media.Image;
import android.media.ImageReader;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * Saves each still capture of the camera screen as a JPEG in DCIM/SPRK (IMG_ + the timestamp
 * name the videos use), on the camera's background thread; the photo becomes the last capture
 * and its thumbnail is refreshed.
 */
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final EditorCameraFragment fragment;

    public ImageAvailableListener(EditorCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireNextImage();
        if (image == null) {
            return;
        }
        String path = EditorCameraFragment.getOutputDirectory() + "IMG_" + EditorCameraFragment.createTimestampName() + ".jpg";
        try (FileOutputStream output = new FileOutputStream(path)) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            output.write(bytes);
            fragment.capturedImagePath = path;
            fragment.recordedVideoPath = null;
        } catch (IOException e) {
            Timber.e(e, "Error saving the captured image");
            return;
        } finally {
            image.close();
        }
        fragment.updateLastThumbnail();
    }
}
