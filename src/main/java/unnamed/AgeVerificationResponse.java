/*
 * Holds the outcome of an age check as four read-only fields: whether the call succeeded, whether
 * the age-of-consent condition holds, a message that may be null and a numeric code that may be
 * null. Equality, hashing and the string form all cover the same four fields. Two responses with
 * equal values therefore compare equal and hash alike, so they can be used interchangeably as
 * keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AgeVerificationResponse {
    /**
     * May be null; hashCode then counts it as 0 and equals treats two null codes as equal.
     */
    private final Integer code;
    private final boolean success;
    private final boolean isAgeOfConsent;
    private final String message;

    /**
     * The parameter order differs from the field order: code comes last here but is declared
     * first.
     */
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
            // Intrinsics.areEqual compares null-safely, so two responses whose message are both
            // null still match.
            if (this.success != ageVerificationResponse.success || this.isAgeOfConsent != ageVerificationResponse.isAgeOfConsent || !Intrinsics.areEqual(this.message, ageVerificationResponse.message) || !Intrinsics.areEqual(this.code, ageVerificationResponse.code)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order success, isAgeOfConsent, message, code, multiplying by 31
        // between steps.
        int hash = CommonHelpers.combineHash(Boolean.hashCode(this.success) * 31, 31, this.isAgeOfConsent);
        String message = this.message;
        // A null message adds 0 before the next multiplication by 31.
        int hash2 = (hash + (message == null ? 0 : message.hashCode())) * 31;
        Integer code = this.code;
        return hash2 + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        boolean isAgeOfConsent = this.isAgeOfConsent;
        String message = this.message;
        Integer code = this.code;
        // Prints the fields in constructor order, with null message or code shown as "null".
        StringBuilder sb = new StringBuilder("AgeVerificationResponse(success=");
        sb.append(success);
        sb.append(", isAgeOfConsent=");
        sb.append(isAgeOfConsent);
        sb.append(", message=");
        sb.append(message);
        sb.append(", code=");
        sb.append(code);
        sb.append(")");
        return sb.toString();
    }
}
