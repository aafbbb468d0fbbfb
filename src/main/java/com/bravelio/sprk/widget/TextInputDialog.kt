/*
 * Shows a modal dialog fragment with one text field and hands the entered text to a
 * caller-supplied callback. The companion's show packs the options into the fragment's argument
 * Bundle, sets the listeners directly on the new instance, and commits it under TAG. onViewCreated
 * reads the Bundle back to fill and configure the views and wire the buttons, and the keyboard
 * opens once the dialog is shown. Confirm and cancel hide the keyboard, call their listener, then
 * dismiss unless the arguments say otherwise, while rename and delete only dismiss.
 */
package com.bravelio.sprk.widget

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.robot.NegativeActionCallback
import com.bravelio.sprk.R

/**
 * Generic android dialog with a single text input field. Style and layout is
 * @layout/dialog_edit_canvas_variable.
 *
 * @see show
 */
class TextInputDialog : DialogFragment() {
    /**
     * Bundle keys shared by show, which writes them, and onViewCreated and the click handlers,
     * which read them back.
     */
    companion object {
        private const val KEY_TITLE = "key-title"
        private const val KEY_BODY = "key-body"
        private const val KEY_INITIAL_TEXT = "key-initial-text"
        private const val KEY_HINT_TEXT = "key-hint-text"
        private const val KEY_CONFIRM_BUTTON = "key-confirm-button"
        private const val KEY_CANCEL_BUTTON = "key-cancel-button"
        private const val KEY_DISPLAY_DELETE = "key-display-delete"
        private const val KEY_DISPLAY_RENAME = "key-display-rename"
        private const val KEY_INPUT_TEXT_LIMIT = "key-input-text-limit"
        /**
         * Tag used when committing the fragment, so callers can find a shown instance through
         * findFragmentByTag.
         */
        @JvmField
        val TAG: String = TextInputDialog::class.java.name
        private const val KEY_DISMISS_ON_POSITIVE = "key-dismiss-on-positive"
        private const val KEY_NUM_LINES = "key-number-of-lines"
        private const val KEY_ALWAYS_WAIT_FOR_DISMISS = "key-always-wait-for-dismiss"

        /**
         * Create and show an instance of TextInputDialog
         *
         * @param c Context for showing the dialog
         * @param fm FragmentManager to show the fragment
         * @param title Title displayed above the text input field.
         * @param initialText Initial string displayed in text input field.
         * @param positiveActionListener Optional parameter to listen for when user confirms
         * successful text input
         * @param negativeActionListener Optional parameter to listen for when user cancels an
         * input action
         * @param dismissOnPositive Automatically dismiss on positive action callback. Defaults to
         * true.
         * @param numberOfLines Number of input lines that the user can write.  Defaults to 1.
         * @param body Optional parameter to display additional text below the heading
         * @param hintText Hint text displayed on the input text field before the user starts typing
         * @param confirmButtonText Optional override string for the confirmation button's text
         * @param cancelButtonText Optional override string for the cancel button's text
         * @param displayDelete Whether the delete button is shown.
         * @param displayRename Whether the rename button is shown.
         * @param inputTextLimit Optional parameter to set the maximum character limit for user
         * inputted text
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            c: Context,
            fm: FragmentManager,
            title: String? = null,
            initialText: String? = null,
            positiveActionListener: ((String) -> Unit)? = null,
            negativeActionListener: NegativeActionCallback? = null,
            dismissOnPositive: Boolean = true,
            numberOfLines: Int = 1,
            body: String? = null,
            hintText: String? = null,
            confirmButtonText: String = c.getString(R.string.save),
            cancelButtonText: String = c.getString(R.string.cancel),
            displayDelete: Boolean = false,
            displayRename: Boolean = false,
            inputTextLimit: Int? = null
        ): TextInputDialog {
            // Optional strings and the text limit are stored only when non-null, so the
            // containsKey checks in onViewCreated tell "not given" apart from a value. The button
            // texts, both display flags, dismissOnPositive and the line count are always stored.
            val dialog = TextInputDialog().apply {
                val args = Bundle()
                title?.let { args.putString(KEY_TITLE, it) }
                body?.let { args.putString(KEY_BODY, it) }
                hintText?.let { args.putString(KEY_HINT_TEXT, hintText) }
                initialText?.let { args.putString(KEY_INITIAL_TEXT, initialText) }
                args.putString(KEY_CONFIRM_BUTTON, confirmButtonText)
                args.putString(KEY_CANCEL_BUTTON, cancelButtonText)
                args.putBoolean(KEY_DISPLAY_DELETE, displayDelete)
                args.putBoolean(KEY_DISPLAY_RENAME, displayRename)
                inputTextLimit?.let { args.putInt(KEY_INPUT_TEXT_LIMIT, it) }
                args.putBoolean(KEY_DISMISS_ON_POSITIVE, dismissOnPositive)
                args.putInt(KEY_NUM_LINES, numberOfLines)
                arguments = args

                // Makes the dialog non-cancelable, so back presses and outside touches cannot
                // close it and only the buttons dismiss it.
                isCancelable = false
                // The listeners are plain fields, not Bundle entries, so only the instance built
                // here holds them.
                this.negativeActionListener = negativeActionListener
                this.positiveActionListener = positiveActionListener
            }
            dialog.show(fm,
                TAG
            )
            return dialog
        }
    }

    /**
     * Applies the rounded-corner dialog style to this fragment's dialog.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }


    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    private var bodyText: TextView? = null
    private var textField: EditText? = null
    private var deleteButton: ImageButton? = null
    private var renameButton: ImageButton? = null
    private var title: TextView? = null

    /**
     * Gets the raw field text when confirm is pressed or the keyboard's Done action fires.
     */
    var positiveActionListener: ((String) -> Unit)? = null
    var negativeActionListener: NegativeActionCallback? = null

    private var errorText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_edit_canvas_variable, container, false)
    }

    override fun onDestroyView() {
        dialog?.run {
            // For a retained instance, clearing the dismiss message before the view goes away
            // stops the dialog's teardown from reporting a dismiss back to the fragment.
            if (retainInstance) {
                setDismissMessage(null)
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        errorText = view.findViewById(R.id.errorMessage)
        bodyText = view.findViewById(R.id.bodyText)
        confirmButton = view.findViewById(R.id.confirmButton)
        cancelButton = view.findViewById(R.id.cancelButton)
        textField = view.findViewById(R.id.textField)
        deleteButton = view.findViewById(R.id.deleteButton)
        renameButton = view.findViewById(R.id.renameButton)
        title = view.findViewById(R.id.title)

        if (arguments?.containsKey(KEY_TITLE) == true) {
            title?.text = arguments?.getString(KEY_TITLE)
        }

        // The body row is shown only when the text is present and non-empty. An empty string hides
        // it just like a missing one.
        if (arguments?.containsKey(KEY_BODY) == true && !TextUtils.isEmpty(arguments?.getString(KEY_BODY))) {
            bodyText?.text = arguments?.getString(KEY_BODY)
            bodyText?.visibility = View.VISIBLE
        } else {
            bodyText?.visibility = View.GONE
        }

        // show always stores both button texts, so the GONE branches here and for cancel only run
        // when the arguments come from somewhere else.
        if (arguments?.containsKey(KEY_CONFIRM_BUTTON) == true) {
            confirmButton?.visibility = View.VISIBLE
            confirmButton?.text = arguments?.getString(KEY_CONFIRM_BUTTON)
        } else {
            confirmButton?.visibility = View.GONE
        }

        if (arguments?.containsKey(KEY_CANCEL_BUTTON) == true) {
            cancelButton?.visibility = View.VISIBLE
            cancelButton?.text = arguments?.getString(KEY_CANCEL_BUTTON)
        } else {
            cancelButton?.visibility = View.GONE
        }

        if (arguments?.containsKey(KEY_HINT_TEXT) == true) {
            textField?.hint = arguments?.getString(KEY_HINT_TEXT)
        } else {
            textField?.hint = null
        }

        if (arguments?.containsKey(KEY_INITIAL_TEXT) == true) {
            textField?.setText(arguments?.getString(KEY_INITIAL_TEXT))
        } else {
            textField?.setText("")
        }

        // When both flags are false, both icons are removed. Otherwise the title is capped to a
        // shorter width, and a flag that is off gives INVISIBLE rather than GONE, so the hidden
        // button still takes up its space.
        if (arguments?.getBoolean(KEY_DISPLAY_DELETE) == false && arguments?.getBoolean(KEY_DISPLAY_RENAME) == false) {
            deleteButton?.visibility = View.GONE
            renameButton?.visibility = View.GONE
        } else {
            title?.maxEms = resources.getInteger(R.integer.text_entry_with_buttons_title_character_limit)
            deleteButton?.visibility = if (arguments?.getBoolean(KEY_DISPLAY_DELETE) == true)
                View.VISIBLE else View.INVISIBLE
            renameButton?.visibility = if (arguments?.getBoolean(KEY_DISPLAY_RENAME) == true)
                View.VISIBLE else View.INVISIBLE
        }

        // The elvis binds before the comparison, so missing arguments count as 0 and take the
        // single-line branch. For example, 1 gives a single-line field and 4 gives up to four
        // lines.
        if (arguments?.getInt(KEY_NUM_LINES) ?: 0 <= 1) {
            textField?.maxLines = 1
            textField?.isSingleLine = true
            textField?.maxEms = resources.getInteger(R.integer.title_character_limit)
        } else {
            textField?.isSingleLine = false
            textField?.maxLines = arguments?.getInt(KEY_NUM_LINES) ?: 0
        }

        // Puts the cursor after the initial text, so typing appends to it rather than inserting at
        // the start.
        textField?.setSelection(textField?.text?.length ?: 0)

        val filters = ArrayList<InputFilter>()
        // The length filter is attached only after the initial text has been set, so a longer
        // initial text stays intact, but new typing is blocked once the limit is reached. With a
        // limit of 20, input stops at 20 characters.
        if (arguments?.containsKey(KEY_INPUT_TEXT_LIMIT) == true) {
            filters.add(InputFilter.LengthFilter(arguments?.getInt(KEY_INPUT_TEXT_LIMIT) ?: 0))
        }
        // Existing filters are replaced only when a limit was given. Otherwise the field keeps
        // whatever filters the layout set.
        if (!filters.isEmpty()) {
            textField?.filters = filters.toTypedArray()
        }

        // Sends the IME Done action through the confirm button, so it follows the same path as a
        // tap. Returning true consumes only that action.
        textField?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmButton?.performClick()
                true
            } else {
                false
            }
        }

        cancelButton?.setOnClickListener { onCancelClick() }
        confirmButton?.setOnClickListener { onConfirmClick() }
        renameButton?.setOnClickListener { onRenameClick() }
        deleteButton?.setOnClickListener { onDeleteClick() }

        // Repeats the non-cancelable settings on the Dialog itself and opens the keyboard only
        // once the window is actually showing.
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnShowListener { onDialogShow() }
        }
    }

    private fun onDialogShow() {
        // SHOW_IMPLICIT asks for the keyboard as an indirect request, which the input method may
        // decline.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(textField, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun onConfirmClick() {
        // Hides the keyboard before the listener runs, so any UI the listener opens does not start
        // with the keyboard still up.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(textField?.windowToken, 0)
        positiveActionListener?.invoke(textField?.text.toString())
        // A missing dismiss-on-positive key counts as true. With false, the dialog stays open so
        // the caller can validate the text, then call setErrorMessage or dismiss itself.
        if (arguments?.getBoolean(KEY_DISMISS_ON_POSITIVE, true) == true
            && arguments?.getBoolean(KEY_ALWAYS_WAIT_FOR_DISMISS, false) == false) {
            dismiss()
        }
    }

    /**
     * Shows a message in the error row. It has an effect only after onViewCreated has bound
     * errorText; before that it does nothing.
     */
    fun setErrorMessage(errorMessage: String) {
        errorText?.text = errorMessage
        errorText?.visibility = View.VISIBLE
    }

    /**
     * Rename calls no listener and only closes the dialog, subject to the always-wait flag.
     */
    private fun onRenameClick() {
        if (arguments?.getBoolean(KEY_ALWAYS_WAIT_FOR_DISMISS, false) == false) {
            dismiss()
        }
    }

    /**
     * Delete, like rename, only closes the dialog, subject to the always-wait flag.
     */
    private fun onDeleteClick() {
        if (arguments?.getBoolean(KEY_ALWAYS_WAIT_FOR_DISMISS, false) == false) {
            dismiss()
        }
    }

    /**
     * Order matters: the keyboard is hidden while the text field still has its window token, then
     * the negative listener runs, then the dialog is dismissed.
     */
    private fun onCancelClick() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(textField?.windowToken, 0)
        negativeActionListener?.invoke()
        if (arguments?.getBoolean(KEY_ALWAYS_WAIT_FOR_DISMISS, false) == false) {
            dismiss()
        }
    }
}
