/*
 * Result whose output is always ByteData.EMPTY. Two instances are equal when their output data are
 * equal.
 */
package unnamed;

public final class SuccessResult extends ResultBase {
    public final ByteData mOutputData = ByteData.EMPTY;

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.mOutputData + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means only another SuccessResult can compare equal.
        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }
        return this.mOutputData.equals(((SuccessResult) obj).mOutputData);
    }

    @Override
    public final int hashCode() {
        // The class name's hash is mixed in along with the output data's hash.
        return this.mOutputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }
}
