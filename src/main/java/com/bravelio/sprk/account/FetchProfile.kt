/*
 * Fetches a profile from the server and, when the request succeeds, makes it the current profile.
 * An Instructor is parsed as InstructorProfileResponse; any other profile is parsed as
 * StudentProfileResponse and cast to Student. Both success paths copy guest preferences on first
 * login, save the profile to SprkRepository, set _profile and then broadcast
 * INTENT_PROFILE_REFRESHED. Both failure paths sign out on a credential error and return the error
 * code wrapped in a WorkbenchServerError.
 */
package com.bravelio.sprk.account

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.Profile
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse
import com.bravelio.sprk.account.serverresponses.StudentProfileResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError
import com.bravelio.sprk.util.showToast

/**
 * Shows a toast, so callers post this to the main looper rather than calling it from the fetching
 * coroutine.
 */
private fun showWelcomeBackToast(context: Context, username: String?) {
    val welcomeBackMessage = context.getString(R.string.welcome_back_user, username)
    context.showToast(welcomeBackMessage)
}

/**
 * Returns the filled profile with the server's HTTP code on success. isInitialLogin gates the
 * guest preference copy and, for instructors only, the welcome toast, which showToast can still
 * suppress.
 */
internal suspend fun AccountManager.fetchProfile(profile: Profile, c: Context, isInitialLogin: Boolean, showToast: Boolean): ServerResponse<Profile> {

    if (profile is Instructor) {
        val profileResponse = ServerManager.INSTANCE.get<InstructorProfileResponse>(c, SprkApplication.baseUrl + profile.profileURLPath, null,
                object : TypeToken<InstructorProfileResponse>() {}.type)
        return if (profileResponse.isSuccessful) {
            profile.setProfileData(c, profileResponse.data)
            // Guest preferences are copied only when this screen name has none stored on the
            // device yet, so an existing user's settings are kept; a null screen name is keyed as
            // an empty string.
            if (isInitialLogin && !PrefsManager.userHasPreferencesOnDevice(c, profile.mScreenName ?: "")) {
                PrefsManager.copyGuestPreferencesToUser(c, profile.mScreenName ?: "")
            }
            SprkRepository.saveProfile(profile)
            // The repository and _profile are both updated before the broadcast, so receivers that
            // reload the profile see the new data.
            _profile = profile
            val userProfileIntent = Intent("com.bravelio.sprk.INTENT_PROFILE_REFRESHED")
            LocalBroadcastManager.getInstance(c).sendBroadcast(userProfileIntent)
            if (isInitialLogin) {
                // the welcome back toast is only shown on initial login
                val username = if (isStudentSync()) {
                    // The greeting uses the first stored student or instructor, chosen by
                    // isStudentSync(), not the profile fetched here; an empty list gives null, and
                    // the toast is skipped.
                    val students = SprkRepository.getStudents()
                    if (isNotEmpty(students)) students[0].mUsername else null
                } else {
                    val instructors = SprkRepository.getInstructors()
                    if (isNotEmpty(instructors)) instructors[0].mUsername else null
                }
                if (showToast && !TextUtils.isEmpty(username)) {
                    // Posted to the main looper so the toast is shown on the UI thread, whatever
                    // thread this coroutine runs on.
                    Handler(Looper.getMainLooper()).post { showWelcomeBackToast(c, username) }
                }
            }
            ServerResponse(profileResponse.httpCode, profile)
        } else {
            // Only a credential error signs the user out; other failures leave the session in
            // place.
            if (AccountManager.isCredentialError(profileResponse)) {
                signOutSync(c)
            }
            ServerResponse(c, profileResponse.httpCode, WorkbenchServerError(profileResponse.errorCode))
        }

    } else {

        // Any profile that is not an Instructor goes through this branch, so it must be a Student
        // or the cast below throws.
        val profileResponse = ServerManager.INSTANCE.get<StudentProfileResponse>(c, SprkApplication.baseUrl + profile.profileURLPath, null,
                object : TypeToken<StudentProfileResponse>() {}.type)
        return if (profileResponse.isSuccessful) {
            (profile as Student).setProfileData(c, profileResponse.data)
            // Students key preferences by mUsername, where instructors use mScreenName; this
            // branch shows no welcome toast.
            if (isInitialLogin && !PrefsManager.userHasPreferencesOnDevice(c, profile.mUsername ?: "")) {
                PrefsManager.copyGuestPreferencesToUser(c, profile.mUsername ?: "")
            }
            SprkRepository.saveProfile(profile)
            _profile = profile
            val userProfileIntent = Intent("com.bravelio.sprk.INTENT_PROFILE_REFRESHED")
            LocalBroadcastManager.getInstance(c).sendBroadcast(userProfileIntent)
            ServerResponse(profileResponse.httpCode, profile)
        } else {
            if (AccountManager.isCredentialError(profileResponse)) {
                signOutSync(c)
            }
            ServerResponse(c, profileResponse.httpCode, WorkbenchServerError(profileResponse.errorCode))
        }

    }
}
