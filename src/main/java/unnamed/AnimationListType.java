/*
 * Captures the generic type List<? extends Animation> so Gson can deserialize animation lists.
 */
package unnamed;

import com.bravelio.android.convenience.Animation;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AnimationListType extends TypeToken<List<? extends Animation>> {}
