/*
 * Builds the shared sign-up screen that concrete fragments specialise by supplying the layout,
 * field lookups, account flags, registration call and analytics event. onViewCreated wires text
 * watchers on the username, email, password and confirm-password fields. Each watcher reports a
 * field position code to onValidateFieldInput and recomputes the continue button's enabled state
 * from validateButtonContinue. The password watcher also drives a four-bar strength meter through
 * checkStrongPassword and setColorStrongPassword. A continue click shows a please-wait dialog and
 * passes trimmed input to registerAccount, and the subclass then calls onSignUpSuccess or
 * onSignUpError, which dismiss that dialog and either navigate to verification or show an alert.
 */
package com.bravelio.sprk.ui.landing

import android.os.Bundle
import com.bravelio.sprk.util.isDarkMode
import com.bravelio.sprk.util.setFadeView
import com.bravelio.sprk.util.setSpannableText
import com.bravelio.sprk.util.showPleaseWaitDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.OnSingleClickListener
import java.util.function.BiConsumer

/**
 * Subclasses must provide every abstract view lookup. The field references are only filled in
 * onViewCreated, so the success and error callbacks assume the view was created first.
 */
abstract class SignUpFragment : BaseLandingFragment() {
    private var mUsernameWrapper: TextInputLayout? = null
    /**
     * Found by the continue_signup_button id, so it stays null if a subclass layout lacks that id.
     */
    var mContinueSignupButton: Button? = null
    private var mEmailWrapper: TextInputLayout? = null
    private var mPasswordWrapper: TextInputLayout? = null
    private var mConfirmPasswordWrapper: TextInputLayout? = null
    /**
     * Container holding the four meter bars (length1 to length4) and the tv_weak_password title.
     */
    private var mStrongPassword: ConstraintLayout? = null
    /**
     * Set on each valid continue click and dismissed by onSignUpSuccess or onSignUpError; outside
     * code can read it but not replace it.
     */
    var progressDialog: PleaseWaitDialogFragment? = null
        private set

    /**
     * Layout resource inflated by onCreateView, letting each subclass use its own form.
     */
    abstract val contentViewResId: Int

