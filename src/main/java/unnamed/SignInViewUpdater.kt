/*
 * Refreshes the sign-in area of an activity as a suspendable block. It reads the account's
 * signed-in state, decides on a background dispatcher whether a display name may be shown, loads
 * that name there, and then sets the sign-in button, name text and profile image. invoke builds a
 * fresh copy through create and runs invokeSuspend from stage 0. Each suspension stores signedIn,
 * showName and stage, so the next invokeSuspend call picks up where it stopped. The views are
 * touched only after both background steps have produced a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bravelio.sprk.R
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.util.setFadeView

class SignInViewUpdater(
    @JvmField val activity: BaseActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var signedIn: Boolean = false

    @JvmField
    var showName: Boolean = false

    @JvmField
    var stage: Byte = 0

    /**
     * The scope argument is passed to create, which ignores it. The returned copy starts at stage
     * 0 with the given continuation, so each invoke runs the whole sequence anew.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first
        return (create(scope, second as Continuation<*>) as SignInViewUpdater).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SignInViewUpdater(activity, completion as Continuation<Any?>)
    }

    // Resumable step: stage 0 checks the account, 1 loads the display name, 2 updates the views.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = stage.toInt()
        val activity = activity
        val suspended = COROUTINE_SUSPENDED
        // A failure delivered on resume is rethrown here before any stage logic runs.
        var outcome = result.getOrThrow()
        var nameShown = false
        run loaded@{
            var isSignedIn: Boolean
            if (state != 0) {
                if (state != 1) {
                    // Stage 2 resumes after the name load. Only showName needs restoring, because
                    // outcome already holds the loaded name or null.
                    if (state == 2) {
                        nameShown = showName
                        return@loaded
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                isSignedIn = signedIn
            } else {
                // Read synchronously before any suspension. Its value is saved in signedIn so that
                // stage 1 can restore it.
                isSignedIn = AccountManager.INSTANCE.isSignedInSync(activity)
                val dispatcher = Dispatchers.Default
                // The name is loaded only for an account whose token is still valid.
                val check = suspend { withContext(dispatcher) { isSignedIn && !PrefsManager.isUserTokenExpired(activity) } }
                signedIn = isSignedIn
                stage = 1
                // Runs the check with this object as continuation. A suspended result returns
                // control, and resuming re-enters at stage 1 with the Boolean as result.
                outcome = (check as (Continuation<Any?>) -> Any?)(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            nameShown = outcome as Boolean
            val dispatcher = Dispatchers.Default
            val loadName = nameShown
            // When the token check failed, no lookup happens and the block yields null, which
            // sends stage 2 to the sign-in branch.
            val nameBlock = suspend { withContext(dispatcher) { if (loadName) AccountManager.INSTANCE.getUserNameSync() else null } }
            signedIn = isSignedIn
            showName = nameShown
            stage = 2
            val nameResult = (nameBlock as (Continuation<Any?>) -> Any?)(this)
            if (nameResult === suspended) {
                return suspended
            }
            outcome = nameResult
        }
        // A null or blank name, for example "  ", also falls to the sign-in branch below, even
        // when nameShown is true.
        val displayName = outcome as String?
        val signInButton: View? = activity.findViewById<LinearLayout>(R.id.main_sign_in)
        val nameView: TextView? = activity.findViewById<TextView>(R.id.main_name_sign_in)
        val profileImage: ImageView? = activity.findViewById<ImageView>(R.id.main_profile)
        signInButton?.setBackgroundResource(R.drawable.white_border_button_8)
        if (nameShown && displayName != null && !displayName.isBlank()) {
            if (nameView != null) {
                // Visibility 0 is View.VISIBLE. The fade on the sign-in button plays only when the
                // name view was not visible before this update, so repeated refreshes do not
                // replay it.
                val wasVisible = nameView.visibility == 0
                nameView.setText(displayName)
                nameView.visibility = 0
                if (!wasVisible && signInButton != null) {
                    signInButton.setFadeView(800L)
                }
            }
        } else {
            // Only the signed-out or nameless case resets the profile picture. The named branch
            // leaves whatever image is already set.
            profileImage?.setImageResource(R.drawable.ic_user)
            if (nameView != null) {
                val wasVisible = nameView.visibility == 0
                nameView.setText(activity.getString(R.string.sign_in))
                nameView.visibility = 0
                if (!wasVisible && signInButton != null) {
                    signInButton.setFadeView(800L)
                }
            }
        }
        return Unit
    }
}
