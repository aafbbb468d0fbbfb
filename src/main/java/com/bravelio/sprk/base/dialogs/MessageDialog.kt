/*
 * Shows a one-shot message dialog with an optional title, body, animation, OK button and help
 * link, and reports what the user did through an optional AlertDialogResultReceiver. Builder packs
 * every setting into the fragment arguments, and the private getters read them back from there
 * each time they are used, so the values come back when the fragment is recreated. onViewCreated
 * binds the views, hides the empty parts and wires up the click and animation listeners. Any
 * Message stored in the arguments is copied into each result Bundle under KEY_MESSAGE.
 */
package com.bravelio.sprk.base.dialogs

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieAnimationView
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.messaging.models.Message
import androidx.core.os.BundleCompat

class MessageDialog : DialogFragment() {
    /**
     * Public and lateinit, so callers can use this and positiveButton only after onViewCreated has
     * run; reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var positiveButton: Button
    private lateinit var titleTextView: TextView
    private lateinit var bodyTextView: TextView
    private lateinit var helpTextView: TextView

    /**
     * Falls back to an empty Bundle when there are no arguments. The getters below then return
     * their defaults: an empty body, showHelp true, and a null message and receiver.
     */
    val args: Bundle
        get() = arguments ?: Bundle()

    private val titleText: String
        get() = args.getString(KEY_TITLE, null)

    private val bodyText: String
        get() = args.getString(KEY_BODY, "")

    private val showHelp: Boolean
        get() = args.getBoolean(KEY_SHOW_HELP, true)

    /**
     * On API 33 and higher this uses the typed BundleCompat read. Below that, the untyped get is
     * checked with `is Message`, so a value of another type gives null instead of a
     * ClassCastException.
     */
    private val message: Message?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (args.containsKey(KEY_MESSAGE) && BundleCompat.getSerializable(args, KEY_MESSAGE, Message::class.java) != null) {
                BundleCompat.getSerializable(args, KEY_MESSAGE, Message::class.java) as Message?
            } else {
                null
            }
        } else {
            if (args.containsKey(KEY_MESSAGE) && args.get(KEY_MESSAGE) != null) {
                if (args.get(KEY_MESSAGE) == null || args.get(KEY_MESSAGE) is Message) {
                    args.get(KEY_MESSAGE) as Message?
                } else {
                    null
                }
            } else {
                null
            }
        }

    /**
     * Reads the receiver the same way as message. A null receiver hides the OK button and the help
     * link, and turns every result callback into a no-op.
     */
    private val receiver: AlertDialogResultReceiver?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (args.containsKey(KEY_RECEIVER) && BundleCompat.getParcelable(args, KEY_RECEIVER, AlertDialogResultReceiver::class.java) != null) {
                BundleCompat.getParcelable(args, KEY_RECEIVER, AlertDialogResultReceiver::class.java) as AlertDialogResultReceiver?
            } else {
                null
            }
        } else {
            if (args.containsKey(KEY_RECEIVER) && args.get(KEY_RECEIVER) != null) {
                if (args.get(KEY_RECEIVER) == null || args.get(KEY_RECEIVER) is AlertDialogResultReceiver) {
                    args.get(KEY_RECEIVER) as AlertDialogResultReceiver?
                } else {
                    null
                }
            } else {
                null
            }
        }

    override fun getTheme(): Int = AppResources.style.RoundedCornersDialog

    class Builder {
        private var message: Message? = null
        private var title: String = ""
        private var body: String = ""
        private var receiver: AlertDialogResultReceiver? = null
        private var showHelp: Boolean = true

        fun setTitleText(text: String): Builder {
            this.title = text
            return this
        }

        fun setBodyText(text: String): Builder {
            this.body = text
            return this
        }

        fun setReceiver(receiver: AlertDialogResultReceiver?): Builder {
            this.receiver = receiver
            return this
        }

        fun setMessage(message: Message): Builder {
            this.message = message
            return this
        }

        fun setShowHelp(show: Boolean): Builder {
            this.showHelp = show
            return this
        }

        /**
         * With a null FragmentManager the dialog comes back with its arguments set but is not
         * shown, so the caller can show it later. Otherwise it is shown under TAG, the class name.
         */
        fun show(fm: FragmentManager?): MessageDialog {
            val alertDialog = MessageDialog()
            val args = Bundle()
            args.run {
                putString(KEY_TITLE, title)
                putString(KEY_BODY, body)
                putBoolean(KEY_SHOW_HELP, showHelp)
                // message and receiver are put in only when set. Their getters then treat a
                // missing key as null.
                if (message != null) {
                    putSerializable(KEY_MESSAGE, message)
                }
                if (receiver != null) {
                    putParcelable(KEY_RECEIVER, receiver)
                }
            }
            alertDialog.arguments = args
            if (fm == null) {
                return alertDialog
            }
            alertDialog.show(fm, TAG)
            return alertDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(AppResources.layout.dialog_animated_message, container, false)
        // A tap outside the dialog does not dismiss it, so the close icon and the OK button are
        // the ways the dialog reports result 8.
        dialog?.setCanceledOnTouchOutside(false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView = view.findViewById(AppResources.id.dialog_title)
        helpTextView = view.findViewById(AppResources.id.learn_more)
        bodyTextView = view.findViewById(AppResources.id.dialog_text)
        positiveButton = view.findViewById(AppResources.id.ok_action)
        val closeButton: AppCompatImageView = view.findViewById(AppResources.id.close_action)
        lottieAnimationView = view.findViewById(AppResources.id.lottie_view)

        // An empty title hides its view instead of leaving an empty gap. The same goes for the
        // body below.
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

        if (receiver != null) {
            positiveButton.visibility = View.VISIBLE
        } else {
            positiveButton.visibility = View.GONE
        }

        // The help link gets a listener only when there is a receiver and showHelp is true. In
        // every other case it is hidden. It is never set to VISIBLE here, so when it is kept it
        // shows as the layout defines it.
        if (receiver != null && showHelp) {
            helpTextView.setOnClickListener {
                val data = Bundle()
                if (message != null) {
                    data.putSerializable(KEY_MESSAGE, message)
                }
                // Result code 9: help link tapped
                receiver?.onReceiveResult(9, data)
            }
        } else {
            helpTextView.visibility = View.GONE
        }

        // The OK button and the close icon share this handler, so both send the same result 8
        // before the dialog is dismissed.
        val okClick: (View) -> Unit = {
            val data = Bundle()
            if (message != null) {
                data.putSerializable(KEY_MESSAGE, message)
            }
            // Result code 8: dialog confirmed or closed
            receiver?.onReceiveResult(8, data)
            dismissAllowingStateLoss()
        }
        positiveButton.setOnClickListener(okClick)
        closeButton.setOnClickListener(okClick)

        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Animation started
            }

            // Each time the animation ends, result 10 is sent with an empty Bundle. Unlike results
            // 8 and 9, it carries no Message.
            override fun onAnimationEnd(animation: Animator) {
                // Animation ended
                receiver?.onReceiveResult(10, Bundle())
            }

            override fun onAnimationCancel(animation: Animator) {
                // Animation cancelled
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    companion object {
        private val TAG = MessageDialog::class.java.name

        private const val KEY_TITLE = "key-title"
        private const val KEY_BODY = "key-body"
        private const val KEY_RECEIVER = "key-receiver"
        private const val KEY_SHOW_HELP = "key-show-help"

        /**
         * Public so that a receiver can read the Message back out of the result Bundle it gets.
         */
        const val KEY_MESSAGE = "key-message"

    }
}
