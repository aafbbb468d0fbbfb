/*
 * Keeps one process-wide account state: the login paths post credentials, store the returned
 * token, then refresh it and fetch the profile. Sign-in status comes from cached counts of stored
 * instructors and students plus a token-expired flag. Background recounts fill these under the
 * instance lock, and resetSignIn clears them after every login attempt. Sign-out clears
 * preferences, the token and stored content, then sends local broadcasts. Registration, deletion
 * and password checks wrap private request blocks in withContext(Dispatchers.IO) or hand callback
 * objects to ThreadManager.
 */
package com.bravelio.sprk.account

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.reflect.TypeToken

import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.LoginProfileResponse
import com.bravelio.sprk.account.model.Profile
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.account.serverresponses.CleverMeResponse
import com.bravelio.sprk.account.serverresponses.ErrorBody
import com.bravelio.sprk.account.serverresponses.GoogleSSOLoginResponse
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse
import com.bravelio.sprk.account.serverresponses.StudentProfileResponse
import com.bravelio.sprk.account.serverresponses.LoginResponse
import com.bravelio.sprk.account.serverresponses.TokenResponse
import com.bravelio.sprk.base.GoogleSSOActivity
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.FastClassLogin
import com.bravelio.sprk.model.FastClassRegistration
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository
import com.bravelio.sprk.repositories.home.HomeRepository
import com.bravelio.sprk.repositories.lessons.LessonRepository
import com.bravelio.sprk.repositories.program.ExploreProgramRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.ThreadManager
import com.bravelio.sprk.util.ThreadPoolType
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError

import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * The single INSTANCE makes this a singleton, and companion functions reach its state through
 * INSTANCE.
 */
enum class AccountManager {
  INSTANCE;

  /**
   * Within this class only updateProfile assigns it, after a successful patch, and isParentProfile
   * reads it.
   */
  internal var _profile: Profile? = null
  var tokenExpired = false
  /**
   * True only after a background recount has stored fresh counts and a fresh token flag;
   * resetSignIn and isSignedIn set it back to false, so the next status query schedules another
   * recount.
   */
  var isUpdated = false
  /**
   * Counts of profiles stored in SprkRepository; numInstructor above zero makes getUserProfileSync
   * pick the instructor over the student.
   */
  internal var numInstructor = 0
  internal var numStudent = 0

  /**
   * Created once with the singleton and shared by loginFastClass and registerUserFastClass, whose
   * responses expose isSuccessful, body(), code() and errorBody().
   */
  private val fastClassApi = FastClassApi.create()

  /**
   * Builds the Clever login body from the access token and the id in Clever's /me reply. Unlike
   * the other credential builders, a JSONException here returns an empty string rather than the
   * partly built JSON.
   */
  private fun getCleverLoginCredentials(cleverToken: String, response: CleverMeResponse): String {
    val credentials = JSONObject()
    try {
      credentials.put("clever_token", cleverToken)
      credentials.put("clever_id", response.id)
    } catch (e: JSONException) {
      Timber.e(e, "Error generating login credentials")
      return ""
    }

    return credentials.toString()
  }

  /**
   * Marks the cache stale and treats the user as signed out (counts 0, token expired) until a
   * background recount sets isUpdated again. Every login path calls this in a finally block, so
   * the counts are rebuilt after the new profile and token are stored, even when the login throws.
   * Recounts count and store under the same lock, so a reset never lands between their stores (which
   * left a partly reset cache marked updated: signed out, though signed in).
   */
  @Synchronized
  fun resetSignIn() {
    isUpdated = false
    numStudent = 0
    numInstructor = 0
    tokenExpired = true
  }

  /**
   * Runs first in each of the four login paths. It clears the stored user token, sets the home
   * repository's last-update mark to 0 and drops all data manipulations before the new login
   * request goes out.
   */
  private fun signOn() {
    val context = SprkApplication.instance
    PrefsManager.clearUserToken(context)
    PrefsManager.setLastServerUpdate(HomeRepository.UPDATE_KEY, 0)
    ContentManager.INSTANCE.clearAllDataManipulations()
  }

  /**
   * Builds the block that refreshUserToken runs on IO: a basic-auth GET of /api/v1/token/. A null
   * context throws at the !! when the block runs, not when it is built.
   */
  private fun refreshUserTokenResponseBlock(context: Context?): suspend CoroutineScope.() -> ServerResponse<TokenResponse?> = {
    ServerManager.INSTANCE.getWithBasicAuth(context!!, SprkApplication.baseUrl + "/api/v1/token/", null, TokenResponseType().type)
  }

  /**
   * All three nullable arguments are forced non-null when the block runs. It calls the
   * fetchProfile overload that takes the profile first, which is not the private one below.
   */
  private fun fetchProfileBlock(profile: Profile?, context: Context?, isInitialLogin: Boolean, accountManager: AccountManager?, showToast: Boolean): suspend CoroutineScope.() -> ServerResponse<*> = {
    accountManager!!.fetchProfile(profile!!, context!!, isInitialLogin, showToast)
  }

  /**
   * Runs fetchProfileBlock on Dispatchers.IO; refreshUserToken checks the response it returns for
   * success.
   */
  private suspend fun <T : Profile?> fetchProfile(context: Context, isInitialLogin: Boolean, showToast: Boolean, profile: T): ServerResponse<*> {
    return withContext(Dispatchers.IO, fetchProfileBlock(profile, context, isInitialLogin, this, showToast))
  }

