/*
 * Holds the student-only profile fields on top of ProfileResponse, with Gson mapping the
 * snake_case JSON keys onto them.
 */
package com.bravelio.sprk.account.serverresponses

import com.google.gson.annotations.SerializedName

class StudentProfileResponse : ProfileResponse() {
    var name: String? = null
    @SerializedName("class_id")
    var classId: Int = 0
    @SerializedName("class_name")
    var className: String? = null
    var username: String? = null
    var gender: Char = 0.toChar()
    @SerializedName("is_adult")
    var isAdult: Boolean = false
    @SerializedName("email_guardian")
    var guardianEmail: String? = null
    var active: Boolean = false
    var grade: String? = null
    @SerializedName("groups")
    var userGroups: List<String>? = null
}
