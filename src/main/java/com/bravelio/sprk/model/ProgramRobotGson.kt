/*
 * Gson shape of a robot; the JSON key id fills robotId, and both fields are nullable.
 */
package com.bravelio.sprk.model

import com.google.gson.annotations.SerializedName

data class ProgramRobotGson(
    @SerializedName("name") val name: String?,
    @SerializedName("id") val robotId: Int?
)