  /**
   * Posts the password body to /api/v1/password-verify/; verifyPassword runs this on IO and turns
   * any exception into null.
   */
  private fun verifyPasswordBlock(context: Context?, password: String): suspend CoroutineScope.() -> ServerResponse<String?> = {
    ServerManager.INSTANCE.post(context!!,
        SprkApplication.baseUrl + "/api/v1/password-verify/",
        null, getVerifyPasswordCredentials(context, password),
        VerifyPasswordResponseType().type)
  }

  /**
   * A JSONException is only logged, so the JSON built so far is still returned.
   */
  private fun getVerifyPasswordCredentials(context: Context?, password: String): String {
    val credentials = JSONObject()
    try {
      credentials.put("password", password)
    } catch (e: JSONException) {
      Timber.e(e, "Error generating login credentials")
    }
    return credentials.toString()
  }

  /**
   * Forwards to the loginCleverSSOPortal overload that also takes the AccountManager; the public
   * two-argument loginCleverSSOPortal runs this block on IO.
   */
  private fun loginCleverSSOPortalBlock(token: String, accountManager: AccountManager, showToast: Boolean): suspend CoroutineScope.() -> ServerResponse<*> = {
    accountManager.loginCleverSSOPortal(token, accountManager, showToast)
  }

  /**
   * DELETE of /api/v1/account/ with the reply parsed as Any, so callers can read only status and
   * error fields, not a typed body.
   */
  private fun deleteAccountBlock(context: Context?): suspend CoroutineScope.() -> ServerResponse<*> = {
    ServerManager.INSTANCE.delete<Any>(context!!, SprkApplication.baseUrl + "/api/v1/account/", null, object : TypeToken<Any>() {}.type)
  }

  /**
   * Parent Google sign-up posts to /api/v1/oauth/signup/ and parses the reply with the instructor
   * profile response type.
   */
  private fun registerParentGoogleSSOBlock(username: String, emailAddress: String, googleSSOOauthToken: String, context: Context?): suspend CoroutineScope.() -> ServerResponse<Profile?> = {
    ServerManager.INSTANCE.post(context!!,
        SprkApplication.baseUrl + "/api/v1/oauth/signup/",
        null,
        getRegisterParentGoogleSSOCredentials(emailAddress, username, googleSSOOauthToken),
        InstructorProfileResponseType().type)
  }

  /**
   * Instructor Google sign-up posts the same kind of body plus first and last name to its own
   * endpoint, with the same response type as the parent path.
   */
  private fun registerInstructorGoogleSSOBlock(username: String, emailAddress: String, firstName: String, lastName: String, googleSSOOauthToken: String, context: Context?): suspend CoroutineScope.() -> ServerResponse<Profile?> = {
    ServerManager.INSTANCE.post(context!!,
        SprkApplication.baseUrl + "/api/v1/oauth/instructor/signup/",
        null,
        getRegisterInstructorGoogleSSOCredentials(emailAddress, username, firstName, lastName, googleSSOOauthToken),
        InstructorProfileResponseType().type)
  }

  /**
   * The username is sent under "screenname", and "channel" is always "google" next to the OAuth
   * token; a JSONException is logged and the partial JSON returned.
   */
  private fun getRegisterParentGoogleSSOCredentials(emailAddress: String, username: String, googleSSOOauthToken: String): String {
    val credentials = JSONObject()
    try {
      credentials.put("email", emailAddress)
      credentials.put("screenname", username)
      credentials.put("channel", "google")
      credentials.put("token", googleSSOOauthToken)
    } catch (e: JSONException) {
      Timber.e(e, "Error generating login credentials")
    }

    return credentials.toString()
  }

  /**
   * Same fields as the parent body plus "first_name" and "last_name".
   */
  private fun getRegisterInstructorGoogleSSOCredentials(
      emailAddress: String,
      username: String,
      firstName: String,
      lastName: String,
      googleSSOOauthToken: String): String {
    val credentials = JSONObject()
    try {
      credentials.put("email", emailAddress)
      credentials.put("screenname", username)
      credentials.put("first_name", firstName)
      credentials.put("last_name", lastName)
      credentials.put("channel", "google")
      credentials.put("token", googleSSOOauthToken)
    } catch (e: JSONException) {
      Timber.e(e, "Error generating login credentials")
    }

    return credentials.toString()
  }

  /**
   * Student Google sign-up uses its own endpoint and the RegisterStudentGoogleSsoResponseType
   * parser rather than the instructor one.
   */
  private fun registerStudentGoogleSSOBlock(firstName: String, birthdate: DateTime, username: String, emailAddress: String, guardianAddress: String, googleSSOOauthToken: String, context: Context?): suspend CoroutineScope.() -> ServerResponse<Profile?> = {
    ServerManager.INSTANCE.post(context!!,
        SprkApplication.baseUrl + "/api/v1/oauth/student/signup/",
        null,
        getRegisterStudentGoogleSSOCredentials(firstName, birthdate, username, emailAddress, guardianAddress, googleSSOOauthToken),
        RegisterStudentGoogleSsoResponseType().type)
  }

