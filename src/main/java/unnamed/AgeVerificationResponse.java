package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AgeVerificationResponse {
    private final Integer code;
    private final boolean success;
    private final boolean isAgeOfConsent;
    private final String message;

    public AgeVerificationResponse(boolean success, boolean isAgeOfConsent, String message, Integer code) {
        this.success = success;
        this.isAgeOfConsent = isAgeOfConsent;
        this.message = message;
        this.code = code;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final boolean isAgeOfConsent() {
        return this.isAgeOfConsent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AgeVerificationResponse) {
            AgeVerificationResponse ageVerificationResponse = (AgeVerificationResponse) other;
            if (this.success != ageVerificationResponse.success || this.isAgeOfConsent != ageVerificationResponse.isAgeOfConsent || !Intrinsics.areEqual(this.message, ageVerificationResponse.message) || !Intrinsics.areEqual(this.code, ageVerificationResponse.code)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = CommonHelpers.combineHash(Boolean.hashCode(this.success) * 31, 31, this.isAgeOfConsent);
        String str = this.message;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.code;
        return i2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.success;
        boolean z2 = this.isAgeOfConsent;
        String str = this.message;
        Integer num = this.code;
        StringBuilder sb = new StringBuilder("AgeVerificationResponse(success=");
        sb.append(z);
        sb.append(", isAgeOfConsent=");
        sb.append(z2);
        sb.append(", message=");
        sb.append(str);
        sb.append(", code=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
