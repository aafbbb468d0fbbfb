/*
 * Immutable value that pairs a training-data JSON string with a request id; equality, hashing and
 * the text form are all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MlTrainingRequest {
    
    public final String trainingDataJson;
    public final String requestId;

    public MlTrainingRequest(String trainingDataJson, String requestId) {
        // Fails with NullPointerException when requestId is null; trainingDataJson gets no such
        // check.
        requestId.getClass();

        this.trainingDataJson = trainingDataJson;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MlTrainingRequest) {
                MlTrainingRequest other = (MlTrainingRequest) o;
                if (trainingDataJson.equals(other.trainingDataJson) && Intrinsics.areEqual(requestId, other.requestId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.trainingDataJson.hashCode() * 31;
        // Standard two-field hash: for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return i + this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("MLTrainingRequest(trainingDataJson=", trainingDataJson, ", requestId=", requestId, ")");
    }
}
