/*
 * Lets the user pick one of their programs to replace the program attached to a challenge, reusing
 * SelectUserProgramDialog with replace-specific settings. newInstance stores the challenge id in
 * the arguments, and the confirm button sends the selected program and that id to the view model.
 * The dialog then observes the view model's loading flag to show or hide a wait dialog. It also
 * observes the response, which either notifies the listener or shows an error modal, and in both
 * cases closes the dialog.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.Context
import com.bravelio.sprk.util.showPleaseWaitDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.lessons.viewmodels.ReplaceProgramDialogViewModel
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.SelectUserProgramDialog

class ReplaceProgramDialog(
    private val replaceProgramDialogListener: ReplaceProgramDialogListener? = null
) : SelectUserProgramDialog() {

    /**
     * Reads the long that newInstance stored and returns it as a string, so a missing key gives
     * "-1"; requireArguments throws if the dialog has no arguments at all.
     */
    override val challengeId: String
        get() = requireArguments().getLong(KEY_CHALLENGE_CWIST_ID, -1).toString()

    /**
     * Nothing is sent when the adapter has no selected program.
     */
    override val confirmButtonClickListener: View.OnClickListener
        get() = View.OnClickListener { adapter.selectedProgram?.let { replaceProgramDialogViewModel.replaceChallengeProgram(it, challengeId) } }

    companion object {

        private const val KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id"

        fun newInstance(
            cwistId: Long,
            replaceProgramDialogListener: ReplaceProgramDialogListener? = null
        ) = ReplaceProgramDialog(replaceProgramDialogListener).apply {
            arguments = Bundle().apply {
                putLong(KEY_CHALLENGE_CWIST_ID, cwistId)
            }
        }
    }

    /**
     * Created on first use and scoped to this dialog, so the observers and the confirm click share
     * one instance.
     */
    private val replaceProgramDialogViewModel by lazy {
        ViewModelProvider(this)[ReplaceProgramDialogViewModel::class.java]
    }

    private var pleaseWaitDialog: PleaseWaitDialogFragment? = null

    /**
     * The Context parameter is ignored; the text comes from the application instance.
     */
    override fun getConfirmButtonText(c: Context?): String {
        return SprkApplication.instance.getString(R.string.replace)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a wait dialog that is still open so it does not outlive this dialog.
        pleaseWaitDialog?.dismiss()
    }

    /**
     * After the system recreates this dialog the constructor listener is null, so the parent
     * fragment or the activity is used when it implements the listener.
     */
    private fun resolveListener(): ReplaceProgramDialogListener? =
        replaceProgramDialogListener
            ?: parentFragment as? ReplaceProgramDialogListener
            ?: activity as? ReplaceProgramDialogListener

    override fun requireMediaOnSelectedProgram() = false

    override fun shouldShowReviewProgramWarning() = true

    override fun shouldShowPrivateProgramWarning() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceProgramDialogViewModel.apply {
            loadingData.observe(viewLifecycleOwner) { loading ->
                pleaseWaitDialog?.dismiss()
                // The previous wait dialog is dismissed first, so repeated true values never leave
                // two open; false leaves the field null.
                pleaseWaitDialog = if (loading) childFragmentManager.showPleaseWaitDialog() else null
            }
            replaceChallengeProgramResponse.observe(viewLifecycleOwner) { response ->
                if (response.success) {
                    // The listener hears of success only, with whatever program the adapter still
                    // has selected; dismissAllowingStateLoss lets the dialog close even after
                    // state was saved.
                    adapter.selectedProgram?.let { resolveListener()?.onReplace(this@ReplaceProgramDialog, it, challengeId) }
                    dismissAllowingStateLoss()
                } else {
                    // The modal goes to the parent fragment manager so it stays visible after this
                    // dialog dismisses itself.
                    AlertModal.Builder(requireContext())
                        .setTitle(R.string.error)
                        .setBody(response.errorResponse?.message ?: getString(R.string.error_generic))
                        .show(parentFragmentManager)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
