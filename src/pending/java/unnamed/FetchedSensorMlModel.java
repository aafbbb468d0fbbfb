/*
 * Immutable pair of a sensor ML DTO and an optional viewer user id, compared, hashed and printed
 * using both fields.
 */
package unnamed;

import com.bravelio.sprk.services.sensorml.SensorMlDTO;

public final class FetchedSensorMlModel {   
    public FetchedSensorMlModel(SensorMlDTO sample, Long loginResult) {
        this.dto = sample;
        this.viewerUserId = loginResult;
    }

    @Override
    public final boolean equals(Object v) {
        if(this != v) {
            if(v instanceof FetchedSensorMlModel) {
                FetchedSensorMlModel other = (FetchedSensorMlModel)v;
                // dto is dereferenced here and in hashCode, so both methods need a non-null dto.
                return dto.equals(other.dto) && Checks.areEqual(viewerUserId, other.viewerUserId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null viewerUserId adds 0; for example, a dto hash of 5 and an id of 7L give 5*31+7 =
        // 162.
        return ((dto.hashCode() * 31 + (((viewerUserId != null ? viewerUserId.hashCode() : 0)))));
    }

    @Override
    public final String toString() {
        return "FetchedSensorMlModel(dto=" + dto + ", viewerUserId=" + viewerUserId + ")";
    }

    public final SensorMlDTO dto;
    public final Long viewerUserId;
}