  /**
   * The birthdate goes through getFormattedDateString, so the server gets a year-month-day string
   * with no time part; the guardian address is sent as "guardian_email".
   */
  private fun getRegisterStudentGoogleSSOCredentials(firstName: String, birthdate: DateTime, username: String, emailAddress: String, guardianAddress: String, googleSSOOauthToken: String): String {
    val credentials = JSONObject()
    try {
      credentials.put("first_name", firstName)
      credentials.put("date_of_birth", getFormattedDateString(birthdate.toDate()))
      credentials.put("screenname", username)
      credentials.put("email", emailAddress)
      credentials.put("guardian_email", guardianAddress)
      credentials.put("channel", "google")
      credentials.put("token", googleSSOOauthToken)
    } catch (e: JSONException) {
      Timber.e(e, "Error generating login credentials")
    }

    return credentials.toString()
  }

  // Deletes the user's account; returns null if the request throws.
  suspend fun deleteAccount(context: Context?): ServerResponse<*>? {
    // Any Exception, including the !! on a null context inside the block, becomes null, so callers
    // must handle null apart from an unsuccessful response.
    return try {
      withContext(Dispatchers.IO, deleteAccountBlock(context))
    } catch (e: Exception) {
      null
    }
  }

  // Retrieves the instructor's profile in the background.
  fun getInstructorProfile(callback: (Instructor?) -> Unit) {
    // Hands this instance and the callback to InstructorProfileAction on the OFFLINE pool and
    // returns at once.
    ThreadManager.runInBackground(ThreadPoolType.OFFLINE, InstructorProfileAction(this, callback))
  }

  // Retrieves the instructor's profile from the sprkRepository singleton and returns the result
  // synchronously.
  fun getInstructorProfileSync(): Instructor? {
    // Takes the first stored instructor; returns null when none is stored.
    return SprkRepository.getInstructors().firstOrNull()
  }

  // Retrieves the student's profile in the background.
  fun getStudentProfile(callback: (Student?) -> Unit) {
    ThreadManager.runInBackground(ThreadPoolType.OFFLINE, StudentProfileAction(this, callback))
  }

  // Retrieves the student's profile from the Sprk Repository and returns the result synchronously.
  fun getStudentProfileSync(): Student? {
    // Takes the first stored student; returns null when none is stored.
    return SprkRepository.getStudents().firstOrNull()
  }

  /**
   * Sends the changed names (null = unchanged) to the signed-in profile's URL; the profile the
   * server answers with is stored. Without a stored profile nothing is sent (401).
   */
  suspend fun updateProfile(c: Context, firstName: String?, lastName: String?, username: String?): ServerResponse<*> = withContext(Dispatchers.IO) {
    // Only non-null arguments become fields, so passing null keeps the server value. With all
    // three null the body is "{}" and the patch is still sent.
    val body = JSONObject()
    firstName?.let { body.put("first_name", it) }
    lastName?.let { body.put("last_name", it) }
    username?.let { body.put("username", it) }
    // The instructor is checked first, so when both kinds are stored only the instructor is
    // patched.
    val instructor = getInstructorProfileSync()
    val student = getStudentProfileSync()
    if (instructor != null) {
      // The target URL is the base URL plus the profile's own path, so each profile patches its
      // own resource.
      val response = ServerManager.INSTANCE.patch<InstructorProfileResponse>(c, SprkApplication.baseUrl + instructor.profileURLPath, null, body.toString(), null, InstructorProfileResponseType().type)
      if (response.isSuccessful) {
        // Only on success is the server's reply copied into the profile, saved and made current; a
        // failed response is returned untouched with nothing stored.
        instructor.setProfileData(c, response.data as InstructorProfileResponse)
        SprkRepository.saveProfile(instructor)
        _profile = instructor
      }
      response
    } else if (student != null) {
      val response = ServerManager.INSTANCE.patch<StudentProfileResponse>(c, SprkApplication.baseUrl + student.profileURLPath, null, body.toString(), null, StudentProfileResponseType().type)
      if (response.isSuccessful) {
        student.setProfileData(c, response.data as StudentProfileResponse)
        SprkRepository.saveProfile(student)
        _profile = student
      }
      response
    } else {
      // Built locally with no request, so callers see the same 401 shape as a rejected patch.
      ServerResponse<Any>(401, null)
    }
  }

  /**
   * The field is copied to a local so the smart cast to Instructor holds. Anything else, including
   * a Student or null, counts as a parent profile.
   */
  fun isParentProfile(): Boolean {
    val profile = _profile
    return if (profile is Instructor) {
      profile.isParentProfile()
    } else {
      true
    }
  }

  // Gets the current user's name.
  suspend fun getUserName(): String? {
    // Prefers the student's name over the instructor's screen name, on the IO dispatcher; null
    // when neither is stored or both names are null.
    return withContext(Dispatchers.IO) {
      val studentProfile = getStudentProfileSync()
      studentProfile?.mName ?: getInstructorProfileSync()?.mScreenName
    }
  }

  // Gets the current user's name and returns the result synchronously.
  fun getUserNameSync(): String? {
    // Same student-first order as getUserName, but on the calling thread.
    val studentProfile = getStudentProfileSync()
    return if (null != studentProfile) {
      studentProfile.mName
    } else {
      val instructorProfile = getInstructorProfileSync()
      instructorProfile?.mScreenName
    }
  }

  // Get the current user's profile object synchronously, pulled from the repository.
  fun getUserProfileSync(): Profile? {
    val accountManager = INSTANCE

    // isSignedInSync answers from the cached counts and only schedules a recount. Just after
    // resetSignIn both counts are 0, so this returns null until the recount has run.
    return if (accountManager.isSignedInSync(SprkApplication.instance)) {
      // A stored instructor wins; otherwise the first stored student is returned, which may still
      // be null.
      if (accountManager.numInstructor > 0) {
        accountManager.getInstructorProfileSync()
      } else {
        accountManager.getStudentProfileSync()
      }
    } else {
      null
    }
  }

