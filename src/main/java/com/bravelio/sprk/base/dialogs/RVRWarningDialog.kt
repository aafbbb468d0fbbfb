/*
 * Shows a warning dialog with up to two titles, two bodies, an image, a positive button and an
 * optional learn-more link. The nested Builder gathers texts, either as literal strings or as
 * string resources resolved through its Context, along with an image id and callbacks. Its show
 * method puts the texts and image id into the fragment's arguments Bundle, sets the callbacks
 * directly on the fragment, and shows it. onViewCreated reads the Bundle back through the private
 * getters and hides each view whose value is empty or zero. While resumed, the dialog locks the
 * host activity's orientation.
 */
package com.bravelio.sprk.base.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.robot.NegativeActionCallback
import com.bravelio.sprk.R

class RVRWarningDialog : DialogFragment() {
    /**
     * Invoked by the positive button just before the dialog dismisses itself.
     */
    var positiveActionListener: NegativeActionCallback? = null

    var onCancelListener: DialogInterface.OnCancelListener? = null

    var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Read only in onViewCreated: if it is null then, the learn-more view is hidden and gets no
     * click handler, so it must be assigned before the view is created, as Builder.show does.
     */
    var learnMoreActionListener: NegativeActionCallback? = null

    private lateinit var titleTextView: TextView
    private lateinit var bodyTextView: TextView
    private lateinit var titleTextView2: TextView
    private lateinit var bodyTextView2: TextView
    private lateinit var dialogImage: ImageView
    private lateinit var positiveButton: Button

    /**
     * Falls back to an empty Bundle when no arguments were set, so every getter below returns its
     * default: empty texts, image id 0 and the okay string.
     */
    private val args: Bundle
        get() = arguments ?: Bundle()

    private fun getTitleText(): String = args.getString(KEY_TITLE, "")

    private fun getBodyText(): String = args.getString(KEY_BODY, "")

    private fun getTitleText2(): String = args.getString(KEY_TITLE2, "")

    private fun getBodyText2(): String = args.getString(KEY_BODY2, "")

    private fun getImageResourceId(): Int = args.getInt(KEY_IMAGE_RESOURCE_ID, 0)

    /**
     * Builder.show leaves this key out when its text is empty, so this default applies; resolving
     * it through getString needs the fragment to be attached.
     */
    private fun getPositiveButtonText(): String = args.getString(
        KEY_POSITIVE_BUTTON,
        getString(R.string.okay)
    )

    /**
     * Runs the callback first, then dismiss, which also reaches onDismiss and its listener.
     */
    private fun onPositiveClicked(view: View) {
        positiveActionListener?.invoke()
        dismiss()
    }

    /**
     * Leaves the dialog open; only the callback runs.
     */
    private fun onLearnMoreClicked(view: View) {
        learnMoreActionListener?.invoke()
    }

    /**
     * Calls super first so the fragment's own cancel handling runs before the caller's listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_rvr_warning, container, false).also {
            // Touching outside no longer cancels, but a back press still can, which reaches
            // onCancel.
            dialog?.setCanceledOnTouchOutside(false)
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Sets full-sensor rotation on pause, whatever orientation the activity requested before
        // the dialog appeared.
        activity?.let { it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR }
    }

    override fun onResume() {
        super.onResume()
        // Locks the activity to its current rotation while the dialog is in the foreground.
        activity?.let { it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView = view.findViewById(R.id.dialog_title)
        bodyTextView = view.findViewById(R.id.dialog_text)
        positiveButton = view.findViewById(R.id.positive_action)

        // An empty string means hide, so a Builder that never called setTitle gives "" and the
        // title view becomes GONE.
        if (getTitleText().isEmpty()) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = getTitleText()
        }

        if (getBodyText().isEmpty()) {
            bodyTextView.visibility = View.GONE
        } else {
            bodyTextView.visibility = View.VISIBLE
            bodyTextView.text = getBodyText()
        }

        positiveButton.text = getPositiveButtonText()
        dialogImage = view.findViewById(R.id.dialog_image)
        titleTextView2 = view.findViewById(R.id.dialog_title2)
        bodyTextView2 = view.findViewById(R.id.dialog_text2)

        // 0 marks "no image", which is the Builder's default; otherwise the view keeps the
        // visibility the layout gives it.
        if (getImageResourceId() == 0) {
            dialogImage.visibility = View.GONE
        } else {
            dialogImage.setImageResource(getImageResourceId())
        }

        if (getTitleText2().isEmpty()) {
            titleTextView2.visibility = View.GONE
        } else {
            titleTextView2.visibility = View.VISIBLE
            titleTextView2.text = getTitleText2()
        }

        if (getBodyText2().isEmpty()) {
            bodyTextView2.visibility = View.GONE
        } else {
            bodyTextView2.visibility = View.VISIBLE
            bodyTextView2.text = getBodyText2()
        }

        positiveButton.setOnClickListener { onPositiveClicked(it) }

        val cancelButton: TextView = view.findViewById(R.id.learn_more_button)

        // A listener set after this point has no effect, because the view stays GONE and has no
        // click handler.
        if (learnMoreActionListener == null) {
            cancelButton.visibility = View.GONE
        } else {
            cancelButton.setOnClickListener { onLearnMoreClicked(it) }
        }
    }

    /**
     * The context is optional, but each resource overload resolves through it; with a null context
     * the field keeps its previous value, so Builder(null).setTitle(someResId) leaves the title as
     * "".
     */
    class Builder(private val context: Context? = null) {
        private var title: String = ""
        private var body: String = ""
        private var title2: String = ""
        private var body2: String = ""
        private var imageResourceId: Int = 0
        private var positiveButtonText: String = ""
        private var isPositiveButtonDestructive: Boolean = false
        private var positiveActionListener: NegativeActionCallback? = null
        private var onCancelListener: DialogInterface.OnCancelListener? = null
        private var onDismissListener: DialogInterface.OnDismissListener? = null
        private var learnMoreActionListener: NegativeActionCallback? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setBody(body: String) = apply { this.body = body }
        /**
         * An empty string here is equivalent to not calling this method, because show omits the
         * key and the dialog falls back to the okay string.
         */
        fun setPositiveButtonText(text: String) = apply { this.positiveButtonText = text }
        fun withDestructivePositiveButton(destructive: Boolean) =
            apply { this.isPositiveButtonDestructive = destructive }

