/*
 * Shows a two-stage dialog offering an optional robot firmware update. `isUpdate` picks the stage:
 * false shows the first, informational screen with a learn-more link, and true shows a
 * confirmation screen. The OK button moves from the first stage to the second. Confirming calls
 * `RobotViewModel.requestFirmwareUpdate` and the caller's listener. When the view model's
 * `firmwareUpdateRequested` emits, the host `BaseActivity` runs the update and the dialog closes
 * itself. The listener and the starting stage are kept in plain fields, not in the arguments
 * bundle, so they are set only through `show`.
 */
package com.bravelio.sprk.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bravelio.sprk.R
import com.bravelio.sprk.base.RobotViewModel
import com.bravelio.sprk.databinding.DialogOptionalFirmwareUpdateRobotBinding
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.dpToPx
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.setFadeView

class OptionalFirmwareUpdateDialogFragment : DialogFragment() {
    /**
     * Invoked only with true, and only when the user confirms on the confirmation stage; the shown
     * code never passes false.
     */
    private var firmwareListener: ((Boolean) -> Unit)? = null
    private var binding: DialogOptionalFirmwareUpdateRobotBinding? = null
    private var isUpdate = false

    /**
     * Scoped to this fragment through `ViewModelProvider(this)`, so the view model lives as long
     * as this dialog.
     */
    private val robotViewModel: RobotViewModel by lazy {
        ViewModelProvider(this)[RobotViewModel::class.java]
    }

    companion object {
        @JvmField
        val TAG: String = OptionalFirmwareUpdateDialogFragment::class.java.name

        @JvmStatic
        fun show(
            fm: FragmentManager,
            isUpdate: Boolean,
            listener: (Boolean) -> Unit
        ): OptionalFirmwareUpdateDialogFragment {
            val fragment = OptionalFirmwareUpdateDialogFragment()
            val arguments = Bundle()
            // Fields are assigned before `show` so they are in place when `onViewCreated` reads
            // them; the bundle itself stays empty.
            fragment.firmwareListener = listener
            fragment.isUpdate = isUpdate
            fragment.arguments = arguments
            fragment.show(fm, TAG)
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the dialog exists, so `setHeightPercent` can reach its window.
        setHeightPercent(this, 0.5f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogOptionalFirmwareUpdateRobotBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // For a retained instance the dialog's dismiss message is cleared before the view is torn
        // down.
        dialog?.let { dialog ->
            if (retainInstance) {
                dialog.setDismissMessage(null)
            }
        }
        super.onDestroyView()
        // Nulled after super, so later `binding?.` calls do nothing once the view is gone.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val baseActivity = activity
        if (baseActivity is BaseActivity) {
            // Registers this dialog with the host activity on every resume.
            baseActivity.setDialogFromActivity(this)
        }
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)

        binding?.optionalCancel?.setOnClickListener {
            dismiss()
        }

        // When shown with `isUpdate` true, the first stage is skipped and the confirmation text is
        // shown centred.
        if (isUpdate) {
            updateInfoOptionalFirmware(
                context?.getString(R.string.firmware_update) ?: "",
                context?.getString(R.string.are_you_sure_firmware_update) ?: "",
                View.TEXT_ALIGNMENT_CENTER
            )
        }

        // On the first click the stage flips to confirmation and the content is redrawn; on the
        // second click the update is requested.
        binding?.optionalOk?.setOnClickListener {
            if (isUpdate) {
                robotViewModel.requestFirmwareUpdate()
                firmwareListener?.invoke(true)
            } else {
                isUpdate = true
                updateInfoOptionalFirmware()
            }
        }

        binding?.tvLearnMore?.setOnClickListener {
            context.openLink(
                childFragmentManager,
                "https://support.example/firmware-updates"
            )
        }

        // Bound to the view lifecycle; dismissAllowingStateLoss lets the dialog close even if the
        // event arrives after state was saved.
        robotViewModel.firmwareUpdateRequested.observe(viewLifecycleOwner) {
            val baseActivity = activity as? BaseActivity
            baseActivity?.doFirmwareUpdate()
            this.dismissAllowingStateLoss()
        }

        // Cancelling is off, but Back is caught here and dismisses the dialog explicitly,
        // returning true to consume the key.
        dialog?.apply {
            setCancelable(false)
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@OptionalFirmwareUpdateDialogFragment.dismiss()
                    return@setOnKeyListener true
                }
                false
            }
            setCanceledOnTouchOutside(false)
            setOnShowListener { }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } ?: return
    }

    // Sizes the dialog window's width for the current screen; the height wraps its content.
    private fun setHeightPercent(fragment: DialogFragment, percentage: Float) {
        // Landscape uses `percentage`: a 2000 px wide screen at 0.5 gives 1000 px. A portrait
        // tablet gets three quarters, so 1200 px gives 900. A phone gets the full width minus 32
        // dp in pixels.
        val width = if (fragment.context.isLandscapeMode()) {
            (fragment.resources.displayMetrics.widthPixels * percentage).toInt()
        } else if (fragment.context.isTablet() || fragment.context.isChromebookTabletMode()) {
            (fragment.resources.displayMetrics.widthPixels * 0.75f).toInt()
        } else {
            fragment.resources.displayMetrics.widthPixels - fragment.requireContext().dpToPx(32)
        }
        fragment.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun updateInfoOptionalFirmware(
        title: String = "",
        description: String = "",
        textStart: Int = View.TEXT_ALIGNMENT_TEXT_START
    ) {
        // Empty arguments fall back to the default confirmation strings, so a call with no
        // arguments shows the default confirmation text with start-aligned description. The
        // learn-more link is hidden, the OK button is relabelled and tinted red, and a fade is
        // applied.
        binding?.titleLabel?.text =
            title.ifEmpty { context?.getString(R.string.title_update_confirmation) }
        binding?.tvOptionalUpdateRobot?.text =
            description.ifEmpty { context?.getString(R.string.title_update_confirmation_dec) }
        binding?.tvOptionalUpdateRobot?.textAlignment = textStart
        binding?.tvLearnMore?.visibility = View.GONE
        binding?.optionalOk?.text = context?.getString(R.string.title_update_firmware)
        binding?.optionalOk?.backgroundTintList =
            context?.let { ContextCompat.getColorStateList(it, R.color.sprk_red) }
        binding?.lnOptionalRobot?.let { it.setFadeView() }
    }
}
