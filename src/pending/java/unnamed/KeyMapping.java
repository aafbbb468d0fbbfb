/*
 * Pairs an index array with a name array of equal length and fails the check on a mismatch. It
 * derives keys as a one-element set holding the first name, or EmptyKeySet.INSTANCE when there are
 * no names.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class KeyMapping {
    public final BaseRunnableTask descriptor;
    public final int[] indices;
    public final String[] names;
    public final Set keys;

    public KeyMapping(BaseRunnableTask baseRunnableTask, int[] iArr, String[] strArr) {
        this.descriptor = baseRunnableTask;
        this.indices = iArr;
        this.names = strArr;
        if (iArr.length != strArr.length) {
            Intrinsics.throwIllegalState("Check failed.");
            throw null;
        }
        boolean empty = false;
        if (strArr.length == 0) {
            empty = true;
        }
        this.keys = !empty ? SetUtils.setOf(strArr[0]) : EmptyKeySet.INSTANCE;
    }
}
