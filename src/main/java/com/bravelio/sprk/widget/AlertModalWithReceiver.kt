/*
 * Shows an alert dialog with a title, a body and one to three buttons, all configured through the
 * fragment's arguments Bundle, which the nested Builder fills. onCreateView inflates the base
 * layout and injects the button layout picked by getButtonLayoutResId, then onViewCreated binds
 * the views, hides empty parts and wires the clicks. Each button click passes its stored action
 * code and the optional result Bundle to the receiver kept in the arguments, then dismisses the
 * dialog. Dismissal and cancellation report the fixed codes 4 and 5 with null data. No state is
 * cached: every getter reads the arguments again.
 */
package com.bravelio.sprk.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver

/**
 * Modal allowing the developer to display an alert of a title, a
 * body and up to three buttons with optional callbacks
 */
open class AlertModalWithReceiver : DialogFragment() {
    lateinit var customLayout: FrameLayout
    lateinit var titleTextView: TextView
    lateinit var bodyTextView: TextView

    var neutralButton: Button? = null
    lateinit var positiveButton: Button
    var negativeButton: Button? = null

    /**
     * Falls back to a fresh empty Bundle when no arguments were set, so every getter below returns
     * its default instead of failing; that fallback Bundle is not stored.
     */
    val args: Bundle
        get() = arguments ?: Bundle()

    private val titleText: String
        get() = args.getString(KEY_TITLE, "")

    private val bodyText: String
        get() = args.getString(KEY_BODY, "")

