/*
 * Pairs a Resources object with a Theme as a lookup key, with equality and hashing based on both
 * fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {

    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(final Resources resources, final Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ThemedResourcesKey that = (ThemedResourcesKey) o;

        // Resources is dereferenced directly, so a key holding null resources throws here, while
        // theme may be null and matches only another null theme.
        return resources.equals(that.resources) && Objects.equals(theme, that.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }

}