  fun isInstructorSync(): Boolean {
    // When the cache is stale this only schedules a recount and answers at once from the current
    // numInstructor, which may be 0 from a reset.
    if (!isUpdated) {
      ThreadManager.runInBackground(ThreadPoolType.OFFLINE,
          {
            // Inside the lambda, this is the AccountManager, so the recount takes the same monitor
            // as @Synchronized resetSignIn and both counts, the flag and isUpdated are stored
            // together.
            synchronized(this) {
            numInstructor = SprkRepository.countInstructorsSync()
            numStudent = SprkRepository.countStudentsSync()
            tokenExpired = PrefsManager.isUserTokenExpired(SprkApplication.instance, true)
            isUpdated = true
            }
          })
    }
    return numInstructor > 0
  }

  /**
   * The callback gets signed-in, is-instructor and token-expired, in that order. With a fresh
   * cache it runs right away on the calling thread. Otherwise SignInStatusAction computes the
   * values on the OFFLINE pool.
   */
  fun isSignedIn(callback: (Boolean, Boolean, Boolean) -> Unit) {
    if (isUpdated) {
      // Signed in needs at least one stored profile and an unexpired token: numInstructor 0,
      // numStudent 1 and tokenExpired false give (true, false, false).
      callback((numInstructor > 0 || numStudent > 0) && !tokenExpired, numInstructor > 0, tokenExpired)
      // Clearing the flag after one cached answer makes the next query recount rather than reuse
      // these values.
      isUpdated = false
    } else {
      ThreadManager.runInBackground(ThreadPoolType.OFFLINE,
          SignInStatusAction(this, callback))
    }
  }

  // Determines if the user is signed in.
  fun isSignedInSync(c: Context): Boolean {
    // Same recount as isInstructorSync, except the token expiry is read with the given context;
    // the returned value is the cached one, not the scheduled result.
    if (!isUpdated) {
      ThreadManager.runInBackground(ThreadPoolType.OFFLINE,
          {
            synchronized(this) {
            numInstructor = SprkRepository.countInstructorsSync()
            numStudent = SprkRepository.countStudentsSync()
            tokenExpired = PrefsManager.isUserTokenExpired(c, true)
            isUpdated = true
            }
          })
    }
    return (numInstructor > 0 || numStudent > 0) && !tokenExpired
  }

  fun isStudentSync(): Boolean {
    // Schedules the shared recount when stale and returns the current student count test without
    // waiting.
    if (!isUpdated) {
      ThreadManager.runInBackground(ThreadPoolType.OFFLINE,
          {
            synchronized(this) {
            numInstructor = SprkRepository.countInstructorsSync()
            numStudent = SprkRepository.countStudentsSync()
            tokenExpired = PrefsManager.isUserTokenExpired(SprkApplication.instance, true)
            isUpdated = true
            }
          })
    }
    return numStudent > 0
  }

  // Logs the user in.
  suspend fun login(c: Context, username: String, password: String, showToast: Boolean): ServerResponse<*> {
    // The outer finally runs resetSignIn whether withContext returns or throws, so every password
    // login ends with a stale cache that the next status query recounts.
    try {
      return withContext(Dispatchers.IO) {
        signOn()
        val credentials = JSONObject()
        // The username argument is sent under the "email" key.
        try {
          credentials.put("email", username)
          credentials.put("password", password)
        } catch (e: JSONException) {
          Timber.e(e, "Error generating login credentials")
        }

        val loginResponse = ServerManager.INSTANCE.post<LoginResponse>(c,
            SprkApplication.baseUrl + "/api/v1/login/",
            null, credentials.toString(),
            object : TypeToken<LoginResponse>() {}.type)

        if (loginResponse.isSuccessful) {
          val loginData = loginResponse.data as LoginResponse
          // Only an INSTRUCTOR profile type builds an Instructor; any other type, including null,
          // builds a Student.
          val profileIsInstructor = loginData.profileType == LoginResponse.ProfileType.INSTRUCTOR

          val profile: Profile = if (profileIsInstructor) {
            Instructor()
          } else {
            Student()
          }

          // The login token is stored with expiry Date(0) and the instructor flag.
          // refreshUserToken reads that flag back and stores the refreshed key with the server's
          // expiration; with no token, nothing is stored here.
          loginData.token?.let {
            PrefsManager.setUserTokenSync(c, it, Date(0),
                profileIsInstructor)
          }

          // The empty profile object is passed in, and on success that same instance is returned
          // as the response data in place of the refresh result.
          var returnData: ServerResponse<*> = refreshUserToken(c, true, showToast, profile, true)
          if (returnData.isSuccessful) {
            SprkRepository.deleteAllSamplePrograms()
            returnData = ServerResponse<Profile>(
                returnData.httpCode, profile)
          }
          // Guest preferences are reset after the refresh whether it succeeded or failed, but not
          // when the login request itself fails.
          PrefsManager.resetUserPreferences(c, GUEST)
          return@withContext returnData
        }
        return@withContext loginResponse
      }
    } finally {
      resetSignIn()
    }
  }