    /**
     * Returns the Bundle passed to the receiver with each button's action, or null when the key is
     * absent or holds something that is not a Bundle; API 33 and later use the typed
     * getParcelable, older versions use an untyped get with an is-check.
     */
    private val resultData: Bundle?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (args.containsKey(KEY_RECEIVER_BUNDLE)
                    && args.getParcelable(KEY_RECEIVER_BUNDLE, Bundle::class.java) != null
                    && args.getParcelable(KEY_RECEIVER_BUNDLE, Bundle::class.java) != null) {
                    args.getParcelable(KEY_RECEIVER_BUNDLE, Bundle::class.java)
                } else null
            } else {
                return if (args.containsKey(KEY_RECEIVER_BUNDLE) && args.get(KEY_RECEIVER_BUNDLE) != null) {
                    val any = args.get(KEY_RECEIVER_BUNDLE)
                    if (any is Bundle?) args.get(KEY_RECEIVER_BUNDLE) as Bundle?
                    else null
                } else null
            }
        }

    /**
     * When the key is absent this falls back to the okay string; the Builder never stores an empty
     * positive text, so an empty value from it ends up here.
     */
    private val positiveButtonText: String
        get() = args.getString(KEY_POSITIVE_BUTTON, getString(R.string.okay))

    private val neutralButtonText: String?
        get() = args.getString(KEY_NEUTRAL_BUTTON, null)

    private val negativeButtonText: String?
        get() = args.getString(KEY_NEGATIVE_BUTTON, null)

    /**
     * getInt gives 0 for a missing key; the Builder always writes all three action codes, with
     * defaults 1, 2 and 3.
     */
    private val positiveAction: Int
        get() = args.getInt(KEY_RECEIVER_POSITIVE_ACTION)

    private val neutralAction: Int
        get() = args.getInt(KEY_RECEIVER_NEUTRAL_ACTION)

    private val negativeAction: Int
        get() = args.getInt(KEY_RECEIVER_NEGATIVE_ACTION)

    open fun getLayoutResourceId(): Int {
        return R.layout.base_dialog
    }

    /**
     * The stacked three-button layout is used only when all three texts are non-empty; otherwise
     * the destructive flag picks between the two horizontal layouts. For example, positive "OK",
     * negative "Cancel" and no neutral text gives double_button_horizontal, or the destructive
     * variant when the flag is true.
     */
    open fun getButtonLayoutResId(): Int {
        // Handle over flow and select the correct cell count on required number of buttons
        val buttonLayoutResourceId: Int
        buttonLayoutResourceId = if (positiveButtonText.isNotEmpty()
            && neutralButtonText?.isNotEmpty() == true && negativeButtonText?.isNotEmpty() == true)
            R.layout.triple_button_stacked
        else if (args.getBoolean(KEY_IS_POSITIVE_ACTION_DESTRUCTIVE, false))
            R.layout.double_button_horizontal_destructive
        else
            R.layout.double_button_horizontal

        return buttonLayoutResourceId
    }

    /**
     * The base layout must contain R.id.button_content, because the button layout chosen above is
     * added into it; both layouts are inflated without attaching them to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutResourceId(), container,
            false)

        // Inject button layers
        val buttonContentViewGroup: FrameLayout = view.findViewById(R.id.button_content)
        buttonContentViewGroup.addView(inflater.inflate(getButtonLayoutResId(), container,
            false))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView = view.findViewById(R.id.dialog_title)
        bodyTextView = view.findViewById(R.id.dialog_text)
        customLayout = view.findViewById(R.id.custom_content)
        // The positive button must exist in every button layout, while the neutral and negative
        // buttons and their wrappers are read as nullable, so layouts without them still work.
        positiveButton = view.findViewById(R.id.positive_action)
        neutralButton = view.findViewById(R.id.neutral_action)
        negativeButton = view.findViewById(R.id.negative_action)

        // An empty title or body hides its view entirely, so no blank space is left.
        if (titleText.isEmpty()) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = titleText
        }

        if (bodyText.isEmpty()) {
            bodyTextView.visibility = View.GONE
        } else {
            bodyTextView.visibility = View.VISIBLE
            bodyTextView.text = bodyText
        }

        positiveButton.text = positiveButtonText

        // The wrapper is hidden when the text is null or empty; the Builder drops empty texts, so
        // here only a missing key hides it.
        if (negativeButtonText?.isNotEmpty() == true) {
            // Handle overflow
            view.findViewById<View>(R.id.negative_action_wrapper)?.visibility =
                View.VISIBLE
            negativeButton?.text = negativeButtonText
        } else {
            // Handle overflow
            view.findViewById<View>(R.id.negative_action_wrapper)?.visibility =
                View.GONE
        }
        if (neutralButtonText?.isNotEmpty() == true) {
            // Handle overflow
            view.findViewById<View>(R.id.neutral_action_wrapper)?.visibility =
                View.VISIBLE
            neutralButton?.text = neutralButtonText
        } else {
            // Handle overflow
            view.findViewById<View>(R.id.neutral_action_wrapper)?.visibility =
                View.GONE
        }

        // Onclick Handlers
        positiveButton.setOnClickListener(
            View.OnClickListener {
                // The receiver is looked up from the arguments on each click; with no receiver the
                // click only dismisses the dialog.
                receiver?.onReceiveResult(positiveAction, resultData)
                dismissAllowingStateLoss()
            }
        )
        neutralButton?.setOnClickListener(
            View.OnClickListener {
                receiver?.onReceiveResult(neutralAction, resultData)
                dismissAllowingStateLoss()
            }
        )
        negativeButton?.setOnClickListener(
            View.OnClickListener {
                receiver?.onReceiveResult(negativeAction, resultData)
                dismissAllowingStateLoss()
            }
        )
    }

    /**
     * Every dismissal reports code 4 with null data, whatever caused it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val receiver: AlertDialogResultReceiver? = receiver
        if (receiver != null) {
            // Dismissed result
            receiver.onReceiveResult(4, null)
        }
    }

    /**
     * Cancellation reports code 5 with null data.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val receiver: AlertDialogResultReceiver? = receiver
        if (receiver != null) {
            // Cancelled result
            receiver.onReceiveResult(5, null)
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss and swallows IllegalStateException, so a show
     * that cannot be committed does nothing and does not crash.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        try {
            transaction.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
            // DO NOTHING
        }
    }

    // Helpers
    private val receiver: AlertDialogResultReceiver?
        get() {
            // Returns null unless the stored value implements AlertDialogResultReceiver; the
            // Builder stores it with putParcelable, so the receiver is Parcelable and is kept in
            // the arguments.
            val subject = args.get(KEY_RECEIVER)
            return if (subject != null && subject is AlertDialogResultReceiver) subject
            else null
        }

    /**
     * The context is only needed by the resource-id setters and for the okay default; without it
     * those setters leave title, body and positive text unchanged, and set the neutral and
     * negative texts to null.
     */
    class Builder(private val context: Context? = null) {
        private var title = ""
        private var body = ""
        private var positiveButtonText = ""
        private var negativeButtonText: String? = null
        private var neutralButtonText: String? = null
        /**
         * The default action codes 1, 2 and 3 are kept apart from codes 4 and 5, which the
         * fragment sends on dismiss and cancel.
         */
        private var positiveAction: Int = 1
        private var neutralAction: Int = 2
        private var negativeAction: Int = 3
        private var isPositiveButtonDestructive = false

        private var receiver: AlertDialogResultReceiver? = null
        private var resultData: Bundle? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setPositiveButtonText(text: String): Builder {
            positiveButtonText = text
            return this
        }

        /**
         * A null context yields null here, which later hides the negative button.
         */
        fun setNegativeButtonText(textResId: Int): Builder {
            negativeButtonText = context?.getString(textResId)
            return this
        }

        fun setNegativeButtonText(buttonText: String?): Builder {
            negativeButtonText = buttonText
            return this
        }

        fun setNeutralButtonText(textResId: Int): Builder {
            neutralButtonText = context?.getString(textResId)
            return this
        }

        fun setNeutralButtonText(buttonText: String?): Builder {
            neutralButtonText = buttonText
            return this
        }

        /**
         * When there is no context, the previous title is kept rather than cleared.
         */
        fun setTitle(titleTextResId: Int): Builder {
            this.title = context?.getString(titleTextResId) ?: title
            return this
        }

        fun setBody(bodyTextResId: Int): Builder {
            this.body = context?.getString(bodyTextResId) ?: body
            return this
        }

        fun setPositiveButtonText(buttonTextResId: Int): Builder {
            positiveButtonText = context?.getString(buttonTextResId) ?: positiveButtonText
            return this
        }

        fun setResultReceiver(receiver: AlertDialogResultReceiver): Builder {
            this.receiver = receiver
            return this
        }

        fun setPositiveAction(action: Int): Builder {
            positiveAction = action
            return this
        }

        fun setResultData(result: Bundle): Builder {
            resultData = result
            return this
        }

        fun setNeutralAction(action: Int): Builder {
            neutralAction = action
            return this
        }

        fun setNegativeAction(action: Int): Builder {
            negativeAction = action
            return this
        }

        fun withDestructivePositiveButton(isDestructive: Boolean): Builder {
            isPositiveButtonDestructive = isDestructive
            return this
        }

        /**
         * Turns the collected settings into the fragment's arguments; with a null manager the
         * dialog is returned unshown, so the caller can show it later.
         */
        fun show(fm: FragmentManager?): AlertModalWithReceiver {
            val dialog = AlertModalWithReceiver()
            if (positiveButtonText.isEmpty()) {
                // Without a context the empty text stays and is not stored, so the fragment
                // falls back to its okay default.
                positiveButtonText = context?.getString(R.string.okay) ?: ""
            }
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_BODY, body)
            if (positiveButtonText.isNotEmpty()) {
                args.putString(KEY_POSITIVE_BUTTON, positiveButtonText)
            }
            // All three action codes are always written, even for buttons that are not shown, so
            // the fragment never reads the getInt default of 0.
            args.putInt(KEY_RECEIVER_POSITIVE_ACTION, positiveAction)
            args.putInt(KEY_RECEIVER_NEUTRAL_ACTION, neutralAction)
            args.putInt(KEY_RECEIVER_NEGATIVE_ACTION, negativeAction)
            // Empty neutral and negative texts are not stored, so the fragment reads null for them
            // and hides those buttons.
            if (neutralButtonText?.isNotEmpty() == true) {
                args.putString(KEY_NEUTRAL_BUTTON, neutralButtonText)
            }
            if (negativeButtonText?.isNotEmpty() == true) {
                args.putString(KEY_NEGATIVE_BUTTON, negativeButtonText)
            }
            args.putBoolean(KEY_IS_POSITIVE_ACTION_DESTRUCTIVE, isPositiveButtonDestructive)
            // The receiver and result data are written only when set; otherwise the fragment's
            // getters return null and clicks only dismiss.
            receiver?.let { args.putParcelable(KEY_RECEIVER, it) }
            resultData?.let { args.putParcelable(KEY_RECEIVER_BUNDLE, it) }
            dialog.arguments = args

            // Optionally show now
            fm?.let { dialog.show(it, TAG) }

            // Return for later or disposal
            return dialog
        }
    }

    /**
     * Argument keys shared by the Builder, which writes them, and the fragment's getters, which
     * read them.
     */
    companion object {
        const val KEY_TITLE = "key-title"
        const val KEY_BODY = "key-body"
        const val KEY_POSITIVE_BUTTON = "key-positive-button"
        const val KEY_NEUTRAL_BUTTON = "key-neutral-button"
        const val KEY_NEGATIVE_BUTTON = "key-negative-button"
        const val KEY_RECEIVER_POSITIVE_ACTION = "key-receiver-positive-action"
        const val KEY_RECEIVER_NEUTRAL_ACTION = "key-receiver-neutral-action"
        const val KEY_RECEIVER_NEGATIVE_ACTION = "key-receiver-negative-action"
        const val KEY_RECEIVER = "key-receiver"
        const val KEY_RECEIVER_BUNDLE = "key-receiver-bundle"
        const val KEY_IS_POSITIVE_ACTION_DESTRUCTIVE = "key_IS_POSITIVE_ACTION_DESTRUCTIVE"

        /**
         * The fully qualified class name, used as the fragment tag when the Builder shows the
         * dialog.
         */
        val TAG = AlertModalWithReceiver::class.java.name
    }

    /**
     * Supplies the style DialogFragment uses when it creates the dialog window.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
