/*
 * Outcome value holding a session, a model list and the id of the changed model, with
 * field-by-field equality.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SavedState implements TrainingOutcome {
    public final ContinuationState3 session;
    public final List models;
    public final String changedModelId;

    public SavedState(ContinuationState3 session, List models, String changedModelId) {
        // Each getClass() call throws NullPointerException on a null argument, so none of the
        // three fields is null.
        session.getClass();
        models.getClass();
        changedModelId.getClass();
        this.session = session;
        this.models = models;
        this.changedModelId = changedModelId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SavedState)) {
            return false;
        }

        SavedState other = (SavedState) o;

        if (!Intrinsics.areEqual(session, other.session)) {
            return false;
        } else if (!Intrinsics.areEqual(models, other.models)) {
            return false;
        } else if (!Intrinsics.areEqual(changedModelId, other.changedModelId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The session contributes only its long id. The parts combine as (id hash * 31 + models
        // hash) * 31 + changedModelId hash.
        int sessionHash = Long.hashCode(session.id) * 31;
        int modelsHash = (models.hashCode() + sessionHash) * 31;
        return changedModelId.hashCode() + modelsHash;
    }

    @Override
    public final String toString() {
        // Prints as Saved(session=..., models=..., changedModelId=...).
        return SensorGroupSteps.concatWith(new StringBuilder("Saved(session=").append(session).append(", models=").append(models).append(", changedModelId="), changedModelId, ")");
    }
}
