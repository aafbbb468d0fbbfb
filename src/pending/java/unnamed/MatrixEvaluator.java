/*
 * TypeEvaluator for animating between two Matrix values by blending each of their nine entries. It
 * writes the current fraction onto the target host. It reuses its arrays and one output Matrix, so
 * every call returns the same Matrix object with new contents.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator
{
    public final AnimatedImageHost target;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix tempMatrix;

    public MatrixEvaluator(AnimatedImageHost target)
    {
        this.target = target;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.tempMatrix = new Matrix();
    }

    @Override
    public final Object evaluate(float fraction, Object startObject, Object endObject)
    {
        Matrix startMatrix = (Matrix)startObject;
        Matrix endMatrix = (Matrix)endObject;
        // The fraction is stored on the host so it can read the animation progress alongside the
        // matrix.
        this.target.matrixFraction = fraction;
        float[] values = this.startValues;
        startMatrix.getValues(values);
        values = this.endValues;
        endMatrix.getValues(values);

        for(int index = 0; index < 9; ++index)
        {
            float[] ends = this.endValues;
            float end = ends[index];
            float start = this.startValues[index];
            // Each entry is blended by CommonHelpers.lerp and written back into endValues. After
            // the loop, endValues holds the interpolated matrix values.
            ends[index] = CommonHelpers.lerp(end, start, fraction, start);
        }

        // The same Matrix instance is returned on every call and is overwritten by the next
        // evaluate. A caller that keeps a result must copy it.
        Matrix result = this.tempMatrix;
        result.setValues(this.endValues);
        return result;
    }
}
