/*
 * Shows a rounded-corner dialog fragment with a title, a body and up to three buttons. Its texts
 * are stored in the arguments Bundle and applied when the view is created. The Builder collects
 * texts and callbacks, writes the texts into the arguments, sets the callbacks directly on the
 * fragment's fields, and then commits the fragment under TAG. onCreateView inflates the base
 * layout and nests a button layout, chosen from the argument keys, inside its button_content
 * container. onViewCreated then looks up the views, hides the empty parts and wires each button to
 * run its callback and dismiss. Cancel and dismiss events are passed on to optional listeners
 * after the base class handles them.
 */
package com.bravelio.sprk.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bravelio.sprk.robot.NegativeActionCallback
import com.bravelio.sprk.R as AppResources

open class AlertModal : DialogFragment() {

    /**
     * Keys for the arguments Bundle, which Builder.show writes and the private getters below read.
     * TAG is the fragment tag that Builder.show commits under.
     */
    companion object {
        const val KEY_TITLE = "key-title"
        const val KEY_BODY = "key-body"
        const val KEY_BODY2 = "key-body2"
        const val KEY_POSITIVE_BUTTON = "key-positive-button"
        const val KEY_NEGATIVE_BUTTON = "key-negative-button"
        const val KEY_NEUTRAL_BUTTON = "key-neutral-button"
        const val KEY_TITLE2 = "key-title2"
        const val KEY_IMAGE_RESOURCE_ID = "key-image-resource-id"
        const val KEY_IS_POSITIVE_ACTION_DESTRUCTIVE =
            "key_IS_POSITIVE_ACTION_DESTRUCTIVE"
        val TAG: String = AlertModal::class.java.name
    }

    /**
     * Run by a button click before the dialog is dismissed. These callbacks are held only in these
     * fields, not in the arguments; only the texts and the destructive flag go into the Bundle.
     */
    var negativeActionListener: NegativeActionCallback? = null
    var neutralActionListener: NegativeActionCallback? = null
    var positiveActionListener: NegativeActionCallback? = null
    open var onCancelListener: DialogInterface.OnCancelListener? = null
    open var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Assigned in onViewCreated, so reading these lateinit views before then throws. The setters
     * are private, so only this class binds them.
     */
    lateinit var titleTextView: TextView
        private set
    lateinit var bodyTextView: TextView
        private set
    lateinit var positiveButton: Button
        private set
    /**
     * Nullable and used only through safe calls, because these are looked up by id in whichever
     * button layout was inflated.
     */
    var negativeButton: Button? = null
        private set
    var neutralButton: Button? = null
        private set
    lateinit var customLayout: FrameLayout
        private set

    /**
     * With no arguments, each read returns a fresh empty Bundle, so every getter falls back to its
     * default: an empty title and body, okay for the positive button, and null for the other two.
     */
    val args: Bundle
        get() = arguments ?: Bundle()
    private val titleText: String
        get() = args.getString(KEY_TITLE, "")
    private val bodyText: String
        get() = args.getString(KEY_BODY, "")
    /**
     * Falls back to the okay string only when the key is absent. Builder.show leaves the key out
     * when it has no text and no context.
     */
    private val positiveButtonText: String
        get() = args.getString(
            KEY_POSITIVE_BUTTON,
            getString(AppResources.string.okay)
        )
    /**
     * Null when the key is absent. Builder.show never stores an empty value, and onViewCreated
     * hides the button for both null and empty.
     */
    private val neutralButtonText: String?
        get() = args.getString(KEY_NEUTRAL_BUTTON, null)
    private val negativeButtonText: String?
        get() = args.getString(KEY_NEGATIVE_BUTTON, null)