  suspend fun loginCleverSSO(c: Context, cleverAccessToken: String, showToast: Boolean): ServerResponse<*> {
    return withContext(Dispatchers.IO) {
      signOn()

      // Asks Clever's /me endpoint with the access token as bearer; its reply decides the profile
      // class and supplies the id for the backend login.
      val cleverTokenMeResponse = ServerManager.INSTANCE.getWithBearerToken<CleverMeResponse>(
          c,
          "https://api.clever.com/v2.0/me",
          null,
          cleverAccessToken,
          object : TypeToken<CleverMeResponse>() {}.type)
      // Runs after the /me request whatever its outcome, and again in the finally below once the
      // backend steps finish.
      resetSignIn()

      try {
        if (cleverTokenMeResponse.isSuccessful) {
          val cleverMeResponse = cleverTokenMeResponse.data as CleverMeResponse

          val profileClass = cleverMeResponse.getTypeClass()
          // With no profile class, the successful /me response is returned unchanged and no
          // backend login is made.
          if (profileClass == null) {
            return@withContext cleverTokenMeResponse
          } else {
            val profile: Profile
            try {
              // The profile is made through its no-argument constructor. Access and instantiation
              // errors become a -1 response; other reflective exceptions propagate.
              profile = profileClass.getDeclaredConstructor().newInstance() as Profile
            } catch (e: IllegalAccessException) {
              Timber.e(e, "Error logging in")
              return@withContext ServerResponse<Profile>(
                  c,
                  -1,
                  WorkbenchServerError(0))
            } catch (e: InstantiationException) {
              Timber.e(e, "Error logging in")
              return@withContext ServerResponse<Profile>(
                  c,
                  -1,
                  WorkbenchServerError(0))
            }

            val loginResponse = ServerManager.INSTANCE.post<LoginResponse>(c,
                SprkApplication.baseUrl + "/api/v1/clever/login/",
                null, getCleverLoginCredentials(cleverAccessToken, cleverMeResponse),
                object : TypeToken<LoginResponse>() {}.type)

            if (loginResponse.isSuccessful) {
              val loginData = loginResponse.data as LoginResponse

              // The instructor flag comes from the profile class itself, not from a type field in
              // the login reply.
              loginData.token?.let {
                PrefsManager.setUserTokenSync(c, it, Date(0),
                    profileClass == Instructor::class.java)
              }

              var dataResponse = refreshUserToken(c, true, showToast, profile, true)
              if (dataResponse.isSuccessful) {
                SprkRepository.deleteAllSamplePrograms()

                if (profile is Student) {
                  dataResponse = dataResponse as ServerResponse<*>

                  val mName = (dataResponse.data as Student).mName
                  // The student's name keys the per-user preferences: if none exist on the device
                  // for it, the guest preferences are copied in first. A null name uses the empty
                  // key.
                  if (!PrefsManager.userHasPreferencesOnDevice(c, mName ?: ""))
                    PrefsManager.copyGuestPreferencesToUser(c, mName ?: "")
                  PrefsManager.resetUserPreferences(c, GUEST)

                  // The HTTP code is taken from the backend login response, not the refresh, and
                  // the third LoginProfileResponse argument is false here but true in the Google
                  // path.
                  return@withContext ServerResponse(loginResponse.httpCode,
                      LoginProfileResponse(
                          dataResponse.data as Student,
                          loginData.privacyPolicyAccepted,
                          false))
                } else {
                  // Any non-Student profile is read as an Instructor, with the screen name as the
                  // preference key.
                  val mScreenName = (dataResponse.data as Instructor).mScreenName
                  if (!PrefsManager.userHasPreferencesOnDevice(c, mScreenName ?: ""))
                    PrefsManager.copyGuestPreferencesToUser(c, mScreenName ?: "")
                  PrefsManager.resetUserPreferences(c, GUEST)

                  return@withContext ServerResponse(loginResponse.httpCode,
                      LoginProfileResponse(
                          dataResponse.data as Instructor,
                          loginData.privacyPolicyAccepted,
                          false))
                }
              } else {
                return@withContext dataResponse
              }
            } else {
              return@withContext loginResponse
            }
          }
        }
        // Reached only when the /me request fails, returning Clever's own error response.
        return@withContext cleverTokenMeResponse
      } finally {
        resetSignIn()
      }
    }
  }

  suspend fun loginCleverSSOPortal(accessToken: String, showToast: Boolean): ServerResponse<*> {
    return withContext(Dispatchers.IO, loginCleverSSOPortalBlock(accessToken, this, showToast))
  }

  /**
   * Fast Class login goes through fastClassApi instead of ServerManager, so failures and
   * exceptions are mapped here rather than by ServerManager.
   */
  suspend fun loginFastClass(c: Context, classCode: String, firstName: String, lastName: String, showToast: Boolean): ServerResponse<*> {
    return withContext(Dispatchers.IO) {
      signOn()
      try {
        try {
          val loginResponse = fastClassApi.loginFastClassAsync(classCode, FastClassLogin(firstName, lastName))

          if (loginResponse.isSuccessful) {
            val loginData = loginResponse.body()
            // Only kind "instructor" builds an Instructor; a null body or any other kind builds a
            // Student.
            val profileIsInstructor = loginData?.kind == "instructor"

            val profile: Profile = if (profileIsInstructor) {
              Instructor()
            } else {
              Student()
            }

            loginData?.token?.let { PrefsManager.setUserTokenSync(c, it, Date(0), profileIsInstructor) }

            // Unlike the other login paths, syncProgramsAfterwards is false, so no program sync
            // starts after the profile loads.
            var returnData: ServerResponse<*> = refreshUserToken(c, true, showToast, profile, false)
            if (returnData.isSuccessful) {
              SprkRepository.deleteAllSamplePrograms()
              returnData = ServerResponse<Profile>(returnData.httpCode, profile)
            }
            PrefsManager.resetUserPreferences(c, GUEST)
            return@withContext returnData
          } else {
            // Every unsuccessful Fast Class reply becomes the same 500 response with error 31,
            // whatever status the server sent.
            return@withContext ServerResponse<Int>(c, 500,
                WorkbenchServerError(31))
          }
        } catch (e: SocketTimeoutException) {
          Timber.e("Retrofit Error: " + e.message)
          throw IllegalStateException(e.message ?: "socket timeout")
        } catch (e: Throwable) {
          Timber.e("Retrofit Error: " + e.message)
          throw IllegalStateException(e.message ?: "general error")
        }
      } finally {
        resetSignIn()
      }
    }
  }

