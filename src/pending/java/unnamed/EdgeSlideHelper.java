/*
 * Keeps the sliding state of a panel tied to one edge: the side, a scrim ColorDrawable, and an
 * EdgeSlideState holding size, insets, background, translation and alpha. Each setter first
 * compares the new value with the stored state. Only on a change does it write the value to the
 * state and, when a holder is attached, to the holder's view. setSlideOffset turns a fraction into
 * a translation along the axis that the side selects.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class EdgeSlideHelper {
    // The interpolators are only constructed here, never stored.
    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    /**
     * Always one of 1, 2, 4 or 8 after construction. It picks the axis and sign in setSlideOffset,
     * so that method's default branch is never taken.
     */
    public final byte side;
    public final EdgeSlideState state;
    public final ColorDrawable scrim;
    public int color;
    public final boolean enabled;

    public InsetsValue fromState;
    public InsetsValue toState;
    public SlideCallback callback;

    public EdgeSlideHelper(final int side, final int color) {
        EdgeSlideState state = new EdgeSlideState();
        // Size starts at -1 and translation at 0, so the first setter calls compare against these
        // starting values.
        state.width = -1;
        state.height = -1;
        InsetsValue empty = InsetsValue.EMPTY;
        state.insets = empty;
        state.applied = false;
        state.background = null;
        state.translationX = 0.0f;
        state.translationY = 0.0f;
        state.alpha = 1.0f;
        this.state = state;
        this.fromState = empty;
        this.toState = empty;
        this.callback = null;

        if (side != 1
            && side != 2
            && side != 4
            && side != 8) {
            // Any other side is passed to DebugLogs.fail and construction stops; throw null raises
            // a NullPointerException if fail returns.
            DebugLogs.fail(CodegenUtils.concat(side, "Unexpected side: "));
            throw null;
        }

        this.side = (byte) side;
        this.scrim = new ColorDrawable();

        this.color = 0;

        this.enabled = true;

        // A color of 0 leaves the scrim uncolored and not set as the background. Any other color
        // is stored, applied to the scrim and made the state's background.
        if (color != 0) {
            this.color = color;
            this.scrim.setColor(color);
            this.state.background = this.scrim;
            if (this.state.holder != null) {
                ((View) this.state.holder.view).setBackground(this.scrim);
            }
        }
    }

    public final void setAlpha2(float alpha) {
        alpha = (alpha * 1.0f);
        // Exact float comparison: only a changed value touches the state and the view.
        if (this.state.alpha != alpha) {
            EdgeSlideState state = this.state;
            state.alpha = alpha;
            if (state.holder != null) {
                ((View) state.holder.view).setAlpha(alpha);
            }
        }
    }

    /**
     * f is the fraction in view: 0 puts the panel a full width or height past its edge, and 1 puts
     * it at translation 0.
     */
    public final void setSlideOffset(float f) {
        f = (f * 1.0f);

        float updatedTranslationY;

        switch (this.side) {
            default: {
                //nothing
                break;
            }
            case 1: {
                // Example: width 200 and f 0.25 give -(0.75 × 200) = -150, a shift along negative
                // X.
                updatedTranslationY = -(1 - f) * this.state.width;
                if (this.state.translationX != updatedTranslationY) {
                    this.state.translationX = updatedTranslationY;
                    if (this.state.holder != null) {
                        ((View) this.state.holder.view).setTranslationX(updatedTranslationY);
                    }
                }
                break;
            }
            case 2: {
                // Same as side 1 but on Y using height: height 400 and f 0.5 give -200.
                updatedTranslationY = -(1 - f) * this.state.height;
                if (this.state.translationY != updatedTranslationY) {
                    this.state.translationY = updatedTranslationY;
                    if (this.state.holder != null) {
                        ((View) this.state.holder.view).setTranslationY(updatedTranslationY);
                    }
                }
                break;
            }
            case 4: {
                // Same magnitude as side 1 but positive: width 200 and f 0.25 give 150.
                updatedTranslationY = (1 - f) * this.state.width;
                if (this.state.translationX != updatedTranslationY) {
                    this.state.translationX = updatedTranslationY;
                    if (this.state.holder != null) {
                        ((View) this.state.holder.view).setTranslationX(updatedTranslationY);
                    }
                }
                break;
            }
            case 8: {
                // Positive Y using height: height 400 and f 0.5 give 200.
                updatedTranslationY = (1 - f) * this.state.height;
                if (this.state.translationY != updatedTranslationY) {
                    this.state.translationY = updatedTranslationY;
                    if (this.state.holder != null) {
                        ((View) this.state.holder.view).setTranslationY(updatedTranslationY);
                    }
                }
                break;
            }
        }
    }
}
