/*
 * Holds the instructor-only profile fields on top of the fields shared in ProfileResponse. Gson
 * fills them, and its annotations map snake_case JSON keys such as show_avatar and groups onto
 * these properties.
 */
package com.bravelio.sprk.account.serverresponses

import com.google.gson.annotations.SerializedName

class InstructorProfileResponse : ProfileResponse() {
    var biography: String? = null
    var link: String? = null
    var title: String? = null
    @SerializedName("show_avatar")
    var showAvatar: Boolean = false
    @SerializedName("show_profile")
    var showProfile: Boolean = false
    @SerializedName("twitter_alias")
    var twitterAlias: String? = null
    var username: String? = null
    @SerializedName("screen_name")
    var screenName:String? = null
    @SerializedName("groups")
    var userGroups: List<String>? = null
}
