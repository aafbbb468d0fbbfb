/*
 * Shows a non-cancelable dialog with a Lottie animation, an optional title, body and help text,
 * and up to two buttons. Builder writes the texts, the animation file and the repeat flag into the
 * arguments Bundle under the companion keys. It assigns the click, animation-end and dismiss
 * callbacks directly to the new instance before showing it. onCreateView inflates the layout and
 * blocks cancelling; onViewCreated then reads the Bundle back through getArgs, hides empty text
 * views and hides each button whose listener is null. On dismissal, dismissListener runs first and
 * then a hosting BaseActivity is notified.
 */
package com.bravelio.sprk.base.dialogs

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.ui.BaseActivity

/**
 * Use this dialog when you have a simple message to convey to the user along with some
 * visual reinforcement
 */
class AnimatedDialog : DialogFragment() {
    /**
     * Bound in onViewCreated; because they are lateinit, reading them before then throws.
     */
    lateinit var titleTextView: TextView
    lateinit var helpTextView: TextView
    lateinit var bodyTextView: TextView
    lateinit var positiveButton: Button
    lateinit var negativeButton: Button
    lateinit var lottieAnimationView: LottieAnimationView

    /**
     * onViewCreated decides button visibility from these, so they must be set before the view is
     * created, as Builder.show does. The click handlers read them at click time.
     */
    var positiveActionListener: (() -> Unit)? = null
    var negativeActionListener: (() -> Unit)? = null
    var helpActionListener: (() -> Unit)? = null
    var animationEndedListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    /**
     * Builder always stores a title, empty by default, and onViewCreated hides the title view when
     * it is empty.
     */
    private fun getTitleText(): String {
        return getArgs().getString(KEY_TITLE, null)
    }

    private fun getBodyText(): String {
        return getArgs().getString(KEY_BODY, "")
    }

    private fun getHelpText(): String {
        return getArgs().getString(KEY_HELP, "")
    }

    /**
     * Builder stores button text only when it is non-empty, so unset or empty text falls back to
     * R.string.retry here and to R.string.cancel for the negative button.
     */
    private fun getPositiveButtonText(): String {
        return getArgs().getString(KEY_POSITIVE_BUTTON, getString(R.string.retry))
    }

    private fun getNegativeButtonText(): String {
        return getArgs().getString(KEY_NEGATIVE_BUTTON, getString(R.string.cancel))
    }

    private fun getAnimationFile(): String {
        return getArgs().getString(KEY_ANIMATION_FILE, "")
    }

