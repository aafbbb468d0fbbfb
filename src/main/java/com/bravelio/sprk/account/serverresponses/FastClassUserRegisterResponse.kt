package com.bravelio.sprk.account.serverresponses

import com.squareup.moshi.JsonClass

/**
 * The reply to a fast class registration (read by FastClassUserRegisterResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class FastClassUserRegisterResponse(
    val id: Long,
    val name: String,
    val username: String,
    @get:JvmName("getFirstName") val first_name: String,
    @get:JvmName("getLastName") val last_name: String
)
