/*
 * RequestContext value holding a nullable origin product id, which alone decides equality, the
 * hash and the text form.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            return true;
        }
        if (other instanceof ExternalPRequestContext) {
            Integer num = this.originAssociatedProductId;
            ExternalPRequestContext that = (ExternalPRequestContext) other;

            // A null id equals only another null id.
            if (num == null) {
                result = that.originAssociatedProductId == null;
            } else {
                result = num.equals(that.originAssociatedProductId);
            }
            return result;
        }
        return false;
    }

    public int hashCode() {
        Integer num = this.originAssociatedProductId;
        int i;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // XOR with 1000003 keeps equal ids on equal hashes: null gives 0 ^ 1000003 = 1000003, and
        // id 5 gives 5 ^ 1000003 = 1000006.
        return i ^ 1000003;
    }

    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
