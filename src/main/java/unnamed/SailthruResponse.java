package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SailthruResponse {
    private final String startUrl;
    private final HashableBase finalRedirectResult;

    public SailthruResponse(String str, HashableBase finalRedirectResult) {
        this.startUrl = str;
        this.finalRedirectResult = finalRedirectResult;
    }

    @Override
    public final String toString() {
        String str = this.startUrl;
        HashableBase redirectResult = this.finalRedirectResult;
        return "SailthruResponse(startUrl=" + str + ", finalRedirectResult=" + redirectResult + ")";
    }

    @Override
    public final int hashCode() {
        return (this.startUrl.hashCode() * 31) + this.finalRedirectResult.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SailthruResponse)) {
            return false;
        }
        SailthruResponse sailthruResponse = (SailthruResponse) obj;
        return Intrinsics.areEqual(this.startUrl, sailthruResponse.startUrl) && Intrinsics.areEqual(this.finalRedirectResult, sailthruResponse.finalRedirectResult);
    }
}
