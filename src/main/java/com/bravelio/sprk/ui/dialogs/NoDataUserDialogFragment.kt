/*
 * Runs a three-step confirmation dialog for turning on a no-user-data mode and reports the outcome
 * to the caller's lambda. Step 1 shows the intro text, a learn-more link and an OK button. Step 2
 * swaps these for a toggle section. Step 3 shows a confirmation text with a red enable button. The
 * `step` field is the shared state: the OK click handler advances it, and `updateNoUserDataMode`
 * redraws the views to match. The binding is valid only between `onCreateView` and
 * `onDestroyView`, so every access goes through `binding?`. Cancel and the back key dismiss
 * without calling the listener.
 */
package com.bravelio.sprk.ui.dialogs

import android.app.Dialog
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.setFadeView
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.databinding.DialogNoUserDataBinding
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.NumberUtils
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import java.util.HashMap

class NoDataUserDialogFragment : DialogFragment() {

    private var binding: DialogNoUserDataBinding? = null
    /**
     * Starts at STEP_1 and moves forward only through OK clicks. It is not written to arguments or
     * saved state, so a recreated fragment starts again at STEP_1.
     */
    private var step = STEP_1
    /**
     * Held only in this field, not in the bundle. If the FragmentManager restores the fragment as
     * a new instance, this is null and the final OK step calls nothing.
     */
    private var listener: ((isOptionalOkButton: Boolean, activitiesTabEnabled: Boolean) -> Unit)? =
        null

    companion object {
        @JvmField
        val TAG: String = NoDataUserDialogFragment::class.java.name
        const val STEP_1 = 1
        const val STEP_2 = 2
        const val STEP_3 = 3

        @JvmStatic
        fun show(
            fm: FragmentManager,
            listener: (isOptionalOkButton: Boolean, activitiesTabEnabled: Boolean) -> Unit
        ): NoDataUserDialogFragment {
            // The arguments bundle stays empty. The listener is set directly on the new instance
            // before `show` commits the transaction.
            val dialog: NoDataUserDialogFragment = NoDataUserDialogFragment().apply {
                val args = Bundle()

                this.listener = listener
                arguments = args
            }

            // Now that we are prepared to start the fragment, lets show the fragment.
            dialog.show(fm, TAG)
            return dialog
        }
    }

