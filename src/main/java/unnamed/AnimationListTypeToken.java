/*
 * Subclassing TypeToken keeps List<? extends Animation> visible to Gson at runtime.
 */
package unnamed;

import com.bravelio.android.convenience.Animation;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AnimationListTypeToken extends TypeToken<List<? extends Animation>> {}
