/*
 * Shows a dialog where a student joins a class by code, either by picking an existing learner from
 * a spinner or by typing a first name and an initial. The view and the activity-scoped view model
 * trade data only through LiveData. Class info fills the spinner, two progress flags share one
 * please-wait spinner, a successful registration starts a login, and a successful login stores the
 * class code and classroom mode, navigates to the class activity and finishes the host activity.
 * The two input paths exclude each other: picking a learner clears the text fields, and typing
 * resets the spinner to its placeholder. The enter button is enabled only while one path is
 * complete.
 */
package com.bravelio.sprk.ui.dialogs

import android.content.Context
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.setSafeOnClickListener
import com.bravelio.sprk.util.showPleaseWaitDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController

import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.account.serverresponses.FastClassUserRegisterResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.databinding.DialogStudentClassCodeBinding
import com.bravelio.sprk.model.FastClassInfo
import com.bravelio.sprk.model.FastClassLearner
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.UserMode
import com.bravelio.sprk.ui.landing.StudentClassCodeViewModel
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError
import com.bravelio.sprk.widget.AlertModal

import timber.log.Timber

import kotlin.math.min

class DialogStudentClassCode : DialogFragment() {

    /**
     * Scoped to the host activity, so class info and responses come from the same view model
     * instance the activity uses, not one owned by this dialog.
     */
    private val landingViewModel: StudentClassCodeViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every later access goes
     * through safe calls.
     */
    private var binding: DialogStudentClassCodeBinding? = null
    /**
     * Filled only from the restored bundle and blanked when a learner is picked;
     * onSaveInstanceState writes these fields, not the current text of the fields.
     */
    private var savedFirstName: String? = null
    private var savedInitial: String? = null

    /**
     * Shared by the fastClassProgress and logonInProgress observers; each dismisses the current
     * spinner before replacing it, so only the latest one is tracked.
     */
    private var progressDialog: PleaseWaitDialogFragment? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setHeightPercent fixes the window width (here 0.5 in landscape), while the height is
        // always left as WRAP_CONTENT.
        setHeightPercent(0.5f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DialogStudentClassCodeBinding.inflate(inflater, container, false).also {
            binding = it
        }
        // Assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any please-wait spinner still showing when the fragment itself is destroyed.
        progressDialog?.dismiss() // hide spinning please wait dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the views are gone; callbacks that arrive later then do
        // nothing through the safe calls.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null value is stored as an empty string, and the restore step skips blank values, so
        // an empty entry means nothing to restore.
        val firstName = savedFirstName ?: ""
        outState.putString(FIRST_NAME, firstName)
        val initial = savedInitial ?: ""
        outState.putString(INITIAL, initial)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Text is restored before the text watchers are attached further down, so these setText
        // calls do not reset the spinner or re-trim the name.
        savedInstanceState?.getString(FIRST_NAME)?.run {
            if (!this.isBlank()) {
                savedFirstName = this
                binding?.firstNameEt?.setText(this)
            }
        }
        savedInstanceState?.getString(INITIAL)?.run {
            if (!this.isBlank()) {
                savedInitial = this
                binding?.initialEt?.setText(this)
            }
        }

        binding?.dialogClose?.setOnClickListener { onCloseClicked(it) }

        binding?.studentsSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Position 0 is the placeholder that onFastClassInfoChanged inserts, so only a
                // real learner clears the typed name. Clearing the fields fires their watchers
                // with empty text, which does not touch the spinner, so the two do not loop.
                if (p2 > 0) {
                    binding?.firstNameEt?.clearFocus()
                    binding?.initialEt?.clearFocus()

                    savedFirstName = ""
                    savedInitial = ""
                    binding?.firstNameEt?.text?.clear()
                    binding?.initialEt?.text?.clear()
                    hideKeyboard(p1)
                }
                // Runs for every selection, including the placeholder, so the button state follows
                // the spinner either way.
                enableClassCodeEnterButton(doesReadyEnterClass())
            }

