/*
 * Shows a non-cancelable dialog about a change in display protection status, built by the
 * companion's show(), which stores the status both in a field and in the arguments bundle. The
 * view binding supplies the views: OK dismisses, and an underlined learn-more line opens a support
 * page. A critical status replaces the title and both descriptions; any other status keeps the
 * layout's own texts. The window is sized once the activity exists, and the fragment registers
 * itself with a BaseActivity on each resume and clears that on destroy.
 */
package com.bravelio.sprk.ui.dialogs

import android.graphics.Color
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.openLink
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.databinding.DialogDisplayProtectionChangedBinding
import com.bravelio.sprk.ui.BaseActivity

class DisplayProtectionChangedDialogFragment: DialogFragment() {

    companion object {
        /**
         * Used as the fragment tag when show() adds the dialog.
         */
        @JvmField
        val TAG = DisplayProtectionChangedDialogFragment::class.java.name

        private const val ARG_STATUS = "status"

        @JvmStatic
        fun show(fm: FragmentManager, status: DisplayEnums.ProtectionStatuses): DisplayProtectionChangedDialogFragment{
            val bundle = Bundle()
            bundle.putSerializable(ARG_STATUS, status)
            val dialog = DisplayProtectionChangedDialogFragment()
            dialog.arguments = bundle
            // The status is kept in this field and in the arguments bundle, so it survives recreation.
            dialog.statuses = status
            dialog.show(fm, TAG)
            return dialog
        }
    }

    override fun getTheme(): Int {
        return AppResources.style.RoundedCornersDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the width varies; the height is always wrap content. On a 2400 px wide landscape
        // screen, 0.5 gives 1200 px.
        setHeightPercent(this, 0.5f)
    }

    /**
     * Null after the fragment is recreated, so onViewCreated then reads the status from the
     * arguments.
     */
    private var statuses: DisplayEnums.ProtectionStatuses? = null
    private var learnMore : TextView? = null
    private var btnOK : Button? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogDisplayProtectionChangedBinding? = null

    // Landscape uses the given share of the screen width, tablets 75%, phones the full width.
    private fun setHeightPercent(fragment: DialogFragment, percentage: Float) {
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        if (fragment.context.isLandscapeMode()) {
            val percent = percentage
            val dm = fragment.resources.displayMetrics
            width = (percent * dm.widthPixels).toInt()
        } else if (fragment.context.isTablet() || fragment.context.isChromebookTabletMode()) {
            val percentW = 0.75f
            val dm = fragment.resources.displayMetrics
            // A portrait tablet 1600 px wide gets 0.75 × 1600 = 1200 px.
            width = (percentW * dm.widthPixels).toInt()
        }

        // Without a dialog window, no layout is applied.
        fragment.dialog?.window?.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDisplayProtectionChangedBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)
        learnMore = binding?.tvLearnMore
        btnOK = binding?.btnOK

        // The localized text is wrapped in underline tags; flag 0 is the legacy HTML parsing mode.
        learnMore?.text = Html.fromHtml("<p><u>" + getString(AppResources.string.learn_more) + "</u></p>", 0)

        btnOK?.setOnClickListener {
            this.dismiss()
        }


        binding?.tvLearnMore?.setOnClickListener {
                onLearnMoreClick(this,it)
        }

        // The field wins over the arguments; a missing or wrongly typed argument yields null,
        // which leaves the default texts.
        handleStatusProtection(statuses ?: arguments?.getSerializable(ARG_STATUS) as? DisplayEnums.ProtectionStatuses)

        val dialog = dialog ?: return
        // Back presses and outside taps cannot close the dialog, so OK is the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background means only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onLearnMoreClick(fragment: DisplayProtectionChangedDialogFragment, view: View) {
        fragment.context.openLink(fragment.childFragmentManager,
                "https://support.example/display-protection"
        )
    }


    override fun onDestroyView() {
        dialog?.run {
            // For retained instances, the dismiss message is cleared so that destroying the view
            // does not send it.
            if(retainInstance){
                setDismissMessage(null)
            }
        }
        super.onDestroyView()
        // Cleared after super so no views are held once the view is gone.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = activity
        if (activity is BaseActivity) {
            // Undoes the registration made in onResume.
            activity.clearDialogFromActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is BaseActivity) {
            activity.setDialogFromActivity(this)
        }
    }

    private fun handleStatusProtection(status: DisplayEnums.ProtectionStatuses?) {
        // Only the critical status changes any text.
        if(status == DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_CRITICAL){
             binding?.titleLabel?.text = getString(AppResources.string.critical_overheating_warning)
            binding?.tvTemperatureWarningDesc?.text = getString(AppResources.string.critical_temperature_warning_message)
            binding?.tvFixTemperatureWarningDesc?.text = getString(AppResources.string.critical_temperature_warning_fix_it)
        }
    }
}
