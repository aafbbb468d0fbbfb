/*
 * Carries the token, kind and privacy flag from a login reply, which Gson reads, and turns the
 * kind text into a ProfileType.
 */
package com.bravelio.sprk.account.serverresponses

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName(TOKEN)
    var token: String? = null

    @SerializedName(KIND)
    var kind: String? = null

    @SerializedName(PRIVACY_ACCEPTED)
    var privacyPolicyAccepted: Boolean = false

    val profileType: ProfileType
        get() = if (kind?.equals("student", ignoreCase = true) == true) {
            ProfileType.STUDENT
        } else {
            ProfileType.INSTRUCTOR
        }

    enum class ProfileType {
        INSTRUCTOR,
        STUDENT
    }

    companion object {
        const val KIND = "kind"
        const val PRIVACY_ACCEPTED = "privacy_accepted"
        const val TOKEN = "token"
    }
}
