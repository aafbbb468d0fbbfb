package com.bravelio.sprk.util.analytics

import com.google.gson.annotations.SerializedName

/**
 * Groups the page, event, property and error descriptors of an analytics record,
 * with serialized names for GSON.
 */
data class AnalyticsProperties(

    @SerializedName("pageName") val pageName: PageName,
    @SerializedName("eventName") val eventName: EventName,
    @SerializedName("propertyKey") val propertyKey: PropertyKey,
    @SerializedName("propertyValue") val propertyValue: PropertyValue,
    @SerializedName("errorType") val errorType: ErrorType
)
