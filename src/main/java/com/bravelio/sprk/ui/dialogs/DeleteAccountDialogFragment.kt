/*
 * Runs account deletion as a dialog of up to three steps: an intro screen, a password check and a
 * final confirmation. Taps on Ok move stepDelete forward and call AccountViewModel to verify the
 * password or delete the account. Those results come back as local broadcasts, which
 * verifyPasswordReceiver turns into the next step, an inline error, a logout or an alert.
 * updateInfoOptionalFirmware redraws the title, body, visible inputs and button for a step. The
 * step and bypass flag survive recreation through saved state, and the receiver is registered in
 * onResume and unregistered in onPause.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.BroadcastReceiver
import com.bravelio.sprk.util.dismissKeyboard
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.setFadeView
import com.bravelio.sprk.util.showPleaseWaitDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.account.viewmodels.AccountViewModel
import com.bravelio.sprk.base.GoogleSSOActivity
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.databinding.DialogDeleteAccountBinding
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.NumberUtils
import com.bravelio.sprk.widget.AlertModal
import timber.log.Timber

class DeleteAccountDialogFragment : DialogFragment() {
    companion object {
        @JvmField
        val TAG: String = DeleteAccountDialogFragment::class.java.name
        /**
         * Values held by stepDelete: 1 is the intro screen, 2 asks for the password, 3 is the
         * final confirmation that triggers deletion.
         */
        const val STEP_DELETE_1: Int = 1
        const val STEP_DELETE_2: Int = 2
        const val STEP_DELETE_3: Int = 3
        /**
         * Extra keys read by verifyPasswordReceiver; whether DELETE_ACCOUNT_STATUS is present
         * decides if a broadcast is a deletion result or a password-check result.
         */
        const val VERIFY_PASSWORD_MESSAGE = "verify-password-message"
        const val VERIFY_PASSWORD_STATUS = "verify-password-status"
        const val DELETE_ACCOUNT_MESSAGE = "delete-account-message"
        const val DELETE_ACCOUNT_STATUS = "delete-account-status"
        private const val ARG_BYPASS_STEP = "arg-bypass-step"
        private const val ARG_TITLE = "arg-title"
        private const val ARG_DESCRIPTION = "arg-description"
        private const val ARG_DELETE_CLEVER = "arg-delete-clever"
        private const val STATE_STEP_DELETE = "state-step-delete"
        private const val STATE_BYPASS_STEP = "state-bypass-step"

        @JvmStatic
        @JvmOverloads
        fun show(fm: FragmentManager, byPassStep: Boolean = false, title: String? = "", description: String? = "", isDeleteClever: Boolean = false): DeleteAccountDialogFragment {
            // Values go both into the arguments bundle and straight into the fields; onCreate
            // reads them back from the arguments, so a fragment recreated by the system gets the
            // same setup. A null title or description becomes "", which updateInfoOptionalFirmware
            // replaces with default strings.
            val bundle = Bundle()
            bundle.putBoolean(ARG_BYPASS_STEP, byPassStep)
            bundle.putString(ARG_TITLE, title ?: "")
            bundle.putString(ARG_DESCRIPTION, description ?: "")
            bundle.putBoolean(ARG_DELETE_CLEVER, isDeleteClever)
            val dialog = DeleteAccountDialogFragment()
            dialog.isDeleteClever = isDeleteClever
            dialog.byPassStep = byPassStep
            dialog.title = title ?: ""
            dialog.description = description ?: ""
            dialog.arguments = bundle
            dialog.show(fm, TAG)
            return dialog
        }
    }

    private var binding: DialogDeleteAccountBinding? = null
    private var progressDialog: PleaseWaitDialogFragment? = null
    /**
     * Starts at 1; the code shown only ever sets it to 1, 2 or 3.
     */
    private var stepDelete = 1
    private var title: String = ""
    private var description: String = ""
    private var byPassStep: Boolean = false
    /**
     * Stays 0 until onViewCreated reads it from resources, so the length check in step 2 relies on
     * that having run.
     */
    private var minPasswordCharacters = 0
    /**
     * When true, Ok only dismisses and Cancel is hidden, so no deletion call is made.
     */
    private var isDeleteClever = false

    /**
     * Scoped to the activity, so the same AccountViewModel is shared with the host; the first
     * access must happen while attached, because requireActivity throws otherwise.
     */
    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
    }

    override fun getTheme(): Int {
        return AppResources.style.RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read first and saved state second, so a byPassStep already consumed (set
        // to false on the Ok tap) stays false after recreation instead of reverting to the
        // argument value.
        arguments?.let {
            isDeleteClever = it.getBoolean(ARG_DELETE_CLEVER, isDeleteClever)
            byPassStep = it.getBoolean(ARG_BYPASS_STEP, byPassStep)
            title = it.getString(ARG_TITLE) ?: title
            description = it.getString(ARG_DESCRIPTION) ?: description
        }
        savedInstanceState?.let {
            stepDelete = it.getInt(STATE_STEP_DELETE, stepDelete)
            byPassStep = it.getBoolean(STATE_BYPASS_STEP, byPassStep)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_STEP_DELETE, stepDelete)
        outState.putBoolean(STATE_BYPASS_STEP, byPassStep)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the dialog window exists by now; only the width is computed, and the
        // height stays WRAP_CONTENT.
        setHeightPercent(0.5f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        getDialog()?.run {
            if (retainInstance)
                setDismissMessage(null)
        }
        super.onDestroyView()
        // Cleared after super so later callbacks that go through binding?. do nothing instead of
        // touching a destroyed view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The binding may already be null if the view was destroyed first; then the keyboard is
        // left alone.
        binding?.inputPasswordWrapper?.let {
            it.dismissKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // Pairs with the registration in onResume; broadcasts sent while paused are not
            // delivered to this dialog.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(verifyPasswordReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is BaseActivity) {
            // Gives a BaseActivity host a reference to this dialog.
            activity.setDialogFromActivity(this)
        }

        activity?.let {
            val filter = IntentFilter("com.bravelio.sprk.INTENT_VERIFY_PASSWORD")
            LocalBroadcastManager.getInstance(it).registerReceiver(verifyPasswordReceiver, filter)
        }
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)
        minPasswordCharacters =
            resources.getInteger(AppResources.integer.min_password_characters)
        binding?.optionalCancel?.setOnClickListener {
            binding?.inputPasswordWrapper?.let {
                it.dismissKeyboard()
            }
            dismiss()
        }

        binding?.inputPasswordWrapper?.setError(null)

        // Redraws the screen for the current step, so after recreation at step 2 or 3 the matching
        // text and inputs come back; step 1 uses the caller's title and description.
        if (stepDelete == 1) {
            updateInfoOptionalFirmware(title, description)
        } else if (stepDelete == STEP_DELETE_2) {
            updateInfoOptionalFirmware(getString(AppResources.string.title_verify_your_account), getString(AppResources.string.title_verify_your_account_dec), stepDelete = stepDelete)
        } else {
            updateInfoOptionalFirmware(getString(AppResources.string.title_delete_final_comfirm), getString(AppResources.string.title_delete_final_comfirm_dec), stepDelete = stepDelete)
        }

        binding?.optionalOk?.setOnClickListener {

            if (isDeleteClever) {
                dismiss()
                return@setOnClickListener
            }

            // Bypass jumps from the intro straight to step 3 without the password check. Clearing
            // the flag makes the next tap run the STEP_DELETE_3 branch and delete.
            if (byPassStep) {
                stepDelete = 3
                val deleteAccountTypeTitle = context?.getString(AppResources.string.title_delete_final_comfirm) ?: ""
                val deleteAccountTypeDec = context?.getString(AppResources.string.title_delete_final_comfirm_dec) ?: ""
                updateInfoOptionalFirmware(deleteAccountTypeTitle, deleteAccountTypeDec, stepDelete = stepDelete)
                byPassStep = false
                return@setOnClickListener
            }
            // Example: at step 1 a tap shows the password screen (step 2). A tap with a valid
            // password calls verifyPassword, but the step only becomes 3 when the receiver gets a
            // true status. Another tap then deletes.
            when(stepDelete) {
                STEP_DELETE_1 -> {
                    stepDelete = 2
                    val deleteAccountTypeTitle = context?.getString(AppResources.string.title_verify_your_account) ?: ""
                    val deleteAccountTypeDec = context?.getString(AppResources.string.title_verify_your_account_dec) ?: ""
                    updateInfoOptionalFirmware(deleteAccountTypeTitle, deleteAccountTypeDec, stepDelete = stepDelete)
                }
                STEP_DELETE_2 -> {
                    // The trim removes spaces and control characters at both ends before
                    // validation.
                    val password: String? = binding?.password?.text.toString().trim { it <= ' ' }
                    if (password?.isBlank() == true) {
                        binding?.inputPasswordWrapper?.error =
                            getString(AppResources.string.please_enter_a_password)
                        return@setOnClickListener
                    } else if (password?.length ?: 0 < minPasswordCharacters) {
                        binding?.inputPasswordWrapper?.error =
                            getString(
                                AppResources.string.error_password_minimum,
                                minPasswordCharacters
                            )
                        return@setOnClickListener
                    }
                    binding?.inputPasswordWrapper?.let {
                        it.dismissKeyboard()
                    }
                    // No result is returned here; the outcome arrives later through
                    // verifyPasswordReceiver.
                    accountViewModel.verifyPassword(SprkApplication.instance, password.orEmpty())
                }
                STEP_DELETE_3 -> {
                    // The outcome arrives through verifyPasswordReceiver as a broadcast carrying
                    // DELETE_ACCOUNT_STATUS.
                    accountViewModel.deleteAccount(SprkApplication.instance)
                }
            }
        }

        binding?.tvLearnMore?.setOnClickListener {
            context.openLink(childFragmentManager, "https://help.example/article/account-deletion")
        }
        // Clears the error as soon as the field has visible text and shows the empty-password
        // error again when it becomes blank.
        binding?.inputPasswordWrapper?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotBlank()) {
                    binding?.inputPasswordWrapper?.error = null
                } else {
                    binding?.inputPasswordWrapper?.error = getString(AppResources.string.please_enter_a_password)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Reached after a successful deletion, when the receiver has called logout. The dialog
        // closes, the app moves to the landing screen and the current activity finishes.
        accountViewModel.logoutComplete.observe(viewLifecycleOwner, { complete ->
            if (complete) {
                dismiss()
                val navController = Navigation.findNavController(requireActivity(), AppResources.id.nav_host_fragment)
                navController.navigate(AppResources.id.mainLandingActivity, null, null)
                requireActivity().finish();
            }
        })

        // The previous wait dialog is always dismissed first, so this observer keeps at most one
        // on screen.
        accountViewModel.logonInProgress.observe(viewLifecycleOwner, { logonInProgress ->
            progressDialog?.dismiss()
            progressDialog = if (logonInProgress) {
                childFragmentManager.showPleaseWaitDialog()
            } else {
                null
            }
        })

        // Without a dialog there is no window to configure, so the rest of the setup is skipped.
        val dialog = dialog ?: return
        // disable dismiss when tap behind dialog
        dialog.setCancelable(false)
        // Back goes through dismiss(), so onDismiss runs and hides the keyboard; other keys are
        // passed on.
        dialog.setOnKeyListener { dInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else false
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {}
        // A transparent window background leaves the visible shape to the inflated layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun DialogFragment.setHeightPercent(percentage: Float) {
        // Landscape uses the given fraction of the screen width (a 2400 px wide screen at 0.5
        // gives 1200 px). Tablets and Chromebook tablet mode use 75%. Anything else uses the full
        // width minus 32 dp.
        val percentWidth = if (context.isLandscapeMode()) {
            (resources.displayMetrics.widthPixels * percentage).toInt()
        } else if (context.isTablet() || context.isChromebookTabletMode()) {
            (resources.displayMetrics.widthPixels * 0.75f).toInt()
        } else {
            resources.displayMetrics.widthPixels - NumberUtils.dpToPx(requireContext(), 32)
        }
        dialog?.window?.setLayout(percentWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Handles two kinds of broadcast: deletion results, marked by DELETE_ACCOUNT_STATUS, and
     * password-check results otherwise.
     */
    private val verifyPasswordReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra(DELETE_ACCOUNT_STATUS)) {
                val status = intent.getBooleanExtra(DELETE_ACCOUNT_STATUS, false)
                // On success the dialog stays open; it closes when the logoutComplete observer
                // sees true.
                if (status) {
                    accountViewModel.logout(this@DeleteAccountDialogFragment.activity as GoogleSSOActivity?)
                    return
                }
                // On failure the dialog closes and an alert shows the broadcast message, or the
                // default deletion error when none is sent.
                dismiss()
                val message = intent.getStringExtra(DELETE_ACCOUNT_MESSAGE)
                AlertModal.Builder(context)
                    .setTitle(AppResources.string.title_delete_account)
                    .setBody(message ?: getString(AppResources.string.error_delete_account)).show(this@DeleteAccountDialogFragment.activity?.supportFragmentManager)
                return
            }
            Timber.d("verifyPasswordComplete: onReceive")
            // A missing status counts as failure; a null message then clears the field's error
            // rather than setting one.
            val status = intent.getBooleanExtra(VERIFY_PASSWORD_STATUS, false)
            if (status) {
                // A successful check moves to the final step, so the next Ok tap calls
                // deleteAccount.
                stepDelete = 3
                val deleteAccountTypeTitle = context.getString(AppResources.string.title_delete_final_comfirm)
                val deleteAccountTypeDec = context.getString(AppResources.string.title_delete_final_comfirm_dec)
                updateInfoOptionalFirmware(deleteAccountTypeTitle, deleteAccountTypeDec, stepDelete = stepDelete)
            } else {
                val message: String? = intent.getStringExtra(VERIFY_PASSWORD_MESSAGE)
                binding?.inputPasswordWrapper?.error = message
            }
        }
    }

    /**
     * Empty title or description fall back to the default deletion strings. The step value decides
     * which of the learn-more link and the password field is shown. Step 3 also relabels and
     * recolours the Ok button; no other branch changes the button.
     */
    private fun updateInfoOptionalFirmware(title: String = "", description: String = "", textStart: Int = View.TEXT_ALIGNMENT_TEXT_START, stepDelete: Int = 1) {
        binding?.titleLabel?.text = title.ifEmpty { context?.getString(AppResources.string.title_delete_account) }
        binding?.tvDeleteAccount?.text = description.ifEmpty { context?.getString(AppResources.string.title_delete_acc_teacher_parent_dec) }
        binding?.tvDeleteAccount?.textAlignment = textStart

        when(stepDelete) {
            STEP_DELETE_1 -> {
                binding?.tvLearnMore?.visibility = View.VISIBLE
                binding?.inputPasswordWrapper?.visibility = View.GONE
            }
            STEP_DELETE_2 -> {
                binding?.tvLearnMore?.visibility = View.GONE
                binding?.inputPasswordWrapper?.visibility = View.VISIBLE
            }
            STEP_DELETE_3 -> {
                binding?.tvLearnMore?.visibility = View.GONE
                binding?.inputPasswordWrapper?.visibility = View.GONE
                // The label is upper-cased only when the configured language is English; other
                // languages keep the string as written.
                if (resources.configuration.locale.language == "en") {
                    binding?.optionalOk?.text = context?.getString(AppResources.string.delete)?.uppercase()
                } else {
                    binding?.optionalOk?.text = context?.getString(AppResources.string.delete)
                }
                binding?.optionalOk?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, AppResources.color.sprk_red) }
            }
        }
        // Runs on every redraw, so Cancel stays hidden at each step in this mode.
        if (isDeleteClever) {
            binding?.optionalCancel?.visibility = View.GONE
        }
        binding?.lnOptionalDelete?.let { it.setFadeView() }
    }
}
