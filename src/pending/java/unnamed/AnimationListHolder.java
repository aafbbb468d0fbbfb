/*
 * Empty subclass that fixes CapturedType's type argument to a list of Animation.
 */
package unnamed;

import com.bravelio.android.convenience.Animation;

import java.util.List;

public final class AnimationListHolder extends CapturedType<List<? extends Animation>> {
}
