/*
 * Immutable holder for one nullable ML model id, read from and written to the JSON key
 * ml_model_id.
 */
package com.bravelio.sprk.services.sensorml;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SensorMlAssociationDTO {

    public final Long mlModelId;

    public SensorMlAssociationDTO(
        @Json(name = "ml_model_id") Long mlModelId
    ) {
        this.mlModelId = mlModelId;
    }

    /**
     * Returns a new instance carrying only the given id; the receiver's own value is not used.
     */
    public final SensorMlAssociationDTO copy(
        @Json(name = "ml_model_id") Long mlModelId
    ) {
        return new SensorMlAssociationDTO(mlModelId);
    }

    @Override public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SensorMlAssociationDTO)) {
            return false;
        }
        SensorMlAssociationDTO other = (SensorMlAssociationDTO) obj;
        // areEqual treats two nulls as equal, so an association without a model id equals any
        // other without one, and both hash to 0.
        return Intrinsics.areEqual(mlModelId, other.mlModelId);
    }

    @Override public final int hashCode() {
        return ((mlModelId == null) ? 0 : mlModelId.hashCode());
    }

    @Override public final String toString() {
        return "SensorMlAssociationDTO(mlModelId=" + mlModelId + ')';
    }
}
