/*
 * Value pair of a test id and a test name, compared, hashed and printed using both fields.
 */
package unnamed;

public final class RenderedTestIdentity {
    public final String testId;
    public final String testName;

    public RenderedTestIdentity(String str, String str2) {
        this.testId = str;
        this.testName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof RenderedTestIdentity)) {
            return false;
        }
        RenderedTestIdentity renderedTestIdentity = (RenderedTestIdentity) obj;
        return ObjectChecks.areEqual(this.testId, renderedTestIdentity.testId) && ObjectChecks.areEqual(this.testName, renderedTestIdentity.testName);
    }

    /**
     * The hash is 31 times the id's hash plus the name's hash; if either field is null, this
     * throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.testId.hashCode() * 31;
        return this.testName.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return StringJoin.concat("RenderedTestClass(id=", this.testId, ", name=", this.testName, ")");
    }
}
