package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasAnimationControl;

/**
 * Exposes the animation control object of a toy.
 */
public interface HasToyAnimationControl {

    /**
     * An object that controls ToyBox toy animations
     * @return an object that controls ToyBox toy animations
     */
    HasAnimationControl getAnimationControl();
}
