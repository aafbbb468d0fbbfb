/*
 * Captures the generic type Animation as a Gson TypeToken subclass.
 */
package unnamed;

import com.bravelio.android.convenience.Animation;
import com.google.gson.reflect.TypeToken;

public final class AnimationProvider extends TypeToken<Animation> {}
