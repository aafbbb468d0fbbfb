/*
 * Pairs a start URL with a final redirect result as an immutable value whose equality, hash and
 * text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SailthruResponse {
    private final String startUrl;
    private final HashableBase finalRedirectResult;

    public SailthruResponse(String startUrl, HashableBase finalRedirectResult) {
        this.startUrl = startUrl;
        this.finalRedirectResult = finalRedirectResult;
    }

    @Override
    public final String toString() {
        String startUrl = this.startUrl;
        HashableBase redirectResult = this.finalRedirectResult;
        return "SailthruResponse(startUrl=" + startUrl + ", finalRedirectResult=" + redirectResult + ")";
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here even though equals
        // tolerates nulls.
        return (this.startUrl.hashCode() * 31) + this.finalRedirectResult.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SailthruResponse)) {
            return false;
        }
        SailthruResponse sailthruResponse = (SailthruResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        return Intrinsics.areEqual(this.startUrl, sailthruResponse.startUrl) && Intrinsics.areEqual(this.finalRedirectResult, sailthruResponse.finalRedirectResult);
    }
}
