/*
 * Holds one standard read from JSON by either Moshi or Gson; the OrEmpty getters turn a missing
 * notation or description into an empty string.
 */
package com.bravelio.sprk.model.lesson

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
data class Standard constructor(
    @Json(name = "statement_notation")
    @SerializedName("statement_notation")
    private val _notation: String? = "",
    @Json(name = "description")
    @SerializedName("description")
    private val _description: String? = ""
) {
    /**
     * This is a separate field from _notation, so the statement_notation value from JSON does not
     * end up here.
     */
    var notation: String? = ""

    fun getDescriptionOrEmpty(): String = _description ?: ""

    fun getNotationOrEmpty(): String = _notation ?: ""

    val description get() = _description
    val statementNotation get() = _notation
}
