/*
 * ImageView that recolors a ShapeDrawable background and relays its own animation start and end to
 * an optional AnimationListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
  public int backgroundColor;
  public Animation.AnimationListener animationListener;

  /**
   * Only a ShapeDrawable background is repainted, and only then is backgroundColor stored; other
   * backgrounds are left unchanged and the superclass method is not called.
   */
  public void setBackgroundColor(int color) {
    if (this.getBackground() instanceof ShapeDrawable) {
      ((ShapeDrawable)this.getBackground()).getPaint().setColor(color);
      this.backgroundColor = color;
    }
  }

  public void onAnimationStart() {
    super.onAnimationStart();
    // A null listener skips the call; the listener receives whatever animation the view currently
    // holds.
    if (this.animationListener != null) {
      this.animationListener.onAnimationStart(this.getAnimation());
    }

  }

  public void onAnimationEnd() {
    super.onAnimationEnd();
    if (this.animationListener != null) {
      this.animationListener.onAnimationEnd(this.getAnimation());
    }

  }

  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public AnimatedImageView(Context context) {
    super(context);
  }
}
