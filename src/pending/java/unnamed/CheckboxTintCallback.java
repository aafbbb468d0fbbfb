/*
 * Callback that keeps an animated drawable tinted from the owner's checkbox. At animation start it
 * applies one color from the ColorStateList read from the checkbox. At the end it applies the
 * whole list, so later state changes recolor the drawable. A null list leaves the tint untouched
 * in both cases.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class CheckboxTintCallback extends Animatable2.AnimationCallback {

    public final CheckBoxOwner owner;

    public CheckboxTintCallback(CheckBoxOwner view) {
        this.owner = view;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList tintList = this.owner.checkBox.R;
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        com.google.android.material.checkbox.b checkBox = this.owner.checkBox;
        ColorStateList tintList = checkBox.R;
        if (tintList != null) {
            // The array read from the checkbox is passed as the state set; the list's default
            // color is used when no state matches.
            drawable.setTint(tintList.getColorForState(checkBox.V, tintList.getDefaultColor()));
        }
    }
}
