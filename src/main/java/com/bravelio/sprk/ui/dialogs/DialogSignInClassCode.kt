/*
 * Shows a dialog where a student types a class code and submits it to a view model shared at
 * activity scope, then reacts to that view model's progress and result LiveData. The submit button
 * stays disabled until the field holds non-blank text. A tap logs an analytics event, rejects
 * blank input, then checks the network, and only then asks the view model to refresh the class
 * info. While progress is true a please-wait dialog is shown. A successful response opens the next
 * class-code dialog and dismisses this one after a short delay. Any other response shows an error
 * alert.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.databinding.DialogSignInClassCodeBinding
import com.bravelio.sprk.ui.landing.StudentClassCodeViewModel
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.setSafeOnClickListener
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.widget.AlertModal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogSignInClassCode : DialogFragment() {
    private var binding: DialogSignInClassCodeBinding?   = null
    private var progressDialog: PleaseWaitDialogFragment? = null

    /**
     * Scoped to the activity, so other fragments in that activity get the same instance. It is
     * created lazily on first use, and requireActivity throws if that happens before the fragment
     * is attached.
     */
    private val landingViewModel by lazy {
        ViewModelProvider(requireActivity())[StudentClassCodeViewModel::class.java]
    }

    /**
     * The safe calls make this a no-op once the view is destroyed and the binding is null.
     */
    fun enableClassCodeButton(isEnabled: Boolean) {
        binding?.studentLandingClassCodeButton?.isEnabled = isEnabled
    }

    /**
     * Only the width varies and the height is always WRAP_CONTENT. Landscape is checked first: at
     * 1080 px wide and 0.5 the width is 540. Otherwise tablets and Chromebook tablet mode get 75%,
     * so 810, and phones get full width.
     */
    private fun setHeightPercent(dialogFragment: DialogFragment, percentage: Float) {
        val h = ViewGroup.LayoutParams.WRAP_CONTENT

        val w = if (dialogFragment.context.isLandscapeMode()) {
            (dialogFragment.resources.displayMetrics.widthPixels * percentage).toInt()
        } else if (dialogFragment.context.isTablet() || dialogFragment.context.isChromebookTabletMode()) {
            (dialogFragment.resources.displayMetrics.widthPixels * .75f).toInt()
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Does nothing if the dialog or its window does not exist yet.
        dialogFragment.dialog?.window?.setLayout(w, h)
    }

    override fun getTheme(): Int {
        return AppResources.style.RoundedCornersDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog has been created, so its window can take the layout size.
        setHeightPercent(this, .5f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSignInClassCodeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The please-wait dialog lives past the view and is only released here in onDestroy, not
        // in onDestroyView.
        progressDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive; every later access goes
        // through safe calls.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            dialogClose.setOnClickListener {
                // Hides the keyboard tied to the class-code field before the dialog closes.
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding?.classCode?.windowToken, 0)
                dismiss()
            }

            studentLandingClassCodeButton.setSafeOnClickListener(2000) {
                AnalyticsService.track(AnalyticsEvent(requireContext(), "sign in tapped", hashMapOf(
                        "from" to "classroom",
                        "type" to "classcode"
                )))

                // Trimmed so input made only of spaces counts as blank.
                val classCode = binding?.classCode?.text.toString().trim()
                // The blank check comes before the network check, so empty input shows the
                // invalid-code error even when offline.
                if (classCode.isBlank()) {
                    AlertModal.Builder(requireContext())
                        .setTitle(AppResources.string.error)
                        .setBody(AppResources.string.invalid_class_code)
                        .setPositiveButtonText(AppResources.string.okay)
                        .withDestructivePositiveButton(false)
                        .show(parentFragmentManager)
                } else if (!requireContext().isDataAvailable()) {
                    AlertModal.Builder(requireContext())
                        .setTitle(AppResources.string.error)
                        .setBody(AppResources.string.error_no_network_try_again)
                        .show(parentFragmentManager)
                } else {
                    // No result returns here; the outcome arrives through the fastClassProgress
                    // and getFastClassInfo observers below.
                    landingViewModel.refreshFastClassInfo(classCode)
                }
            }

            // Starts disabled; the watcher then enables it per keystroke, e.g. "  " keeps it off
            // while " ab " turns it on.
            enableClassCodeButton(false)

            classCode.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val classCodeText = binding?.classCode?.text.toString().trim()
                    val isEnabled = !TextUtils.isEmpty(classCodeText)
                    enableClassCodeButton(isEnabled)
                }
            })

            // Any dialog shown earlier by this observer is dismissed first, so at most one is
            // held; false leaves none.
            landingViewModel.fastClassProgress.observe(viewLifecycleOwner) { progress -> 
                progressDialog?.dismiss()
                progressDialog = if (progress) {
                    childFragmentManager.showPleaseWaitDialog()
                } else {
                    null
                }
            }

            // A null response and success false both fall to the error branch.
            landingViewModel.getFastClassInfo.observe(viewLifecycleOwner) { response ->
                if (response?.success == true) {
                   DialogStudentClassCode.show(parentFragmentManager)
                    // Launched in the view's lifecycle scope, so the 700 ms delayed dismiss is
                    // cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(700)
                        dismiss()
                    }
                } else {
                    AlertModal.Builder(requireContext())
                        .setTitle(AppResources.string.error)
                        .setBody(AppResources.string.invalid_class_code)
                        .setPositiveButtonText(AppResources.string.okay)
                        .withDestructivePositiveButton(false)
                        .show(parentFragmentManager)
                }
            }
        }

        dialog?.apply {
            // Back is not cancellation; the key listener below handles it instead.
            setCancelable(false)
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Qualified so it calls the fragment's dismiss, which removes the fragment,
                    // rather than the Dialog's own dismiss.
                    this@DialogSignInClassCode.dismiss()
                    // Returning true consumes the back key; all other keys return false and keep
                    // their default handling.
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            setCanceledOnTouchOutside(false)
            // Transparent window background, so only the inflated layout's own background is
            // drawn.
            window?.setBackgroundDrawable(
              ColorDrawable(Color.TRANSPARENT)
            )
        }
    }

    companion object {
        /**
         * The class's full name, used as the fragment tag when the dialog is shown.
         */
        @JvmField
        val TAG: String = DialogSignInClassCode::class.java.name

        @JvmStatic
        fun show(fm: FragmentManager) : DialogSignInClassCode {
            // Callers get the instance back, e.g. to call enableClassCodeButton on it.
            return DialogSignInClassCode().apply {
              arguments = Bundle()
              show(fm, TAG)
            }
        }
    }
}
