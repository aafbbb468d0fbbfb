/*
 * A value object naming a model-training target by session, model id and generation, with equality
 * over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingTarget {
    public final ContinuationState3 session;
    public final String modelId;
    public final long generation;

    public TrainingTarget(long generation, ContinuationState3 session, String modelId) {
        // Both references are required; getClass() throws NullPointerException on a null argument
        // before any field is set.
        session.getClass();
        modelId.getClass();
        this.session = session;
        this.modelId = modelId;
        this.generation = generation;
    }
    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        } else if (!(another instanceof TrainingTarget)) {
            return false;
        } else {
            TrainingTarget other = (TrainingTarget) another;
            if (!Intrinsics.areEqual(this.session, other.session)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelId, other.modelId)) {
                return false;
            } else {
                return this.generation == other.generation;
            }
        }
    }
    @Override
    public final int hashCode() {
        // The hash starts from the session's id rather than the session's own hash, so equal
        // sessions must share an id for equal targets to hash alike.
        int result = Long.hashCode(this.session.id);
        result = CommonHelpers.combineHash(result * 31, 31, this.modelId);
        // Generation is added last, so two targets that differ only in generation, say 1 and 2,
        // have hashes that differ by exactly 1.
        return result + Long.hashCode(this.generation);
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TrainingTarget(session=")
                .append(this.session).append(", modelId=").append(this.modelId).append(", generation=");
        return SensorGroupSteps.appendLong(builder, this.generation, ")");
    }
}
