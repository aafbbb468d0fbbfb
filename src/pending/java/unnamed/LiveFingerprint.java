/*
 * Immutable value that holds a model type, three JSON strings and a SensorMlModelState, and is
 * compared and hashed on all five fields. equals uses null-safe comparisons, so two instances with
 * the same null fields are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveFingerprint {
    public final String modelType;
    public final String robotMetadataJson;
    public final String sensorConfigJson;
    public final String stabilizationStateJson;
    public final SensorMlModelState modelState;

    public LiveFingerprint(String modelType, String robotMetadataJson, String sensorConfigJson, String stabilizationStateJson, SensorMlModelState modelState) {
        this.modelType = modelType;
        this.robotMetadataJson = robotMetadataJson;
        this.sensorConfigJson = sensorConfigJson;
        this.stabilizationStateJson = stabilizationStateJson;
        this.modelState = modelState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveFingerprint)) {
            return false;
        }
        LiveFingerprint liveFingerprint = (LiveFingerprint) other;
        return Intrinsics.areEqual(this.modelType, liveFingerprint.modelType) && Intrinsics.areEqual(this.robotMetadataJson, liveFingerprint.robotMetadataJson) && Intrinsics.areEqual(this.sensorConfigJson, liveFingerprint.sensorConfigJson) && Intrinsics.areEqual(this.stabilizationStateJson, liveFingerprint.stabilizationStateJson) && Intrinsics.areEqual(this.modelState, liveFingerprint.modelState);
    }

    @Override
    public final int hashCode() {
        // modelType is dereferenced directly, so hashCode needs it to be non-null, even though
        // equals accepts null there.
        int hashCode4 = this.modelType.hashCode() * 31;

        // Each step passes the running value, the multiplier 31 and the next string to
        // combineHash. The strings go in this order: robotMetadataJson, sensorConfigJson,
        // stabilizationStateJson.
        int combine1 = CommonHelpers.combineHash(hashCode4, 31, this.robotMetadataJson);
        int combine2 = CommonHelpers.combineHash(combine1, 31, this.sensorConfigJson);
        int combine3 = CommonHelpers.combineHash(combine2, 31, this.stabilizationStateJson);

        SensorMlModelState sensorMlModelState = this.modelState;
        // A null modelState contributes 0. The last term is added after the final combine, not
        // multiplied.
        int hashCode5 = sensorMlModelState == null ? 0 : sensorMlModelState.hashCode();

        return combine3 + hashCode5;
    }

    @Override
    public final String toString() {
        // The label and field pieces are passed in order to the two helpers. After that,
        // modelState and the closing parenthesis are appended.
        StringBuilder sb = ViewsAndCloseables.concatFive("LiveFingerprint(modelType=", this.modelType, ", robotMetadataJson=", this.robotMetadataJson, ", sensorConfigJson=");
        SensorGroupSteps.appendValues(sb, this.sensorConfigJson, ", stabilizationStateJson=", this.stabilizationStateJson, ", modelState=");
        sb.append(this.modelState);
        sb.append(")");
        return sb.toString();
    }
}
