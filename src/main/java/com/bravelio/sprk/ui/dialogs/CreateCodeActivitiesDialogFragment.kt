/*
 * Shows a dialog where the user types an activity code, then sends it through the activity-scoped
 * BarcodeReaderViewModel as a preview URL. Submitting, by button or the keyboard's done action,
 * runs handleActivitiesCode. That method either rejects input containing one of two web domain
 * strings or disables OK and hands the URL to the view model. The view model's processingQRCode
 * and qrCodeResponse streams then drive a please-wait dialog, a QRCodeScanDialog on success,
 * analytics events and the error texts. The nested scan dialog reports back through
 * qrCodeScanDialogReceiver into onReceiveResult, which on confirmation closes this dialog and
 * passes the cwist id to the view model and the listener.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.Context
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.camera.QRCodeScanDialogReceiver
import com.bravelio.sprk.databinding.DialogCreateCodeActivitiesBinding
import com.bravelio.sprk.programs.QRCodeScanDialog
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.viewmodels.BarcodeReaderViewModel
import timber.log.Timber

/**
 * Acts as the Receiver of its own QRCodeScanDialogReceiver, so results from the nested scan dialog
 * arrive in onReceiveResult.
 */
class CreateCodeActivitiesDialogFragment : DialogFragment(), QRCodeScanDialogReceiver.Receiver {
    /**
     * Set in onCreateView and cleared in onDestroyView, so later uses go through safe calls that
     * do nothing once the view is gone.
     */
    private var binding: DialogCreateCodeActivitiesBinding? = null
    /**
     * Taken from the binding in onViewCreated; the handlers below use these instead of the
     * binding.
     */
    private var editText: EditText? = null
    private var learnMore: TextView? = null
    private var drawImage: ImageView? = null
    private var btnOK: Button? = null
    private var imgClose: ImageButton? = null
    /**
     * True once qrCodeResponse produced a program or lesson. Each submission and result code 4
     * reset it, and it decides whether the keyboard is shown and whether the invalid-code UI and
     * analytics run.
     */
    private var isSuccess: Boolean = false
    /**
     * Holds the scanned program or lesson id between showing the scan dialog and onReceiveResult
     * reading it back.
     */
    private var qrCodeScanDialogReceiver: QRCodeScanDialogReceiver? = null
    /**
     * The please-wait dialog currently shown, replaced each time processingQRCode emits.
     */
    private var pleaseWaitDialog: PleaseWaitDialogFragment? = null
    /**
     * Set only by show() and held in a field rather than in arguments, so a fragment recreated by
     * the system starts with it null and the ?.invoke calls skip it.
     */
    private var codeActivitiesListener: ((isConnect: Boolean, scannedLesson: String) -> Unit)? = null

    /**
     * Scoped to the host activity, so this dialog shares the view model and its LiveData with the
     * activity; lazy, so it is created on first use in onViewCreated.
     */
    private val barcodeReaderViewModel: BarcodeReaderViewModel by lazy {
        ViewModelProvider(requireActivity())[BarcodeReaderViewModel::class.java]
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the dialog exists, so setHeightPercent can reach its window; 0.50f is the
        // width fraction used only in landscape.
        setHeightPercent(this, 0.50f);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogCreateCodeActivitiesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the dialog's teardown here
        // from sending it.
        if (retainInstance && dialog != null) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
        // Dropped after super, so the binding never outlives the view.
        binding = null
    }

    private fun handleActivitiesCode(code: String) {
        Timber.d("Activities CodeAnalyzer - Code detected $code")
        // Reset first so an earlier success does not carry over into a new submission.
        isSuccess = false
        // Input containing either domain string gets the error UI locally and no request; the
        // match is case-sensitive because ignoreCase is false.
        val isShortDomain = code.contains("short.robotapp.example", false)
        if (isShortDomain || code.contains("www.robotapp.example", false)) {
            binding?.titleCodeLabel?.text = getString(R.string.activities_code_invalid_title)
            binding?.tvError?.text = getString(R.string.code_error)
            binding?.codeImage?.setImageResource(R.drawable.ic_code_activities_error)
        } else {
            // OK stays disabled until qrCodeResponse emits, which blocks a second submission while
            // one is pending.
            btnOK?.isEnabled = false
            binding?.codeImage?.setImageResource(R.drawable.ic_input_code_activities)
            binding?.titleCodeLabel?.text = getString(R.string.enter_lesson_code_title)
            binding?.tvError?.text = getString(R.string.enter_lesson_code_message)
            // The code becomes a preview URL on the application's base URL, so the view model
            // handles it like a scanned QR code; for example ABC gives baseUrl +
            // "/cwists/preview/ABCx".
            val url = SprkApplication.baseUrl + "/cwists/preview/" + code + "x";
            barcodeReaderViewModel.handleQrCode(url)
        }
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)

