/*
 * Base for the app's dialog fragments. It picks a full-screen or dialog theme in onCreate. In
 * onViewCreated it wires the close buttons, styles the toolbar and sizes the window from placement
 * values stored in the fragment arguments. The companion's showLeft and showRight fill those
 * arguments before the dialog is shown, and setupUI reads them back, but only on tablets. onResume
 * hides the keyboard, can report the screen to analytics and carries out any close that
 * closeDialogAfterPause deferred, while the navigation and email helpers let subclasses move to
 * other destinations or open a mail app.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.ActivityNotFoundException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bravelio.sprk.util.isTablet
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bravelio.sprk.R
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.ContactOption
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsScreen
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.widget.AlertModal
import timber.log.Timber

abstract class BaseDialogFragment: DialogFragment() {

    companion object {
        /**
         * Argument keys shared by the placement helpers below and setupUI. Their int values are
         * pixel sizes or LayoutParams constants, Gravity flags, a style resource for window
         * animations, or an elevation in whole pixels.
         */
        @JvmField
        val KEY_STYLE = "key-style"
        @JvmField
        val KEY_GRAVITY = "key-gravity"
        @JvmField
        val KEY_WIDTH = "key-width"
        @JvmField
        val KEY_HEIGHT = "key-height"
        @JvmField
        val KEY_WRAP_HEIGHT = "key-wrap-height"
        @JvmField
        val KEY_ELEVATION = "key-elevation"
        @JvmField
        val KEY_ROBOT_TYPE = "key-robot-type"
        @JvmField
        val KEY_IS_DRIVING_MODE = "key-is-driving-mode"
        @JvmField
        val KEY_IS_TUTORIAL_MODE = "key-is-tutorial-mode"

        /**
         * Returns the fragment tag of the given dialog class by instantiating it,
         * or an empty string if that fails.
         */
        @JvmStatic
        fun getTag(fragmentClass: Class<out BaseDialogFragment>): String {
            return try {
                // Needs a no-argument constructor; a subclass without one throws, lands in the
                // catch and yields the empty string. The new instance is used only to read
                // fragmentTag.
                fragmentClass.getDeclaredConstructor().newInstance().fragmentTag
            } catch (ex: Throwable) {
                Timber.e(ex, "error getting SPRKFragment tag")
                ""
            }
        }

        /**
         * Helpers that fill the placement args of a dialog. Values already present
         * in the caller's args take precedence over the defaults.
         */

        private fun copyAttr(a: Bundle, b: Bundle?, attr: String, default: Int) {
            // Example: if b holds KEY_WIDTH = 600, then 600 is written into a. If b is null or
            // lacks the key, default is written instead, replacing anything a already held for
            // that key.
            val value = b?.getInt(attr, default) ?: default
            a.putInt(attr, value)
        }

        private fun showModalDialog(args: Bundle, callerArgs: Bundle? = null) {
            val d = Resources.getSystem().displayMetrics
            // Uses the system display metrics, not the activity window's. On a 2000 x 1200 px
            // screen with density 2, this gives width 800, height 1080 and elevation 8.
            val width = (d.widthPixels*0.4).toInt()
            val height = (d.heightPixels*0.9).toInt()
            copyAttr(args, callerArgs, KEY_WIDTH, width)
            copyAttr(args, callerArgs, KEY_HEIGHT, height)
            copyAttr(args, callerArgs, KEY_GRAVITY, Gravity.CENTER)
            copyAttr(args, callerArgs, KEY_ELEVATION, (d.density*4).toInt())
        }

        fun showLeft(args: Bundle) {
            if (Util.isChromebook()) {
                // No caller args are passed, so on Chromebook the computed size, centre gravity
                // and elevation always replace earlier values, and no KEY_STYLE animation is set.
                showModalDialog(args)
            } else {
                // Unlike showRight, these four values are written directly and overwrite whatever
                // args already held.
                args.putInt(KEY_STYLE, R.style.DialogAnimationRight)
                args.putInt(KEY_GRAVITY, Gravity.TOP or Gravity.START)
                args.putInt(KEY_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT)
                args.putInt(KEY_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        fun showRight(args: Bundle, callerArgs: Bundle? = null) {
            if (Util.isChromebook()) {
                // callerArgs is not forwarded here, so on Chromebook a caller's own placement
                // values are dropped.
                showModalDialog(args)
            } else {
                // Each value comes from callerArgs when it holds the key; otherwise the default
                // applies: content width, full height, anchored top-end.
                copyAttr(args, callerArgs, KEY_STYLE, R.style.DialogAnimationLeft)
                copyAttr(args, callerArgs, KEY_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT)
                copyAttr(args, callerArgs, KEY_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT)
                copyAttr(args, callerArgs, KEY_GRAVITY, Gravity.TOP or Gravity.END)
            }
        }
    }

    open fun getScreenTitle(context: Context): String {
        return ""
    }

    abstract val fragmentTag : String
    abstract val analyticsScreenTitle: String

    /**
     * Never null: when no arguments were set, a fresh empty Bundle is returned, so anything put
     * into it is not kept on the fragment.
     */
    val args: Bundle
        get() = arguments ?: Bundle()

    /**
     * Only matters on phones, because onCreate and setupUI check the tablet case first and ignore
     * this flag there.
     */
    open val isFullscreen: Boolean
        get() = true

    open fun closeDialog() {
        // Allowing state loss lets the dialog close even after the host has saved its instance
        // state.
        dismissAllowingStateLoss()
    }

    /**
     * Defer closing the dialog until the activity is resumed.
     */
    private var isNeedCloseDialog: Boolean = false

    /**
     * Call this when the dialog must close while the host may be paused; onResume reads the flag
     * and closes the dialog on the next resume.
     */
    fun closeDialogAfterPause() {
        isNeedCloseDialog = true
    }

    fun hideKeyboard(v: View?) {
        // Does nothing when v or the activity is null, or when the service is not an
        // InputMethodManager.
        v ?: return

        val inputManager: InputMethodManager? = activity?.let {
            // Retrieve the service from the used context
            it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }
        inputManager?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Looked up from the activity's nav_host_fragment on the first navigate call and reused
     * afterwards.
     */
    private var navController: NavController? = null
    open fun navigate(resId: Int, args: Bundle? = null, popBackstack: Boolean = false) {
        try {
            if (navController == null) {
                navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            }

            // A negative resId means go up one level. Otherwise the stack is popped back to resId,
            // keeping resId itself. If resId is not on the back stack, the method recurses to
            // navigate to it normally.
            if (popBackstack) {
                if (resId < 0) {
                    navController?.navigateUp()
                } else {
                    navController?.let {
                        if (!it.popBackStack(resId, false)) {
                            navigate(resId, args, false)
                        }
                    }
                }
            } else {
                navController?.navigate(resId, args, null)
            }
        } catch (e : Exception) {
            // Failures such as a detached fragment in requireActivity or an unknown destination
            // are logged and swallowed, so the caller gets no signal.
            Timber.e(e, "Error navigating in BaseDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones showing a full-screen dialog get FullScreenDialog. Tablets, and phones with
        // isFullscreen false, get the regular dialog theme. setStyle has to run here, before the
        // dialog is created.
        if (!activity.isTablet() && isFullscreen) {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        } else {
            setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
        }
    }

    override fun onResume() {
        super.onResume()
        // currentFocus may be null, in which case hideKeyboard returns at once.
        hideKeyboard(this.activity?.currentFocus)

        // Off by default; a subclass opts in by overriding shouldSelfReportAnalytics.
        if (shouldSelfReportAnalytics()) {
            AnalyticsService.track(AnalyticsScreen(activity, analyticsScreenTitle))
        }

        if (isNeedCloseDialog) {
            // Cleared before closing so the deferred close happens only once.
            isNeedCloseDialog = false
            closeDialog()
        }
    }

    /**
     * When [true] this fragment will be tracked based on its view lifecycle.
     * Override this method and return [false] if you want something else to do lifecycle tracking.
     *
     * @return [true] that the view lifecycle is the appropriate lifecycle to track for showScreenEvents
     */
    open fun shouldSelfReportAnalytics(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both close buttons are optional in the layout; each one present closes the dialog.
        view.findViewById<ImageButton?>(R.id.dialog_close)?.setOnClickListener {
            closeDialog()
        }

        view.findViewById<ImageButton?>(R.id.close_button)?.setOnClickListener {
            closeDialog()
        }

        // Only a RelativeLayout toolbar gets styled. A missing toolbar is ignored, and any other
        // view type is only logged to Crashlytics.
        view.findViewById<View?>(R.id.toolbar).let { toolbarLayout ->
            when (toolbarLayout) {
                is RelativeLayout -> setupToolbar(toolbarLayout)
                null -> { /* nothing */
                }
                else -> FirebaseCrashlytics.getInstance().log("E/BaseDialogFragment invalid toolbar: ${toolbarLayout.javaClass.name}")
            }
        }

        // Window placement is applied first; setupToolbarButton then decides which of the two
        // close buttons is visible.
        setupUI()
        setupToolbarButton(view)
    }

    private fun setupToolbar(toolbarLayout: RelativeLayout?) {
        if (toolbarLayout == null) { return }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The starting padding is captured once, so each insets pass sets the top padding to
            // initial plus cutout. With 16 px of padding and an 80 px cutout, the top stays at 96
            // on every dispatch instead of growing to 176.
            val paddingTopInitial = toolbarLayout.paddingTop
            // Push the toolbar content below the display cutout
            val onApplyWindowInsetsListener = View.OnApplyWindowInsetsListener { v, windowInsets ->
                val displayCutoutTop = windowInsets.displayCutout?.safeInsetTop ?: 0
                v.setPadding(v.paddingLeft, paddingTopInitial + displayCutoutTop, v.paddingRight, v.paddingBottom)
                windowInsets
            }
            toolbarLayout.setOnApplyWindowInsetsListener(onApplyWindowInsetsListener)
        }

        // The student theme gets its own toolbar colour; every other theme uses the main colour.
        val toolbarBackgroundResId = if (PrefsManager.getAppTheme(requireContext()) == R.style.AppTheme_Student) {
            R.color.studentDialogToolbarBackground
        } else {
            R.color.mainDialogToolbarBackground
        }
        toolbarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), toolbarBackgroundResId))
    }

    open fun setupToolbarButton(view: View) {
        val dialogCloseView: ImageButton? = view.findViewById(R.id.dialog_close)
        val closeButtonView: ImageButton? = view.findViewById(R.id.close_button)

        // Exactly one of the two close buttons is made visible; a view the layout lacks is
        // skipped.
        if (Util.isChromebook()) {
            // Don't use toolbar - just use floating X for close
            dialogCloseView?.visibility = View.GONE
            closeButtonView?.visibility = View.VISIBLE
        }
        else {
            // Use traditional toolbar
            dialogCloseView?.visibility = View.VISIBLE
            closeButtonView?.visibility = View.GONE
        }
    }

    fun setupUI() {
        // Placement args are applied only on tablets. Phones are sized to fill the screen when
        // isFullscreen, and otherwise keep the theme's layout.
        if (activity.isTablet()) {
            arguments?.getInt(KEY_GRAVITY)?.let {
                dialog?.window?.setGravity(it)
            }
            arguments?.getInt(KEY_STYLE)?.let {
                dialog?.window?.attributes?.windowAnimations = it
            }
            // In portrait, KEY_WIDTH and KEY_HEIGHT are ignored: the width fills the screen, and
            // the height fills it too unless KEY_WRAP_HEIGHT is true.
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val wrapHeight = arguments?.getBoolean(KEY_WRAP_HEIGHT, false) ?: false
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (wrapHeight) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                // The MATCH_PARENT fallback applies when arguments is null or a key is missing.
                dialog?.window?.setLayout(
                    arguments?.getInt(KEY_WIDTH, android.view.ViewGroup.LayoutParams.MATCH_PARENT) ?: android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    arguments?.getInt(KEY_HEIGHT, android.view.ViewGroup.LayoutParams.MATCH_PARENT) ?: android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Elevation is stored as whole pixels and converted to float for the window.
            arguments?.getInt(KEY_ELEVATION)?.let {
                dialog?.window?.setElevation(it.toFloat())
            }
        } else if (isFullscreen) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun setupUIDrive() {
        // Storing the flag makes later setupUI calls in tablet portrait wrap the height as well.
        // With null arguments nothing is stored, but the resize below still happens.
        arguments?.putBoolean(KEY_WRAP_HEIGHT, true)

        // The width comes from KEY_WIDTH and falls back to MATCH_PARENT; the height always wraps
        // the content.
        dialog?.window?.setLayout(
            arguments?.getInt(KEY_WIDTH, android.view.ViewGroup.LayoutParams.MATCH_PARENT) ?: android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    fun startEmail(addresses: Array<String>, subject: String, body: String) {
        // ACTION_SENDTO with a mailto: URI limits matches to mail apps; the addresses, subject and
        // body travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.data = Uri.parse("mailto:")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            val pm = requireContext().packageManager
            val emailResolveInfoList = pm.queryIntentActivities(intent, 0)
            // With no app able to handle the intent, an error modal is shown; otherwise the user
            // picks an app from a chooser.
            if (emailResolveInfoList.isEmpty()) {
                AlertModal.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setBody(R.string.mail_not_found)
                    .show(childFragmentManager)
            } else {
                val chooserIntent = Intent.createChooser(intent, getString(R.string.contact_bravelio))
                startActivity(chooserIntent)
            }
        } catch (ex: ActivityNotFoundException) {
            AlertModal.Builder(requireContext())
                .setTitle(R.string.error)
                .setBody(R.string.mail_not_found)
                .show(childFragmentManager)
        }
    }

    fun startEmailIntent(option: ContactOption, body: String) {
        // Sends to the single address of option, with the subject it builds from the context.
        val addressList = arrayOf(option.emailAddress)
        startEmail(addressList, option.getSubject(requireContext()), body)
    }

    /**
     * Start an email activity with diagnostic information appended.
     * @param option the ContactOption to start an email for
     */
    fun startEmailWithDiagnostics(option: ContactOption) {
        // The body is two blank lines, then "System: Android <release>, <manufacturer>, <model>".
        // With a robot connected, a line "Robot: <name>, <firmware strings>" follows.
        val errorDetail = StringBuilder()
        errorDetail.append("\n\nSystem: ")
        errorDetail.append("Android ")
        errorDetail.append(Build.VERSION.RELEASE)
        errorDetail.append(", ")
        errorDetail.append(Build.MANUFACTURER)
        errorDetail.append(", ")
        errorDetail.append(Build.MODEL)

        // The host must be a BaseActivity or this cast throws; the robot line is added only when
        // that activity reports a connected robot.
        val activity = requireActivity() as BaseActivity?
        if (activity?.isRobotConnected() == true) {
            errorDetail.append("\n Robot: ")
            errorDetail.append(activity.robotName)
            errorDetail.append(", ")
            errorDetail.append(activity.robotFirmwareVersionStrings)
        }

        val body = errorDetail.toString()
        startEmailIntent(option, body)
    }
}
