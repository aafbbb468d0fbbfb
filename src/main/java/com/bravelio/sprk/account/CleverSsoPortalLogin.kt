/*
 * Logs a user in from an SSO portal access token: it stores the token with a one-hour expiry,
 * calls the v1 token endpoint to learn the account type, builds an empty profile of that type by
 * reflection, and has refreshUserToken fill it. On success it clears synced program entries of the
 * MY request type, copies guest preferences to the user when the user has none on this device,
 * resets the guest preferences, and wraps the profile with the token's privacy-policy flag. Every
 * failure along the way returns its ServerResponse to the caller.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.LoginProfileResponse
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.account.serverresponses.TokenResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError
import timber.log.Timber
import java.time.ZonedDateTime
import java.util.Date

suspend fun AccountManager.loginCleverSSOPortal(accessToken: String, manager: AccountManager,
                                                showToast: Boolean): ServerResponse<*> {
    SprkApplication.instance.let { ctx ->
        val now = ZonedDateTime.now().plusHours(1)

        // The expiry is one hour from now, for example a call at 10:00 stores 11:00; the token is
        // saved before the token request below is made.
        PrefsManager.setUserTokenSync(ctx, accessToken, Date.from(now.toInstant()), false)
        val tokenResponse: ServerResponse<TokenResponse> = ServerManager.INSTANCE.get<TokenResponse>(ctx, "${SprkApplication.baseUrl}/api/v1/token/", null, null,
                object : TypeToken<TokenResponse>() {}.type)

        // If we failed to get the user token, then return the error to the caller.
        if (!tokenResponse.isSuccessful()) {
            return tokenResponse
        }

        // Our call succeeded and we have a token, so get the user and profile info
        val response = tokenResponse.data as TokenResponse
        val profile = try {
            // The class from typeClass() must have a no-argument constructor; if either of the two
            // caught reflective errors occurs, the method returns a response with code -1.
            response.typeClass().getDeclaredConstructor().newInstance()
        } catch (e: IllegalAccessException) {
            Timber.e(e, "Error logging in")
            return ServerResponse<Any>(ctx, -1, WorkbenchServerError(0))
        } catch (e: InstantiationException) {
            Timber.e(e, "Error logging in")
            return ServerResponse<Any>(ctx, -1, WorkbenchServerError(0))
        }
        // The freshly built profile is passed in to be filled, and the branch below casts
        // delta.data according to the profile's class.
        val delta = manager.refreshUserToken(ctx, true, showToast, profile, true)
        if (delta.isSuccessful()) {

            SprkRepository.deleteSyncedByRequestType(ProgramRequestType.MY)

            // Any profile that is not a Student takes the instructor branch, which expects
            // delta.data to be an Instructor.
            return if (profile is Student) {
                val student = delta.data as Student
                // Student preferences are keyed by mName, while instructors use mScreenName.
                if (!PrefsManager.userHasPreferencesOnDevice(ctx, student.mName ?: "")) {
                    PrefsManager.copyGuestPreferencesToUser(ctx, student.mName ?: "")
                }
                // The guest reset comes after the copy, so the copy still reads the guest values.
                PrefsManager.resetUserPreferences(ctx, "GUEST")
                ServerResponse(delta.httpCode,
                        LoginProfileResponse(student, response.privacyPolicyAccepted, false))

            } else {
                val instructor = delta.data as Instructor
                if (!PrefsManager.userHasPreferencesOnDevice(ctx, instructor.mScreenName ?: "")) {
                    PrefsManager.copyGuestPreferencesToUser(ctx, instructor.mScreenName ?: "")
                }
                PrefsManager.resetUserPreferences(ctx, "GUEST")
                ServerResponse(delta.httpCode,
                        LoginProfileResponse(instructor, response.privacyPolicyAccepted, false))
            }
        }

        // If we got an unsuccessful response from the server, then we need to return that to the caller
        return delta
    }

}
