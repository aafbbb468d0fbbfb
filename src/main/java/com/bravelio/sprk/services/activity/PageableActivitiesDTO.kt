/*
 * Holds one page of activities: the total count, optional next and previous links, and the items.
 */
package com.bravelio.sprk.services.activity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageableActivitiesDTO (
        val count: Int,
        val next: String?,
        val previous: String?,
        val results: List<ActivityDTO>
)