            override fun onNothingSelected(p0: AdapterView<*>?) { }
        }

        binding?.studentsSpinner?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) hideKeyboard(v) }

        binding?.firstNameEt?.addTextChangedListener(firstNameTextWatcher)
        binding?.initialEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if ( p0 != null && p0.isNotEmpty() ) {
                    // The reset to position 0 calls onItemSelected with position 0, which does not
                    // clear the fields, so the typed initial survives.
                    if ( binding?.studentsSpinner?.selectedItemPosition!! > 0 ) {
                        binding?.studentsSpinner?.setSelection(0)
                    }
                }
                enableClassCodeEnterButton(doesReadyEnterClass())
            }
        })

        // Observe progress and results
        landingViewModel.fastClassProgress.observe(viewLifecycleOwner) { fastClassProgress ->
            onFastClassProgressChanged(fastClassProgress)
        }
        // fastClassInfo is a nullable property; if it is null, no observer is registered and the
        // spinner is never filled.
        landingViewModel.fastClassInfo?.observe(viewLifecycleOwner) { fastClassInfo ->
            onFastClassInfoChanged(fastClassInfo)
        }
        landingViewModel.logonInProgress.observe(viewLifecycleOwner) { logonInProgress ->
            onLogonProgressChanged(logonInProgress)
        }
        landingViewModel.fastClassRegisterResponse.observe(viewLifecycleOwner){ registerResp ->
            onFastClassRegistered(registerResp)
        }
        landingViewModel.loginResponse.observe(viewLifecycleOwner){
            onLoginResponse(it)
        }

        binding?.classCodeEnterButton?.let { enterButton ->
            enterButton.setSafeOnClickListener(2000) {
                val selectedPosition = binding?.studentsSpinner?.selectedItemPosition
                val selectedItem = binding?.studentsSpinner?.selectedItem

                // The placeholder is also a FastClassLearner, so the position check is what
                // excludes it. A missing class code is sent as an empty string.
                if (selectedItem is FastClassLearner && selectedPosition != null && selectedPosition > 0) {
                    landingViewModel.loginFastClass(
                        selectedItem.first_name,
                        selectedItem.initial,
                        landingViewModel.fastClassInfo?.value?.classCode ?: "",
                        true
                    )
                } else if (!binding?.firstNameEt?.text.isNullOrBlank() && !binding?.initialEt?.text.isNullOrBlank()) {
                    // The first name is trimmed but the initial is sent as typed. The fourth
                    // argument is false here and true in the retry after error 1115.
                    landingViewModel.registerUserFastClass(
                        binding?.firstNameEt?.text.toString().trim(),
                        binding?.initialEt?.text.toString(),
                        landingViewModel.fastClassInfo?.value?.classCode ?: "",
                        false,
                        true
                    )
                }
            }
        }

        // Cancel and outside touches are turned off, but the key listener still dismisses the
        // dialog on back, so back closes it and a tap outside does not.
        dialog?.apply {
            setCancelable(false)
            setOnKeyListener(this@DialogStudentClassCode::onBackKeyPressed)
            setCanceledOnTouchOutside(false)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Kept as a named property, not an inline object, so the watcher can remove and re-add itself
     * around its own setText.
     */
    private val firstNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) { }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Captured because inside the run block below, this refers to the EditText, not the
            // watcher.
            val watcher: TextWatcher = this
            if ( text != null ) {
                if ( text.isNotEmpty() ) {
                    // Same rule as the initial field: any non-empty name moves the spinner back to
                    // the placeholder.
                    if ( binding?.studentsSpinner?.selectedItemPosition!! > 0 ) {
                        binding?.studentsSpinner?.setSelection(0)
                    }
                }

                // The watcher removes itself before setText, since setText fires onTextChanged
                // again and would otherwise recurse. Typed text is trimmed of leading whitespace on
                // every change, so a space between words can still be typed.
                binding?.firstNameEt?.run removing@ {
                    removeTextChangedListener(watcher)
                    val cursorPostion = selectionEnd

                    val first = text.trimStart()
                    setText(first)

                    // Keep the cursor within the new text.
                    if (cursorPostion != null) {
                        // Trimming can shorten the text under the cursor: " Ann" with the cursor
                        // at 4 becomes "Ann", so the cursor is clamped to 3.
                        setSelection(min(cursorPostion, first.length))
                    }

                    addTextChangedListener(watcher)
                }
            }
            // Called after the trim, so the check sees the trimmed text.
            enableClassCodeEnterButton(doesReadyEnterClass())
        }
    }

    /** Sizes the dialog window relative to the screen width. */
    private fun DialogFragment.setHeightPercent(percentage: Float) {
        // For example, in landscape on a 1920 px wide screen with 0.5 the width is 960 px. A phone
        // in portrait gets full width. Any other case, such as a tablet in portrait at 1200 px,
        // gets 75%, which is 900 px.
        val width = if (context.isLandscapeMode()) {
            (resources.displayMetrics.widthPixels * percentage).toInt()
        } else if (!context.isTablet() && !context.isChromebookTabletMode()) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            (resources.displayMetrics.widthPixels * 0.75f).toInt()
        }
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns false when there is no activity or no input method manager; otherwise it reports
     * whether an editor is connected to the keyboard.
     */
    fun checkKeyboardShow(): Boolean {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        return imm?.isAcceptingText == true
    }

    /**
     * Mirrors the two paths of the enter button's click handler. With the placeholder selected,
     * "Ann" and "B" give true, while "Ann" with a blank initial gives false. With no adapter, the
     * selected item is null and the position is never read.
     */
    fun doesReadyEnterClass() : Boolean {
        val selectedPosition = binding?.studentsSpinner?.selectedItemPosition
        val selectedItem = binding?.studentsSpinner?.selectedItem
        var canEnterClass = false

        if (selectedItem as FastClassLearner? != null && selectedPosition!! > 0) {
            canEnterClass = true
        } else if (!binding?.firstNameEt?.text.isNullOrBlank() && !binding?.initialEt?.text.isNullOrBlank()) {
            canEnterClass = true
        }

        return canEnterClass
    }

    fun enableClassCodeEnterButton(enable: Boolean) {
        binding?.classCodeEnterButton?.isEnabled = enable
    }

    fun hideKeyboard(view: View?) {
        // Uses the focused view of the activity when no view is given; if neither exists, nothing
        // is hidden.
        val v = view ?: activity?.currentFocus
        v?.let { iv ->
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(iv.windowToken, 0)
        }
    }

    private fun onCloseClicked(view: View?) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        // The keyboard is hidden before dismiss, while the view's window token is still valid.
        dismiss()
    }

    private fun onFastClassProgressChanged(show: Boolean) {
        progressDialog?.dismiss()
        // Showing the spinner also reveals the class code layout, so it is visible while the class
        // is loading.
        progressDialog = when (show) {
            true -> {
                binding?.classCodeLayout?.visibility = View.VISIBLE
                childFragmentManager.showPleaseWaitDialog()
            }
            else -> {
                null
            }
        }
    }

    private fun onFastClassInfoChanged(fastClassInfo: FastClassInfo?) {
        // Made visible even when the info is null, in which case the spinner keeps its previous
        // adapter.
        binding?.classCodeLayout?.visibility = View.VISIBLE

        fastClassInfo?.run {
            binding?.className?.text = name
            // The list is copied, so inserting the placeholder at index 0 leaves the view model's
            // learner list unchanged.
            val learnerList = learners.toMutableList()
            learnerList.add(0, FastClassLearner(getString(R.string.select_learner), "", ""))
            binding?.studentsSpinner?.adapter =
                object : ArrayAdapter<FastClassLearner>(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    learnerList
                ) {
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        // Building dropdown rows means the spinner was opened, so an open keyboard
                        // is closed. convertView may be null, and hideKeyboard then falls back to
                        // the focused view.
                        if (checkKeyboardShow())
                            hideKeyboard(convertView)
                        val view = super.getDropDownView(position, convertView, parent) as TextView

                        // In the dropdown the placeholder row reads as the clear-choice text in
                        // grey, so picking it both clears the choice and disables the learner
                        // path.
                        if (position == 0) {
                            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_grey))
                            view.setText(R.string.clear_learner_choice)
                        } else
                            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.sprk_black_state_list))

                        return view
                    }
                }
                .apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
        }
    }

    private fun onLogonProgressChanged(show: Boolean) {
        progressDialog?.dismiss()
        // Shares progressDialog with onFastClassProgressChanged, so whichever flag changes last
        // decides whether a spinner shows.
        progressDialog = when (show) {
            true -> childFragmentManager.showPleaseWaitDialog()
            else -> null
        }
    }

    private fun onFastClassRegistered(response: ServerResponse<*>) {
        Timber.d("Fast Class Registration Success: ${response.isSuccessful}")
        if (response.isSuccessful) {
            val fastClassRegister = response.data as? FastClassUserRegisterResponse
            fastClassRegister?.let {

                // The registration response's last_name is passed where a learner's initial goes
                // in the spinner path.
                landingViewModel.loginFastClass(
                    it.first_name,
                    it.last_name,
                    landingViewModel.fastClassInfo?.value?.classCode ?: "",
                    true
                )
            }
        } else {
            // A missing or non-WorkbenchServerError payload gives a null code and falls through to
            // the invalid-class message.
            when ((response.data as? WorkbenchServerError)?.code) {
                1115 -> { // Existing fast class user, wants to register again
                    AlertModal.Builder(requireContext())
                        .setTitle(R.string.error)
                        .setBody(R.string.existing_class_code_user)
                        .setPositiveButtonText(R.string.create_new_user)
                        .setPositiveActionListener {
                            // Reads the fields again when the button is tapped, so edits made
                            // while the modal is open are sent.
                            landingViewModel.registerUserFastClass(
                                binding?.firstNameEt?.text?.toString()?.trim() ?: "",
                                binding?.initialEt?.text?.toString() ?: "",
                                landingViewModel.fastClassInfo?.value?.classCode ?: "",
                                true,
                                true
                            )
                        }
                        .setNegativeButtonText(R.string.go_back)
                        .show(parentFragmentManager)
                }
                1116 -> { // Class archived
                    AlertModal.Builder(requireContext())
                        .setTitle(R.string.class_codes_header)
                        .setBody(R.string.archived_class_code)
                        .setPositiveButtonText(R.string.okay)
                        .show(parentFragmentManager)
                }
                else -> { // Invalid class
                    AlertModal.Builder(requireContext())
                        .setTitle(R.string.class_codes_header)
                        .setBody(R.string.invalid_class_code)
                        .setPositiveButtonText(R.string.okay)
                        .show(parentFragmentManager)
                }
            }
        }
    }

    /** Handles the back key for the dialog, closing it out. */
    private fun onBackKeyPressed(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key; any other key returns false and is left to the
        // dialog.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            true
        } else false
    }

    private fun onLoginResponse(response: ServerResponse<*>) {
        Timber.d("Fast Class Login Success: ${response.isSuccessful}")
        if (response.isSuccessful) {
            // The class code is stored only when class info is present. The user mode is set to
            // classroom either way.
            landingViewModel.fastClassInfo?.value?.classCode?.let { classCode ->
                PrefsManager.setClassCode(requireContext(), classCode)
            }

            PrefsManager.setUserMode(requireActivity(), UserMode.CLASSROOM)
            AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)
            dismiss()
            // Runs after dismiss and the preference writes, then finishes the host activity so the
            // landing screen is removed from the back stack.
            requireActivity().findNavController(R.id.nav_host_fragment)
                .navigate(R.id.fastClassActivity)
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Bundle keys for the saved name and initial.
         */
        private const val FIRST_NAME = "FIRST_NAME"
        private const val INITIAL = "INITIAL"
        @JvmField
        val TAG: String = DialogStudentClassCode::class.java.name

        /**
         * Shows this dialog.
         * @param fm FragmentManager used to show this dialog.
         * @return DialogStudentClassCode object.
         */
        @JvmStatic
        fun show(fm: FragmentManager): DialogStudentClassCode {
            // Sets an empty arguments bundle, then shows the dialog under TAG so it can be found
            // by tag later.
            return DialogStudentClassCode().apply {
                arguments = Bundle()
            }.also {
                it.show(fm, TAG)
            }
        }
    }
}
