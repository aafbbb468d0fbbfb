/*
 * Immutable value pairing a request Status with an optional message, plus shared SUCCESS and
 * RUNNING constants that carry no message. Equality, hashing and toString all cover both fields,
 * so two states with the same status and message are interchangeable.
 */
package unnamed;


import com.bravelio.sprk.repositories.Status;
import kotlin.jvm.internal.Intrinsics;
public final class NetworkState {
    public static final NetworkState SUCCESS = new NetworkState(Status.SUCCESS, null);
    public static final NetworkState RUNNING = new NetworkState(Status.RUNNING, null);
    public final Status status;
    public final String message;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState state = (NetworkState) other;
            // Status values are compared by reference, not with equals.
            if (this.status != state.status) {
                return false;
            } else {
                // areEqual treats two null messages as equal, so new NetworkState(Status.SUCCESS,
                // null) equals SUCCESS.
                return Intrinsics.areEqual(this.message, state.message);
            }
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode();

        int result = statusHash * 31;
        String text = this.message;
        // A null message contributes 0, so SUCCESS hashes to status.hashCode() * 31 + 0, which is
        // consistent with equals treating null messages as equal.
        int messageHash = 0;
        if (text != null) {
            messageHash = text.hashCode();
        }
        return result + messageHash;
    }

    @Override
    public final String toString() {
        return "NetworkState(status=" + this.status + ", message=" + this.message + ')';
    }

    public NetworkState(Status status, String message) {
        super();
        this.status = status;
        this.message = message;
    }
}
