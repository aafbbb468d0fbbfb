/*
 * Declares saving a list of animation frames, along with add and remove pairs for three listener
 * types. Their callbacks carry the response status of a saved frame, a saved animation or a saved
 * animation set.
 */
package com.bravelio.android.convenience.controls;

import com.bravelio.android.convenience.Animation;

import java.util.List;

@SuppressWarnings("unused")
public interface HasAnimationControl {
    void addAnimationFrameSavedListener(AnimationFrameSavedListener listener);

    void addAnimationSavedListener(AnimationSavedListener listener);

    void addAnimationSetSavedListener(AnimationSetSavedListener listener);

    void removeAnimationFrameSavedListener(AnimationFrameSavedListener listener);

    void removeAnimationSavedListener(AnimationSavedListener listener);

    void removeAnimationSetSavedListener(AnimationSetSavedListener listener);

    void saveAnimation(List<Animation> frames);
}
