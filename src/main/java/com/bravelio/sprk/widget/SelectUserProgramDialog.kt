/*
 * Shows the user's own programs from the local database in a one-row horizontal list, lets the
 * user pick one, and on confirm attaches it to the lesson whose id was passed in the arguments.
 * onCreateView builds the adapter and wires the buttons. onResume registers four local broadcast
 * receivers, which onPause unregisters, and counts programs to decide whether to load from the
 * server or read the database at once. onCreate observes the lesson view model's update result,
 * which closes the wait dialog and reports the outcome. Subclasses can change the button text,
 * confirm action, lesson id and warning rules through the open members.
 */
package com.bravelio.sprk.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery

import com.bravelio.sprk.R
import com.bravelio.sprk.base.PagingRecyclerView
import com.bravelio.sprk.base.SPRKDialogFragment
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.lessons.SelectProgramAdapter
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel
import com.bravelio.sprk.repositories.lessons.LessonRepository
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.util.showToast

open class SelectUserProgramDialog : SPRKDialogFragment() {

    /**
     * Both view models are scoped to this fragment and created lazily on first use; onCreate
     * touches lessonViewModel first, so its observer exists before any upload can start.
     */
    private val lessonViewModel: LessonViewModel by lazy { ViewModelProvider(this)[LessonViewModel::class.java] }
    private val programViewModel: ProgramViewModel by lazy { ViewModelProvider(this)[ProgramViewModel::class.java] }

    /**
     * Assigned in onCreateView; the receivers and refreshPrograms dereference it with !!, so they
     * rely on running only after the view exists, between onResume and onPause.
     */
    private var mInitialProgressBar: ProgressBar? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var _adapter: SelectProgramAdapter

    /**
     * The confirm listener and the receivers use _adapter directly, so overriding this getter does
     * not change which adapter they read.
     */
    open val adapter: SelectProgramAdapter
        get() = _adapter

    /**
     * The getter builds a new listener on each read and is read once, in onCreateView. challengeId
     * must be non-null and numeric, or the !! or toLong() throws before the lookup starts.
     */
    open val confirmButtonClickListener: View.OnClickListener
        get() = View.OnClickListener { button ->
            pleaseWaitDialogFragment = parentFragmentManager.showPleaseWaitDialog()
            LessonRepository.getLessonDetails(button.context, challengeId!!.toLong(), false) { lesson ->
                val program = _adapter.selectedProgram
                if (program != null && lesson != null) {
                    // && binds tighter than ||, so the media check applies only when
                    // requireMediaOnSelectedProgram() is true, while an empty title, no robots or
                    // an empty description always block the upload. For example, a subclass
                    // returning false lets a program with no media but with title, robots and
                    // description through.
                    if (requireMediaOnSelectedProgram() && TextUtils.isEmpty(program.media)
                            || TextUtils.isEmpty(program.title)
                            || program.getRobots(false).isEmpty()
                            || TextUtils.isEmpty(program.description)
                    ) {
                        // No upload follows here, so the updateLesson observer will not fire; the
                        // wait dialog must be dismissed on this path.
                        pleaseWaitDialogFragment?.dismiss()
                        pleaseWaitDialogFragment = null
                        AlertModal.Builder(activity)
                            .setTitle(R.string.required_info)
                            .setBody(R.string.please_go_back_to_your_program)
                            .show(parentFragmentManager)
                    } else {
                        // The wait dialog stays open; the updateLesson observer in onCreate
                        // dismisses it when the result arrives.
                        lessonViewModel.uploadProgramToLesson(lesson, program)
                    }
                } else {
                    // Reached when nothing is selected or the lesson lookup returned null.
                    pleaseWaitDialogFragment?.dismiss()
                    pleaseWaitDialogFragment = null
                    button.context.showToast(R.string.error_uploading_program_try_again, 0)
                }
            }
        }

    /**
     * Throws if c is null; onCreateView passes the activity.
     */
    open fun getConfirmButtonText(c: Context?): String =
        c!!.getString(R.string.upload)

    /**
     * requireArguments() throws if no arguments were set; newInstance stores the lesson id under
     * this key.
     */
    open val challengeId: String?
        get() = requireArguments().getString(KEY_LESSON_CWIST_ID)

    override fun getLayoutResId(): Int =
        R.layout.dialog_upload_select_program

    override fun getFragmentTag(): String =
        TAG

    override fun getAnalyticsScreenTitle(): String? =
        TAG

    override fun getTheme(): Int =
        R.style.RoundedCornersDialog