        fun setTitle(@StringRes titleResId: Int) =
            apply { this.title = context?.getString(titleResId) ?: this.title }

        fun setBody(@StringRes bodyResId: Int) =
            apply { this.body = context?.getString(bodyResId) ?: this.body }

        fun setTitle2(@StringRes titleResId: Int) =
            apply { this.title2 = context?.getString(titleResId) ?: this.title2 }

        fun setBody2(@StringRes bodyResId: Int) =
            apply { this.body2 = context?.getString(bodyResId) ?: this.body2 }

        fun setDialogImageResource(@DrawableRes dialogImage: Int) =
            apply { this.imageResourceId = dialogImage }

        /**
         * As with the other resource setters, a null context leaves the current text unchanged.
         */
        fun setPositiveButtonText(@StringRes textResId: Int) =
            apply { this.positiveButtonText = context?.getString(textResId) ?: positiveButtonText }

        fun setPositiveActionListener(positiveActionListener: NegativeActionCallback?) =
            apply { this.positiveActionListener = positiveActionListener }

        fun setLearnMoreListener(listener: NegativeActionCallback?) =
            apply { this.learnMoreActionListener = listener }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) =
            apply { this.onCancelListener = listener }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) =
            apply { this.onDismissListener = listener }

        /**
         * With a null FragmentManager the dialog is fully configured but not shown, and the caller
         * can show it later; the instance is returned in either case.
         */
        fun show(fm: FragmentManager?): RVRWarningDialog {
            val dialog = RVRWarningDialog()
            val args = Bundle()

            args.putString(KEY_TITLE, title)
            args.putString(KEY_BODY, body)
            args.putString(KEY_TITLE2, title2)
            args.putString(KEY_BODY2, body2)
            args.putInt(KEY_IMAGE_RESOURCE_ID, imageResourceId)
            // Omitting the key, instead of storing "", lets the fragment's default button text
            // apply.
            if (positiveButtonText.isNotEmpty()) args.putString(KEY_POSITIVE_BUTTON, positiveButtonText)
            args.putBoolean(KEY_IS_POSITIVE_ACTION_DESTRUCTIVE, isPositiveButtonDestructive)
            dialog.arguments = args

            // The callbacks live only in fragment fields, not in the Bundle; null values are
            // skipped, so the fragment's fields stay null.
            learnMoreActionListener?.let { dialog.learnMoreActionListener = it }
            positiveActionListener?.let { dialog.positiveActionListener = it }
            onDismissListener?.let { dialog.onDismissListener = it }
            onCancelListener?.let { dialog.onCancelListener = it }

            fm?.let {
                dialog.show(it, TAG)
            }

            return dialog
        }
    }

    companion object {
        /**
         * Used as the fragment tag when show adds the dialog to the FragmentManager.
         */
        val TAG: String = RVRWarningDialog::class.java.name
        const val KEY_TITLE = "key-title"
        const val KEY_BODY = "key-body"
        const val KEY_TITLE2 = "key-title2"
        const val KEY_BODY2 = "key-body2"
        const val KEY_IMAGE_RESOURCE_ID = "key-image-resource-id"
        const val KEY_POSITIVE_BUTTON = "key-positive-button"
        const val KEY_IS_POSITIVE_ACTION_DESTRUCTIVE = "key_IS_POSITIVE_ACTION_DESTRUCTIVE"
    }
}
