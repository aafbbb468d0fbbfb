/*
 * Value type holding a privacy context whose product id origin is always EVENT_OVERRIDE. Equality,
 * hashing and text output all use that constant for the origin.
 */
package unnamed;

public final class ComplianceData extends AbstractComplianceData {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        ProductIdOrigin origin = ProductIdOrigin.EVENT_OVERRIDE;
        this.privacyContext = privacyContext;
    }

    /**
     * The origin is the same constant on both sides, so two instances are equal exactly when their
     * privacy contexts are equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComplianceData) {
            ComplianceData other = (ComplianceData) obj;
            if (this.privacyContext.equals(other.privacyContext)) {
                ProductIdOrigin origin = ProductIdOrigin.EVENT_OVERRIDE;
                return ProductIdOrigin.EVENT_OVERRIDE.equals(origin);
            }
            return false;
        }
        return false;
    }

    /**
     * Mixes the context hash with the constant origin's hash using the multiplier 1000003.
     */
    public final int hashCode() {
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