    /**
     * Defaults to true, the same as the Builder default, so the animation loops unless told
     * otherwise.
     */
    private fun getRepeatAnimation(): Boolean {
        return getArgs().getBoolean(KEY_REPEAT, true)
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    /**
     * Falls back to an empty Bundle, so each getter returns its default when the fragment has no
     * arguments: for example, empty body and help text (both hidden) and a repeating animation.
     */
    fun getArgs(): Bundle {
        return arguments ?: Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_animated_connection,
            container,
            false
        )
        // Together these block dismissal by the back button and by touches outside the dialog, so
        // it closes only when code dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()

        // When the host is not a BaseActivity, dismissal runs only dismissListener.
        if (activity != null && activity is BaseActivity) {
            (activity as? BaseActivity)?.callbackRobotConnected()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView = view.findViewById(R.id.dialog_title)
        helpTextView = view.findViewById(R.id.need_help)
        bodyTextView = view.findViewById(R.id.dialog_text)
        positiveButton = view.findViewById(R.id.retry_action)
        negativeButton = view.findViewById(R.id.cancel_action)
        lottieAnimationView = view.findViewById(R.id.lottie_view)

        lottieAnimationView.setAnimation(getAnimationFile())
        // With INFINITE the animation never finishes on its own, so animationEndedListener does
        // not fire from normal playback. With 0 it plays once and then ends.
        if (getRepeatAnimation()) {
            lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        } else {
            lottieAnimationView.repeatCount = 0
        }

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

        if (getHelpText().isEmpty()) {
            helpTextView.visibility = View.GONE
        } else {
            helpTextView.visibility = View.VISIBLE
            helpTextView.text = getHelpText()
        }

        // An empty text leaves the button's label from the layout in place.
        if (getNegativeButtonText().isNotEmpty()) {
            negativeButton.text = getNegativeButtonText()
        }

        if (getPositiveButtonText().isNotEmpty()) {
            positiveButton.text = getPositiveButtonText()
        }

        // A button appears only when its listener exists; text alone does not show it. For
        // example, setPositiveButtonText("Try again") with no positive listener leaves the
        // positive button hidden.
        if (positiveActionListener == null) {
            positiveButton.visibility = View.GONE
        } else {
            positiveButton.visibility = View.VISIBLE
        }

        if (negativeActionListener == null) {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.visibility = View.VISIBLE
        }

        // None of these handlers dismisses the dialog, and it cannot be cancelled, so a listener
        // meant to close it must call dismiss itself.
        helpTextView.setOnClickListener {
            helpActionListener?.invoke()
        }

        positiveButton.setOnClickListener {
            positiveActionListener?.invoke()
        }

        negativeButton.setOnClickListener {
            negativeActionListener?.invoke()
        }

        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // don't fire the callback while the robot is in the charger
                if(!RobotData.isInCharger) {
                    animationEndedListener?.invoke()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Collects settings; each call to show builds a fresh AnimatedDialog, so calling show twice
     * gives two independent dialogs.
     */
    class Builder {
        private var title: String = ""
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var positiveActionListener: (() -> Unit)? = null
        private var negativeActionListener: (() -> Unit)? = null
        private var helpActionListener: (() -> Unit)? = null
        private var animationEndListener: (() -> Unit)? = null
        private var dismissListener: (() -> Unit)? = null
        private var body: String = ""
        private var help: String = ""
        private var animationFile: String = ""
        private var repeatAnimation: Boolean = true

        fun setTitleText(text: String) = apply { this.title = text }

        fun setBodyText(text: String) = apply { this.body = text }

        fun setHelpText(text: String) = apply { this.help = text }

        fun setPositiveButtonText(text: String) =
            apply { this.positiveButtonText = text }

        fun setNegativeButtonText(text: String) =
            apply { this.negativeButtonText = text }

        fun setAnimationFile(fileName: String) =
            apply { this.animationFile = fileName }

        fun setPositiveActionListener(listener: (() -> Unit)?) =
            apply { this.positiveActionListener = listener }

        fun setNegativeActionListener(listener: (() -> Unit)?) =
            apply { this.negativeActionListener = listener }

        fun setHelpActionListener(listener: (() -> Unit)?) =
            apply { this.helpActionListener = listener }

        fun setAnimationEndListener(listener: (() -> Unit)?) =
            apply { this.animationEndListener = listener }

        fun setDismissListener(listener: (() -> Unit)?) =
            apply { this.dismissListener = listener }

        fun setRepeatAnimation(repeat: Boolean) =
            apply { this.repeatAnimation = repeat }

        /**
         * With a null FragmentManager this returns the configured dialog without showing it.
         */
        fun show(fragmentManager: FragmentManager?): AnimatedDialog {
            val dialog = AnimatedDialog()

            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_BODY, body)
            bundle.putString(KEY_HELP, help)
            bundle.putString(KEY_ANIMATION_FILE, animationFile)
            bundle.putBoolean(KEY_REPEAT, repeatAnimation)

            // Leaving out empty texts lets the dialog's getters substitute R.string.retry and
            // R.string.cancel.
            if (!positiveButtonText.isNullOrEmpty()) {
                bundle.putString(KEY_POSITIVE_BUTTON, positiveButtonText)
            }

            if (!negativeButtonText.isNullOrEmpty()) {
                bundle.putString(KEY_NEGATIVE_BUTTON, negativeButtonText)
            }

            dialog.arguments = bundle

            positiveActionListener?.let {
                dialog.positiveActionListener = it
            }

            negativeActionListener?.let {
                dialog.negativeActionListener = it
            }

            helpActionListener?.let {
                dialog.helpActionListener = it
            }

            animationEndListener?.let {
                dialog.animationEndedListener = it
            }

            dismissListener?.let {
                dialog.dismissListener = it
            }

            fragmentManager?.let {
                dialog.show(it, TAG)
            }

            return dialog
        }
    }

    companion object {
        /**
         * The fully qualified class name, used as the fragment tag in Builder.show.
         */
        private val TAG: String = AnimatedDialog::class.java.name
        /**
         * Builder.show writes these keys and the private getters read them, so renaming a key on
         * one side only breaks the round trip.
         */
        private const val KEY_TITLE = "key-title"
        private const val KEY_BODY = "key-body"
        private const val KEY_HELP = "key-help"
        private const val KEY_POSITIVE_BUTTON = "key-positive-button"
        private const val KEY_NEGATIVE_BUTTON = "key-negative-button"
        private const val KEY_ANIMATION_FILE = "key-animation-file"
        private const val KEY_REPEAT = "key-repeat"
    }
}