  suspend fun loginGoogleSSO(c: Context, googleIdToken: String, showToast: Boolean): ServerResponse<*> {

    return withContext(Dispatchers.IO) {
      signOn()

      val credentials = JSONObject()
      try {
        credentials.put("channel", "google")
        credentials.put("token", googleIdToken)
      } catch (e: JSONException) {
        Timber.e(e, "Error generating login credentials")
      }

      // Unlike the password path, this request runs before the try, so only the steps after it are
      // followed by the finally reset.
      val loginResponse = ServerManager.INSTANCE.post<GoogleSSOLoginResponse>(c,
          SprkApplication.baseUrl + "/api/v1/oauth/login/",
          null, credentials.toString(),
          object : TypeToken<GoogleSSOLoginResponse>() {}.type)

      try {
        if (loginResponse.isSuccessful) {
          val loginData = loginResponse.data as GoogleSSOLoginResponse
          // The Google reply's profile type is compared with LoginResponse's INSTRUCTOR value;
          // anything else builds a Student.
          val profileIsInstructor = loginData.profileType == LoginResponse.ProfileType.INSTRUCTOR

          val profile: Profile = if (profileIsInstructor) {
            Instructor()
          } else {
            Student()
          }

          loginData.token?.let { PrefsManager.setUserTokenSync(c, it, Date(0), profileIsInstructor) }

          val dataResponse = refreshUserToken(c, true, showToast, profile, true)

          var returnData: ServerResponse<*>
          if (dataResponse.isSuccessful) {
            returnData = dataResponse
            SprkRepository.deleteAllSamplePrograms()
            // On success the caller gets the profile wrapped in LoginProfileResponse with the
            // privacy-policy flag and true as the third argument.
            returnData = ServerResponse(
                returnData.httpCode, LoginProfileResponse(profile,
                loginData.privacyPolicyAccepted,
                true))
          } else {
            returnData = dataResponse
          }

          // As in the password login, guest preferences are reset after either refresh outcome.
          PrefsManager.resetUserPreferences(c, GUEST)
          return@withContext returnData
        }
        return@withContext loginResponse
      } finally {
        resetSignIn()
      }
    }
  }

  // Logout synchronously
  // keepDirtyPrograms and keepSensorData are passed on to ContentManager.clearAllUserProgramsSync.
  fun signOutSync(c: Context, keepDirtyPrograms: Boolean = false, keepSensorData: Boolean = false) {
    // A Google SSO activity also signs out of Google before the local state is cleared.
    if (c is GoogleSSOActivity) {
      c.signOutGoogleSSO()
    }

    PrefsManager.resetUserPreferences(c, GUEST)
    PrefsManager.clearUserToken(c)
    PrefsManager.clearClassCode(c)
    PrefsManager.clearLastServerUpdate()
    // The sign-in cache is cleared before content deletion, so status queries made during the
    // clean-up already report signed out.
    resetSignIn()

    // Pending deletes are carried out before the user's programs are cleared.
    ContentManager.INSTANCE.executePendingDeletesSync(c, false)
    ContentManager.INSTANCE.clearProgramClipboardItems()
    ContentManager.INSTANCE.deleteSavedProfileSync()
    ContentManager.INSTANCE.clearClassList()
    // Default arguments clear everything; refreshUserToken passes keepDirtyPrograms as true when
    // it signs out on a credential error.
    ContentManager.INSTANCE.clearAllUserProgramsSync(keepDirtyPrograms, keepSensorData)
    SprkRepository.deleteAllSamplePrograms()
    ExploreProgramRepository.removeAllExplorePrograms()
    SprkRepository.deleteAllChallenges()
    ContentManager.INSTANCE.updateChallengeMetadata(null, -1)
    LessonRepository.clearAllLessons()
    AssignmentsRepository.clearAllAssignments()
    ContentManager.INSTANCE.clearAllDataManipulations()

    // Both broadcasts go out only after all stores are cleared, and LocalBroadcastManager delivers
    // them only inside this process.
    val logoutIntent = Intent(INTENT_PROFILE_REFRESHED)
    LocalBroadcastManager.getInstance(c).sendBroadcast(logoutIntent)

    val challengesIntent = Intent(ContentManager.INTENT_CHALLENGES_UPDATED)
    LocalBroadcastManager.getInstance(c).sendBroadcast(challengesIntent)
  }