    /**
     * Shared by the confirm listener and the updateLesson observer; it is nulled after each
     * dismiss, so a later dismiss is a no-op.
     */
    private var pleaseWaitDialogFragment: PleaseWaitDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to the fragment's lifecycle, not the view's. A successful update closes the dialog
        // with state loss allowed; a failure keeps it open for a retry.
        lessonViewModel.updateLesson.observe(this) { updateResponse ->
            pleaseWaitDialogFragment?.dismiss()
            pleaseWaitDialogFragment = null
            if (updateResponse.success) {
                context.showToast(R.string.upload_successful, 0)
                dismissAllowingStateLoss()
            } else {
                context.showToast(R.string.error_uploading_program_try_again, 0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // super inflates getLayoutResId(); the !! assumes it returns a view.
        val v = super.onCreateView(inflater, container, savedInstanceState)!!
        mInitialProgressBar = v.findViewById(R.id.progress_bar)
        val recyclerView = v.findViewById<PagingRecyclerView>(R.id.select_program_recyclerview)

        val cancelButton = v.findViewById<Button>(R.id.cancel_button)
        val confirmButton = v.findViewById<Button>(R.id.upload_button)
        val privateProgramWarning = v.findViewById<TextView>(R.id.private_program_warning)

        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        val manager = NpaGridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)

        confirmButton.text = getConfirmButtonText(activity)
        // Stays disabled until onContentClicked sees a selection.
        confirmButton.isEnabled = false

        _adapter = SelectProgramAdapter(activity, recyclerView, manager, object :
            ContentGridListener<Program> {

            override fun shareItem(item: Program?, itemView: View) {}
            override fun onContextClickListener(item: Program?, itemView: View) {}
            override fun onContentLongClicked(item: Program?, itemView: View?, position: Int): Boolean = false

            override fun onContentClicked(item: Program?, itemView: View?) {
                // selectedPosition of -1 means no program is selected. The challenge lookup hands
                // its result to the callback from updateWarningVisibility, and a null challengeId
                // becomes 0L.
                if (_adapter.selectedPosition > -1) {
                    ContentManager.INSTANCE.findChallengeByOriginalActivityId(
                        updateWarningVisibility(privateProgramWarning, item),
                        challengeId?.toLong() ?: 0L
                    )
                } else {
                    privateProgramWarning.visibility = View.GONE
                }
                confirmButton.isEnabled = _adapter.selectedPosition > -1
            }

            // Paging is delegated to programViewModel; onLoadMore always reports that a load
            // started.
            override fun canLoadMore(c: Context?): Boolean =
                programViewModel.canLoadMore()

            override fun onLoadMore(c: Context?): Boolean {
                programViewModel.getNextPage()
                return true
            }
        })

        recyclerView.adapter = _adapter
        cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        confirmButton.setOnClickListener(confirmButtonClickListener)
        return v
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registrations in onResume, so no broadcast reaches the dialog while it
        // is paused.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mContentUpdatedReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mContentNotUpdatedReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mConnectionRestoreReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mUserProgramDeleteReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mContentUpdatedReceiver, IntentFilter(ContentManager.INTENT_USER_PROGRAMS_UPDATED))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mContentNotUpdatedReceiver, IntentFilter(ContentManager.INTENT_USER_PROGRAMS_NOT_UPDATED))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mConnectionRestoreReceiver, IntentFilter("INTENT_CONNECTION_RESTORED"))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mUserProgramDeleteReceiver, IntentFilter(ContentManager.INTENT_USER_PROGRAM_DELETED))
        // The program count feeds refreshPrograms, which decides between a server load and an
        // immediate local read.
        ContentManager.INSTANCE.countPrograms { count -> refreshPrograms(count) }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the width fills the screen and
        // the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A finished sync reloads the list from the database and hides the initial spinner.
     */
    private val mContentUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadData()
            mInitialProgressBar!!.visibility = View.GONE
            _adapter.setLoading(false)
        }
    }

