/*
 * Value object for an id, a name and a list of recordings, with equality, hash and text form over
 * all three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RenderedClass {
    public final String id;
    public final String name;
    public final List recordings;

    public RenderedClass(String id, String name, List recordings) {
        // getClass() throws NullPointerException when id or name is null; recordings is not
        // checked.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.recordings = recordings;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof RenderedClass) {
            RenderedClass other = (RenderedClass) o;

            if (Intrinsics.areEqual(id, other.id)
                    && Intrinsics.areEqual(name, other.name)
                    && recordings.equals(other.recordings)) {
                return true;
            }
            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash passes id and name through CommonHelpers.combineHash and adds the recordings
        // list's hash, so equal objects hash alike.
        int hash = CommonHelpers.combineHash(id.hashCode() * 31, 31, name);
        return recordings.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as RenderedClass(id=..., name=..., recordings=...).
        return ViewsAndCloseables.concatFive("RenderedClass(id=", id, ", name=", name, ", recordings=").append(recordings).append(")").toString();
    }
}
