/*
 * Value object holding a data manipulation, a list of tags and a clear flag, compared field by
 * field.
 */
package unnamed;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataQuery {
    public final DataManipulation manipulation;
    public final List csfTags;
    public final boolean clearExisting;

    public DataQuery(DataManipulation manipulation, List csfTags, boolean clearExisting) {
        this.manipulation = manipulation;
        this.csfTags = csfTags;
        this.clearExisting = clearExisting;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manipulation, ((DataQuery) other).manipulation)) {
            return false;
        }
        if (!this.csfTags.equals(((DataQuery) other).csfTags)) {
            return false;
        }
        return this.clearExisting == ((DataQuery) other).clearExisting;
    }

    @Override
    public final int hashCode() {
        int dataHash;
        // The manipulation may be null: it hashes as 0, and equals compares it with a
        // null-tolerant check. csfTags is dereferenced in both equals and hashCode, so it must not
        // be null.
        if (this.manipulation == null) {
            dataHash = 0;
        } else {
            dataHash = this.manipulation.hashCode();
        }

        // Fields are folded in declaration order with multiplier 31, as
        // ((manipulationHash*31)+tagsHash)*31+flagHash. Two queries that are equal therefore also
        // hash equal.
        return Boolean.hashCode(this.clearExisting) + (this.csfTags.hashCode() + (dataHash * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "DataQuery(dataManipulation=" + this.manipulation + ", csfTags=" + this.csfTags + ", clearExisting="
                + this.clearExisting + ")";
    }
}
