/*
 * Extends Profile with class, grade, guardian and user-group fields, and reads a student's
 * permissions from group names. setProfileData fills the shared Profile fields first, then the
 * student ones, from a StudentProfileResponse. canPostComments and canUploadPublicly test
 * mUserGroups for the exact group strings in the companion object, so a null list grants nothing.
 */
package com.bravelio.sprk.account.model

import android.content.Context
import android.text.TextUtils

import com.bravelio.sprk.account.serverresponses.ProfileResponse
import com.bravelio.sprk.account.serverresponses.StudentProfileResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.PrefsManager

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy cover only these constructor properties, not the
 * inherited Profile fields such as cwistId or mEmail.
 */
data class Student(
    var id: Long? = 0,
    var mActive: Boolean? = false,
    var mClassId: Int? = 0,
    var mClassName: String? = null,
    var mGender: String? = "0",
    var mGrade: String? = null,
    var guardianEmail: String? = null,
    var mIsAdult: Boolean? = false,
    var mName: String? = null,
    var mUserGroups: List<String>? = null,
    var mUsername: String? = null
) : Profile(), Serializable {

    companion object {
        const val PUBLIC_UPLOAD_USER_GROUP = "Public creators"
        const val POST_COMMENTS_USER_GROUP = "Post comments"
        const val FAST_CLASS_STUDENT_GROUP = "Fast class student"
    }

    override val profileURLPath: String get() = "/api/v1/students/me/"

    fun canPostComments(): Boolean {
        // Check for a comment role
        return mUserGroups?.let { userGroups ->
            if(userGroups.isNotEmpty()){
                // An empty list returns false here, the same answer contains would give.
                return userGroups.contains(POST_COMMENTS_USER_GROUP)
            }
            return false
        } ?: false
    }

    fun canUploadPublicly(): Boolean {
        // Check for an upload role
        PrefsManager.getUserMode(SprkApplication.instance)

        // Either group is enough: groups ["Fast class student"] allow public upload.
        return (mUserGroups?.contains(PUBLIC_UPLOAD_USER_GROUP)
                ?: false) || (mUserGroups?.contains(FAST_CLASS_STUDENT_GROUP)
                ?: false)
    }

    fun isParentAccountAGuardian(): Boolean{
        return !TextUtils.isEmpty(guardianEmail)
    }

    fun setProfileData(context: Context, serverResponse: StudentProfileResponse) {
        // The cast selects the base overload; without it, this call would resolve to this same
        // method and recurse.
        setProfileData(context, serverResponse as ProfileResponse)
        mName = serverResponse.name
        mUsername = serverResponse.username
        mActive = serverResponse.active
        mGender = serverResponse.gender.toString()
        mClassName = serverResponse.className
        mClassId = serverResponse.classId
        mGrade = serverResponse.grade
        mIsAdult = serverResponse.isAdult
        guardianEmail = serverResponse.guardianEmail
        mUserGroups = serverResponse.userGroups
    }
}
