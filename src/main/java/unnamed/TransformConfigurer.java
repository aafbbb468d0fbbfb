package unnamed;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;

/**
 * Fits the camera preview into the texture view of the camera screen for the display rotation:
 * turned a quarter and scaled to fill in landscape, turned half-way upside down.
 */
public final class TransformConfigurer {
    public final EditorCameraFragment fragment;
    public final int viewWidth;
    public final int viewHeight;

    public TransformConfigurer(EditorCameraFragment fragment, int viewWidth, int viewHeight) {
        this.fragment = fragment;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public final void apply(TextureView textureView, Size previewSize) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0f, 0f, viewWidth, viewHeight);
        RectF bufferRect = new RectF(0f, 0f, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewHeight / previewSize.getHeight(), (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90f * (rotation - 2), centerX, centerY);
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180f, centerX, centerY);
        }
        textureView.setTransform(matrix);
    }
}
