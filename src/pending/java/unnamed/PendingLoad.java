/*
 * Mutable record tying a request id to a Deferred result, with loaded and ready flags that both
 * start false. Equality and hashing cover all four fields, but the result is compared by reference
 * rather than with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingLoad {
    public final String requestId;
    public final Deferred result;
    public boolean loaded;
    public boolean ready;

    @Override
    public final String toString() {
        return "PendingLoad(requestId=" + this.requestId + ", result=" + this.result + ", loaded=" + this.loaded + ", ready=" + this.ready + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingLoad)) return false;
        PendingLoad pending = (PendingLoad)other;
        return Intrinsics.areEqual(this.requestId, pending.requestId) && this.result == pending.result && this.loaded == pending.loaded && this.ready == pending.ready;
    }

    @Override
    public final int hashCode() {
        int result = this.requestId.hashCode() * 31;
        result = (result + this.result.hashCode()) * 31;
        // The loaded flag is folded in by a helper before ready's boolean hash is added last,
        // following the usual multiply-by-31 chain.
        result = ViewsAndCloseables.hashWithBoolean(result, 31, this.loaded);
        return result + Boolean.hashCode(this.ready);
    }

    public PendingLoad(Deferred result, String requestId) {
        // Throws NullPointerException for a null requestId, so hashCode never meets a null id.
        requestId.getClass();
        this.requestId = requestId;
        this.result = result;
        this.loaded = false;
        this.ready = false;
    }
}