    private val mContentNotUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A failed sync reloads only when the list is empty, so programs already shown stay in
            // place.
            if (_adapter.itemCount == 0) loadData()
            mInitialProgressBar!!.visibility = View.GONE
            _adapter.setLoading(false)
        }
    }

    /**
     * Runs only when data is available. Its query has no ORDER BY, unlike loadData, which sorts by
     * MODIFIED_DATE DESC, so the order here is not fixed.
     */
    private val mConnectionRestoreReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (context.isDataAvailable()) {
                val args = arrayOf<Any>(
                    SyncState.PENDING_DELETE.toString(),
                    Content.Status.REJECTED.toString()
                )
                ContentManager.INSTANCE.findProgramQuery(
                    { items -> setProgramItems(items) },
                    SimpleSQLiteQuery(
                        "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0 AND SYNC_STATE != ? AND STATUS != ?",
                        args
                    )
                )
                mInitialProgressBar!!.visibility = View.GONE
                _adapter.setLoading(false)
            }
        }
    }

    /**
     * Same query and handling as mConnectionRestoreReceiver.
     */
    private val mUserProgramDeleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (context.isDataAvailable()) {
                val args = arrayOf<Any>(
                    SyncState.PENDING_DELETE.toString(),
                    Content.Status.REJECTED.toString()
                )
                ContentManager.INSTANCE.findProgramQuery(
                    { items -> setProgramItems(items) },
                    SimpleSQLiteQuery(
                        "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0 AND SYNC_STATE != ? AND STATUS != ?",
                        args
                    )
                )
                mInitialProgressBar!!.visibility = View.GONE
                _adapter.setLoading(false)
            }
        }
    }

    private fun setProgramItems(items: List<Program>) {
        _adapter.setItems(items)
    }

    // Loads from the server when there are no local programs or a search/filter is active.
    private fun refreshPrograms(i: Int) {
        val manipulations = ContentManager.INSTANCE.getDataManipulations(DataManipulationType.MY_PROGRAMS)
        // Worked cases: i = 0 starts a server load; i = 5 with an active search query starts a
        // server load and also reads local data at once; i = 5 with no search or filters reads
        // local data only.
        if (i == 0 || (manipulations != null && (!TextUtils.isEmpty(manipulations.activeSearchQuery) || manipulations.numberOfFilters > 0))) {
            // With i = 0 and data available, the spinner stays until a sync broadcast arrives.
            programViewModel.loadPrograms("", false, "")
            // Offline no request runs and nothing answers, so the empty list shows at once.
            if (i > 0 || !context.isDataAvailable()) {
                mInitialProgressBar!!.visibility = View.GONE
                _adapter.setLoading(false)
                loadData()
            }
        } else {
            mInitialProgressBar!!.visibility = View.GONE
            _adapter.setLoading(false)
            loadData()
        }
    }

    private fun loadData() {
        // The two values bind in order to the two ? placeholders and exclude programs pending
        // deletion or rejected.
        val args = arrayOf<Any>(
            SyncState.PENDING_DELETE.toString(),
            Content.Status.REJECTED.toString()
        )
        ContentManager.INSTANCE.findProgramQuery(
            { items -> updateAdapterItems(items) },
            SimpleSQLiteQuery(
                "SELECT * FROM PROGRAM WHERE SYNC_STATE != ? AND STATUS != ? AND PROGRAM_REQUEST_TYPE = 0 AND IS_SAMPLE_PROGRAM = 0 ORDER BY MODIFIED_DATE DESC",
                args
            )
        )
    }

    private fun updateAdapterItems(items: List<Program>) {
        _adapter.setItems(items)
    }

    // Whether the selected program must have media before it can be uploaded.
    open fun requireMediaOnSelectedProgram(): Boolean = true

    /**
     * Subclasses override these two flags to choose which warning updateWarningVisibility may
     * show.
     */
    open fun shouldShowReviewProgramWarning(): Boolean = false

    open fun shouldShowPrivateProgramWarning(): Boolean = true

    /**
     * Returns a callback that captures the warning view and the clicked program.
     * findChallengeByOriginalActivityId runs it with the matching challenges.
     */
    private fun updateWarningVisibility(privateProgramWarning: TextView, program: Program?): (List<Challenge>?) -> Unit {
        return { challenges ->
            val programIsLinkedToChallenge = !challenges.isNullOrEmpty() &&
                    !challenges[0].isSelfAssigned

            if (programIsLinkedToChallenge && shouldShowReviewProgramWarning()) {
                privateProgramWarning.setText(R.string.your_instructor_will_review_this_program)
                privateProgramWarning.visibility = View.VISIBLE
            } else if (!programIsLinkedToChallenge
                    && shouldShowPrivateProgramWarning()
                    && program?.status == Content.Status.PRIVATE
                    && _adapter.selectedPosition > -1
            ) {
                privateProgramWarning.setText(R.string.private_programs_need_to_be_public_to_upload)
                privateProgramWarning.visibility = View.VISIBLE
            } else
                privateProgramWarning.visibility = View.GONE
        }
    }

    companion object {
        private const val KEY_LESSON_CWIST_ID = "key-lesson-id"
        private const val TAG = "select-program-to-upload-tag"

        /**
         * Returns null for a null lesson; otherwise it stores lesson.cwistId under the key that
         * challengeId reads.
         */
        fun newInstance(lesson: Lesson?): SelectUserProgramDialog? {
            if (lesson == null) return null
            val dialog = SelectUserProgramDialog()
            val args = Bundle()
            args.putString(KEY_LESSON_CWIST_ID, lesson.cwistId)
            dialog.arguments = args
            return dialog
        }
    }
}
