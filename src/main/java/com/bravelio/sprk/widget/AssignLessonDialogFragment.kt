/*
 * Shows a rounded dialog that lists classes and assigns one lesson, whose id comes in through
 * newInstance, to the selected classes. onCreateView wires the views, subscribes to the view
 * model's loading and assigning flags, and then calls load. When loading turns false, the adapter
 * is filled from ContentManager. The button handlers are static functions in the companion that
 * take the fragment explicitly. The assign handler runs the view model call in the view lifecycle
 * scope and reports the outcome in an alert.
 */
package com.bravelio.sprk.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bravelio.sprk.R
import com.bravelio.sprk.base.SPRKDialogFragment
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.databinding.DialogAssignLessonToClassBinding
import com.bravelio.sprk.lessons.ClassListAdapter
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.viewmodels.AssignLessonDialogViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssignLessonDialogFragment : SPRKDialogFragment() {
    private lateinit var _binding: DialogAssignLessonToClassBinding
    /**
     * The view model is scoped to this fragment, so it lives as long as the dialog fragment rather
     * than the host activity.
     */
    private val _viewModel: AssignLessonDialogViewModel by lazy {
        ViewModelProvider(this)[AssignLessonDialogViewModel::class.java]
    }

    private var _adapter: ClassListAdapter? = null
    private var _loadingProgressBar: ProgressBar? = null
    /**
     * Holds the please-wait dialog that is currently shown, so the assigning observer can dismiss
     * it before showing another one or clearing it.
     */
    private var _assigningProgressBar: PleaseWaitDialogFragment? = null

    override fun getFragmentTag(): String =
        TAG

    override fun getLayoutResId(): Int =
        R.layout.dialog_assign_lesson_to_class

    override fun getAnalyticsScreenTitle(): String =
        TAG

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAssignLessonToClassBinding.inflate(inflater, container, false)

        val recycler = _binding.classRecyclerView
        val createButton = _binding.createClassButton
        val cancelButton = _binding.cancelButton
        val assignButton = _binding.assignButton
        _loadingProgressBar = _binding.progressBar

        // The adapter passes an Int through this callback, and the assign button is enabled only
        // while that Int is non-zero.
        _adapter = ClassListAdapter(activity) {
            setAssignButtonEnabled(assignButton, it)
        }

        recycler.layoutManager = NpaLinearLayoutManager(activity)
        recycler.adapter = _adapter

        cancelButton.setOnClickListener { onCancelClicked(this, it) }
        createButton.setOnClickListener{ onOpenWebsiteClicked(this, it) }
        // Sets the starting state before the adapter has reported anything; with no adapter or an
        // empty selection the button starts disabled.
        assignButton.isEnabled = _adapter?.selectedArrayId?.isNotEmpty() ?: false
        assignButton.setOnClickListener { onAssignClicked(this, it) }

        // Connect observers
        _viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                _loadingProgressBar?.visibility = View.VISIBLE
            } else {
                _loadingProgressBar?.visibility = View.GONE
                // The class list is read from ContentManager, not from the view model, and only
                // once loading has ended.
                _adapter?.setItems(ContentManager.INSTANCE.getClassList())
            }
        }

        _viewModel.assigning.observe(viewLifecycleOwner) {
            // The earlier wait dialog is always dismissed first, so a repeated true or a switch to
            // false does not leave a stale dialog on screen.
            _assigningProgressBar?.dismiss()
            _assigningProgressBar = if (it) {
                childFragmentManager.showPleaseWaitDialog(
                    R.string.assigning
                )
            } else {
                null
            }
        }

        // Lastly, kick off loading
        _viewModel.load()

        return _binding.root
    }

    // region Listeners

    companion object {
        val TAG: String = AssignLessonDialogFragment::class.java.name
        private const val KEY_LESSON_ID = "key-lesson-id"
        /**
         * Built once when the companion is initialized, from the application's base URL plus the
         * family path.
         */
        private val CREATE_CLASS_URL = SprkApplication.baseUrl+"/family/"

        @JvmStatic
        private fun setAssignButtonEnabled(assignButton: Button, classListCount: Int) {
            // For example, a count of 2 enables the button and a count of 0 disables it.
            assignButton.isEnabled = (classListCount != 0)
        }

        @JvmStatic
        private fun onOpenWebsiteClicked(dialog: AssignLessonDialogFragment, view: View) {
            // Asks for confirmation before leaving the app; only the positive action opens
            // CREATE_CLASS_URL, and no action is set for the negative button.
            AlertModal.Builder(dialog.context)
                .setTitle(R.string.open_website)
                .setBody(dialog.getString(R.string.you_can_only_view_this_on_the_web_site, dialog.getString(R.string.app_name)))
                .setPositiveButtonText(R.string.okay)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveActionListener {
                    dialog.activity.openLink(dialog.parentFragmentManager, CREATE_CLASS_URL)
                }
                .show(dialog.parentFragmentManager)
        }

        @JvmStatic
        private fun onAssignClicked(dialog: AssignLessonDialogFragment, view: View) {
            // Without data connectivity, no assignment is attempted and an error alert is shown
            // instead.
            if (!dialog.activity.isDataAvailable()) {
                AlertModal.Builder(dialog.activity)
                    .setTitle(R.string.error)
                    .setBody(R.string.error_no_network_try_again)
                    .show(dialog.parentFragmentManager)
                return
            }

            // The coroutine is tied to the view lifecycle, so it is cancelled if the dialog's view
            // is destroyed while the assignment is pending.
            dialog.viewLifecycleOwner.lifecycleScope.launch {
                // assignLesson returns a pair: first tells whether the assignment succeeded, and
                // second carries the message shown on failure.
                val results = dialog._viewModel.assignLesson(
                    dialog.requireArguments().getLong(KEY_LESSON_ID),
                    dialog._adapter!!.selectedArrayId
                )

                if (results.first) {
                    // Success!
                    AlertModal.Builder(dialog.activity)
                        .setTitle(R.string.success)
                        .setBody(R.string.assignment_successful)
                        .show(dialog.parentFragmentManager)
                } else {
                    // Failure, display error message
                    AlertModal.Builder(dialog.activity)
                        .setTitle(R.string.error)
                        .setBody(results.second)
                        .show(dialog.parentFragmentManager)
                }
            }
        }

        @JvmStatic
        private fun onCancelClicked(dialog: AssignLessonDialogFragment, view: View) {
            dialog.dismiss()
        }
        // endregion Listeners

        fun newInstance(lessonId: Long): AssignLessonDialogFragment {
            // The lesson id travels in the arguments bundle, which onAssignClicked reads back with
            // requireArguments.
            val frag = AssignLessonDialogFragment()
            val args = Bundle()
            args.putLong(KEY_LESSON_ID, lessonId)
            frag.arguments = args
            return frag
        }
    }
}
