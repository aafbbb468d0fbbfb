/*
 * Describes a 2-D path value as two independent scalar tracks, x and y. createAnimation builds one
 * animation per track and combines them, and the value counts as static only when both tracks are
 * static.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionPathAdapter implements AnimatablePathValue {
    public final ListValue x;
    public final ListValue y;

    public SplitDimensionPathAdapter(ListValue animatableValue, ListValue animatableValue2) {
        this.x = animatableValue;
        this.y = animatableValue2;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        KeyframeAnimation xAnimation = this.x.createAnimation();
        KeyframeAnimation yAnimation = this.y.createAnimation();
        // The casts require each track to produce a FloatAnimation; any other kind throws
        // ClassCastException.
        return new SplitDimensionAnimation((FloatAnimation) xAnimation, (FloatAnimation) yAnimation);
    }

    @Override
    public final List getKeyframes() {
        // The keyframes live in the two separate tracks, so no single list exists.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.x.isStatic() && this.y.isStatic();
    }
}
