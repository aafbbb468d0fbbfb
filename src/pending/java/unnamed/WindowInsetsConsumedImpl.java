/*
 * Builds insets on top of a platform WindowInsets instance. The no-argument constructor starts
 * from an empty consumed instance found by reflection, and the other starts from an existing
 * compat object. setSystemWindowInsets replaces values on that instance and setStableInsets stores
 * stable insets. build wraps the instance and pushes the per-type overrides and stable insets onto
 * it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsConsumedImpl extends InsetsBuilderBase {

    public static Constructor sConstructor;

    /**
     * Each lookup result is cached in a static field, with a flag, so each reflective search runs
     * at most once even when it fails.
     */
    public static boolean sConstructorFetched;

    public static Field sConsumedField;

    public static boolean sConsumedFieldFetched;

    public WindowInsets platformInsets;

    public InsetsValue stableInsets;

    public WindowInsetsConsumedImpl() {
        super();
        platformInsets = createConsumedInsets();
    }

    public WindowInsetsConsumedImpl(InsetsCompat2 compat) {
        super(compat);
        platformInsets = compat.toWindowInsets();
    }

    private static WindowInsets createConsumedInsets() {
        if (!sConsumedFieldFetched) {
            try {
                // First choice: copy the platform's CONSUMED instance, read from its static field.
                sConsumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException impossible) {
            }

            sConsumedFieldFetched = true;
        }

        Field consumedField = sConsumedField;
        if (consumedField != null) {
            try {
                WindowInsets windowInsets = (WindowInsets) consumedField.get(null);
                if (windowInsets != null) {
                    return new WindowInsets(windowInsets);
                }
            } catch (ReflectiveOperationException cannotHappen) {
            }
        }

        // Fallback: a WindowInsets built from an empty Rect through the constructor that takes a
        // Rect.
        if (!sConstructorFetched) {
            try {
                sConstructor =
                        (Constructor) WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException impossible) {
            }

            sConstructorFetched = true;
        }

        Constructor c = sConstructor;
        if (c != null) {
            try {
                return (WindowInsets) c.newInstance(new Rect());
            } catch (ReflectiveOperationException cannotHappen) {
            }
        }
        // Null when neither route works; setSystemWindowInsets then leaves nothing to update.
        return null;
    }

    @Override
    public InsetsCompat2 build() {
        applyInsetTypes();
        final InsetsCompat2 result = InsetsCompat2.toCompat(platformInsets, null);
        final InsetsCompat platformCompat = result.impl;
        final InsetsValue[] insets = this.typedInsets;
        platformCompat.setOverriddenInsets(insets);
        platformCompat.setStableInsets(stableInsets);
        return result;
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        this.stableInsets = stableInsets;
    }

    @Override
    public void setSystemWindowInsets(InsetsValue systemWindowInsets) {
        WindowInsets insets = platformInsets;
        if (insets != null) {
            // replaceSystemWindowInsets returns a new instance, so the field is reassigned.
            platformInsets = insets.replaceSystemWindowInsets(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
        }

        // If a platform insets isn't available (i.e. CONSUMED couldn't be created), we don't do anything.
    }
}
