/*
 * Immutable page of sensor ML models, pairing the model list with its paging information, with a
 * Moshi-generated adapter requested.
 */
package com.bravelio.sprk.services.sensorml;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SensorMlPageDTO {

    public final List<SensorMlDTO> data;
    public final SensorMlPagingDTO paging;

    /**
     * The raw List parameter is stored with no element check, so callers must pass SensorMlDTO
     * elements.
     */
    public SensorMlPageDTO(
        List data,
        SensorMlPagingDTO paging
    ) {
        this.data = data;
        this.paging = paging;
    }

    @Override public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SensorMlPageDTO)) {
            return false;
        }
        SensorMlPageDTO other = (SensorMlPageDTO) obj;
        // Both fields are dereferenced and must be non-null; list equality compares elements
        // pairwise in order.
        return data.equals(other.data) && paging.equals(other.paging);
    }

    @Override public final int hashCode() {
        return (data.hashCode() * 31) + paging.hashCode();
    }

    @Override public final String toString() {
        return "SensorMlPageDTO(data=" + data + ", paging=" + paging + ')';
    }
}
