/*
 * Shows a QR-code scan result dialog. Its title, body, button labels, program title, state and
 * result receiver all travel in the fragment arguments: Builder.show writes them, and the getter
 * properties read them back on each access. onCreateView builds the frame and its button row,
 * onStart sizes the window, and onViewCreated fills in the text, hides empty parts and picks the
 * icon for the state. Button taps, the learn more link, cancel and dismiss each report a number
 * code to the receiver, and the buttons also dismiss the dialog. Builder's resource-id setters
 * only read strings when it was given a Context.
 */
package com.bravelio.sprk.programs

import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import androidx.core.os.BundleCompat
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R
import com.bravelio.sprk.camera.QRCodeScanDialogReceiver

class QRCodeScanDialog : DialogFragment() {

    /**
     * Neutral and negative buttons stay nullable. If the inflated button layout lacks either id,
     * findViewById gives null and the ?. calls below skip that button.
     */
    private var negativeButton: Button? = null
    private var neutralButton: Button? = null
    private lateinit var positiveButton: Button
    private lateinit var bodyTextView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var customLayout: FrameLayout
    /**
     * Falls back to an empty Bundle when no arguments were set, so every getter below returns its
     * default. Each getter reads the bundle anew on every access.
     */
    private val args: Bundle
        get() = arguments ?: Bundle()
    private val bodyText: String
        get() = args.getString(KEY_BODY, "")

    private val programTitle: String
        get() = args.getString(KEY_PROGRAM_TITLE, "")

