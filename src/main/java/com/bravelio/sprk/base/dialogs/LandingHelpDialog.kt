/*
 * Help dialog with an optional title and body, an OK button and a learn-more link. Back presses
 * and outside touches cannot close it. Callers configure it through Builder, which writes the
 * texts into the arguments and copies the listeners onto the dialog before showing it.
 * onViewCreated reads the texts back, hides any that are empty, and wires the two controls to the
 * listeners. Closing is left to the positive listener, which receives the dialog itself.
 */
package com.bravelio.sprk.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R

class LandingHelpDialog : DialogFragment() {
    private lateinit var titleTextView: TextView
    private lateinit var helpTextView: TextView
    private lateinit var positiveButton: Button
    private lateinit var bodyTextView: TextView
    var positiveActionListener: ((LandingHelpDialog) -> Unit)? = null
    var learnMoreActionListener: (() -> Unit)? = null

    private val titleText: String get() = args.getString(KEY_TITLE, null)
    /**
     * Defaults to an empty string when the key is absent, which makes the body view hidden.
     */
    private val bodyText: String get() = args.getString(KEY_BODY, "")
    /**
     * Falls back to an empty Bundle when no arguments were set.
     */
    val args: Bundle get() = arguments ?: Bundle()

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_landing_help, container, false)
        // Together with setCancelable(false), this blocks both outside touches and the back
        // button, so only code that calls dismiss can close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView = view.findViewById(R.id.dialog_title)
        helpTextView = view.findViewById(R.id.learn_more)
        bodyTextView = view.findViewById(R.id.dialog_text)
        positiveButton = view.findViewById(R.id.ok_action)
        // For example, a Builder never given a title stores "" under KEY_TITLE, so the title view
        // is set to GONE and takes no space.
        if (titleText.length == 0) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = titleText
        }
        if (bodyText.length == 0) {
            bodyTextView.visibility = View.GONE
        } else {
            bodyTextView.visibility = View.VISIBLE
            bodyTextView.text = bodyText
        }
        // Passes this dialog so the listener can dismiss it. With no listener, the OK button does
        // nothing.
        positiveButton.setOnClickListener { positiveActionListener?.invoke(this) }
        helpTextView.setOnClickListener { learnMoreActionListener?.invoke() }
    }

    class Builder {
        /**
         * Both texts start empty, so any text not set ends up hidden in the dialog.
         */
        private var title: String = ""
        private var body: String = ""
        private var positiveActionListener: ((LandingHelpDialog) -> Unit)? = null
        private var learnMoreActionListener: (() -> Unit)? = null

        fun setTitleText(text: String): Builder {
            title = text
            return this
        }

        fun setBodyText(text: String): Builder {
            body = text
            return this
        }

        fun setPositiveActionListener(listener: ((LandingHelpDialog) -> Unit)?): Builder {
            positiveActionListener = listener
            return this
        }

        fun setLearnMoreListener(listener: (() -> Unit)?): Builder {
            learnMoreActionListener = listener
            return this
        }

        fun show(fm: FragmentManager?): LandingHelpDialog {
            val dialog = LandingHelpDialog()
            val data = Bundle()
            data.putString(KEY_TITLE, title)
            data.putString(KEY_BODY, body)
            // Copies only listeners that were set, leaving the dialog's fields null otherwise.
            positiveActionListener?.let { dialog.positiveActionListener = it }
            learnMoreActionListener?.let { dialog.learnMoreActionListener = it }
            dialog.setArguments(data)
            // With a null FragmentManager the dialog is built and returned but never shown.
            fm?.let {
                dialog.show(it, TAG)
            }
            return dialog
        }
    }

    companion object {
        private val TAG = LandingHelpDialog::class.java.name
        private const val KEY_TITLE = "key-title"
        private const val KEY_BODY = "key-body"
    }
}
