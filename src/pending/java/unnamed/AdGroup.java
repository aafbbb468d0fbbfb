/*
 * Immutable description of one ad group: its time, counts, per-ad states, URIs and durations, a
 * content resume offset and a server-side-inserted flag. The constructor stores the arrays by
 * reference after checking that states and uris line up. getNextAdIndexToPlay walks the states
 * forward from a given index. equals and hashCode compare the arrays by content. The FIELD_
 * constants are the base-36 forms of 0 to 7, giving one-character keys.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup implements AudioAttributesSource {
    public static final String FIELD_TIME_US = Integer.toString(0, 36);
    public static final String FIELD_COUNT = Integer.toString(1, 36);
    public static final String FIELD_URIS = Integer.toString(2, 36);
    public static final String FIELD_STATES = Integer.toString(3, 36);
    public static final String FIELD_DURATIONS_US = Integer.toString(4, 36);
    public static final String FIELD_CONTENT_RESUME_OFFSET_US = Integer.toString(5, 36);
    public static final String FIELD_IS_SERVER_SIDE_INSERTED = Integer.toString(6, 36);
    public static final String FIELD_STATE_COUNT = Integer.toString(7, 36);
    public static final Logger6 BUNDLER = new Logger6((byte) 1);
    public final long timeUs;
    public final int count;
    public final int stateCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    public AdGroup(long j, int i, int i2, int[] iArr, Uri[] uriArr, long[] jArr, long j2, boolean z) {
        // Fails before any field is set when states and uris differ in length, so an index into
        // one is valid for the other.
        Preconditions.checkArgument(iArr.length == uriArr.length);
        this.timeUs = j;
        this.count = i;
        this.stateCount = i2;
        this.states = iArr;
        this.uris = uriArr;
        this.durationsUs = jArr;
        this.contentResumeOffsetUs = j2;
        this.isServerSideInserted = z;
    }

    /**
     * Returns the first index after i whose state is 0 or 1, or states.length if there is none; a
     * server-side-inserted group returns i + 1 without looking at states. Example: states {2, 3,
     * 0} and i = -1 skip index 0 (state 2) and index 1 (state 3), then stop at index 2, whose
     * state is 0.
     */
    public final int getNextAdIndexToPlay(int i) {
        int i2 = i + 1;
        while (true) {
            int[] iArr = this.states;
            if (i2 >= iArr.length || this.isServerSideInserted) {
                break;
            }
            int i3 = iArr[i2];
            if (i3 == 0 || i3 == 1) {
                break;
            }
            i2++;
        }
        return i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroup.class != obj.getClass()) {
            return false;
        }
        AdGroup adGroup = (AdGroup) obj;
        // Arrays are compared element by element, so two groups holding equal but distinct arrays
        // are equal.
        return this.timeUs == adGroup.timeUs && this.count == adGroup.count && this.stateCount == adGroup.stateCount && Arrays.equals(this.uris, adGroup.uris) && Arrays.equals(this.states, adGroup.states) && Arrays.equals(this.durationsUs, adGroup.durationsUs) && this.contentResumeOffsetUs == adGroup.contentResumeOffsetUs && this.isServerSideInserted == adGroup.isServerSideInserted;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits, the same scheme
        // Long.hashCode uses; every field equals checks is mixed in with multiplier 31.
        int hashCode = (((this.count * 31) + this.stateCount) * 31) + ((int) (this.timeUs ^ (this.timeUs >>> 32)));
        return (((((((((hashCode * 31) + Arrays.hashCode(this.uris)) * 31) + Arrays.hashCode(this.states)) * 31) + Arrays.hashCode(this.durationsUs)) * 31) + ((int) (this.contentResumeOffsetUs ^ (this.contentResumeOffsetUs >>> 32)))) * 31) + (this.isServerSideInserted ? 1 : 0);
    }
}
