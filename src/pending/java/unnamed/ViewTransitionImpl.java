package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link ViewTransformCompat} implementation that calls the {@link View}
 * transition methods directly.
 */
public final class ViewTransitionImpl extends ViewTransformCompat {

    /**
     * Sets the view's transition alpha.
     */
    @Override public final void setTransitionAlpha(View view, float alpha) {
        // These View methods are public only from API level 29, so this class needs that level or
        // later.
        view.setTransitionAlpha(alpha);
    }

    /**
     * {@code setLeftTopRightBottom(int, int, int, int)}.
     */
    @Override public final void setLayoutBounds(View view, int left, int top, int right, int bottom) {
        // Sets bounds directly without a layout pass; the next layout can overwrite them.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * Sets the view's transition visibility.
     */
    @Override public final void setViewFlags(View view, int visibility) {
        // Despite the method name, only transition visibility is set.
        view.setTransitionVisibility(visibility);
    }

    /**
     * {@code transformMatrixToGlobal(Matrix)} — apply matrix transform for View → parent.
     */
    @Override public final void setViewMatrix(View view, Matrix matrix) {
        // The matrix is modified in place, and the view itself is not changed.
        view.transformMatrixToGlobal(matrix);
    }

    /**
     * {@code transformMatrixToLocal(Matrix)} — apply matrix transform for parent → View.
     */
    @Override public final void setGroupMatrix(ViewGroup group, Matrix matrix) {
        // The matrix is modified in place, and the group itself is not changed.
        group.transformMatrixToLocal(matrix);
    }

    /**
     * Reads the view's transition alpha.
     */
    @Override public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
