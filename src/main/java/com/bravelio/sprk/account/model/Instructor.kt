/*
 * Extends Profile with instructor fields. setProfileData copies these fields from an
 * InstructorProfileResponse after the base Profile call has set its own fields. Membership in the
 * user groups decides whether the profile counts as a guardian.
 */
package com.bravelio.sprk.account.model

import android.content.Context
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse
import java.io.Serializable

data class Instructor(
    var id: Long? = 0,
    var mScreenName: String? = null,
    var mUsername: String? = null,
    var mBiography: String? = null,
    var mTitle: String? = null,
    var mTwitterAlias: String? = null,
    var mLink: String? = null,
    var mShowProfile: Boolean? = false,
    var mShowAvatar: Boolean? = false,
    var mUserGroups: List<String>? = null
) : Profile(), Serializable {

    override val profileURLPath: String
        get() = "/api/v1/instructors/me/"

    fun isParentProfile(): Boolean {
        // True only when the groups list is non-null and holds the exact string Guardian, so a
        // null list gives false.
        return mUserGroups?.contains(GUARDIAN_GROUP) == true
    }

    fun setProfileData(context: Context, serverResponse: InstructorProfileResponse) {
        // Runs first so the base Profile fields are set before the instructor fields are copied.
        super.setProfileData(context, serverResponse)
        mScreenName = serverResponse.screenName
        mUsername = serverResponse.username
        mBiography = serverResponse.biography
        mTitle = serverResponse.title
        mTwitterAlias = serverResponse.twitterAlias
        mLink = serverResponse.link
        mShowProfile = serverResponse.showProfile
        mShowAvatar = serverResponse.showAvatar
        mUserGroups = serverResponse.userGroups
    }

    companion object {
        const val GUARDIAN_GROUP = "Guardian"
    }
}