        editText = binding?.editText
        learnMore = binding?.tvLearnMore
        learnMore?.text = Html.fromHtml("<p><u>${getString(R.string.learn_more)}</u></p>", 0)
        btnOK = binding?.btnOK
        drawImage = binding?.codeImage
        imgClose = binding?.dialogClose
        // Restores whether a code was already found, so after recreation the keyboard is not
        // reopened and the soft input mode is not set.
        isSuccess = savedInstanceState?.getBoolean("key_action_find") ?: false
        // From Android 13 the typed getParcelable overload is used; earlier versions read the
        // untyped value and check its type. Either way a fresh receiver on the main looper is made
        // when none was saved.
        qrCodeScanDialogReceiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (savedInstanceState != null && savedInstanceState.containsKey("key_action_receiver") &&
                savedInstanceState.getParcelable("key_action_receiver", QRCodeScanDialogReceiver::class.java) != null
            ) {
                savedInstanceState.getParcelable(
                    "key_action_receiver",
                    QRCodeScanDialogReceiver::class.java
                ) as QRCodeScanDialogReceiver
            } else QRCodeScanDialogReceiver(Handler(Looper.getMainLooper()))
        } else {
            savedInstanceState?.get("key_action_receiver").let { if (it != null && it is QRCodeScanDialogReceiver) it else QRCodeScanDialogReceiver(Handler(Looper.getMainLooper())) }
        }
        // Points the receiver, restored or new, at this instance so results reach onReceiveResult.
        qrCodeScanDialogReceiver?.setReceiver(this)
        btnOK?.setOnClickListener { onSubmitClick(it) }
        imgClose?.setOnClickListener { onCloseClick(it) }
        editText?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        binding?.tvLearnMore?.setOnClickListener { onLearnMoreClick(it) }

        // Show a please-wait dialog while the code is being processed
        barcodeReaderViewModel.processingQRCode.observe(viewLifecycleOwner) {
            // Dismissing the previous one first means two true emissions in a row never stack two
            // dialogs.
            pleaseWaitDialog?.dismiss()
            pleaseWaitDialog = if (it) childFragmentManager.showPleaseWaitDialog() else null
        }
        barcodeReaderViewModel.qrCodeResponse.observe(viewLifecycleOwner){
            // Re-enabled on every response, success or not, undoing the disable in
            // handleActivitiesCode.
            btnOK?.isEnabled = true
            if (it.success) {
                val program = it.program
                val lesson = it.lesson
                // A program takes precedence over a lesson when a response carries both.
                if (program != null) {
                    // The id is stored before the dialog is shown so onReceiveResult can read it
                    // when the user confirms.
                    qrCodeScanDialogReceiver?.setScannedProgram(program.cwistId, program.getType())
                    // Shown only while attached; the receiver state and isSuccess are still
                    // updated otherwise.
                    if (isAdded) {
                        QRCodeScanDialog.Builder(context)
                            .setTitle(R.string.activities_code_found_title)
                            .setBody(R.string.scan_qrcode_found_program_body)
                            .setPositiveButtonText(R.string.view_program)
                            .setState(QRCodeScanDialog.State.SUCCESS)
                            .setProgramTitle(program.title)
                            .setReceiver(qrCodeScanDialogReceiver)
                            .show(childFragmentManager)
                    }
                    val map = hashMapOf<String, String>()
                    map["activity code"] = editText?.text.toString()
                    map["code status"] = "valid"
                    AnalyticsService.track(AnalyticsEvent(context, "activity code", map))
                    isSuccess = true
                } else if (lesson != null) {
                    qrCodeScanDialogReceiver?.setScannedLesson(lesson.cwistId)
                    if (isAdded) {
                        QRCodeScanDialog.Builder(context)
                            .setTitle(R.string.activities_code_found_title)
                            .setBody(R.string.scan_qrcode_found_activity_body)
                            .setPositiveButtonText(R.string.view_activity)
                            .setState(QRCodeScanDialog.State.SUCCESS)
                            .setProgramTitle(lesson.name)
                            .setReceiver(qrCodeScanDialogReceiver)
                            .show(childFragmentManager)
                    }
                    isSuccess = true;
                    val map = hashMapOf<String, String>()
                    map["activity code"] = editText?.text.toString()
                    map["code status"] = "valid"
                    AnalyticsService.track(AnalyticsEvent(context, "activity code", map))
                } else {
                    // A success response with neither a program nor a lesson counts as invalid.
                    isSuccess = false;
                }
            }
            // Covers both a failed response and an empty success; clearing the receiver means a
            // later confirmation has no id to open.
            if (!isSuccess) {
                val map = hashMapOf<String, String>()
                map["activity code"] = editText?.text.toString()
                map["code status"] = "invalid"
                AnalyticsService.track(AnalyticsEvent(context, "activity code", map))
                qrCodeScanDialogReceiver?.setScannedEmpty()
                binding?.titleCodeLabel?.text = getString(R.string.activities_code_invalid_title)
                binding?.tvError?.text = getString(R.string.code_error)
                binding?.codeImage?.setImageResource(R.drawable.ic_code_activities_error)
            }
        }
        // The dialog can't be cancelled by touching outside; the back key dismisses it
        val dialog = dialog ?: return
        // Not cancelable, so back does not cancel by default and onDialogKey dismisses explicitly
        // instead.
        dialog.setCancelable(false)
        dialog.setOnKeyListener { dialogInterface, keycode, event ->
            onDialogKey(dialogInterface, keycode, event)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener { dialog ->
            onDialogShow(dialog)
        }
        // A transparent window background leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set only while no code has been found, the same condition onDialogShow uses for the
        // keyboard.
        if (!isSuccess) {
            dialog.window?.setSoftInputMode(512)
        }
    }

    fun onCloseClick(v: View?) {
        val inputManager: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before dismissing so it does not stay open over the host screen.
        inputManager.hideSoftInputFromWindow(editText?.windowToken, 0);
        dismiss()
    }

    fun onSubmitClick(v: View?) {
        val inputManager: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(editText?.windowToken, 0);
        // An empty field shows the prompt again instead of sending a request; whitespace-only
        // input is not empty and is submitted.
        if (editText?.text.toString().isNotEmpty()) {
            handleActivitiesCode(editText?.text.toString())
        } else {
            binding?.tvError?.text = getString(R.string.enter_lesson_code_message)
            binding?.codeImage?.setImageResource(R.drawable.ic_input_code_activities)
        }
    }

    /**
     * Called by the nested QRCodeScanDialog through qrCodeScanDialogReceiver; resultData is not
     * read.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            // the scan dialog confirmed the found program or activity
            1 -> {
                val programCwistId = qrCodeScanDialogReceiver?.scannedProgram
                val lessonCwistId = qrCodeScanDialogReceiver?.scannedLesson
                // The program id is checked before the lesson id, the same order used when the
                // response stored them.
                if (programCwistId != null && programCwistId.isNotEmpty()) {
                    // The dialog is dismissed before the view model and listener are told, in both
                    // branches.
                    dialog?.dismiss()
                    barcodeReaderViewModel.onScannedProgram(programCwistId)
                    codeActivitiesListener?.invoke(true, programCwistId)
                } else if (!lessonCwistId.isNullOrEmpty()) {
                    dialog?.dismiss()
                    barcodeReaderViewModel.onScannedLesson(lessonCwistId)
                    codeActivitiesListener?.invoke(true, lessonCwistId)
                }
            }
            4 -> {
                // Only the flag is reset; the texts, image and OK button keep their current state.
                isSuccess = false
            }
            // the scan dialog asked for the support article
            6 -> {
                context.openLink(
                    childFragmentManager,
                    "https://support.robotapp.example/article/activity-codes"
                )
            }
        }
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done on the keyboard takes the same path as tapping OK; returning true consumes the
        // action, and other actions are left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            btnOK?.performClick()
            return true
        }
        return false
    }

    fun onLearnMoreClick(v: View?) {
        context.openLink(
            childFragmentManager,
            "https://support.robotapp.example/article/activity-codes"
        )
    }

    fun onDialogKey(dia: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Back dismisses, since setCancelable(false) stops the default cancel; other keys fall
        // through as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return false
    }

    fun onDialogShow(dialog: DialogInterface) {
        if (!isSuccess) { // show the keyboard only while no code has been found
            val inputManager: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is a request that the system may decline.
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Sets only the window width, and the height always wraps content. Landscape is checked first
     * and uses per of the screen width, portrait tablets and Chromebook tablet mode use 75%, and
     * other devices match the parent; for example a 1920 px wide landscape screen at 0.50f gives
     * 960 px.
     */
    private fun setHeightPercent(dialogFragment: DialogFragment, per: Float) {
        val width: Int
        if (dialogFragment.context.isLandscapeMode()) {
            width = (dialogFragment.resources.displayMetrics.widthPixels * per).toInt()
        } else if (dialogFragment.context.isTablet() || dialogFragment.context.isChromebookTabletMode()
        ) {
            width = (dialogFragment.resources.displayMetrics.widthPixels * 0.75f).toInt()
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        dialogFragment.dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so the receiver's stored ids and the found flag survive recreation; onViewCreated
        // reads them back under the same keys.
        outState.putParcelable("key_action_receiver", qrCodeScanDialogReceiver)
        outState.putBoolean("key_action_find", isSuccess)
        super.onSaveInstanceState(outState)
    }

    companion object {
        @JvmField
        val TAG = CreateCodeActivitiesDialogFragment::class.java.name

        @JvmStatic
        fun show(
            fm: FragmentManager,
            listener: (Boolean, String) -> Unit
        ): CreateCodeActivitiesDialogFragment {
            val fragment = CreateCodeActivitiesDialogFragment()
            // An empty arguments bundle; the listener is assigned to the field before show commits
            // the transaction.
            fragment.arguments = Bundle()
            fragment.codeActivitiesListener = listener
            fragment.show(fm, TAG)
            return fragment
        }
    }
}
