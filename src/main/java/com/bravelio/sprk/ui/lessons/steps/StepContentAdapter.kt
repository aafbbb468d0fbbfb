/*
 * Builds the rows for one lesson step by registering one data binder per StepRowType and handing
 * each the matching part of the step: description, an optional hint, videos, images, files, and
 * the quiz and answer rows. A list position maps to a row type by adding up binder item counts in
 * the order given by getRowTypes. Links tapped in the description are first checked as deep links.
 * Program and lesson links wait on a view model response before opening, showing a wait dialog
 * meanwhile and an error modal on a null response. Callers then push answers, sign-in state and
 * completion listeners into the answer binders through the public setters.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.permissions.PermissionsActivity
import com.bravelio.sprk.programs.interfaces.MediaChooser
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.ui.adapters.EnumMapBindAdapter
import com.bravelio.sprk.ui.dialogs.LessonDetailsViewModel
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.widget.AlertModal

/**
 * The activity scopes both view models and is the lifecycle owner for the deep-link observers.
 * isInstructor decides both whether the HINT binder is registered and whether HINT appears in the
 * row order.
 */
class StepContentAdapter(
    val activity: PermissionsActivity,
    private val fm: FragmentManager,
    var step: Step,
    isUpdateWidthHolder : Boolean,
    mediaChooser: MediaChooser,
    isSignedIn: Boolean,
    private val isInstructor: Boolean,
    playVideoClickListener: StepVideoDetailBinder.PlayVideoHandler,
    stepCollapseListener: () -> Unit,
    private val stepSpeakingListener: (StepDescriptionDetailBinder.ViewHolder, Step, String, Boolean?) -> Unit,
    private var holderPlayVideo: (StepVideoDetailBinder.ViewHolder?, Boolean) -> Unit
) : EnumMapBindAdapter<StepRowType>() {

    /**
     * Built on the first error and kept afterwards, so later errors dismiss and re-show this same
     * instance rather than building a new one.
     */
    private var errorDialog: AlertModal? = null
    /**
     * The wait dialog currently on screen, or null when none is shown.
     */
    private var progressDialog: PleaseWaitDialogFragment? = null

    /**
     * Lazy, so it is only created on the first program deep-link tap. It is scoped to the
     * activity, so any other activity-scoped user of ProgramViewModel gets this same instance.
     */
    private val programViewModel by lazy {
        ViewModelProvider(activity)[ProgramViewModel::class.java]
    }
    private val lessonViewModel by lazy {
        ViewModelProvider(activity)[LessonDetailsViewModel::class.java]
    }

    /**
     * Relies on enum declaration order, so reordering StepRowType changes which type an ordinal
     * restores.
     */
    override fun getEnumFromOrdinal(ordinal: Int): StepRowType = StepRowType.values()[ordinal]

    // Returns the row type whose cumulative item range contains the position.
    override fun getEnumFromPosition(position: Int): StepRowType {
        // Example with counts DESCRIPTION 1, HINT 1, VIDEO 2: the running totals are 1, 2, 4.
        // Position 0 gives DESCRIPTION, and position 2 gives VIDEO because 2 < 2 fails for HINT
        // but 2 < 4 holds.
        var countPos = 0
        var rowType: StepRowType? = null
        getRowTypes().forEach { type ->
            val count = getDataBinder(type)?.itemCount
            countPos += count ?: 0
            // The null check keeps the first match; the loop still runs over every type without
            // stopping.
            if (position < countPos && rowType == null) {
                rowType = type
            }
        }
        // A position past the summed counts falls back to CHECKBOX. A type with no binder, or a
        // null count, adds 0.
        return rowType ?: StepRowType.CHECKBOX
    }

    init {
        // Snapshot of the constructor step. The binders keep this value even if step is reassigned
        // later, until setSignedIn passes the current step to the quiz and answer binders.
        var stepItem = step

        putBinder(
            StepRowType.DESCRIPTION,
            StepDescriptionDetailBinder(this, object : DescriptionDetailBinderListener {
                // The description binder calls this instead of opening the url itself; the url is
                // sorted by the extras of the resolved deep-link intent.
                override fun onCheckDeepLinkBeforeClickLink(url: String) {
                    (activity as? BaseActivity)?.let {
                        val intent = it.getDeepLinkIntent(it, urlScheme = url)
                        // When the intent carries no item id, the url itself is sent to the view
                        // model as the id.
                        val id = intent.getStringExtra("key-item-id") ?: url
                        val isProgramLink =
                            intent.getBooleanExtra("key-display-program-details", false)
                        val isActivityLink =
                            intent.getBooleanExtra("key-display-lesson-details", false)
                        if (isProgramLink) {
                            // Observers are bound to the activity's lifecycle. An earlier tap's
                            // observers (from any step) are removed first, so only this url's
                            // observer answers. The link opens only once the view model reports a
                            // non-null response. A null response shows the "not public" error
                            // instead.
                            programViewModel.loadingData.removeObservers(it)
                            programViewModel.deepLinkProgramResponse.removeObservers(it)
                            programViewModel.loadingData.observe(it) {
                                showLoadingDialog(isLoading = it)
                            }
                            programViewModel.deepLinkProgramResponse.observe(it) {
                                if (it == null) {
                                    showErrorDialogProgram()
                                } else {
                                    activity.openLink(link = url)
                                }
                            }
                            // The request is made only after the observers are attached, so its
                            // loading and response updates reach them.
                            programViewModel.getDeepLinkProgram(id)
                        } else if (isActivityLink) {
                            // Mirrors the program branch for lesson links, using the "activity not
                            // public" error on a null response.
                            lessonViewModel.loadingData.removeObservers(it)
                            lessonViewModel.loadDataResponse.removeObservers(it)
                            lessonViewModel.loadingData.observe(it) {
                                showLoadingDialog(isLoading = it)
                            }
                            lessonViewModel.loadDataResponse.observe(it) {
                                if (it == null) {
                                    showErrorDialogActivity()
                                } else {
                                    activity.openLink(link = url)
                                }
                            }
                            lessonViewModel.getDeepLinkLesson(id)
                        } else {
                            // Links that are neither program nor lesson links open without any
                            // lookup.
                            activity.openLink(link = url)
                        }
                    }
                }
            },
            { holder, item, titleSpeaking, isUpdateView ->
                onStepSpeakingListener(holder, item, titleSpeaking, isUpdateView)
            })
        )

        // Only instructors get a hint row. Links in hints open directly, with no deep-link check.
        if (isInstructor) {
            putBinder(StepRowType.HINT, StepHintDetailBinder(this, object : DescriptionDetailBinderListener {
                override fun onCheckDeepLinkBeforeClickLink(url: String) {
                    activity.openLink(link = url)
                }
            }, { holder, item, titleSpeaking, isUpdateView ->
                onStepSpeakingListener(holder, item, titleSpeaking, isUpdateView)
            }))
        }
        // Replay events from video rows are forwarded to holderPlayVideo through
        // onHolderPlayVideoListener.
        putBinder(StepRowType.VIDEO, StepVideoDetailBinder(this, playVideoClickListener, isUpdateWidthHolder){
            holder, isRePlaying -> onHolderPlayVideoListener(holder, isRePlaying)
        })
        putBinder(StepRowType.IMAGE, StepImageDetailBinder(this, isUpdateWidthHolder))
        putBinder(StepRowType.FILES_HEADER, StepFileHeaderDetailBinder(this))
        putBinder(StepRowType.FILE, StepFileDetailBinder(activity, this, fm))

        // Each quiz and answer binder gets the starting sign-in state, and all but the header also
        // get the collapse callback.
        putBinder(StepRowType.QUIZ_HEADER, QuizHeaderDetailBinder(this, isSignedIn))
        putBinder(StepRowType.QUIZ_OPTION, QuizOptionDetailBinder(this, fm, isSignedIn, stepCollapseListener))
        putBinder(StepRowType.CHECKBOX, CheckboxDetailBinder(this, fm, isSignedIn, stepCollapseListener))
        putBinder(StepRowType.TEXT_ANSWER, TextAnswerDetailBinder(this, fm, isSignedIn, stepCollapseListener))
        putBinder(StepRowType.UPLOAD_ANSWER, UploadMediaAnswerDetailBinder(this, mediaChooser, fm, isSignedIn, stepCollapseListener))

        (getDataBinder(StepRowType.DESCRIPTION) as StepDescriptionDetailBinder).setItem(stepItem)
        // TextUtils.isEmpty treats a null hint as empty. For a non-instructor or a blank hint, the
        // hint binder is never given the step.
        if (isInstructor && !TextUtils.isEmpty(stepItem.hint)) {
            (getDataBinder(StepRowType.HINT) as StepHintDetailBinder).setItem(stepItem)
        }
        (getDataBinder(StepRowType.VIDEO) as StepVideoDetailBinder).setItems(stepItem.videos)
        (getDataBinder(StepRowType.IMAGE) as StepImageDetailBinder).setItems(stepItem.images)
        (getDataBinder(StepRowType.FILES_HEADER) as StepFileHeaderDetailBinder).setItems(stepItem.getOthers())
        (getDataBinder(StepRowType.FILE) as StepFileDetailBinder).setItems(stepItem.getOthers())

        (getDataBinder(StepRowType.QUIZ_HEADER) as QuizHeaderDetailBinder).setItem(stepItem)
        (getDataBinder(StepRowType.QUIZ_OPTION) as QuizOptionDetailBinder).step = stepItem
        (getDataBinder(StepRowType.CHECKBOX) as CheckboxDetailBinder).step = stepItem
        (getDataBinder(StepRowType.TEXT_ANSWER) as TextAnswerDetailBinder).step = stepItem
        (getDataBinder(StepRowType.UPLOAD_ANSWER) as UploadMediaAnswerDetailBinder).step = stepItem
    }

    /**
     * Sets both the display order and the position mapping in getEnumFromPosition. HINT is listed
     * only for instructors, matching when its binder is registered.
     */
    private fun getRowTypes(): Array<StepRowType> =
        if (isInstructor) {
            arrayOf(StepRowType.DESCRIPTION,
                StepRowType.HINT,
                StepRowType.VIDEO,
                StepRowType.IMAGE,
                StepRowType.FILES_HEADER,
                StepRowType.FILE,
                StepRowType.QUIZ_HEADER,
                StepRowType.QUIZ_OPTION,
                StepRowType.CHECKBOX,
                StepRowType.TEXT_ANSWER,
                StepRowType.UPLOAD_ANSWER
            )
        } else {
            arrayOf(StepRowType.DESCRIPTION,
                StepRowType.VIDEO,
                StepRowType.IMAGE,
                StepRowType.FILES_HEADER,
                StepRowType.FILE,
                StepRowType.QUIZ_HEADER,
                StepRowType.QUIZ_OPTION,
                StepRowType.CHECKBOX,
                StepRowType.TEXT_ANSWER,
                StepRowType.UPLOAD_ANSWER)
        }

    /**
     * Thin forwarder, so the video binder's lambda calls the constructor callback through a named
     * method.
     */
    private fun onHolderPlayVideoListener(view: StepVideoDetailBinder.ViewHolder?, isRePlaying : Boolean) {
        holderPlayVideo.invoke(view, isRePlaying)
    }

    /**
     * isUpdateView defaults to false, but the binder lambdas always pass their own value.
     */
    private fun onStepSpeakingListener(holder: StepDescriptionDetailBinder.ViewHolder, item: Step, textToSpeak: String, isUpdateView : Boolean? = false) {
        stepSpeakingListener.invoke(holder, item, textToSpeak, isUpdateView)
    }

    /**
     * One fresh ChallengeAnswer is shared by all four answer binders, so they all refer to the
     * same empty object.
     */
    private fun setEmptyAnswer(){
        val answer = ChallengeAnswer()
        (getDataBinder(StepRowType.CHECKBOX) as CheckboxDetailBinder).setItem(answer)
        (getDataBinder(StepRowType.QUIZ_OPTION) as QuizOptionDetailBinder).answer = answer
        (getDataBinder(StepRowType.TEXT_ANSWER) as TextAnswerDetailBinder).setItem(answer)
        (getDataBinder(StepRowType.UPLOAD_ANSWER) as UploadMediaAnswerDetailBinder).setItem(answer)
    }

    /**
     * The first call builds the modal with a title and a body chosen by link kind, then shows it.
     * Later calls dismiss the stored modal and show it again under the "errorDialog" tag.
     */
    private fun showErrorDialog(isProgramLink: Boolean) {
        if (errorDialog == null) errorDialog = AlertModal.Builder(activity)
            .setTitle(R.string.error)
            .setBody(if (isProgramLink) R.string.this_program_is_not_public else R.string.this_activity_is_not_public)
            .show(fm)
        else {
            errorDialog?.dismiss()
            errorDialog?.show(fm, "errorDialog")
        }
    }

    fun showErrorDialogActivity() {
        showErrorDialog(false)
    }

    fun showErrorDialogProgram() {
        showErrorDialog(true)
    }

    /**
     * Any dialog already shown is dismissed first, so only one wait dialog is tracked at a time.
     * Example: true then false shows one dialog and then clears the field to null.
     */
    fun showLoadingDialog(isLoading: Boolean) {
        progressDialog?.dismiss()

        progressDialog = if (isLoading)
            fm.showPleaseWaitDialog()
        else
            null
    }

    /**
     * A null answer clears the answer binders with a fresh empty answer instead of leaving the
     * previous answer in place.
     */
    fun setChallengeAnswer(answer: ChallengeAnswer?) {
        if (answer != null) {
            (getDataBinder(StepRowType.CHECKBOX) as CheckboxDetailBinder).setItem(answer)
            (getDataBinder(StepRowType.QUIZ_OPTION) as QuizOptionDetailBinder).answer = answer
            (getDataBinder(StepRowType.TEXT_ANSWER) as TextAnswerDetailBinder).setItem(answer)
            (getDataBinder(StepRowType.UPLOAD_ANSWER) as UploadMediaAnswerDetailBinder).setItem(answer)
        } else {
            setEmptyAnswer()
        }
    }

    /**
     * Passed to the description binder, which holds the code-snippet scrolling flag.
     */
    fun setCodeSnippetScrollingLocked(scrollingLocked: Boolean) {
        (getDataBinder(StepRowType.DESCRIPTION) as StepDescriptionDetailBinder).snippetScrollingLocked = scrollingLocked
    }

    /**
     * A signed-out user gives the quiz header a null item. Every answer binder gets the current
     * step field, which may differ from the step passed at construction.
     */
    fun setSignedIn(isSignedIn: Boolean) {
        (getDataBinder(StepRowType.QUIZ_HEADER) as QuizHeaderDetailBinder).setItem(if (isSignedIn) step else null)
        (getDataBinder(StepRowType.QUIZ_HEADER) as QuizHeaderDetailBinder).setIsSignedIn(isSignedIn)
        (getDataBinder(StepRowType.QUIZ_OPTION) as QuizOptionDetailBinder).step = step
        (getDataBinder(StepRowType.QUIZ_OPTION) as QuizOptionDetailBinder).setIsSignedIn(isSignedIn)
        (getDataBinder(StepRowType.CHECKBOX) as CheckboxDetailBinder).step = step
        (getDataBinder(StepRowType.CHECKBOX) as CheckboxDetailBinder).setIsSignedIn(isSignedIn)
        (getDataBinder(StepRowType.TEXT_ANSWER) as TextAnswerDetailBinder).step = step
        (getDataBinder(StepRowType.TEXT_ANSWER) as TextAnswerDetailBinder).setIsSignedIn(isSignedIn)
        (getDataBinder(StepRowType.UPLOAD_ANSWER) as UploadMediaAnswerDetailBinder).step = step
        (getDataBinder(StepRowType.UPLOAD_ANSWER) as UploadMediaAnswerDetailBinder).setIsSignedIn(isSignedIn)
    }

    /**
     * The same listener goes to all four answer binders; the quiz header and content binders do
     * not receive it.
     */
    fun setStepCompletedListener(listener: StepCompletedListener) {
        (getDataBinder(StepRowType.QUIZ_OPTION) as QuizOptionDetailBinder).completedListener = listener
        (getDataBinder(StepRowType.CHECKBOX) as CheckboxDetailBinder).completedListener = listener
        (getDataBinder(StepRowType.TEXT_ANSWER) as TextAnswerDetailBinder).completedListener = listener
        (getDataBinder(StepRowType.UPLOAD_ANSWER) as UploadMediaAnswerDetailBinder).completedListener = listener
    }
}
