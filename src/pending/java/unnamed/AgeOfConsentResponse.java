/*
 * Immutable response carrying one flag, read from the serialized key is_child_young and exposed as
 * isNotAgeOfConsent; equality, hash and text form depend only on that flag.
 */
package unnamed;

public final class AgeOfConsentResponse {
    /**
     * The key in the annotation differs from the Java field name; keep the key unchanged when
     * renaming the field.
     */
    @SerializedField("is_child_young")
    private final boolean isNotAgeOfConsent;

    public AgeOfConsentResponse(boolean isNotAgeOfConsent) {
        this.isNotAgeOfConsent = isNotAgeOfConsent;
    }

    public final boolean isNotAgeOfConsent() {
        return this.isNotAgeOfConsent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgeOfConsentResponse)) {
            return false;
        }
        return this.isNotAgeOfConsent == ((AgeOfConsentResponse) other).isNotAgeOfConsent;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNotAgeOfConsent);
    }

    @Override
    public final String toString() {
        return "AgeOfConsentResponse(isNotAgeOfConsent=" + this.isNotAgeOfConsent + ")";
    }
}
