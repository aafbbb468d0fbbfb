/*
 * Fill shape for an animated vector drawing. The constructor wires animations for color, opacity,
 * optional blur and optional drop shadow onto the owning layer and listens for their updates,
 * which invalidate the drawable. setContents collects the PathShape siblings. getBounds and draw
 * both rebuild one combined path from them under the given matrix, then measure it or paint it
 * with the current color, opacity, color filter, blur and shadow. addValueCallback lets callers
 * override those animated values by property key.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent implements ContentNode, ContentSource, CombinedListener {
    public BaseAnimation blurAnimation;
    /**
     * Blur value applied in the last draw. It lets draw skip setting the mask filter again when
     * the value has not changed.
     */
    public float blurRadius;
    public final IntegerKeyframeAnimation colorAnimation;
    public DeferredResult colorFilterAnimation;
    public final RequestContext drawable;
    public ShadowEffect dropShadow;
    public final boolean hidden;
    public final ActionOptions layer;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final PaintWrapper paint = new PaintWrapper(1, (byte)0);
    public final ArrayList paths;
    /**
     * Scratch path reused by getBounds and draw. Each call resets and refills it, so it holds no
     * state between calls.
     */
    public final Path path;
    public final String name;

    public ShapeFillContent(RequestContext lottieDrawable, ActionOptions baseLayer, FillDataModel fillData) {
        super();
        Path path = new Path();
        this.path = path;
        this.paths = new ArrayList();
        this.layer = baseLayer;
        this.name = fillData.name;
        this.hidden = fillData.hidden;
        this.drawable = lottieDrawable;
        // Blur and drop shadow come from the layer, not from the fill data, and both stay null
        // when the layer defines none.
        if (baseLayer.getBlurRadius() != null) {
            BaseAnimation animation = ((ListValue)baseLayer.getBlurRadius().value).toValue();
            this.blurAnimation = animation;
            animation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getDropShadow() != null) {
            this.dropShadow = new ShadowEffect(this, baseLayer, baseLayer.getDropShadow());
        }
        // Without color data there is no color or opacity animation, and the fill type is not
        // applied to the path; both fields are then set to null.
        if (fillData.colorData != null) {
            path.setFillType(fillData.fillType);
            IntegerKeyframeAnimation colorAnimation = (IntegerKeyframeAnimation) fillData.colorData.createAnimation();
            this.colorAnimation = colorAnimation;
            colorAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.colorAnimation);
            IntegerKeyframeAnimation opacityAnimation = (IntegerKeyframeAnimation) fillData.opacityData.createAnimation();
            this.opacityAnimation = opacityAnimation;
            opacityAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.opacityAnimation);
            return;
        }
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override
    public void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Only later siblings that are PathShapes are kept, appended in order. contentsBefore is
        // not read, and repeated calls keep adding to the list.
        for(int i = 0; i < contentsAfter.size(); ++i) {
            ActionResult content = (ActionResult)contentsAfter.get(i);
            if(content instanceof PathShape) {
                this.paths.add(((PathShape)content));
            }
        }
    }

    /**
     * Keys are matched by reference in a fixed order, and the first hit wins. A color-filter
     * callback replaces any earlier one on the layer. A blur callback overrides an existing blur
     * animation or creates one. Drop-shadow keys are ignored when the layer has no shadow.
     */
    @Override
    public void addValueCallback(ColorFilter property, VerifyAgeBinding lottieValueCallback) {
        PointF point = GraphicsDefaults.tempPointA;
        if(((Object) property == Integer.valueOf(1))) {
            this.colorAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if(((Object) property == Integer.valueOf(4))) {
            this.opacityAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if((property == GraphicsDefaults.transparentFilter)) {
            DeferredResult previousAnimation = this.colorFilterAnimation;
            if(previousAnimation != null) {
                this.layer.removeAnimation(previousAnimation);
            }
            DeferredResult colorFilterCallback = new DeferredResult(lottieValueCallback, null);
            this.colorFilterAnimation = colorFilterCallback;
            colorFilterCallback.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
            return;
        }
        Integer blurProperty = GraphicsDefaults.captionFontSize;
        ActionOptions layer = this.layer;
        if(((Object) property == blurProperty)) {
            BaseAnimation currentBlurAnimation = this.blurAnimation;
            if(currentBlurAnimation != null) {
                currentBlurAnimation.setValueCallback(lottieValueCallback);
                return;
            }
            DeferredResult blurCallback = new DeferredResult(lottieValueCallback, null);
            this.blurAnimation = blurCallback;
            blurCallback.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
            return;
        }
        if((Object) property == Integer.valueOf(5) && this.dropShadow != null) {
            this.dropShadow.color.setValueCallback(lottieValueCallback);
            return;
        }
        if(((Object) property == GraphicsDefaults.titleFontSizeAlias) && this.dropShadow != null) {
            this.dropShadow.addObserver(lottieValueCallback);
            return;
        }
        if(((Object) property == GraphicsDefaults.bodyFontSizeAlias) && this.dropShadow != null) {
            this.dropShadow.angle.setValueCallback(lottieValueCallback);
            return;
        }
        if(((Object) property == GraphicsDefaults.captionFontSizeAlias) && this.dropShadow != null) {
            this.dropShadow.radius.setValueCallback(lottieValueCallback);
            return;
        }
        if(((Object) property == GraphicsDefaults.eighteenValue) && this.dropShadow != null) {
            this.dropShadow.distance.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        DrawingUtils.addKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void getBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        this.path.reset();
        for(int i = 0; true; ++i) {
            ArrayList paths = this.paths;
            if(i >= paths.size()) {
                break;
            }
            this.path.addPath(((PathShape)paths.get(i)).getPath(), matrix);
        }
        // Bounds come from the combined path and are then widened by one unit on every side.
        // Example: 10,10 to 20,20 becomes 9,9 to 21,21.
        this.path.computeBounds(bounds, false);
        bounds.set(bounds.left - 1.0f, bounds.top - 1.0f, bounds.right + 1.0f, bounds.bottom + 1.0f);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        if(this.hidden) {
            return;
        }
        int color = this.colorAnimation.interpolateValue(this.colorAnimation.getStartKeyframe(), this.colorAnimation.getProgress());
        // Layer alpha (0-255) scales the opacity percent (0-100) into the 0-255 range. Example:
        // alpha 255 and opacity 50 give 255/255*50/100*255 = 127.5, truncated to 127.
        int opacity = (int)((alpha / 255.0f * ((Integer) this.opacityAnimation.getCurrentValue()).intValue()) / 100.0f * 255.0f);
        PointF point = DrawingUtils.tempPoint;
        PaintWrapper paint = this.paint;
        // The result is clamped to 0-255 and placed in the top byte, replacing the animated
        // color's own alpha; only the color's RGB bits survive.
        paint.setColor(Math.max(0, Math.min(0xFF, opacity)) << 24 | color & 0xFFFFFF);
        // The paint is reused across draws, so a color filter or mask filter set once stays until
        // it is replaced. With no callback the filter is left as it was.
        DeferredResult colorFilterCallback = this.colorFilterAnimation;
        if(colorFilterCallback != null) {
            paint.setColorFilter(((ColorFilter)colorFilterCallback.resolve()));
        }
        if(this.blurAnimation != null) {
            float f = (Float) this.blurAnimation.getCurrentValue();
            // A zero value removes the blur. A new value reuses the layer's cached BlurMaskFilter
            // when the layer last built one for the same value; otherwise the filter is built with
            // half the value as its radius. Example: a value of 8 builds a filter of radius 4.
            if(f == 0.0f) {
                paint.setMaskFilter(null);
            }
            else if(f != this.blurRadius) {
                ActionOptions layer = this.layer;
                if(layer.cachedBlurRadius != f) {
                    layer.cachedBlurFilter = new BlurMaskFilter(f / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.cachedBlurRadius = f;
                }
                paint.setMaskFilter(layer.cachedBlurFilter);
            }
            this.blurRadius = f;
        }
        ShadowEffect shadow = this.dropShadow;
        if(shadow != null) {
            shadow.applyShadow(paint);
        }
        this.path.reset();
        for(int i = 0; true; ++i) {
            ArrayList paths = this.paths;
            if(i >= paths.size()) {
                break;
            }
            this.path.addPath(((PathShape)paths.get(i)).getPath(), matrix);
        }
        canvas.drawPath(this.path, paint);
        ArgChecks.endSection();
    }

    @Override
    public String getName() {
        return this.name;
    }
}
