/*
 * Binds each lesson step to an expandable card in a RecyclerView, pairing steps with challenge
 * answers by list index to mark finished steps and giving each card its own nested
 * StepContentAdapter. It also coordinates audio across cards. A step description is synthesized by
 * TextToSpeech into a WAV file in the app's external music directory, then played through the
 * shared MediaPlayer. An embedded video is paused through JavaScript when speech starts, and
 * speech is stopped when a video starts. The callbacks share one set of state: the current
 * speaking step and its holder, the recorded video holder, the processed flag and the engine
 * status, and speech only proceeds while that status equals TextToSpeech.SUCCESS. setLesson must
 * run before binding, because onBindViewHolder indexes expandedIndices by position.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.content.Context
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.showPleaseWaitDialog
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.lessons.StepDescriptionItem
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.permissions.PermissionsActivity
import com.bravelio.sprk.programs.interfaces.MediaChooser
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.ExpandableLayout
import com.bravelio.sprk.widget.NpaLinearLayoutManager

import timber.log.Timber

import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * The TextToSpeech engine and MediaPlayer are supplied by the caller and reused for every card, so
 * one utterance or playback at a time spans the whole list.
 */
class LessonStepCardAdapter(
    private val activity: PermissionsActivity,
    private val fm: FragmentManager,
    private val mediaChooser: MediaChooser,
    private val playVideoHandler: StepVideoDetailBinder.PlayVideoHandler,
    private val stepCompletedListener: StepCompletedListener,
    private var textToSpeech: TextToSpeech,
    private val mMediaPlayer: MediaPlayer
) : RecyclerView.Adapter<LessonStepCardAdapter.ViewHolder>() {

    private var lesson: Lesson? = null
    private var challenge: Challenge? = null
    /**
     * Kept sorted by sortOrder by setLesson; entry i is read as the answer to step i.
     */
    private var challengeAnswers: List<ChallengeAnswer> = emptyList()

    /**
     * Set by onReplayVideo; while false, onUpdateHolderPlayVideo ignores replay reports.
     */
    private var isPlaying: Boolean = false
    private var isInstructor: Boolean = false
    private var isSignedIn: Boolean = false
    /**
     * Forwarded to every StepContentAdapter created in onBindViewHolder; changed only through
     * onUpdateWidthHolder.
     */
    private var isUpdateWidthHolder: Boolean = false
    private var steps: List<Step> = emptyList()

    /**
     * One expanded flag per step. It needs at least steps.size entries, because onBindViewHolder
     * and toggleCard index it directly.
     */
    var expandedIndices: MutableList<Boolean> = mutableListOf()
        private set

    /**
     * Copies into the existing list, so references to expandedIndices stay valid. A non-empty list
     * set before setLesson also stops setSteps from rebuilding the defaults.
     */
    fun setExpandedIndices(indices: List<Boolean>) {
        expandedIndices.clear()
        expandedIndices.addAll(indices)
    }

    /**
     * Video card last reported as playing; stopPlayVideo pauses its WebView, and onClearViewHolder
     * forgets it.
     */
    private var holderPlayVideo: StepVideoDetailBinder.ViewHolder? = null
    /**
     * Description holder whose play and replay icons follow mStepCurrent's speaking status.
     */
    private var holderStepTTS: StepDescriptionDetailBinder.ViewHolder? = null

    /**
     * Dismissed before a new one is shown, and again on every playback start or failure.
     */
    private var mProgressDialog: PleaseWaitDialogFragment? = null

    /**
     * A single random id, fixed for the adapter's lifetime and used for every synthesis request.
     */
    private val utteranceId = UUID.randomUUID().toString()
    /**
     * Appended to the external music directory path. Every step writes to this same file, so
     * mProcessed tracks whether it holds the current step's speech.
     */
    private val fileName = "/lesson_tts.wav"
    /**
     * Set true in onDone. It is cleared when playback completes or when another step starts
     * speaking, so the next play synthesizes again.
     */
    private var mProcessed = false
    /**
     * Engine status from onUpdateStatus. It starts at 0, which equals TextToSpeech.SUCCESS, so
     * speech is attempted even before any status arrives.
     */
    private var mStatus: Int = 0
    private var mStepCurrent: Step? = null

    /**
     * When set, each expansion update scrolls this list to the card being toggled.
     */
    var parentRecyclerView: RecyclerView? = null

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), ExpandableLayout.OnExpansionUpdateListener {
        internal val header = v.findViewById<View>(R.id.step_header)
        internal val stepNumberBg = v.findViewById<FrameLayout>(R.id.step_number_bg)
        internal val stepNumber = v.findViewById<TextView>(R.id.step_number)
        internal val stepTitle = v.findViewById<TextView>(R.id.step_title)
        internal val expandIcon = v.findViewById<ImageView>(R.id.card_fold_button)
        internal val expandableLayout = v.findViewById<ExpandableLayout>(R.id.expandable_layout)
        internal val contentRecyclerView = v.findViewById<RecyclerView>(R.id.card_content_recycler_view)

        /**
         * Keeps the toggled card scrolled into view while it animates. Once the state reaches 0 or
         * 3 the listener is detached, and it stays detached until toggleCard attaches it again.
         */
        override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
            parentRecyclerView?.scrollToPosition(adapterPosition)
            if (state == 0 || state == 3) {
                expandableLayout.setOnExpansionUpdateListener(null)
            }
        }
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.lesson_step_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Written before the step lookup and formatted for the default locale, so position 0 shows
        // 1.
        holder.stepNumber.text = NumberFormat.getInstance().format(position + 1)
        // If steps has no entry here, the rest of the holder keeps whatever an earlier bind left
        // in it.
        val step = steps.getOrNull(position) ?: return
        val challengeAnswer = challengeAnswers.getOrNull(position)

        holder.stepTitle.text = step.getTitle()
        holder.stepNumberBg.setBackgroundResource(
            if (isStepComplete(position))
                R.drawable.lesson_step_number_bg_complete
            else
                R.drawable.lesson_step_number_bg_incomplete)
        // The lambda captures the position at bind time; a rebind replaces it.
        holder.header.setOnClickListener { toggleCard(holder, position) }
        // 180 degrees marks an expanded card and 0 a collapsed one, matching the rotationBy steps
        // in toggleCard.
        holder.expandIcon.rotation = if (expandedIndices[position]) 180f else 0f
        // Set straight from the flag so a recycled holder does not keep another card's fold state.
        if (expandedIndices[position]) {
            holder.expandableLayout.expand(false)
        } else {
            holder.expandableLayout.collapse(false)
        }
        holder.contentRecyclerView.layoutManager = NpaLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        Timber.d("youtubeUpdateReceiver: WebView resume")
        // A fresh content adapter per bind; its callbacks route description speech and video
        // events back to this adapter.
        var stepContentAdapter = StepContentAdapter(activity, fm, step, isUpdateWidthHolder,
            mediaChooser, isSignedIn, isInstructor,
            playVideoHandler,
            { this.toggleCard(holder, position)},
            ::onUpdateViewTextToSpeech,
            ::onUpdateHolderPlayVideo)
        // Code snippet scrolling is locked on phones and left free on tablets.
        stepContentAdapter.setCodeSnippetScrollingLocked(!activity.isTablet())
        stepContentAdapter.setStepCompletedListener(stepCompletedListener)
        stepContentAdapter.setSignedIn(isSignedIn)
        stepContentAdapter.setChallengeAnswer(challengeAnswer)
        holder.contentRecyclerView.adapter = stepContentAdapter

        // Both listeners are registered again on every bind, each call replacing the previous
        // listener on the shared player and engine.
        onInitTextToSpeech()
        onCompleteTextToSpeech()
    }

    /**
     * Steps must already be in answer order, because completion is looked up by index.
     */
    private fun setSteps(value: List<Step>) {
        steps = value
        // Only if fresh list: incomplete steps start expanded
        if (expandedIndices.isEmpty()) {
            // Example: with three steps where only the first has a correct answer, the flags
            // become false, true, true, so the unfinished cards open.
            expandedIndices= MutableList(steps.size) { index ->
                !isStepComplete(index)
            }
        }
    }
    /**
     * True when music volume is at most 10% of its maximum. For example, 1 of 15 gives about 0.067
     * and blocks playback, while 2 of 15 gives about 0.133 and passes.
     */
    private fun didCheckVolumeAudio(): Boolean {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        return volume / maxVolume <= 0.1f
    }

    /**
     * Only QUIZ steps are judged: the stored answer must equal the step's correct answer. Every
     * other answer type counts as correct.
     */
    private fun getStateStep(position: Int) : Boolean {
        val answerType = steps[position].getAnswer()?.getAnswerType() ?: ""
        val type = AnswerType.fromString(answerType)
        var isCorrectAnswer = true
        when (type) {
            AnswerType.QUIZ -> {
                val correctAnswer = steps[position].getCorrectAnswer()
                val stepAnwser = challengeAnswers.getOrNull(position)
                isCorrectAnswer = (correctAnswer == stepAnwser?.answer)
            }
            else -> {}
        }
        return isCorrectAnswer
    }
    private fun initializeMediaPlayer() {
        val storageDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val uri = Uri.parse("file://" + storageDirectory?.absolutePath + fileName)
        try {
            mMediaPlayer.setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            mMediaPlayer.setDataSource(activity.applicationContext, uri)
            mMediaPlayer.prepare()
        } catch (e: Exception) {
            mProgressDialog?.dismiss()
            Timber.e(e)
        }
    }

    /**
     * A step is complete only with a non-empty answer that also passes getStateStep. A missing
     * answer entry gives a null answer and so counts as incomplete.
     */
    private fun isStepComplete(position: Int): Boolean {
        val answer = challengeAnswers.getOrNull(position)
        return !TextUtils.isEmpty(answer?.answer) && getStateStep(position)
    }

    /**
     * Runs for speaking status 2. If the player is already running, the call pauses it. Otherwise
     * the file is synthesized on first use and played straight away when it already holds this
     * step's speech.
     */
    private fun onClickPlay(textToSpeak: String){
        when (mStatus) {
            TextToSpeech.SUCCESS -> {
                if (mMediaPlayer.isPlaying) {
                    playMediaPlayer(3)
                } else {
                    mProgressDialog?.dismiss()
                    mProgressDialog = fm.showPleaseWaitDialog(R.string.progress_please_wait)
                    val map = HashMap<String, String>()
                    map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = utteranceId
                    val filePath = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath + this.fileName
                    Timber.d("TextToSpeech fileName - $filePath")
                    // Synthesis is asynchronous: playback starts from onDone. An immediate ERROR
                    // return only closes the dialog.
                    if (!mProcessed) {
                        if (textToSpeech.synthesizeToFile(textToSpeak, map, filePath) == TextToSpeech.ERROR) mProgressDialog?.dismiss()
                    } else {
                        playMediaPlayer(2)
                    }
                }
            }
            else -> {
                // The engine is not ready, so the current step is reset to 0 and its icons are
                // refreshed before the error is shown.
                Timber.d("onClickPlay - TextToSpeech Engine is not initialized")
                mStepCurrent?.setStatusSpeaking(0)
                holderStepTTS?.let { mStepCurrent?.let { it1 -> updateViewSpeaking(it, it1) } }
                var stringText = R.string.error_display_text_to_speech_title
                // A specific message replaces the generic title only when the find-my-robot entry
                // for the current robot type exists and is shown.
                var findMyRobotData = PrefsManager.getShowFindMyRobot()?.find { data -> data.type == RobotManager.robotType }
                when (mStatus) {
                    TextToSpeech.LANG_NOT_SUPPORTED -> {
                        if (findMyRobotData != null) {
                            if (findMyRobotData.isShow) {
                                stringText = R.string.text_to_speech_not_supported
                            }
                        }
                    }
                    -3 -> {
                        if (findMyRobotData != null) {
                            if (findMyRobotData.isShow) {
                                stringText = R.string.text_to_speech_missing_language
                            }
                        }
                    }
                }
                showPopupError(stringText)
            }
        }
    }

    private fun onCompleteTextToSpeech() {
        // onDone marks the file as ready, prepares the player and starts it. onError posts its
        // cleanup to the main thread, where it closes the dialog and resets the current step to 0.
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
                Timber.d("TextToSpeech: On onDone")
                mProcessed = true
                initializeMediaPlayer()
                playMediaPlayer(2)
            }

            override fun onError(utteranceId: String?) {
                Timber.d("TextToSpeech: On Error")
                Handler(Looper.getMainLooper()).post {
                    mProgressDialog?.dismiss()
                    mStepCurrent?.setStatusSpeaking(0)
                    holderStepTTS?.let { mStepCurrent?.let { it1 -> updateViewSpeaking(it, it1) } }
                }
            }

            override fun onStart(utteranceId: String?) {
                Timber.d("TextToSpeech: On onStart")
            }
        })
    }

    private fun onInitTextToSpeech() {
        // When playback ends, the player is reset and mProcessed cleared, so the next play of any
        // step synthesizes its text again.
        mMediaPlayer.setOnCompletionListener {
            Timber.d("TextToSpeech: MediaPlayer onDone")
            mProcessed = false
            mMediaPlayer.reset()
            mStepCurrent?.setStatusSpeaking(0)
            holderStepTTS?.let { it1 -> mStepCurrent?.let { it2 -> updateViewSpeaking(it1, it2) } }
        }
    }

    /**
     * Called when a video card starts or replays. A replay is ignored unless onReplayVideo
     * reported playing, and a null view only forgets the recorded holder. At low volume a fresh
     * start is paused and an alert is shown. Otherwise speech is stopped and the video holder is
     * recorded.
     */
    fun onUpdateHolderPlayVideo(view: StepVideoDetailBinder.ViewHolder?, isRePlaying: Boolean) {
        if (isRePlaying && !isPlaying)
            return
        if (view == null) {
            onClearViewHolder()
            return
        }
        if (didCheckVolumeAudio() && !isRePlaying) {
            val errorAudioVolumeDsiable = R.string.error_audio_volume_disable
            AlertModal.Builder(activity)
                    .setTitle(R.string.title_audio_volume_disable)
                    .setBody(errorAudioVolumeDsiable)
                    .setPositiveButtonText(R.string.okay)
                    .show(activity.supportFragmentManager)
                    .setCancelable(false)
            // The pause goes through the page's pauseVideo script, posted to the main thread.
            Handler(Looper.getMainLooper()).postDelayed({ view.mainWebView.loadUrl("javascript:pauseVideo()") }, 0L)
            return
        }

        textToSpeech.stop()
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.pause()
        }
        // Speech gives way to the video: the current step moves to status 1 and its icons are
        // refreshed.
        mStepCurrent?.setStatusSpeaking(1)
        holderStepTTS?.let { mStepCurrent?.let { it1 -> updateViewSpeaking(it, it1) } }
        // A different video card pauses the recorded one first. stopPlayVideo records the new
        // holder inside its posted block.
        holderPlayVideo?.let { view1 ->
            if (view1 != view) {
                Timber.d("WebView stop play video")
                stopPlayVideo(view)

            } else {
                this.holderPlayVideo = view
            }
        } ?: run {
            holderPlayVideo = view
        }
    }

    /**
     * A call with isUpdate true only records the rebound holder. Any other call acts on the
     * speaking status already stored on item, after pausing video and checking the language,
     * engine status and volume.
     */
    fun onUpdateViewTextToSpeech(holder: StepDescriptionDetailBinder.ViewHolder, item: Step, textToSpeak: String, isUpdate: Boolean?) {
        if (isUpdate == true) {
            holderStepTTS = holder
            return
        }
        // Stop video TextToSpeech is playing
        stopPlayVideo()
        // Language support is checked for the device's default locale. Either failure, or an
        // engine status other than SUCCESS, resets both the current step and item to 0.
        if (textToSpeech.isLanguageAvailable(Locale.getDefault()) == TextToSpeech.LANG_NOT_SUPPORTED || textToSpeech.isLanguageAvailable(
                Locale.getDefault()) == TextToSpeech.LANG_MISSING_DATA || mStatus != TextToSpeech.SUCCESS)
        {
            var stringText = R.string.error_display_text_to_speech_title
            when (textToSpeech.isLanguageAvailable(Locale.getDefault())) {
                TextToSpeech.LANG_NOT_SUPPORTED -> {
                    stringText = R.string.text_to_speech_not_supported
                }
                TextToSpeech.LANG_MISSING_DATA -> {
                    stringText = R.string.text_to_speech_missing_language
                }
            }
            Timber.d("onClickPlay - $stringText")
            mStepCurrent?.setStatusSpeaking(0)
            holderStepTTS?.let { it1 -> mStepCurrent?.let { it2 -> updateViewSpeaking(it1, it2) } }
            AlertModal.Builder(activity)
                .setTitle(R.string.error)
                .setBody(stringText)
                .setPositiveButtonText(R.string.okay)
                .show(activity.supportFragmentManager)
                .setCancelable(false)
            item.setStatusSpeaking(0)
            updateViewSpeaking(holder, item)
            return
        }

        if (didCheckVolumeAudio()) {
            val errorAudioVolumeDsiable = R.string.error_audio_volume_disable
            AlertModal.Builder(activity)
                    .setTitle(R.string.title_audio_volume_disable)
                    .setBody(errorAudioVolumeDsiable)
                    .setPositiveButtonText(R.string.okay)
                    .show(activity.supportFragmentManager)
                    .setCancelable(false)
            item.setStatusSpeaking(0)
            updateViewSpeaking(holder, item)
            return
        }

        // Switching to another step throws away the synthesized file and the player's source, so
        // the new step is synthesized from scratch.
        if (mStepCurrent != null && mStepCurrent != item) {
            mProcessed = false
            mMediaPlayer.reset()

            mStepCurrent?.setStatusSpeaking(0)

            holderStepTTS?.let { it1 -> mStepCurrent?.let { it2 -> updateViewSpeaking(it1, it2) } }
        }
        mStepCurrent = item
        holderStepTTS = holder
        val status = item.getStatusSpeaking()
        var stBtn = "play"
        // Status 2 plays, 1 pauses and 3 restarts from the beginning. Each branch sets the button
        // type that is sent to analytics.
        when (status) {
            2 -> {
                onClickPlay(textToSpeak)
                stBtn = "play"
            }
            1 -> {
                if (mMediaPlayer.isPlaying) {
                    mMediaPlayer.pause()
                }
                stBtn = "pause"
            }
            3 -> {
                if (mMediaPlayer.isPlaying) {
                    mMediaPlayer.pause()
                }
                mMediaPlayer.seekTo(0)
                mMediaPlayer.start()
                stBtn = "reset"
            }
        }
        updateAnalyticsTTS(stBtn)

    }

    /**
     * 2 starts the player and 3 pauses it if running. Any other value only closes the dialog.
     */
    private fun playMediaPlayer(status: Int) {
        mProgressDialog?.dismiss()
        when (status) {
            2 -> {
                mMediaPlayer.start()
            }
            3 -> {
                if (mMediaPlayer.isPlaying) mMediaPlayer.pause()
            }
        }
    }

    private fun showPopupError(stringText: Int) {
        AlertModal.Builder(activity)
            .setTitle(R.string.error)
            .setBody(stringText)
            .setPositiveButtonText(R.string.okay)
            .show(activity.supportFragmentManager)
            .setCancelable(false)
    }

    fun onClearViewHolder() {
        holderPlayVideo = null
    }

    /**
     * Marks the current step as 1 and pauses any recorded video.
     */
    fun onPauseTextToSpeech() {
        mStepCurrent?.setStatusSpeaking(1)
        holderStepTTS?.let { mStepCurrent?.let { it1 -> updateViewSpeaking(it, it1) } }
        stopPlayVideo()
    }

    fun onReplayVideo(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        // The replay UI is changed only while the recorded video card is still attached to the
        // window.
        if (holderPlayVideo?.itemView?.isAttachedToWindow == true) {
            if (isPlaying) {
                Timber.d("WebView replaying video")
                holderPlayVideo?.progressbar?.visibility = View.VISIBLE
                holderPlayVideo?.playOverlay?.visibility = View.GONE
            }
        }
    }

    /**
     * Rebinds every card so each new content adapter picks up the current engine state.
     */
    fun onUpdateStatus(status: Int) {
        mStatus = status
        notifyDataSetChanged()
    }

    /**
     * Pauses the current video and rebinds everything, then forgets the recorded holder, because
     * the rebound cards hold new video views.
     */
    fun onUpdateWidthHolder(isUpdate: Boolean) {
        this.isUpdateWidthHolder = isUpdate
        stopPlayVideo()
        notifyDataSetChanged()
        onClearViewHolder()
    }

    fun setIsSignedIn(isSignedIn: Boolean, isInstructor: Boolean) {
        // Rebinding happens only when either flag actually changes.
        val updates = this.isSignedIn != isSignedIn || this.isInstructor != isInstructor
        this.isSignedIn = isSignedIn
        this.isInstructor = isInstructor
        if (updates) {
            notifyDataSetChanged()
        }
    }

    /**
     * No-op when no video is recorded. The pause and the holder swap run later on the main thread,
     * pausing the video holder recorded at the call.
     */
    fun stopPlayVideo(view: StepVideoDetailBinder.ViewHolder? = null) {
        holderPlayVideo?.let {
            Handler(Looper.getMainLooper()).post {
                it.mainWebView.loadUrl("javascript:pauseVideo()")

                if (view != null) {
                    this.holderPlayVideo = view
                }
            }
        }
    }

    fun setLesson(lesson: Lesson, challenge: Challenge?, challengeAnswers: List<ChallengeAnswer>?) {
        this.lesson = lesson
        this.challenge = challenge
        // Steps are sorted by id and answers by sortOrder, then paired by list index, not by id, so
        // answer i is always read as the answer to step i.
        this.challengeAnswers = challengeAnswers?.sortedBy { it.sortOrder } ?: emptyList()
        // setSteps keeps existing expanded flags, so the defaults are computed only when the list
        // is empty.
        setSteps(lesson.steps.sortedBy { it.getId() })
        notifyDataSetChanged()
    }

    /**
     * Attaches the holder as the expansion listener so the list follows the animation. Rotating by
     * plus or minus 180 degrees takes the icon from 0 to 180 on expand and from 180 back to 0 on
     * collapse.
     */
    private fun toggleCard(holder: ViewHolder, position: Int) {
        holder.expandableLayout.setOnExpansionUpdateListener(holder)

        expandedIndices[position] = !expandedIndices[position]
        var rotate = 180f
        if (expandedIndices[position]) {
            holder.expandableLayout.expand()
        } else {
            rotate = -180f
            holder.expandableLayout.collapse()
        }
        holder.expandIcon.animate().rotationBy(rotate).setDuration(activity.resources.getInteger(R.integer.lesson_step_card_collapse_duration).toLong()).setInterpolator(
            DecelerateInterpolator()
        ).start()
    }

    /**
     * Sends one analytics event per play, pause or reset, carrying the button type.
     */
    private fun updateAnalyticsTTS(buttonType: String) {
        val metadataMap = HashMap<String, String>()
        metadataMap["button type"] = buttonType
        AnalyticsService.track(AnalyticsEvent(activity,
            "activity text to speech button",
            metadataMap))
    }

    /**
     * Does nothing when the text-to-speech preference is off. The cast throws if item is not a
     * Step. Status 0 shows play and hides replay, 1 shows play, and 2 or 3 show pause; the replay
     * button stays visible for any status other than 0.
     */
    private fun updateViewSpeaking(holder: StepDescriptionDetailBinder.ViewHolder, item: StepDescriptionItem) {
        if (!PrefsManager.getShowTextToSpeech()) {
            return
        }
        holder.imgRePlaySpeech.visibility = View.VISIBLE
        val step = item as Step
        if (step.getStatusSpeaking() == 0) {
            holder.imgPlaySpeech.setImageResource(R.drawable.ic_play)
            holder.imgRePlaySpeech.visibility = View.GONE
        } else if (step.getStatusSpeaking() == 1) {
            holder.imgPlaySpeech.setImageResource(R.drawable.ic_play)
        } else if (step.getStatusSpeaking() == 2) {
            holder.imgPlaySpeech.setImageResource(R.drawable.ic_pause)
        } else if (step.getStatusSpeaking() == 3) {
            holder.imgPlaySpeech.setImageResource(R.drawable.ic_pause)
        }
    }
}