    /**
     * Passing false leaves attaching the view to the fragment manager, as fragments require.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(contentViewResId, container, false)
    }

    /**
     * Lights the first pos bars in the colour for that level and leaves the rest outlined, then
     * shows message as the title. For example, pos 3 fills bars 1 to 3 with the okay colour and
     * keeps bar 4 neutral; 0 or any value outside 1 to 4 leaves all four neutral.
     */
    private fun setColorStrongPassword(pos: Int, message: Int) {
        val length1 = mStrongPassword?.findViewById<View>(R.id.length1)
        val length2 = mStrongPassword?.findViewById<View>(R.id.length2)
        val length3 = mStrongPassword?.findViewById<View>(R.id.length3)
        val length4 = mStrongPassword?.findViewById<View>(R.id.length4)
        // Every bar is reset first because the meter is redrawn on each keystroke; without this,
        // bars lit by a longer password would stay lit after characters are deleted.
        length1?.setBackgroundResource(R.drawable.blue_border_button)
        length2?.setBackgroundResource(R.drawable.blue_border_button)
        length3?.setBackgroundResource(R.drawable.blue_border_button)
        length4?.setBackgroundResource(R.drawable.blue_border_button)
        // context is null once the fragment is detached, and then the tint is simply not applied.
        length1?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_border) }
        length2?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_border) }
        length3?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_border) }
        length4?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_border) }
        when (pos) {
            1 -> {
                length1?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length1?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_too_short) }
            }
            2 -> {
                length1?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length1?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_weak) }
                length2?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length2?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_weak) }
            }
            3 -> {
                length1?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length1?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_okay) }
                length2?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length2?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_okay) }
                length3?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length3?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_okay) }
            }
            4 -> {
                length1?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length1?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_good) }
                length2?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length2?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_good) }
                length3?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length3?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_good) }
                length4?.setBackgroundResource(R.drawable.blue_background_rounded_corners)
                length4?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.color_pass_good) }
            }
            else -> {
            }
        }
        val title = mStrongPassword?.findViewById<TextView>(R.id.tv_weak_password)
        title?.text = getString(message)
        // Fades the title in each time the level is redrawn.
        title?.let { it.setFadeView() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These flags let the layout draw behind the status and navigation bars.
        view.findViewById<View>(R.id.main_layout).systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        mContinueSignupButton = view.findViewById(R.id.continue_signup_button)
        // The lookups may return null, and every later use goes through ?., so a layout without a
        // given field just skips its watcher and hint.
        mUsernameWrapper = getUsernameWrapper(view)
        mEmailWrapper = getEmailWrapper(view)
        mPasswordWrapper = getPasswordWrapper(view)
        mConfirmPasswordWrapper = getConfirmPasswordWrapper(view)
        mStrongPassword = getStrongPassword(view)
        val continueButton = getContinueButton(view)
        mUsernameWrapper?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                // 3 is POSITION_USER_NAME.
                onValidateFieldInput(3)
                continueButton.isEnabled = validateButtonContinue()

                // Return if there is no '@' sign.
                val indexOfAtSign = value.indexOf("@")
                if (indexOfAtSign == -1) {
                    return
                }
                // Deleting from the Editable fires afterTextChanged again, so each pass removes
                // one '@'. A pasted "a@b@c" becomes "ab@c" and then "abc" over two callbacks, each
                // of which also re-runs validation.
                s.delete(indexOfAtSign, indexOfAtSign + 1)
            }
        })
        mPasswordWrapper?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val password = s.toString()
                // 5 is POSITION_PASSWORD; the strength meter uses the raw text, so spaces count
                // toward its length.
                onValidateFieldInput(5)
                continueButton.isEnabled = validateButtonContinue()
                checkStrongPassword(password) { pos, message -> setColorStrongPassword(pos, message) }
            }
        })
        mEmailWrapper?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // 4 is POSITION_EMAIL.
                onValidateFieldInput(4)
                continueButton.isEnabled = validateButtonContinue()
            }
        })
        mConfirmPasswordWrapper?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Confirm-password (6) is validated both before the change, while the field still
                // holds its old text, and after it.
                onValidateFieldInput(6)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                onValidateFieldInput(6)
                continueButton.isEnabled = validateButtonContinue()
            }
        })
        // Puts the meter in its neutral state with the length hint before anything is typed.
        setColorStrongPassword(0, R.string.password_length)
        continueButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // performClick from the keyboard Done action reaches this listener even when the
                // button is disabled, so this check is what blocks an invalid submission.
                if (!validateButtonContinue())
                    return
                progressDialog = childFragmentManager.showPleaseWaitDialog()
                // The predicate trims spaces and control characters from both ends of username and
                // email. The password is passed untrimmed, so leading or trailing spaces are kept.
                val username = mUsernameWrapper?.editText?.text.toString().trim { it <= ' ' }
                val email = mEmailWrapper?.editText?.text.toString().trim { it <= ' ' }
                val password = mPasswordWrapper?.editText?.text.toString()

                // Newsletter subscription is always false here. The subclass must finish by
                // calling onSignUpSuccess or onSignUpError, or the please-wait dialog stays up.
                registerAccount(
                        username,
                        email,
                        password,
                        false)
            }
        })
        // By default this is the confirm-password field, the last input on the form.
        val bottomInputField = getBottomEditText(view)
        if (bottomInputField != null) {
            bottomInputField.setOnEditorActionListener { _, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    // Refreshes the enabled state before simulating the click, which repeats the
                    // validation guard in the click listener.
                    continueButton.isEnabled = validateButtonContinue()
                    continueButton.performClick()
                }
                // Returning false leaves the action unconsumed, so the system still applies its
                // default IME handling.
                false
            }
        }
        // Runs once per view creation, so each required hint gets its marker appended exactly once
        // to the layout's text.
        updateHintText(view)

        val description1 = view.findViewById<TextView>(R.id.terms_of_use_text)
        description1?.apply {
            val fullTextDescription = getString(R.string.sign_up_terms_of_use_details)
            this.setSpannableText(fullTextDescription,
                                         R.color.sprk_blue,
                                         true)
        }
        val description2 = view.findViewById<TextView>(R.id.privacy_policy_text)
        description2?.apply {
            val fullTextDescription = getString(R.string.sign_up_privacy_policy_details)
            this.setSpannableText(fullTextDescription,
                                         R.color.sprk_blue,
                                         true)
        }
    }

    /**
     * Marks required fields by appending "*" to their hints; confirm-password gets "**". The name,
     * signature and school fields are optional in the layout, looked up by id and skipped when
     * absent.
     */
    private fun updateHintText(view: View) {
        mUsernameWrapper?.apply {
            hint = "$hint*"
        }
        mEmailWrapper?.apply {
            hint = "$hint*"
        }
        mPasswordWrapper?.apply {
            hint = "$hint*"
        }
        mConfirmPasswordWrapper?.apply {
            hint = "$hint**"
        }
        val mFirstNameWrapper = view.findViewById<TextInputLayout>(R.id.first_name_wrapper)
        if (mFirstNameWrapper != null) {
            mFirstNameWrapper.hint = "${mFirstNameWrapper.hint}*"
        }

        val mLastNameWrapper = view.findViewById<TextInputLayout>(R.id.last_name_wrapper)
        if (mLastNameWrapper != null) {
            mLastNameWrapper.hint = "${mLastNameWrapper.hint}*"
        }

        val mSignatureWrapper = view.findViewById<TextInputLayout>(R.id.signature_wrapper)
        if (mSignatureWrapper != null) {
            mSignatureWrapper.hint = "${mSignatureWrapper.hint}*"
        }

        val mSchoolWrapper = view.findViewById<TextInputLayout>(R.id.school_name_wrapper)
        if (mSchoolWrapper != null) {
            mSchoolWrapper.hint = "${mSchoolWrapper.hint}*"
        }
    }

    override fun onResume() {
        super.onResume()

        // Picks the back icon variant that matches the current theme each time the screen comes to
        // the front.
        if (context.isDarkMode()) {
            (activity as? MainLandingActivity)?.setBackIcon(R.drawable.ic_back)
        } else {
            (activity as? MainLandingActivity)?.setBackIcon(R.drawable.ic_back_black)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainLandingActivity)?.setBackIcon(R.drawable.ic_back)
    }

    /**
     * Gates both the button's enabled state and the click itself. This default accepts everything,
     * so subclasses override it to apply real field rules.
     */
    open fun validateButtonContinue(): Boolean {
        return true
    }

    abstract fun registerAccount(username: String, email: String, password: String, subscribeToNewsletter: Boolean)

    /**
     * The dialog is dismissed first, then credentials are bundled for the verification screen.
     * Instructor accounts use the email text as the username and others use the username field.
     * The email key is added only when non-empty, and the analytics event is sent only after
     * navigation is requested.
     */
    fun onSignUpSuccess() {
        progressDialog?.dismiss()
        val bundle = Bundle()
        val username = if (isInstructorAccount) {
            mEmailWrapper?.editText?.text.toString()
        } else {
            mUsernameWrapper?.editText?.text.toString()
        }
        bundle.putString("key-username", username)
        val password = mPasswordWrapper?.editText?.text.toString()
        bundle.putString("key-password", password)
        val email = mEmailWrapper?.editText?.text.toString()
        if (!TextUtils.isEmpty(email)) {
            bundle.putString("key-email-address", email)
        }
        bundle.putBoolean("key-is-instructor", isInstructorAccount)
        bundle.putBoolean("key-is-adult", isAgeOfConsent)

        navController.navigate(R.id.verifyAccountFragment, bundle, null)
        sendSuccessAnalyticsEvent()
    }

    /**
     * The dialog is dismissed before the isAdded check, so it closes even when the fragment has
     * left the screen and no alert can be shown. Code 33 gets the email-taken title, 45 the
     * username-taken title, and any other code the generic error title. All three show the
     * server's message as the body.
     */
    fun onSignUpError(response: ServerResponse<*>) {
        progressDialog?.dismiss()
        if (!isAdded) {
            return
        }
        when (response.errorCode) {
            33 -> AlertModal.Builder(activity).setTitle(R.string.email_taken)
                    .setBody(response.errorMessage).show(parentFragmentManager)
            45 -> AlertModal.Builder(activity).setTitle(R.string.username_taken)
                    .setBody(response.errorMessage).show(parentFragmentManager)
            else -> AlertModal.Builder(activity).setTitle(R.string.error)
                    .setBody(response.errorMessage).show(parentFragmentManager)
        }
    }

    /**
     * Must be non-null: the watchers, editor action and click handling all use it without null
     * checks.
     */
    abstract fun getContinueButton(contentView: View): Button

    abstract fun getUsernameWrapper(contentView: View): TextInputLayout?

    abstract fun getEmailWrapper(contentView: View): TextInputLayout?

    abstract fun getPasswordWrapper(contentView: View): TextInputLayout?

    abstract fun getConfirmPasswordWrapper(contentView: View): TextInputLayout?

    abstract fun getStrongPassword(contentView: View): ConstraintLayout?

    open fun getBottomEditText(contentView: View): EditText? {
        // Returns null before onViewCreated has set the confirm-password wrapper.
        return mConfirmPasswordWrapper?.editText
    }

    /**
     * Receives one of the POSITION_* codes for the field being edited; this default does nothing.
     */
    open fun onValidateFieldInput(positionValidate: Int = 0) {}

    abstract fun sendSuccessAnalyticsEvent()

    /**
     * Passed to the verification screen as key-is-adult.
     */
    abstract val isAgeOfConsent: Boolean

    /**
     * Chooses whether onSignUpSuccess sends the email or the username as key-username.
     */
    abstract val isInstructorAccount: Boolean

    companion object {
        val TAG = SignUpFragment::class.java.name

        /**
         * Field codes passed to onValidateFieldInput; the watchers here send 3 to 6 as literals,
         * so those values must not be renumbered.
         */
        const val POSITION_NONE = 0
        const val POSITION_FIRST_NAME = 1
        const val POSITION_LAST_NAME = 2
        const val POSITION_USER_NAME = 3
        const val POSITION_EMAIL = 4
        const val POSITION_PASSWORD = 5
        const val POSITION_CONFIRM_PASSWORD = 6
        const val POSITION_SCHOOL_NAME = 7
        const val POSITION_SIGNATURE = 8

        /**
         * for checking the strong password, here and on the screens of unnamed.SignUpFragmentBase
         */
        @JvmStatic
        fun checkStrongPassword(password: String, show: BiConsumer<Int, Int>) {
            // Length bands: under 8 is too short (1 bar), 8–9 weak (2), 10–11 okay (3), 12 or more
            // good (4). A 10-character password lights three bars. An empty password returns the
            // meter to its neutral state with the length hint.
            if (password.isEmpty()) {
                show.accept(0, R.string.password_length)
            } else if (password.length < 8) {
                show.accept(1, R.string.password_too_short)
            } else if (password.length <= 9) {
                show.accept(2, R.string.password_weak)
            } else if (password.length <= 11) {
                show.accept(3, R.string.password_okay)
            } else {
                show.accept(4, R.string.password_good)
            }
        }
    }
}
