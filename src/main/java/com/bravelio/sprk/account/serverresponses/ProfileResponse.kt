/*
 * Holds the profile fields shared by the instructor and student replies, with Gson mapping the
 * snake_case JSON keys onto them. The server may send one avatar link in several sizes, and
 * usersImageUrl picks a single usable link from them. Subclasses add the fields that apply to only
 * one kind of profile.
 */
package com.bravelio.sprk.account.serverresponses

import com.google.gson.annotations.SerializedName

abstract class ProfileResponse {
    var id: Long = 0
    @SerializedName("first_name")
    var firstName: String? = null
    @SerializedName("last_name")
    var lastName: String? = null
    var email: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("image_small_url")
    var imageUrlSmall: String? = null
    @SerializedName("image_medium_url")
    var imageUrlMedium: String? = null
    @SerializedName("image_large_url")
    var imageUrlLarge: String? = null
    @SerializedName("image_big_url")
    var imageUrlBig: String? = null
    @SerializedName("registration_channel")
    var registrationChannel: String? = null
    @SerializedName("can_delete_account")
    var canDeleteAccount:Boolean? = false
    var readonly: Boolean? = null
    /** Names of the fields the user may not change, e.g. "username". */
    @SerializedName("readonly_fields")
    var readonlyFields: List<String>? = null

    fun usersImageUrl(): String? {
        // Returns the first non-blank link in the order full, small, medium, big, large. For
        // example, a blank imageUrl and a set imageUrlSmall give imageUrlSmall, even if larger
        // sizes are present. If every link is null or blank, the result is null.
        return when {
            imageUrl.isNullOrBlank().not() -> imageUrl
            imageUrlSmall.isNullOrBlank().not() -> imageUrlSmall
            imageUrlMedium.isNullOrBlank().not() -> imageUrlMedium
            imageUrlBig.isNullOrBlank().not() -> imageUrlBig
            imageUrlLarge.isNullOrBlank().not() -> imageUrlLarge
            else -> null
        }
    }
}
