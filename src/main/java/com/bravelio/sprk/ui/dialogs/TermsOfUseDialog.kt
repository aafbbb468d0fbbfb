/*
 * Shows a blocking agreement dialog with two HTML messages, whose links are bold, clickable and
 * not underlined. The agree button turns on only when both checkboxes are checked. Pressing it
 * records acceptance in PrefsManager and dismisses the dialog. Back presses and outside touches
 * can't close it. Builder shows it under TAG, or returns it unshown when there is no
 * FragmentManager.
 */
package com.bravelio.sprk.ui.dialogs

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.databinding.DialogTermsOfUseBinding
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.StringUtils

class TermsOfUseDialog : DialogFragment() {
    companion object {
        private val TAG = TermsOfUseDialog::class.java.name
    }

    private lateinit var binding: DialogTermsOfUseBinding

    /**
     * Each checkbox listener updates its own flag and reads the other one.
     */
    private var termsOfUseChecked = false
    private var privacyPolicyChecked = false

    override fun getTheme() = AppResources.style.RoundedCornersDialog

    /**
     * Returns the arguments, or a new empty Bundle that is not attached, so values put into it are
     * not kept.
     */
    val args: Bundle
        get() {
            var bundleArgs = arguments
            if (bundleArgs == null) {
                bundleArgs = Bundle()
            }
            return bundleArgs
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogTermsOfUseBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        // With cancelling off, only the agree button ends the dialog.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //disable agreement button
        binding.dialogAgreeAndSubmit.isEnabled = false

        //prepare texts
        val termsOfUseLink = getString(AppResources.string.terms_of_use)
        val termsOfUseMessage =
            getString(AppResources.string.dialog_terms_of_use_details, "<b><a href=\"https://www.vendor.example/terms\">${termsOfUseLink}</a></b>")

        // Cast to Spannable so removeLinkUnderlines can work on the link spans.
        val termsOfUseText = Html.fromHtml(termsOfUseMessage, Html.FROM_HTML_MODE_COMPACT) as Spannable
        val termsOfUseWithoutLinkUnderlines = StringUtils.removeLinkUnderlines(termsOfUseText)

        // Without LinkMovementMethod, taps on the links would not open them.
        binding.termsOfUseText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsOfUseText.text = termsOfUseWithoutLinkUnderlines

        val privacyPolicyLink = getString(AppResources.string.privacy_policy)
        val eduPrivacyPolicy = getString(AppResources.string.edu_privacy_policy)

        // The message string takes two placeholders, one for each policy link.
        val privacyPolicyMessage = getString(
            AppResources.string.dialog_privacy_policy_details,
            "<b><a href=\"https://www.vendor.example/privacy\">${privacyPolicyLink}</a></b>",
            "<b><a href=\"https://edu.vendor.example/child-policy\">${eduPrivacyPolicy}</a></b>"
        )

        val privacyPolicyText = Html.fromHtml(privacyPolicyMessage, Html.FROM_HTML_MODE_COMPACT) as Spannable
        val privacyPolicyWithoutLinkUnderlines = StringUtils.removeLinkUnderlines(privacyPolicyText)

        binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyPolicyText.text = privacyPolicyWithoutLinkUnderlines

        //listeners
        binding.dialogAgreeAndSubmit.setOnClickListener {
            PrefsManager.setAcceptedTermsOfUse()
            // Allowing state loss keeps a tap that lands after state is saved from throwing.
            dismissAllowingStateLoss()
        }

        binding.termsOfUseCheckbox.setOnCheckedChangeListener { _, isChecked ->
            termsOfUseChecked = isChecked
            // For example, checking terms while privacy is unchecked keeps the button off.
            // Checking privacy then turns it on, and unchecking either one turns it off again.
            binding.dialogAgreeAndSubmit.isEnabled = isChecked && privacyPolicyChecked
        }

        binding.privacyPolicyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            privacyPolicyChecked = isChecked
            binding.dialogAgreeAndSubmit.isEnabled = termsOfUseChecked && isChecked
        }
    }

    class Builder {
        fun show(fm: FragmentManager?): TermsOfUseDialog {
            val dialog = TermsOfUseDialog()
            // With a null manager the dialog is returned without being shown, and the caller has
            // to show it.
            return if (fm == null) {
                dialog
            } else {
                dialog.show(fm, TAG)
                dialog
            }
        }
    }
}
