package unnamed;

import com.bravelio.android.convenience.Animation;

/**
 * Fixes the type argument to Animation; the class adds no members.
 */
public final class AnimationProvider extends TypeToken<Animation> {}