    override fun getTheme(): Int {
        return AppResources.style.RoundedCornersDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    /**
     * Picks the button layout from the texts. When all three texts are non-empty, the stacked
     * triple layout is used and the destructive flag is ignored; otherwise the flag chooses
     * between the two horizontal layouts. Example: positive "Delete", negative "Cancel", no
     * neutral text and destructive true gives double_button_horizontal_destructive.
     */
    open fun getButtonLayoutResId(): Int {
        return when {
            positiveButtonText.isNotEmpty()
                    && !neutralButtonText.isNullOrEmpty()
                    && !negativeButtonText.isNullOrEmpty() -> {
                AppResources.layout.triple_button_stacked
            }

            args.getBoolean(KEY_IS_POSITIVE_ACTION_DESTRUCTIVE, false) -> {
                AppResources.layout.double_button_horizontal_destructive
            }

            else -> {
                AppResources.layout.double_button_horizontal
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getLayoutResourceId is open, so a subclass layout must still contain a FrameLayout with
        // id button_content to receive the button layout.
        val root = inflater.inflate(getLayoutResourceId(), container, false)
        val buttonContentContainer: FrameLayout =
            root.findViewById(AppResources.id.button_content)
        // Inflated against container only for its layout params, with attachToRoot false, then
        // added to buttonContentContainer by hand. This has to happen here so the button ids exist
        // when onViewCreated looks them up.
        inflater.inflate(getButtonLayoutResId(), container, false)
            .also {
                buttonContentContainer.addView(it)
            }
        return root
    }

    override fun onDestroyView() {
        dialog?.apply {
            // Removes the dismiss message of a retained dialog.
            if (retainInstance) {
                setDismissMessage(null)
            }
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    open fun getLayoutResourceId(): Int = AppResources.layout.base_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every lookup goes through the inflated view, so the button ids resolve inside the button
        // layout nested in onCreateView.
        titleTextView = view.findViewById(AppResources.id.dialog_title)
        bodyTextView = view.findViewById(AppResources.id.dialog_text)
        customLayout = view.findViewById(AppResources.id.custom_content)

        positiveButton = view.findViewById(AppResources.id.positive_action)
        neutralButton = view.findViewById(AppResources.id.neutral_action)
        negativeButton = view.findViewById(AppResources.id.negative_action)

        // Builder.show always stores a title and a body. An empty string hides the view instead of
        // leaving blank space.
        if (titleText.isEmpty()) {
            titleTextView.visibility = View.GONE
        } else {
            with(titleTextView) {
                visibility = View.VISIBLE
                text = titleText
            }
        }

        if (bodyText.isEmpty()) {
            bodyTextView.visibility = View.GONE
        } else {
            with(bodyTextView) {
                visibility = View.VISIBLE
                text = bodyText
            }
        }
        // The positive button is always shown, with either the stored text or the okay fallback.
        positiveButton.text = positiveButtonText

        // The wrapper is hidden rather than the button itself. The safe call means a layout
        // without the wrapper id is skipped without error.
        if (negativeButtonText.isNullOrEmpty()) {
            view.findViewById<View>(AppResources.id.negative_action_wrapper)
                ?.visibility = View.GONE
        } else {
            view.findViewById<View>(AppResources.id.negative_action_wrapper)
                ?.visibility = View.VISIBLE
            negativeButton?.text = negativeButtonText
        }

        if (neutralButtonText.isNullOrEmpty()) {
            view.findViewById<View>(AppResources.id.neutral_action_wrapper)
                ?.visibility = View.GONE
        } else {
            view.findViewById<View>(AppResources.id.neutral_action_wrapper)
                ?.visibility = View.VISIBLE
            neutralButton?.text = neutralButtonText
        }
        // Each click runs its callback first and then dismisses with state loss allowed. The
        // dismiss listener therefore fires after the callback, and dismissing after the state is
        // saved does not throw.
        positiveButton.setOnClickListener {
            positiveActionListener?.invoke()
            dismissAllowingStateLoss()
        }
        neutralButton?.setOnClickListener {
            neutralActionListener?.invoke()
            dismissAllowingStateLoss()
        }
        negativeButton?.setOnClickListener {
            negativeActionListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Replaces the base show with a manual add that is committed with state loss allowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // An IllegalStateException from the commit is swallowed, so show never passes it to the caller.
        try {
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Builder for the AlertModal fragment
     */
    class Builder(private val context: Context? = null) {
        private var onCancelListener: DialogInterface.OnCancelListener? = null
        private var onDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * Texts start empty or null. show turns an empty positive text into okay when a context
         * exists, and leaves empty or null optional texts out of the arguments.
         */
        private var title: String = ""
        private var body: String = ""
        private var positiveButtonText: String = ""
        private var negativeButtonText: String? = null
        private var neutralButtonText: String? = null
        private var positiveActionListener: NegativeActionCallback? = null
        private var neutralActionListener: NegativeActionCallback? = null
        private var negativeActionListener: NegativeActionCallback? = null
        private var isPositiveButtonDestructive: Boolean = false

        fun setTitle(value: String): Builder {
            title = value
            return this
        }

        /**
         * The resource overloads need the context. Without one, the title set earlier is kept; the
         * body and positive setters behave the same way.
         */
        fun setTitle(@StringRes valueResourceId: Int): Builder {
            title = context?.getString(valueResourceId) ?: title
            return this
        }

        fun setBody(value: String): Builder {
            body = value
            return this
        }

        fun setBody(@StringRes keyResourceId: Int): Builder {
            body = context?.getString(keyResourceId) ?: body
            return this
        }

        fun setPositiveButtonText(value: String): Builder {
            positiveButtonText = value
            return this
        }

        fun setPositiveButtonText(@StringRes keyResourceId: Int): Builder {
            positiveButtonText =
                context?.getString(keyResourceId) ?: positiveButtonText
            return this
        }

        fun setPositiveActionListener(callback: NegativeActionCallback?): Builder {
            positiveActionListener = callback
            return this
        }

        fun setNeutralButtonText(value: String?): Builder {
            neutralButtonText = value
            return this
        }

        /**
         * Unlike the title, body and positive setters, this sets null when there is no context,
         * and the neutral button is then hidden.
         */
        fun setNeutralButtonText(@StringRes keyResourceId: Int): Builder {
            neutralButtonText =
                context?.getString(keyResourceId)
            return this
        }

        fun setNeutralActionListener(callback: NegativeActionCallback?): Builder {
            neutralActionListener = callback
            return this
        }

        fun setNegativeButtonText(value: String?): Builder {
            negativeButtonText = value
            return this
        }

        /**
         * Without a context this sets null, which hides the negative button.
         */
        fun setNegativeButtonText(@StringRes keyResourceId: Int): Builder {
            negativeButtonText =
                context?.getString(keyResourceId)
            return this
        }

        fun setNegativeActionListener(callback: NegativeActionCallback?): Builder {
            negativeActionListener = callback
            return this
        }

        fun setOnCancelListener(callback: DialogInterface.OnCancelListener?): Builder {
            onCancelListener = callback
            return this
        }

        fun setOnDismissListener(callback: DialogInterface.OnDismissListener?): Builder {
            onDismissListener = callback
            return this
        }

        fun withDestructivePositiveButton(isDestructive: Boolean): Builder {
            isPositiveButtonDestructive = isDestructive
            return this
        }

        /**
         * Creates a new fragment on each call. With a null fragmentManager, the modal is returned
         * without being shown.
         */
        fun show(fragmentManager: FragmentManager?): AlertModal {
            val alertModal = AlertModal()

            // An empty positive text becomes the okay string, or stays "" and is not stored
            // without a context.
            if (positiveButtonText.isEmpty()) {
                positiveButtonText = context?.getString(AppResources.string.okay) ?: ""
            }

            // The title, the body and the destructive flag are always written, even when empty or
            // false.
            Bundle().also {
                it.putString(KEY_TITLE, title)
                it.putString(KEY_BODY, body)
                if (positiveButtonText.isNotEmpty()) {
                    it.putString(KEY_POSITIVE_BUTTON, positiveButtonText)
                }
                if (!neutralButtonText.isNullOrEmpty()) {
                    it.putString(KEY_NEUTRAL_BUTTON, neutralButtonText)
                }
                if (!negativeButtonText.isNullOrEmpty()) {
                    it.putString(KEY_NEGATIVE_BUTTON, negativeButtonText)
                }
                it.putBoolean(
                    KEY_IS_POSITIVE_ACTION_DESTRUCTIVE,
                    isPositiveButtonDestructive
                )
            }.also { alertModal.arguments = it }

            // Only non-null callbacks are copied; otherwise the fragment keeps its null default.
            positiveActionListener?.let {
                alertModal.positiveActionListener = it
            }
            neutralActionListener?.let {
                alertModal.neutralActionListener = it
            }
            negativeActionListener?.let {
                alertModal.negativeActionListener = it
            }
            onDismissListener?.let {
                alertModal.onDismissListener = it
            }
            onCancelListener?.let {
                alertModal.onCancelListener = it
            }

            fragmentManager?.let {
                alertModal.show(it, TAG)
            }
            return alertModal
        }
    }
}
