package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Authentication response: the token, whether the privacy policy was accepted, and the user's
 * type, which is projected onto [UserAccount.Role] via [userRole].
 */
data class AuthResponse(
  @SerializedName(PRIVACY_ACCEPTED) @get:JvmName("isPrivacyPolicyAccepted") val privacyPolicyAccepted: Boolean = false,
  @SerializedName(TOKEN) val token: String? = null,
  @SerializedName(TYPE) private val type: String? = null,
) {
  /**
   * [AuthResponse.type] from the authentication response.
   * 'student' in any case gives [UserAccount.Role.STUDENT], every other value
   * [UserAccount.Role.INSTRUCTOR].
   */
  val userRole: UserAccount.Role
    get() =
      when {
        // type defaults to null, and a missing type then maps to the instructor role like any
        // other non-student value.
        type.equals("student", ignoreCase = true) -> {
          UserAccount.Role.STUDENT
        }

        else -> UserAccount.Role.INSTRUCTOR
      }

  companion object {
    const val TOKEN = "token"

    const val TYPE = "type"
    const val PRIVACY_ACCEPTED = "privacy_accepted"
  }
}
