/*
 * Holds an event name and its JSON data string as two final fields, with equality, hash and string
 * form built from both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MlEventResult {
    public final String eventName;
    public final String eventDataJson;

    public MlEventResult(String eventName, String eventDataJson) {
        this.eventName = eventName;
        this.eventDataJson = eventDataJson;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MlEventResult) {
                MlEventResult mlEventResult = (MlEventResult) other;
                // The name is compared null-tolerantly through Intrinsics.areEqual, while
                // eventDataJson is dereferenced directly, so a null data string throws
                // NullPointerException here and in hashCode.
                if (Intrinsics.areEqual(this.eventName, mlEventResult.eventName) && this.eventDataJson.equals(mlEventResult.eventDataJson)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String eventName = this.eventName;
        // A null name contributes 0, so the hash is just the data hash; otherwise it is the name
        // hash times 31 plus the data hash.
        return ((eventName != null ? eventName.hashCode() : 0) * 31) + this.eventDataJson.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MLEventResult(eventName=" + this.eventName + ", eventDataJson=" + this.eventDataJson + ")";
    }
}
