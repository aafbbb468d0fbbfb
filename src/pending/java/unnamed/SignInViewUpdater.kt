package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bravelio.sprk.R
import kotlin.Unit
import kotlinx.coroutines.Dispatchers

class SignInViewUpdater(
    @JvmField val activity: BaseActivity,
    completion: Resumable?
) : CoroutineBlock(2, completion), BinaryBlock {
    @JvmField
    var signedIn: Boolean = false

    @JvmField
    var showName: Boolean = false

    @JvmField
    var stage: Byte = 0

    override fun call(first: Any?, second: Any?): Any? {
        val scope = first as TaskScope
        return (copyFor(second as Resumable, scope) as SignInViewUpdater).step(Unit.VALUE)
    }

    override fun copyFor(completion: Resumable?, value: Any?): Resumable {
        return SignInViewUpdater(activity, completion)
    }

    // Resumable step: stage 0 checks the account, 1 loads the display name, 2 updates the views.
    override fun step(result: Any?): Any? {
        val state = stage.toInt()
        val activity = activity
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome = result
        var nameShown = false
        run loaded@{
            var isSignedIn: Boolean
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        nameShown = showName
                        ResultChecks.throwOnFailure(outcome)
                        return@loaded
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                isSignedIn = signedIn
                ResultChecks.throwOnFailure(outcome)
            } else {
                ResultChecks.throwOnFailure(outcome)
                // The local account check runs first. The background AccountCheckBlock then
                // decides whether a display name is loaded.
                isSignedIn = UserSession.hasAccount(activity)
                val dispatcher = Dispatchers.Default
                val check = AccountCheckBlock(isSignedIn, activity, null)
                signedIn = isSignedIn
                stage = 1
                outcome = CoroutineCalls.runOn(dispatcher, check, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            nameShown = outcome as Boolean
            val dispatcher = Dispatchers.Default
            val nameBlock = DisplayNameBlock(nameShown, null)
            // Both flags are stored before suspending so that stage 2 can restore nameShown on
            // resume.
            signedIn = isSignedIn
            showName = nameShown
            stage = 2
            val nameResult = CoroutineCalls.runOn(dispatcher, nameBlock, this)
            if (nameResult === suspended) {
                return suspended
            }
            outcome = nameResult
        }
        val displayName = outcome as String?
        val signInButton: View? = activity.findViewById<LinearLayout>(R.id.main_sign_in)
        val nameView: TextView? = activity.findViewById<TextView>(R.id.main_name_sign_in)
        val profileImage: ImageView? = activity.findViewById<ImageView>(R.id.main_profile)
        signInButton?.setBackgroundResource(R.drawable.white_border_button_8)
        // The name is shown only when loading was allowed and the name is non-blank. Otherwise the
        // default icon and sign-in text are shown.
        if (nameShown && displayName != null && !TextChecks.isBlank(displayName)) {
            if (nameView != null) {
                // A visibility of 0 means visible. The button animates for 800 ms only when the
                // text becomes newly visible.
                val wasVisible = nameView.visibility == 0
                nameView.setText(displayName)
                nameView.visibility = 0
                if (!wasVisible && signInButton != null) {
                    ViewEffects.animate(signInButton, 800L)
                }
            }
        } else {
            profileImage?.setImageResource(R.drawable.ic_user)
            if (nameView != null) {
                val wasVisible = nameView.visibility == 0
                nameView.setText(activity.getString(R.string.sign_in))
                nameView.visibility = 0
                if (!wasVisible && signInButton != null) {
                    ViewEffects.animate(signInButton, 800L)
                }
            }
        }
        return Unit.VALUE
    }
}