  /**
   * Exchanges the stored token for a fresh key, then loads the profile. Both login and sign-up
   * callers rely on the finally reset, which runs here and again in their own finally blocks.
   */
  suspend fun <T : Profile?> refreshUserToken(context: Context, isInitialLogin: Boolean, showToast: Boolean, profile: T, syncProgramsAfterwards: Boolean): ServerResponse<*> {
    try {
      // Read before the request because the new key is stored with the same instructor flag the
      // login saved.
      val tokenIsInstructor = PrefsManager.isSavedTokenForAnInstructor(context)

      val tokenResponse = withContext(Dispatchers.IO, refreshUserTokenResponseBlock(context))
      if (tokenResponse.isSuccessful) {
        val data = tokenResponse.data as TokenResponse
        Timber.d("refreshUserToken success " + data.expirationDate)
        PrefsManager.setUserTokenSync(context, data.key, data.expirationDate, tokenIsInstructor)
      } else {
        Timber.w("refreshUserToken failed errorCode: ${tokenResponse.errorCode} errorMessage: ${tokenResponse.errorMessage}")
        // A credential error signs the user out, keeping dirty programs: errorCode 401 gives
        // isCredentialError true, then signOutSync(context, true, false), then an error response
        // with the token reply's HTTP code.
        if (isCredentialError(tokenResponse)) {
          signOutSync(context, true, false)
        }
        // Other token failures return the error without signing out.
        return ServerResponse<Any>(context, tokenResponse.httpCode,
            WorkbenchServerError(tokenResponse.errorCode))
      }

      val response = fetchProfile(context, isInitialLogin, showToast, profile)
      if (response.isSuccessful) {
        if (syncProgramsAfterwards) {
          // The MY_PROGRAMS manipulation, or null when there is none, is passed to the program
          // sync as its server string.
          val dataManipulation = ContentManager.INSTANCE.getDataManipulations(DataManipulationType.MY_PROGRAMS)
          ProgramRepository.start(dataManipulation?.toServerString(), false, null)
        }
        return response
      } else {
        // This error is built from the profile response.
        return ServerResponse<Any>(context, response.httpCode,
            WorkbenchServerError(response.errorCode))
      }
    } finally {
      resetSignIn()
    }
  }

  /**
   * Sign-up for a Fast Class student; the server's first error code is turned into the app's own
   * error responses.
   */
  suspend fun registerUserFastClass(c: Context, classCode: String, firstName: String, lastName: String, collision: Boolean, showToast: Boolean): ServerResponse<*> = withContext(Dispatchers.IO) {
    try {
      val response = fastClassApi.registerUserFastClassAsync(classCode, FastClassRegistration(firstName, lastName, collision))

      @Suppress("CanBeVal")
      var resp: ServerResponse<*>

      resp = if (response.isSuccessful) {
        // On success the raw status code and body pass straight through.
        ServerResponse(response.code(), response.body())
      } else {
        //OK we have an error
        val errorBody = Util.buildGson().fromJson<ErrorBody>(response.errorBody()?.string(), object : TypeToken<ErrorBody>() {}.type)
        // Only the first error is checked: code 45 gives 400 with error 1115, code 1801 gives 400
        // with error 1116, and any other code or an empty error list gives 500 with error 31.
        when {
          errorBody.errors.firstOrNull()?.code == 45 ->
              ServerResponse<Any>(c, 400, WorkbenchServerError(1115))
          errorBody.errors.firstOrNull()?.code == 1801 ->
              ServerResponse<Any>(c, 400, WorkbenchServerError(1116))
          //catchall unknown error
          else -> ServerResponse<Any>(c, 500, WorkbenchServerError(31))
        }
      }
      return@withContext resp
    } catch (e: Throwable) {
      Timber.e("Retrofit Error: " + e.message)
      throw IllegalStateException(e.message ?: "general error")
    } finally {
      resetSignIn()
    }
  }

  suspend fun verifyPassword(context: Context?, password: String): ServerResponse<*>? {
    return try {
      // Runs verifyPasswordBlock on IO; any Exception gives null, not an error response.
      withContext(Dispatchers.IO, verifyPasswordBlock(context, password))
    } catch (e: Exception) {
      null
    }
  }

