/*
 * Supplies drawables in a way chosen by the type byte. Type 0 forwards to a wrapped ConstantState
 * and puts each new drawable inside a WrappingDrawable. Type 1 hands back one shared
 * ReusableDrawable. Other types build a ConstantStateDrawable around this state, either directly
 * or through the framework defaults.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final byte type;
    public final Object delegate;

    /**
     * For type 0 the delegate must be a Drawable.ConstantState, or the casts below throw.
     */
    public WrappedConstantState(Object obj, byte b) {
        this.type = b;
        this.delegate = obj;
    }

    /**
     * Fixes the type at 1, with a ReusableDrawable as the delegate.
     */
    public WrappedConstantState(ReusableDrawable drawable) {
        this.type = 1;
        this.delegate = drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public boolean canApplyTheme() {
        switch (this.type) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        // Only type 0 reports changing configurations, taken from the wrapped state; every other
        // type reports none.
        switch (this.type) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
            default:
                return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        switch (this.type) {
            case 0:
                WrappingDrawable wrapper = new WrappingDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable();
                wrapper.wrapped = newDrawable;
                // Pointing the inner drawable's callback at the wrapper's callback routes its
                // invalidation requests through the wrapper.
                newDrawable.setCallback(wrapper.callback);
                return wrapper;
            case 1:
                // Returns the same instance on every call, so all users share its state.
                return (ReusableDrawable) this.delegate;
            default:
                return new ConstantStateDrawable(this);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.type) {
            case 0:
                WrappingDrawable wrapper = new WrappingDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources, theme);
                wrapper.wrapped = newDrawable;
                newDrawable.setCallback(wrapper.callback);
                return wrapper;
            default:
                // Other types fall back to the framework default, which ignores the theme and
                // calls newDrawable(resources).
                return super.newDrawable(resources, theme);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources) {
        switch (this.type) {
            case 0:
                WrappingDrawable wrapper = new WrappingDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources);
                wrapper.wrapped = newDrawable;
                newDrawable.setCallback(wrapper.callback);
                return wrapper;
            // Type 1 and unlisted types use the framework default, which calls newDrawable(), so
            // type 1 still returns the shared instance; type 2 builds a ConstantStateDrawable
            // directly.
            case 1:
            default:
                return super.newDrawable(resources);
            case 2:
                return new ConstantStateDrawable(this);
        }
    }
}
