/*
 * Passes every touch on a view to a GestureDetector that is created on first use, and flips the
 * owner's state on each confirmed single tap.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TapGestureListener
  extends GestureDetector.SimpleOnGestureListener
  implements View.OnTouchListener
{
  public final LazyValue gestureDetector;
  public final Toggle owner;

  public TapGestureListener(Toggle owner, Context context)
  {
    this.owner = owner;
    gestureDetector = new LazyValue(new ViewModelInitializer(context, this, (byte)5));
  }

  // Each confirmed tap flips the owner between its two states.
  public final boolean onSingleTapConfirmed(MotionEvent event)
  {
    Toggle toggle = owner;
    if (toggle.active) {
      toggle.onDeactivate();
    } else {
      toggle.onActivate();
    }
    return true;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    ((GestureDetector)(GestureDetector)gestureDetector.getValue()).onTouchEvent(event);
    // Returning true consumes every event, so the view's own touch handling does not run.
    return true;
  }
}
