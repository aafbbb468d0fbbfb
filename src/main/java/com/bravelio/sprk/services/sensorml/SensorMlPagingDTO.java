/*
 * Immutable paging record with the page number, page size (per_page in JSON) and total count, plus
 * copy, value equality and hashing.
 */
package com.bravelio.sprk.services.sensorml;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SensorMlPagingDTO {

    public final int page;
    public final int perPage;
    public final int total;

    public SensorMlPagingDTO(
        int page,
        @Json(name = "per_page") int perPage,
        int total
    ) {
        this.page = page;
        this.perPage = perPage;
        this.total = total;
    }

    /**
     * Returns a new instance from the given values only; none of the receiver's fields are read.
     */
    public final SensorMlPagingDTO copy(
        int page,
        @Json(name = "per_page") int perPage,
        int total
    ) {
        return new SensorMlPagingDTO(page, perPage, total);
    }

    @Override public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SensorMlPagingDTO)) {
            return false;
        }
        SensorMlPagingDTO other = (SensorMlPagingDTO) obj;
        return page == other.page && perPage == other.perPage && total == other.total;
    }

    @Override public final int hashCode() {
        // Example: page 2, perPage 10, total 35 gives (2 × 31 + 10) × 31 + 35 = 2267; perPage and
        // total enter as their raw int values.
        return (((Integer.hashCode(page) * 31) + perPage) * 31) + total;
    }

    @Override public final String toString() {
        return "SensorMlPagingDTO(page=" + page + ", perPage=" + perPage + ", total=" + total + ')';
    }
}
