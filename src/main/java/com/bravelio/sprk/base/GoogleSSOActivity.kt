/*
 * Supplies a base activity that signs users in with Google and reports each outcome through a
 * GoogleSSOSignInListener. onCreate builds the GoogleSignInClient that signInGoogleSSO and
 * signOutGoogleSSO rely on, so those must run after onCreate. Like onCreate, they do nothing when
 * Util.isRunningOnKindleDevice() is true. Sign-in first tries a silent sign-in; if that has no
 * ready result, it starts the interactive sign-in screen, and onActivityResult delivers the answer
 * to the listener kept in the signInListener field. A separate coroutine path requests a Google ID
 * token through CredentialManager, and further helpers show login errors, open MainActivity after
 * a login and check Google Play Services.
 */
package com.bravelio.sprk.base

import android.content.Intent
import android.os.Bundle
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.bravelio.sprk.R
import com.bravelio.sprk.base.models.IPlayServicesResult
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.permissions.PermissionsActivity
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.widget.AlertModal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.security.SecureRandom

/**
 * Base activity for Google Sign-In (SSO)
 */
abstract class GoogleSSOActivity : PermissionsActivity() {

    /**
     * Set only in onCreate, after the device check passes; reading it before then, or after
     * onCreate returned early, throws because the property is lateinit.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    companion object {
        private const val REQUEST_CODE_SIGN_IN: Int = 42
        private const val REQUEST_CODE_PLAY_SERVICES: Int = 43
        /**
         * Number of random bytes drawn for each nonce in generateNonce.
         */
        private const val NONCE_LENGTH_BYTES: Int = 32
    }

    /**
     * Launches a new coroutine on the main dispatcher, so the listener is always called on the
     * main thread. The request asks for a Google ID token tied to the current platform mode's
     * server client id and a fresh nonce. Cancellation maps to onGoogleSSOSignInCancelled, and any
     * other exception maps to onGoogleSSOSignInFailed with its localized message.
     */
    private fun googleLoginCredentialManager(signInListener: GoogleSSOSignInListener) {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val credentialManager = CredentialManager.create(this@GoogleSSOActivity)

                val serverClientId: String = SprkApplication.currentPlatformMode.googleSsoClientId

                // Get GoogleIdOption to get the Google ID Token
                val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
                    .setServerClientId(serverClientId)
                    .setNonce(generateNonce())
                    .build()

                // Create the Credential Manager request
                val request: GetCredentialRequest = GetCredentialRequest.Builder()
                    .addCredentialOption(googleIdOption)
                    .build()


                // The call suspends until the user finishes or dismisses the request; withContext
                // then resumes on the main dispatcher with the response.
                val result = withContext(Dispatchers.IO) {
                    credentialManager.getCredential(
                        context = this@GoogleSSOActivity,
                        request = request
                    )
                }

                val credential = result.credential

                // Only a CustomCredential is handled; any other credential type ends the flow
                // without calling the listener.
                when (credential) {
                    is CustomCredential -> {
                        Timber.i("GoogleSSOActivity Credential found")
                        // If the credential data cannot be parsed, createFrom throws, and the
                        // general Exception catch below reports a failure. The credential's id is
                        // passed in the email slot.
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)

                        signInListener.onGoogleSSOSignedInSuccessfully(
                            googleIdTokenCredential.id,
                            googleIdTokenCredential.displayName,
                            googleIdTokenCredential.givenName,
                            googleIdTokenCredential.familyName,
                            googleIdTokenCredential.idToken
                        )
                    }
                }

            } catch (ce: GetCredentialCancellationException) {
                // This catch must stay ahead of the GetCredentialException catch, because the
                // cancellation type is a subclass of it; swapping them would report user cancels
                // as failures.
                Timber.i("GoogleSSOActivity No credentials available")
                signInListener.onGoogleSSOSignInCancelled()

            } catch (e: GetCredentialException) {
                Timber.e(
                    e,
                    "GoogleSSOActivity Get credential exception Cause: ${e.cause?.message}"
                )
                signInListener.onGoogleSSOSignInFailed(e.localizedMessage)
            } catch (e: Exception) {
                Timber.e(e, "GoogleSSOActivity exception Cause: ${e.cause?.message}")
                signInListener.onGoogleSSOSignInFailed(e.localizedMessage)
            }
        }
    }


    /**
     * Create a random number, also called nonce of a certain length
     */
    private fun generateNonce(): String {
        // Fills NONCE_LENGTH_BYTES random bytes and turns them into a String with the
        // String(ByteArray) constructor, which decodes them in the default charset.
        val secureRandom = SecureRandom()
        val nonceBytes = ByteArray(NONCE_LENGTH_BYTES)
        secureRandom.nextBytes(nonceBytes)
        return String(nonceBytes)
    }


    /**
     * Signs out of Google SSO
     */
    fun signOutGoogleSSO() {

        // Returns without touching googleSignInClient, which onCreate never sets under this same
        // condition.
        if (Util.isRunningOnKindleDevice())
            return

        // The listeners only log, so nothing is reported back to the caller, and this method
        // returns before the task finishes.
        val task = googleSignInClient.signOut()
        task.addOnSuccessListener { Timber.d("signOutGoogleSSO success") }
            .addOnCompleteListener { Timber.d("signOutGoogleSSO complete") }
            .addOnCanceledListener { Timber.w("signOutGoogleSSO canceled") }
            .addOnFailureListener { Timber.w("signOutGoogleSSO failed") }
    }

    /**
     * Carries the caller from googleLoginSignInClient to onActivityResult. It is cleared after a
     * successful result but left in place after a cancel or a failure.
     */
    private var signInListener: GoogleSSOSignInListener? = null


    /**
     *  Initialize the SDK
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.i("googleSsoClientId: ${SprkApplication.currentPlatformMode.googleSsoClientId}")

        // Returning here leaves googleSignInClient uninitialized; each other use of the client
        // repeats this check first.
        if (Util.isRunningOnKindleDevice())
            return

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(SprkApplication.currentPlatformMode.googleSsoClientId)
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient =
            GoogleSignIn.getClient(this, gso)

    }


    /**
     * Signs into Google SSO using the GoogleSignInClient flow
     */
    fun signInGoogleSSO(signInListener: GoogleSSOSignInListener) {

        if (Util.isRunningOnKindleDevice())
            return

        googleLoginSignInClient(signInListener)

    }

    /**
     * Initiate a sign in flow using GoogleSignInClient method
     */
    private fun googleLoginSignInClient(signInListener: GoogleSSOSignInListener) {

        // Stored first so that onActivityResult can reach the caller if the interactive screen is
        // started below.
        this.signInListener = signInListener

        // Use the silent sign-in result if it is already available
        val optionalPendingResult = googleSignInClient.silentSignIn()
        // isSuccessful is read at once, without waiting for the task, so the silent result is used
        // only when the task has already completed successfully; otherwise the interactive sign-in
        // intent is started.
        if (optionalPendingResult.isSuccessful) {
            val result = optionalPendingResult.result
            if (result != null) {
                Timber.i("GoogleSignIn silentSignIn: ${result.displayName}")
                onSignInCompleted(result, signInListener)
                return
            }
        }

        val signInIntent = googleSignInClient.signInIntent
        // The outcome arrives in onActivityResult under REQUEST_CODE_SIGN_IN.
        startActivityForResult(
            signInIntent,
            REQUEST_CODE_SIGN_IN
        )
    }

    /**
     * Maps a GoogleSignInAccount onto the listener's success call. email and idToken are forced
     * non-null with !!, so a null in either throws a NullPointerException instead of reaching the
     * listener.
     */
    private fun onSignInCompleted(
        result: GoogleSignInAccount,
        signInListener: GoogleSSOSignInListener
    ) {

        signInListener.onGoogleSSOSignedInSuccessfully(
            result.email!!,
            result.displayName,
            result.givenName,
            result.familyName,
            result.idToken!!
        )
    }


    /**
     * Shows an error after a failed SSO login and signs out of Google SSO
     */
    fun onSsoLoginError(errorResponse: ServerResponse<*>?) {

        // 43: the user has to sign up first
        if (errorResponse != null && errorResponse.errorCode == 43) {

            // The app name fills the placeholder in the sign-up message.
            val appName = getString(R.string.app_name)
            AlertModal.Builder(this)
                .setTitle(R.string.error)
                .setBody(getString(R.string.you_need_to_sign_up_to_continue, appName))
                .setPositiveButtonText(R.string.sign_up)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveActionListener {
                    // The positive button opens SprkApplication.baseUrl with /account/sign_up
                    // appended.
                    this@GoogleSSOActivity.openLink(
                        supportFragmentManager,
                        SprkApplication.baseUrl + "/account/sign_up"
                    )
                }
                .show(supportFragmentManager)
        } else {
            // Used for any other error code or a null response. It shows the server's
            // errorMessage, or the generic error text when the response or its message is null.
            AlertModal.Builder(this)
                .setTitle(R.string.error)
                .setBody(errorResponse?.errorMessage ?: getString(R.string.error_generic))
                .show(supportFragmentManager)
        }

        // Runs in both branches after the dialog is shown, so a rejected server login also ends
        // the Google session.
        signOutGoogleSSO()
    }

    /**
     * Used after user has logged into the app successfully as	 a student
     */
    fun onStudentLoginSuccess() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
        // activities above it, and finish() takes this login screen off the back stack.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Used after user has logged into the app successfully as	 a instructor
     */
    fun onInstructorLoginSuccess() {
        // Same steps as onStudentLoginSuccess.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }


    /**
     * Checks the availability of Google Play Services and reports the result to the listener
     */
    fun checkForGooglePlayServices(listener: IPlayServicesResult) {

        val googleApi = GoogleApiAvailability.getInstance()
        // The availability check runs on the calling thread; only the listener calls are posted to
        // the UI thread.
        val result: Int = googleApi.isGooglePlayServicesAvailable(this)

        this.runOnUiThread {
            if (result == ConnectionResult.SUCCESS) {
                listener.onPlayServicesUpToDate()
            } else if (googleApi.isUserResolvableError(result)) {
                // For a user-resolvable error, the dialog that starts the fix is handed to the
                // listener to show. A null dialog is treated the same as an unsupported device.
                val dialog = googleApi.getErrorDialog(
                    this,
                    result, REQUEST_CODE_PLAY_SERVICES
                )
                if (dialog != null) {
                    listener.onPlayServicesUpdateAvailable(dialog)
                } else {
                    listener.onPlayServicesNotSupported()
                }
            } else {
                listener.onPlayServicesNotSupported()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are only passed to super.
        if (requestCode == REQUEST_CODE_SIGN_IN) {

            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)

            // An account calls onSignInCompleted and then clears the listener; a null account
            // reports a cancel.
            if (task.isSuccessful) {

                val result = task.result

                Timber.i("GoogleSignIn displayName: ${result?.displayName}")
                if (result == null) {
                    Timber.i("GoogleSignIn failed")
                    signInListener?.onGoogleSSOSignInCancelled()
                } else {
                    signInListener?.let {

                        onSignInCompleted(result, it)
                        signInListener = null
                    }

                }
            } else {
                Timber.e(task.exception, "GoogleSignIn failed")
                val exception = task.exception
                // The SIGN_IN_CANCELLED status reports a cancel. Any other error, including a
                // non-ApiException, reports a failure with its localized message, which may be
                // null. With no stored listener, nothing is reported.
                if (exception is ApiException && exception.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    signInListener?.onGoogleSSOSignInCancelled()
                } else {
                    signInListener?.onGoogleSSOSignInFailed(exception?.localizedMessage)
                }
            }
        }
    }
}
