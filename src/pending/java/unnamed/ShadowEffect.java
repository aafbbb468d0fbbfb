/*
 * Computes a drop shadow from five animated values (color, alpha, angle, distance and radius) and
 * applies it to a LayerPaint. The constructor creates one animation per value from the settings,
 * subscribes itself to each and adds each to the layer. Any update marks the effect dirty and
 * passes the update on to source. applyShadow recomputes the shadow only while dirty and then
 * clears the flag, so repeated calls with no updates in between do nothing.
 */
package unnamed;

import android.graphics.Color;

public final class ShadowEffect implements UpdateListener {
    public final UpdateListener source;
    public final xq1 alpha;
    public final xq1 angle;
    public final xq1 distance;
    public final xq1 radius;
    public final jc0 color;
    public boolean dirty;

    public ShadowEffect(UpdateListener source, ActionOptions layer, xp2 settings) {
        super();
        this.source = source;
        // Starting dirty means the first applyShadow call always sets a shadow.
        this.dirty = true;
        ValueAnimation colorAnimation = ((ColorValue) settings.colorSource).createAnimation();
        this.color = (jc0) colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        ValueAnimation animation = ((ListValue) settings.alphaSource).createAnimation();
        this.alpha = (xq1) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
        animation = ((ListValue) settings.angleSource).createAnimation();
        this.angle = (xq1) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
        animation = ((ListValue) settings.distanceSource).createAnimation();
        this.distance = (xq1) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
        animation = ((ListValue) settings.radiusSource).createAnimation();
        this.radius = (xq1) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    @Override
    public final void onUpdate() {
        this.dirty = true;
        this.source.onUpdate();
    }

    public final void applyShadow(LayerPaint paint) {
        if (!this.dirty) return;
        this.dirty = false;
        // Converts degrees to radians: 90 degrees becomes about 1.5708.
        double angleRadians = ((Float) this.angle.getValue()).floatValue() * 0.017453292519943295D;
        float distanceValue = (Float) this.distance.getValue();

        float offsetX = (float) Math.sin(angleRadians) * distanceValue;
        // Adding pi negates the cosine: angle 0 with distance 10 gives offsetX 0 and offsetY -10,
        // a shadow above the shape; 90 degrees gives offsetX 10 and offsetY about 0, a shadow to
        // the right.
        float offsetY = (float) Math.cos(angleRadians + 3.141592653589793D) * distanceValue;
        int colorValue = (Integer) this.color.getValue();
        // The animated alpha, rounded to an int, replaces the color's own alpha; 127.6 becomes
        // 128, and Color.argb expects 0 to 255.
        int shadowColor = Color.argb(Math.round(((Float) this.alpha.getValue()).floatValue()), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
        paint.setShadowLayer(((Float) this.radius.getValue()).floatValue(), offsetX, offsetY, shadowColor);
    }

    public final void addObserver(VerifyAgeBinding callback) {
        PercentToByteValue wrapper = new PercentToByteValue(callback);
        // Only the alpha animation gets this callback, wrapped in a PercentToByteValue.
        this.alpha.setValueCallback(wrapper);
    }
}
