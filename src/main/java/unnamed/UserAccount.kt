/*
 * Holds an account's token, role kind and privacy-policy flag, read by Gson under the companion's
 * JSON keys, with setters closed to other code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserAccount {
    @SerializedName(TOKEN)
    var token: String? = null
        private set

    @SerializedName(KIND)
    private var kind: String? = null

    @SerializedName(PRIVACY_ACCEPTED)
    var privacyPolicyAccepted = false
        private set

    val role: Role
        get() {
            val kind = this.kind
            // "student" in any letter case gives STUDENT; null or any other kind gives INSTRUCTOR.
            return if (kind != null && kind.equals("student", ignoreCase = true)) Role.STUDENT else Role.INSTRUCTOR
        }

    enum class Role {
        INSTRUCTOR,
        STUDENT
    }

    companion object {
        const val TOKEN = "token"
        const val KIND = "kind"
        const val PRIVACY_ACCEPTED = "privacy_accepted"
    }
}
