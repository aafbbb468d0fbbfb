/*
 * Insets implementation that forwards each query to the platform WindowInsets, converting the
 * compat type mask with InsetsTypes.toPlatform and wrapping returned platform insets in
 * InsetsValue.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompatApi30 extends InsetsCompatImpl {
    /**
     * A single compat wrapper around the platform's consumed insets, created once when the class
     * loads.
     */
    public static final InsetsCompat2 CONSUMED_INSETS = InsetsCompat2.create(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatApi30(InsetsCompat2 insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override // unnamed.InsetsCompatImpl
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.from(this.insets.getInsets(InsetsTypes.toPlatform(typeMask)));
    }

    @Override // unnamed.InsetsCompatImpl
    public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValue.from(this.insets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(typeMask)));
    }

    @Override // unnamed.InsetsCompatImpl
    public boolean isVisible(int typeMask) {
        return this.insets.isVisible(InsetsTypes.toPlatform(typeMask));
    }
}
