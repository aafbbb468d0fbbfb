/*
 * Immutable value of an id, title and slug, with equality, hashing and a text form all built from
 * those three fields. Title and slug must be non-null; the constructor's getClass() calls throw
 * NullPointerException otherwise. Two tags are equal only when id, title and slug all match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FoundationsTag {
    private final int id;
    private final String slug;
    private final String title;

    public FoundationsTag(int id, String title, String slug) {
        title.getClass();
        slug.getClass();
        this.id = id;
        this.title = title;
        this.slug = slug;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundationsTag)) {
            return false;
        }
        FoundationsTag other = (FoundationsTag) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.slug, other.slug);
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 is combined with the title by CommonHelpers.combineHash, and the
        // slug's hash is added last.
        int hashCode = CommonHelpers.combineHash(Integer.hashCode(this.id) * 31, 31, this.title);
        return this.slug.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String title = this.title;
        String slug = this.slug;
        // The text form starts with the CSFoundationsTag prefix rather than this class's name.
        StringBuilder sb = new StringBuilder("CSFoundationsTag(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", slug=");
        return SensorGroupSteps.appendSuffix(sb, slug, ")");
    }
}
