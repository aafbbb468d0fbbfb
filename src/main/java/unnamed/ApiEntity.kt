package unnamed

/**
 * Base for a user's profile fields, which can be filled from a [BaseUserProfile].
 */
abstract class ApiEntity(
  var cwistId: Long? = null,
  var mEmail: String? = null,
  var mFirstName: String? = null,
  var mImageUrl: String? = null,
  var mLastName: String? = null,
  var mCanDeleteAccount: Boolean = false,
  var mRegistrationChannel: String? = null,
  var readonly: Boolean = true,
  var readonlyFields: List<String>? = null,
) {
  abstract fun getDisplayName(): String

  /**
   * Copies the profile fields from [profile] into this entity. A missing delete flag counts as
   * false, a missing readonly flag as true.
   */
  fun updateFrom(profile: BaseUserProfile) {
    // Inside run, unqualified names resolve to the profile first, so fields with the same name,
    // like readonly, need the this@ApiEntity qualifier.
    profile.run {
      cwistId = id
      mFirstName = this@run.firstName
      mLastName = this@run.lastName
      mImageUrl = this@run.imageUrl
      mEmail = this@run.email
      // == true maps null to false.
      mCanDeleteAccount = this@run.canDeleteAccount == true
      mRegistrationChannel = this@run.registrationChannel
      // != false maps null to true, so the entity stays readonly unless the profile says false.
      this@ApiEntity.readonly = this@run.readonly != false
      this@ApiEntity.readonlyFields = this@run.readonlyFields as List<String>?
    }
  }

  /** Indicates whether fields with the given server field name are listed as readonly. */
  fun isFieldReadonly(field: String) = readonlyFields?.contains(field) == true

  /**
   * These checks read only readonlyFields; a null list gives false whatever readonly holds.
   */
  val isFirstNameReadonly: Boolean
    get() = isFieldReadonly("first_name")

  val isLastNameReadonly: Boolean
    get() = isFieldReadonly("last_name")

  val isUsernameReadonly: Boolean
    get() = isFieldReadonly("username")

  companion object {
    const val REGISTRATION_CHANNEL_CLEVER = "clever"

    const val REGISTRATION_CHANNEL_APPLE = "apple"

    const val REGISTRATION_CHANNEL_GOOGLE = "google"

    const val REGISTRATION_CHANNEL_BRAVELIO = "bravelio"
  }
}
