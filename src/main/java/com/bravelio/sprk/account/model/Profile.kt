/*
 * Holds a signed-in user's account fields, copied from a server ProfileResponse, and works out
 * which of those fields the user may not edit. Each subclass supplies its profileURLPath and calls
 * setProfileData with the parsed response. That call fills every field, including the read-only
 * flags, then asks Glide to preload the image URL into its disk cache. The hide checks read only
 * the flags that call stored, so before it runs they all return false.
 */
package com.bravelio.sprk.account.model

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide
import com.bravelio.sprk.account.serverresponses.ProfileResponse
import com.bravelio.sprk.base.SprkApplication

import java.util.concurrent.ExecutionException

import timber.log.Timber

abstract class Profile(
    var cwistId: Long? = null,
    var mEmail: String? = null,
    var mFirstName: String? = null,
    var mImageUrl: String? = null,
    var mLastName: String? = null,
    var mCanDeleteAccount: Boolean = false,
    var mRegistrationChannel: String? = null
) {
    abstract val profileURLPath: String

    /** The server's read-only flags; absent means every field can be edited. */
    var readonly: Boolean? = null
    var readonlyFields: List<String>? = null

    // The edit-account dialog hides the fields the user may not change.
    fun hideUsername(): Boolean = isReadonly("username")
    fun hideFirstName(): Boolean = isReadonly("first_name")
    fun hideLastName(): Boolean = isReadonly("last_name")

    /**
     * A true readonly locks every field; otherwise only names listed in readonlyFields are locked.
     * Null in either counts as not locked, so readonly = null with readonlyFields = ["username"]
     * hides the username but not first_name.
     */
    private fun isReadonly(field: String): Boolean = readonly == true || readonlyFields?.contains(field) == true

    /**
     * Called from subclasses.
     */
    fun setProfileData(context: Context, serverResponse: ProfileResponse) {
        cwistId = serverResponse.id
        mFirstName = serverResponse.firstName
        mLastName = serverResponse.lastName
        mImageUrl = serverResponse.usersImageUrl()
        mEmail = serverResponse.email
        // A missing flag means the account cannot be deleted.
        mCanDeleteAccount = serverResponse.canDeleteAccount ?: false
        mRegistrationChannel = serverResponse.registrationChannel
        readonly = serverResponse.readonly
        readonlyFields = serverResponse.readonlyFields

        // Pre-cache the profile image
        if (!TextUtils.isEmpty(mImageUrl)) {
            try {
                Glide.with(SprkApplication.instance)
                    .load(mImageUrl!!)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            } catch (e: InterruptedException) {
                Timber.e(e, "Error pre-caching profile image")
            } catch (e: ExecutionException) {
                Timber.e(e, "Error pre-caching profile image")
            }
        }
    }

    companion object {
        const val REGISTRATION_CHANNEL_GOOGLE = "google"
        const val REGISTRATION_CHANNEL_CLEVER = "clever"
        const val REGISTRATION_CHANNEL_BRAVELIO = "bravelio"
        const val REGISTRATION_CHANNEL_APPLE = "apple"
    }
}
