/*
 * Sync event recording that a model failed, carrying its id and a message; equality compares both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements SyncEvent {
    public final String modelId;
    public final String message;

    public FailedResult(String modelId, String message) {
        this.modelId = modelId;
        this.message = message;
    }

    public String toString() {
        return "Failed(modelId=" + this.modelId + ", message=" + this.message + ")";
    }

    /**
     * Calls hashCode on both fields, so both must be non-null here. The result is 31 times the
     * modelId hash plus the message hash.
     */
    public int hashCode() {
        int hashCode = this.modelId.hashCode() * 31;
        return this.message.hashCode() + hashCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) obj;
                if (!Intrinsics.areEqual(this.modelId, failedResult.modelId) || !Intrinsics.areEqual(this.message, failedResult.message)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