    /**
     * Only the width varies; the height is always WRAP_CONTENT. In landscape the width is
     * `percentage` of the screen width, e.g. 1080 px * 0.5 = 540 px. A portrait tablet or
     * Chromebook tablet gets 75%. A portrait phone gets the full width minus 32 dp of margin.
     */
    private fun DialogFragment.setHeightPercent(percentage: Float) {
        val width_pixels = if (context.isLandscapeMode()) {
            (resources.displayMetrics.widthPixels * percentage).toInt()
        } else {
            if (context.isTablet() || context.isChromebookTabletMode()) {
                (resources.displayMetrics.widthPixels * .75f).toInt()
            } else {
                resources.displayMetrics.widthPixels - NumberUtils.dpToPx(requireContext(), 32)
            }
        }
        // Does nothing if the dialog or its window does not exist yet.
        dialog?.window?.setLayout(width_pixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Has no STEP_1 branch. It is only called right after `step` has moved to 2 or 3, and the
     * shared tail below runs for both.
     */
    private fun updateNoUserDataMode() {
        when (step) {
            STEP_2 -> {
                binding?.tvNoDataUser?.visibility = View.GONE
                binding?.tvLearnMore?.visibility = View.GONE
                // OK stays disabled in step 2 until the mode toggle is checked; that toggle's
                // listener re-enables it.
                binding?.optionalOk?.isEnabled = false
                binding?.optionalOk?.backgroundTintList = context?.run {
                    // btn is a blueish color if not enabled
                    ContextCompat.getColorStateList(this,
                        AppResources.color.sprk_blue_disabled)
                }
                binding?.toggleMode?.visibility = View.VISIBLE
                binding?.optionalCancel?.text = context?.getString(AppResources.string.cancel)
            }
            STEP_3 -> {
                binding?.tvNoDataUser?.text =
                    context?.getString(AppResources.string.confirm_enable_no_data_user_mode)
                binding?.tvLearnMore?.visibility = View.GONE
                binding?.tvNoDataUser?.visibility = View.VISIBLE
                binding?.toggleMode?.visibility = View.GONE
                binding?.optionalCancel?.text = context?.getString(AppResources.string.cancel)
                // Kotlin's `uppercase()` is locale-invariant, so the label's case does not depend
                // on the device locale.
                binding?.optionalOk?.text = context?.getString(AppResources.string.enable)?.uppercase()
                binding?.optionalOk?.backgroundTintList = context?.run {
                    // btn is a red color
                    ContextCompat.getColorStateList(this,
                        AppResources.color.sprk_red)
                }
            }
        }
        binding?.tvNoDataUser?.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        binding?.let { it.lnNoDataUser.setFadeView() }
    }

    override fun getTheme(): Int {
        return AppResources.style.RoundedCornersDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the dialog and its window exist, which `setLayout` needs.
        setHeightPercent(.50f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNoUserDataBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so `!!` cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clears the dismiss message only for retained instances.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
        // Nulled after `super` so that any listener firing later finds `binding?` null and does
        // nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null && activity is BaseActivity) {
            activity.setDialogFromActivity(this)
        }
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)

        binding?.optionalCancel?.setOnClickListener {
            dismiss()
        }

        // The OK button drives the steps: 1 goes to 2, 2 goes to 3, and step 3 dismisses and
        // reports.
        binding?.optionalOk?.setOnClickListener {
            when(step) {
                STEP_1 -> {
                    step = STEP_2
                    updateNoUserDataMode()
                }
                STEP_2 -> {
                    step = STEP_3
                    updateNoUserDataMode()
                }
                else -> {
                    dismiss()
                    if (listener != null) {
                        // The first argument is always true. The second is the community-tab
                        // toggle state, or false if the binding is already gone.
                        listener?.invoke(true, binding?.communityActivitiesTabToggle?.isChecked ?: false)
                    }
                }
            }
        }

        // The mode toggle gates both the OK button and the community-tab toggle. Unchecking it
        // also clears the community toggle, which fires that toggle's own analytics event if it
        // was on.
        binding?.noUserDataModeToggle?.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding?.optionalOk?.isEnabled = isChecked
            binding?.communityActivitiesTabToggle?.isEnabled = isChecked
            if (!isChecked) {
                binding?.communityActivitiesTabToggle?.isChecked = false
                binding?.optionalOk?.backgroundTintList = context?.run {
                    // btn is a blueish color
                    ContextCompat.getColorStateList(
                        this,
                        AppResources.color.sprk_blue_disabled
                    )
                }
            } else {
                binding?.optionalOk?.backgroundTintList = context?.run {
                    // btn is a greenish color
                    ContextCompat.getColorStateList(
                        this,
                        AppResources.color.color_pass_good
                    )
                }
            }
            // fire an analytics event
            val options: HashMap<String, String> = HashMap()
            if (isChecked) {
                options["toggle setting"] = "on"
            } else {
                options["toggle setting"] = "off"
            }
            // Fires on every state change, including changes made from code.
            AnalyticsService.track(AnalyticsEvent(context, "no user data mode toggle", options))
        }

        binding?.communityActivitiesTabToggle?.setOnCheckedChangeListener { compoundButton, isChecked ->
            // fire an analytics event
            val options: HashMap<String, String> = HashMap()
            if (isChecked) {
                options["toggle setting"] = "on"
            } else {
                options["toggle setting"] = "off"
            }
            AnalyticsService.track(AnalyticsEvent(context,
                "disable community activities tab toggle",
                options))
        }

        binding?.tvLearnMore?.setOnClickListener {
            // Opens the help page through this fragment's child FragmentManager.
            context.openLink(childFragmentManager,
                "https://help.example/en-US/no-data-user-mode")
        }


        val dialog: Dialog? = dialog
        if (null != dialog) {
            // Touching outside does nothing. Back is handled by the key listener below, which
            // dismisses and consumes the key instead of cancelling.
            dialog.setCancelable(false)
            dialog.setOnKeyListener { di, i, event ->
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return@setOnKeyListener true // consume the back button
                }
                false
            }

            // A transparent window background means only the layout's own background is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnShowListener { dialog1: DialogInterface? -> }
        }
    }
}