    private val scanState: State
        get() {
            // API 33 and up reads through BundleCompat; older versions use getSerializable. A
            // missing value or one of another type yields SUCCESS.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (args.containsKey(KEY_SCAN_STATE) && BundleCompat.getSerializable(args, KEY_SCAN_STATE, State::class.java) != null && BundleCompat.getSerializable(args, KEY_SCAN_STATE, State::class.java) is State) {
                    BundleCompat.getSerializable(args, KEY_SCAN_STATE, State::class.java)!! as State
                } else {
                    State.SUCCESS
                }
            } else {
                args.getSerializable(KEY_SCAN_STATE) as? State ?: State.SUCCESS
            }
        }

    /**
     * The stacked three-button layout is used only when all three labels are non-empty. For
     * example, a positive label with only a negative label gives the horizontal two-button layout.
     * positiveButtonText falls back to a label when its key is absent, so in practice the neutral
     * and negative labels decide.
     */
    private val buttonLayoutResId: Int
        get() = when {
            positiveButtonText.isNotEmpty() && !neutralButtonText.isNullOrEmpty() && !negativeButtonText.isNullOrEmpty() -> {
                R.layout.triple_button_stacked
            }
            else -> {
                R.layout.double_button_horizontal
            }
        }
    private val negativeButtonText: String?
        get() = args.getString(KEY_NEGATIVE_BUTTON, null)
    private val neutralButtonText: String?
        get() = args.getString(KEY_NEUTRAL_BUTTON, null)
    /**
     * The default label applies when the key is absent; Builder leaves an empty text out.
     */
    private val positiveButtonText: String
        get() = args.getString(KEY_POSITIVE_BUTTON, getString(R.string.okay))

    /**
     * When no receiver is stored, each read creates a fresh receiver bound to the main looper. The
     * ?. call sites cover the nullable result of the API 33 branch.
     */
    private val receiver: QRCodeScanDialogReceiver?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (args.containsKey(KEY_RECEIVER) && BundleCompat.getParcelable(args, KEY_RECEIVER, QRCodeScanDialogReceiver::class.java) != null && BundleCompat.getParcelable(args, KEY_RECEIVER, QRCodeScanDialogReceiver::class.java) is QRCodeScanDialogReceiver) {
                    BundleCompat.getParcelable(args, KEY_RECEIVER, QRCodeScanDialogReceiver::class.java)
                } else {
                    QRCodeScanDialogReceiver(Handler(Looper.getMainLooper()))
                }
            } else {
                (args.get(KEY_RECEIVER) as? QRCodeScanDialogReceiver)
                    ?: QRCodeScanDialogReceiver(Handler(Looper.getMainLooper()))
            }
        }

    private val titleText: String
        get() = args.getString(KEY_TITLE, "")

    /**
     * Code 5 is sent on a cancel, such as a back press. Android then also dismisses the dialog, so
     * onDismiss sends 4 afterward.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        receiver?.onReceiveResult(5, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The button row is inflated with container for its layout params but not attached. It is
        // then added to the button_content frame, with its layout chosen by buttonLayoutResId.
        val view = inflater.inflate(R.layout.dialog_scan_qrcode, container, false)
        val buttonContainer: FrameLayout = view.findViewById(R.id.button_content)
        buttonContainer.addView(inflater.inflate(buttonLayoutResId, container, false))
        // Touching outside no longer cancels the dialog, but onCancel still runs for other cancels
        // such as back.
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        receiver?.onReceiveResult(4, null)
    }

    override fun onStart() {
        super.onStart()
        // Landscape is checked first. A 2000 px wide landscape screen gives 1200 px, a 1600 px
        // wide portrait tablet gives 1200 px, and other devices fill the width.
        val width: Int = when {
            context.isLandscapeMode() -> (resources.displayMetrics.widthPixels * 0.6f).toInt()
            context.isTablet() || context.isChromebookTabletMode() -> (resources.displayMetrics.widthPixels * 0.75f).toInt()
            else -> MATCH_PARENT
        }

        // Height wraps the content. The transparent background set next keeps the window's default
        // frame from showing around the layout.
        dialog?.window?.setLayout(width, WRAP_CONTENT)
        (dialog?.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView = view.findViewById(R.id.dialog_title)
        bodyTextView = view.findViewById(R.id.dialog_text)
        customLayout = view.findViewById(R.id.custom_content)
        positiveButton = view.findViewById(R.id.positive_action)
        neutralButton = view.findViewById(R.id.neutral_action)
        negativeButton = view.findViewById(R.id.negative_action)

        // The scan content goes into custom_content with attachToRoot true, so it joins
        // customLayout at once. This is why its image, learn more and activity name views can be
        // found through view below.
        val layoutInflater = LayoutInflater.from(view.context)
        layoutInflater.inflate(
            R.layout.dialog_scan_qrcode_content,
            customLayout, true
        )

        // An empty title or body hides its view. Because the getters default to an empty string,
        // an absent key hides it too.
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

        // The positive label always shows. The negative and neutral wrappers hide when their label
        // is null or empty, which is what an unset label in Builder produces.
        positiveButton.text = positiveButtonText
        when {
            !negativeButtonText.isNullOrEmpty() -> {
                view.findViewById<View>(R.id.negative_action_wrapper)?.visibility = View.VISIBLE
                negativeButton?.text = negativeButtonText
            }
            else -> {
                view.findViewById<View>(R.id.negative_action_wrapper)?.visibility = View.GONE
            }
        }

        when {
            !neutralButtonText.isNullOrEmpty() -> {
                view.findViewById<View>(R.id.neutral_action_wrapper)?.visibility = View.VISIBLE
                neutralButton?.text = neutralButtonText
            }
            else -> {
                view.findViewById<View>(R.id.neutral_action_wrapper)?.visibility = View.GONE
            }
        }

        // Set up button click listeners
        positiveButton.setOnClickListener {
            // Each button sends its own code (1 positive, 2 neutral, 3 negative) before
            // dismissing, and the dismissal then reaches onDismiss, which sends 4.
            // dismissAllowingStateLoss avoids an exception when the state has already been saved.
            receiver?.onReceiveResult(1, null)
            dismissAllowingStateLoss()
        }
        neutralButton?.setOnClickListener {
            receiver?.onReceiveResult(2, null)
            dismissAllowingStateLoss()
        }
        negativeButton?.setOnClickListener {
            receiver?.onReceiveResult(3, null)
            dismissAllowingStateLoss()
        }

        // Forced visible whatever its layout default is, since the scan content lives in it.
        customLayout.visibility = View.VISIBLE

        // Attach learn more listener
        val learnMoreButton = view.findViewById<TextView>(R.id.qrcode_learn_more_button)
        val activity_name = view.findViewById<TextView>(R.id.qrcode_activity_name)
        val scanDialogImage = view.findViewById<ImageView>(R.id.scan_dialog_image)
        // Read once, so the bundle lookup runs a single time for the when below.
        val state = scanState

        when (state) {
            // SUCCESS hides learn more and shows the program title in activity_name, even when
            // that title is empty. The first GONE on activity_name is overridden two lines later.
            State.SUCCESS -> {
                scanDialogImage.setImageResource(R.drawable.ic_circle_outline_checkmark)

                learnMoreButton.visibility = View.GONE
                activity_name.visibility = View.GONE
                val programName = programTitle
                activity_name.visibility = View.VISIBLE
                activity_name.text = programName
            }
            // FAILURE and HELP differ only in their icon: both show learn more and hide the
            // program title.
            State.FAILURE -> {
                scanDialogImage.setImageResource(R.drawable.ic_error_outline_triangle)
                learnMoreButton.visibility = View.VISIBLE
                activity_name.visibility = View.GONE
            }
            State.HELP -> {
                learnMoreButton.visibility = View.VISIBLE
                activity_name.visibility = View.GONE
                scanDialogImage.setImageResource(R.drawable.ic_scan_code_help)
            }
        }

        // Code 6 can be sent repeatedly, once per tap, while the dialog is up.
        learnMoreButton.setOnClickListener {
            // The dialog stays open here
            receiver?.onReceiveResult(6, null)
        }
    }

    /**
     * Collects the dialog fields, and show() then writes them into a fresh argument Bundle. Values
     * set after show() are not seen by that dialog.
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    class Builder constructor(private val context: Context? = null) {
        private var receiver: QRCodeScanDialogReceiver? = null
        private var title: String = ""
        private var body: String = ""
        private var scanState: State = State.SUCCESS
        private var positiveButtonText: String = ""

        // These are optional
        private var neutralButtonText: String? = null
        private var negativeButtonText: String? = null

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setNegativeButtonText(text: String?): Builder {
            this.negativeButtonText = text
            return this
        }

        fun setPositiveButtonText(text: String): Builder {
            this.positiveButtonText = text
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Resource setters read the string through context. With no Context, body, title and
         * positive text keep their previous value, while setNegativeButtonText(Int) sets null and
         * so clears the negative label.
         */
        fun setBody(@StringRes bodyResId: Int): Builder {
            this.body = context?.getString(bodyResId) ?: this.body
            return this
        }

        fun setNegativeButtonText(@StringRes textResId: Int): Builder {
            this.negativeButtonText = context?.getString(textResId)
            return this
        }

        fun setPositiveButtonText(@StringRes textResId: Int): Builder {
            this.positiveButtonText = context?.getString(textResId) ?: this.positiveButtonText
            return this
        }

        fun setTitle(@StringRes titleResId: Int): Builder {
            this.title = context?.getString(titleResId) ?: this.title
            return this
        }

        fun setProgramTitle(title: String): Builder {
            this.programTitle = title
            return this
        }

        /**
         * An unset program title reaches the dialog as an empty string, which the SUCCESS state
         * still shows.
         */
        private var programTitle: String = ""

        fun setReceiver(receiver: QRCodeScanDialogReceiver?): Builder {
            this.receiver = receiver
            return this
        }

        fun setState(state: State): Builder {
            this.scanState = state
            return this
        }

        /**
         * Builds a new dialog on each call. Title, body and program title are always stored, even
         * when empty. The positive, neutral and negative labels are stored only when non-empty,
         * and the receiver only when non-null.
         */
        fun show(fm: FragmentManager?): QRCodeScanDialog {
            val dialog = QRCodeScanDialog()
            val args = Bundle()

            args.putString(KEY_TITLE, title)
            args.putString(KEY_BODY, body)
            if (positiveButtonText.isNotEmpty()) args.putString(KEY_POSITIVE_BUTTON, positiveButtonText)

            if (!neutralButtonText.isNullOrEmpty()) {
                args.putString(KEY_NEUTRAL_BUTTON, neutralButtonText)
            }

            if (!negativeButtonText.isNullOrEmpty()) {
                args.putString(KEY_NEGATIVE_BUTTON, negativeButtonText)
            }

            args.putString(KEY_PROGRAM_TITLE, programTitle)
            // Kotlin enums are Serializable, which is how scanState reads the value back.
            args.putSerializable(KEY_SCAN_STATE, scanState)

            receiver?.let {
                args.putParcelable(KEY_RECEIVER, it)
            }

            dialog.arguments = args

            // With a null FragmentManager the dialog is returned configured but not shown, leaving
            // the showing to the caller.
            if (fm == null) {
                return dialog
            }
            // Shown under TAG, so callers can find it again with findFragmentByTag.
            dialog.show(fm, TAG)

            return dialog
        }
    }

    /**
     * Bundle keys shared by Builder.show and the dialog's getters. A key changed on one side alone
     * makes that getter fall back to its default.
     */
    companion object {
        private const val KEY_POSITIVE_BUTTON = "key-positive-button"
        private const val KEY_NEUTRAL_BUTTON = "key-neutral-button"
        private const val KEY_NEGATIVE_BUTTON = "key-negative-button"
        private const val KEY_TITLE = "key-title"
        private const val KEY_BODY = "key-body"
        private const val KEY_PROGRAM_TITLE = "key-program_title"
        private const val KEY_SCAN_STATE = "key-scan_state"

        private const val KEY_RECEIVER = "key-receiver"

        /**
         * Fully qualified class name, used as the fragment tag.
         */
        val TAG: String = QRCodeScanDialog::class.java.name
    }

    /**
     * Chooses the icon in onViewCreated, and which of learn more and the program title show.
     */
    enum class State {
        SUCCESS, FAILURE, HELP
    }
}
