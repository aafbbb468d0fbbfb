/*
 * An android.util.Property that lets animators read and write an ImageView's image matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix tempMatrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.tempMatrix = new Matrix();
    }

    @Override
    public final Object get(Object object) {
        ImageView target = (ImageView) object;
        Matrix imageMatrix = target.getImageMatrix();
        // get copies into one reused Matrix, so the next get overwrites each returned value;
        // callers must copy it to keep it.
        this.tempMatrix.set(imageMatrix);
        return this.tempMatrix;
    }

    @Override
    public final void set(Object object, Object matrix) {
        ((ImageView) object).setImageMatrix((Matrix) matrix);
    }
}
