/*
 * Alert modal for class management that adds a learn-more button and forwards cancel and dismiss
 * events to listeners the caller supplies. The static show builds the dialog, puts its texts into
 * the arguments, shows it, and then attaches the four callbacks. Texts travel in the arguments
 * bundle. Listeners are plain fields, so a dialog recreated from saved state has them unset.
 */
package com.bravelio.sprk.base.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R
import com.bravelio.sprk.widget.AlertModal

class ClassManagementDialog : AlertModal() {
    private lateinit var learnMore: TextView
    /**
     * Null by default, so a cancel or dismiss is still handled by the superclass when no listener
     * is set.
     */
    override var onCancelListener: DialogInterface.OnCancelListener? = null
    override var onDismissListener: DialogInterface.OnDismissListener? = null
    var learnMoreActionListener: (() -> Unit)? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_classmanagement
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs the superclass handling first, then notifies the caller's listener.
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        learnMore = view.findViewById(R.id.learn_more_button)
        // Runs the caller's action before closing. The state-loss variant does not throw if the
        // host has already saved its state.
        learnMore.setOnClickListener {
            learnMoreActionListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Fragment tag under which show adds the dialog.
         */
        val TAG: String = ClassManagementDialog::class.java.getName()

        @JvmStatic
        fun show(
            fm: FragmentManager,
            title: String,
            body: String,
            positiveButtonText: String,
            negativeButtonText: String,
            positiveActionListener: () -> Unit,
            closeActionListener: DialogInterface.OnCancelListener?,
            dismissActionListener: DialogInterface.OnDismissListener?,
            learnMoreActionListener: () -> Unit
        ): ClassManagementDialog {
            val alert = ClassManagementDialog()
            val data = Bundle()
            data.putString("key-title", title)
            data.putString("key-body", body)
            data.putString("key-positive-button", positiveButtonText)
            data.putString("key-negative-button", negativeButtonText)
            // Arguments must be set before show, since a fragment's arguments cannot be changed
            // once its state is saved.
            alert.setArguments(data)
            alert.show(fm, TAG)
            // Listeners are assigned after show. The view and its click handlers only act on them
            // later, once the show transaction has run.
            alert.positiveActionListener = positiveActionListener
            alert.onCancelListener = closeActionListener
            alert.onDismissListener = dismissActionListener
            alert.learnMoreActionListener = learnMoreActionListener
            return alert
        }
    }
}