  companion object {
    /**
     * Broadcast by signOutSync once sign-out has cleared all stores.
     */
    const val INTENT_PROFILE_REFRESHED = "com.bravelio.sprk.INTENT_PROFILE_REFRESHED"
    const val INTENT_VERIFY_PASSWORD = "com.bravelio.sprk.INTENT_VERIFY_PASSWORD"
    /**
     * Preference owner for the signed-out state and the identifier returned when no signed-in name
     * is found.
     */
    const val GUEST = "GUEST"

    @JvmStatic
    fun isCredentialError(serverResponse: ServerResponse<*>?): Boolean {
      return listOf(31,
          401,
          403,
          32,
          63)
          .contains(serverResponse?.errorCode)
    }

    // accepts privacy policy
    fun acceptPrivacyPolicy(context: Context, isStudent: Boolean, successCallback: (() -> Unit)? = null, errorCallback: ((ServerResponse<*>) -> Unit)? = null) {
      // No pool type is given, so the call uses runInBackground's default pool.
      ThreadManager.runInBackground(task = AcceptPrivacyPolicyCallback(isStudent, context, successCallback, errorCallback))
    }

    // Format date time to yyyy-MM-dd
    fun getFormattedDateString(date: Date): String {
      // A new formatter per call means no SimpleDateFormat is shared between threads, and
      // Locale.US keeps the digits ASCII.
      return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }

    // Builds the access URL to retrieve a clever OAuth token.
    @JvmStatic
    val cleverSignInUrl: String
      get() = String.format("https://clever.com/oauth/authorize?response_type=token&client_id=%s&redirect_uri=%s%s",
          SprkApplication.currentPlatformMode.cleverClientId, "clever-CLEVER_CLIENT_ID://oauth", SprkApplication.currentPlatformMode.cleverDistrictId)

    // Gets the URL for forgot password.
    @JvmStatic
    val forgotPasswordUrl: String
      get() = SprkApplication.baseUrl + "/account/forgot_password/"

    // Gets the current user's identifier.
    @JvmStatic
    fun getUserIdentifier(c: Context, callback: (String) -> Unit) {
      // Hands the work to GetUserIdentifierCallback on the OFFLINE pool and returns at once.
      ThreadManager.runInBackground(ThreadPoolType.OFFLINE, GetUserIdentifierCallback(c, callback))
    }

    // Gets the current user's identifier, and returns the result synchronously.
    fun getUserIdentifierSync(c: Context): String {
      val accountManager = INSTANCE
      // These may only schedule a recount and answer from cached counts, while token expiry is
      // read fresh from preferences just below.
      val isInstructor = accountManager.isInstructorSync()
      val isStudent = accountManager.isStudentSync()
      val tokenExpired = PrefsManager.isUserTokenExpired(c, true)
      try {
        // Instructor wins over student. An expired token, no stored profile or a null name gives
        // GUEST; for example, a student whose name is null is identified as GUEST.
        if (!tokenExpired && isInstructor) {
          val profile = accountManager.getInstructorProfileSync()
          if (null != profile) {
            return profile.mScreenName ?: GUEST
          }
        } else if (!tokenExpired && isStudent) {
          val profile = accountManager.getStudentProfileSync()
          if (null != profile) {
            return profile.mName ?: GUEST
          }
        }
      } catch (e: Exception) {
      }
      return GUEST
    }

    // Registers a new instructor
    suspend fun registerInstructorGoogleSSO(context: Context?, firstName: String, lastName: String,
                                            username: String, emailAddress: String, googleSSOOauthToken: String) =
        withContext(Dispatchers.IO, INSTANCE.registerInstructorGoogleSSOBlock(username, emailAddress, firstName, lastName, googleSSOOauthToken, context))

    // Registers a new instructor
    fun registerInstructorWithPassword(context: Context, firstName: String, lastName: String,
                                       username: String, emailAddress: String, password: String,
                                       signature: String, school: String,
                                       registerForNewsletter: Boolean,
                                       errorCallback: ((ServerResponse<*>) -> Unit)?,
                                       successCallback: () -> Unit) {
      // Runs RegisterInstructorWithPasswordCallback on the default pool; the success and error
      // callbacks are passed to it unchanged.
      ThreadManager.runInBackground(
          task = RegisterInstructorWithPasswordCallback(username, emailAddress, password, registerForNewsletter, firstName, lastName, signature, school, context, successCallback, errorCallback))
    }

    // Registers a new parent
    fun registerParent(context: Context, firstName: String, lastName: String,
                       emailAddress: String, username: String, password: String,
                       signature: String, registerForNewsletter: Boolean,
                       errorCallback: ((ServerResponse<*>) -> Unit)?,
                       successCallback: () -> Unit) {
      // Runs RegisterParentCallback on the default pool with the caller's callbacks.
      ThreadManager.runInBackground(
          task = RegisterParentCallback(username, emailAddress, firstName, lastName, password,
              registerForNewsletter, signature, context, successCallback,
              errorCallback))
    }

    /**
     * Parent Google sign-up on IO; exceptions reach the caller, as in the instructor version.
     */
    suspend fun registerParentGoogleSSO(context: Context?, username: String,
                                        emailAddress: String, googleSSOOauthToken: String) =
        withContext(Dispatchers.IO, INSTANCE.registerParentGoogleSSOBlock(username, emailAddress, googleSSOOauthToken, context))

    // Registers a new student
    fun registerStudent(context: Context, firstName: String, username: String,
                        emailAddress: String, password: String,
                        birthdate: DateTime, isAgeOfConsent: Boolean,
                        registerForNewsletter: Boolean,
                        errorCallback: ((ServerResponse<*>) -> Unit)?,
                        successCallback: () -> Unit) {
      // Runs RegisterStudentCallback on the default pool, passing along the consent flag and
      // birthdate.
      ThreadManager.runInBackground(
          task = RegisterStudentCallback(firstName, birthdate, username, isAgeOfConsent,
              emailAddress, password, registerForNewsletter, context,
              successCallback, errorCallback))
    }

    /**
     * Student Google sign-up on IO; the guardian address goes into the request body as
     * "guardian_email".
     */
    suspend fun registerStudentGoogleSSO(context: Context?, firstName: String, username: String,
                                         emailAddress: String, googleSSOOauthToken: String,
                                         birthdate: DateTime, guardianAddress: String) =
        withContext(Dispatchers.IO, INSTANCE.registerStudentGoogleSSOBlock(firstName, birthdate, username, emailAddress, guardianAddress, googleSSOOauthToken, context))
  }

  /**
   * Starts from a sign-in status check, passing UpdateProfileCallback as the callback; this
   * overload does not patch anything itself.
   */
  fun <T : Profile> updateProfile(c: Context, updateFailedListener: (() -> Unit)?, updateSuccessListener: ((T) -> Unit)?) {
    INSTANCE.isSignedIn(UpdateProfileCallback(updateFailedListener, c, updateSuccessListener, this))
  }
}
