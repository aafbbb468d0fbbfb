/*
 * Immutable value holding an int-coded status and the wait in milliseconds before the next
 * request, with value equality, hashing and a text form built through SensorGroupSteps helpers.
 */
package unnamed;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Zero is treated as a missing status and rejected through TypedFactory.throwNullPointer.
        if (status == 0) {
            TypedFactory.throwNullPointer("Null status");
            throw null;
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) obj;
            if (SensorGroupSteps.intEquals(this.status, other.status) && this.nextRequestWaitMillis == other.nextRequestWaitMillis) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The status hash is XORed with 1000003 and multiplied by 1000003; the long is folded as
        // Long.hashCode does, high 32 bits XOR low 32 bits, and XORed in last.
        int result = (SensorGroupSteps.intHash(this.status) ^ 1000003) * 1000003;
        long nextRequest = this.nextRequestWaitMillis;
        int high = (int) (nextRequest >>> 32);
        int xored = high ^ (int) nextRequest;
        return result ^ xored;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=");
        String statusStr = SensorGroupSteps.intToString(this.status);
        builder.append(statusStr);
        builder.append(", nextRequestWaitMillis=");
        long arg2 = this.nextRequestWaitMillis;
        String formatted = SensorGroupSteps.finishLong(builder, arg2, "}");
        return formatted;
    }
}
