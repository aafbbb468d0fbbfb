/*
 * Holds an immutable pair of model IDs, one model and the model it replaces, with value equality,
 * hashing and a readable string built from both fields. Both IDs must be non-null: the constructor
 * checks this and hashCode relies on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SensorMlModelReplacement {

    public final String modelId;
    public final String replacedModelId;

    public SensorMlModelReplacement(String modelId, String replacedModelId) {
        // Calling getClass() here works as a null check, so a null ID fails at construction with
        // NullPointerException rather than later inside hashCode.
        modelId.getClass();
        replacedModelId.getClass();
        this.modelId = modelId;
        this.replacedModelId = replacedModelId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SensorMlModelReplacement)) {
            return false;
        } else {
            SensorMlModelReplacement sensorMlModelReplacement = (SensorMlModelReplacement)other;
            if (!Intrinsics.areEqual(modelId, sensorMlModelReplacement.modelId)) {
                return false;
            } else if (!Intrinsics.areEqual(replacedModelId, sensorMlModelReplacement.replacedModelId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int modelIdHash = modelId.hashCode();
        int replacedModelIdHash = replacedModelId.hashCode();
        // Combines the two hashes with the usual multiplier of 31, so field order matters.
        // Swapping modelId and replacedModelId generally changes the hash, just as equals treats
        // the swapped pair as different.
        return 31 * modelIdHash + replacedModelIdHash;
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("SensorMlModelReplacement(modelId=", modelId, ", replacedModelId=", replacedModelId, ")");
    }

}
