package unnamed;

import com.bravelio.android.convenience.Animation;

import java.util.List;

/**
 * Type token that lets Gson deserialize a List of Animation elements.
 */
public final class AnimationListType extends JsonTypeToken<List<? extends Animation>> {}
