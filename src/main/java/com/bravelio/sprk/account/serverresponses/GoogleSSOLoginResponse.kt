package com.bravelio.sprk.account.serverresponses

import com.google.gson.annotations.SerializedName

class GoogleSSOLoginResponse {
    @SerializedName(TOKEN)
    var token: String? = null

    @SerializedName(PRIVACY_ACCEPTED)
    var privacyPolicyAccepted: Boolean = false

    @SerializedName(TYPE)
    var type: String? = null

    val profileType: LoginResponse.ProfileType
        get() {
            // Only "student", in any letter case, yields STUDENT, and every other value, a missing
            // type too, yields INSTRUCTOR.
            if (type.equals("student", ignoreCase = true)) {
                return LoginResponse.ProfileType.STUDENT
            } else {
                return LoginResponse.ProfileType.INSTRUCTOR
            }
        }

    companion object {
        const val PRIVACY_ACCEPTED = "privacy_accepted"
        const val TOKEN = "token"
        const val TYPE = "type"
    }
}
