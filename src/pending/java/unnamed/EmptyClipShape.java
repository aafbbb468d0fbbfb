/*
 * ActionOptions variant whose getBounds still runs the parent computation, then overwrites the
 * rectangle with an empty one at the origin.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class EmptyClipShape extends ActionOptions {
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean reverse) {
        super.getBounds(rectF, matrix, reverse);
        rectF.set(0f, 0f, 0f, 0f);
    }

    public EmptyClipShape(RequestContext requestContext, ShapeConfig shapeConfig) {
        super(requestContext, shapeConfig);
    }
}
