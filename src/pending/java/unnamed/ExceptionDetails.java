/*
 * Immutable description of an exception: its type, an optional reason, a list of frames, an
 * optional cause of the same base type, and an overflow count. equals, hashCode and toString all
 * cover these five fields and handle a null reason or cause explicitly. Two instances built from
 * equal parts therefore compare and hash alike.
 */
package unnamed;

import java.util.List;

public final class ExceptionDetails extends BaseThrowable {
    public final BaseThrowable causedBy;
    public final int overflowCount;
    public final List frames;
    public final String reason;
    public final String type;

    /**
     * type and frames are dereferenced in equals and hashCode, so they must not be null; reason
     * and causedBy may be.
     */
    public ExceptionDetails(String type, String reason, List frames, BaseThrowable causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseThrowable) {
            ExceptionDetails other = (ExceptionDetails) (BaseThrowable) obj;

            if (this.type.equals(other.type)) {
                String myReason = this.reason;
                String otherReason = other.reason;
                boolean reasonsEqual;
                if (myReason == null) {
                    reasonsEqual = otherReason == null;
                } else {
                    reasonsEqual = myReason.equals(otherReason);
                }
                if (reasonsEqual && this.frames.equals(other.frames)) {
                    BaseThrowable myCausedBy = this.causedBy;
                    BaseThrowable otherCausedBy = other.causedBy;
                    boolean causedByEqual;
                    if (myCausedBy == null) {
                        causedByEqual = otherCausedBy == null;
                    } else {
                        // A nested cause is compared through its own equals, so a chain of causes
                        // is compared link by link.
                        causedByEqual = myCausedBy.equals(otherCausedBy);
                    }
                    if (causedByEqual && this.overflowCount == other.overflowCount) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash is ((((h(type) ^ 1000003) * 1000003 ^ h(reason)) * 1000003 ^ h(frames)) *
        // 1000003 ^ h(causedBy)) * 1000003 ^ overflowCount. A null reason or cause contributes 0,
        // and int overflow wraps silently.
        int hash = (this.type.hashCode() ^ 1000003) * 1000003;

        int reasonHash;
        String reason = this.reason;
        if (reason == null) {
            reasonHash = 0;
        } else {
            reasonHash = reason.hashCode();
        }

        hash = hash ^ reasonHash;
        hash = hash * 1000003;

        int framesHash = this.frames.hashCode();
        hash = hash ^ framesHash;
        hash = hash * 1000003;
        int causedByHash;
        BaseThrowable causedBy = this.causedBy;
        if (causedBy == null) {
            causedByHash = 0;
        } else {
            causedByHash = causedBy.hashCode();
        }

        int xored = hash ^ causedByHash;
        xored = xored * 1000003;
        int overflowHash = this.overflowCount;
        int result = xored ^ overflowHash;

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Exception{type=");
        String type = this.type;
        builder.append(type);
        builder.append(", reason=");
        String reason = this.reason;
        builder.append(reason);
        builder.append(", frames=");
        List frames = this.frames;
        builder.append(frames);
        builder.append(", causedBy=");
        BaseThrowable causedBy = this.causedBy;
        builder.append(causedBy);
        builder.append(", overflowCount=");
        // finishInt appends the overflow count and the closing brace; a null reason or cause
        // appears in the text as null.
        String result = SensorGroupSteps.finishInt(builder, this.overflowCount, "}");
        return result;
    }
}
