/*
 * A dialog that uploads one lesson photo or video to the gallery with a title, a description, a
 * public flag and the chosen robot types. newInstance stores the lesson id, media URI and video
 * flag in the arguments, and each later step reads them back from there. onViewCreated wires up
 * the preview, the public switch and the robot-type grid, then asks ContentManager for the
 * lesson's challenge to decide whether the public switch is locked on. Pressing upload checks
 * Wi‑Fi, collects the form and the selected robot types, and hands them to
 * UploadMediaToLessonRepository on a background thread with a listener that drives a progress
 * dialog.
 */
package com.bravelio.sprk.lessons

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SPRKDialogFragment
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.programs.VideoActivity
import com.bumptech.glide.Glide
import com.bravelio.sprk.repositories.lessons.UploadMediaToLessonRepository
import com.bravelio.sprk.util.ThreadManager
import com.bravelio.sprk.util.UploadProgressListener
import com.bravelio.sprk.util.isWifiEnabled
import com.bravelio.sprk.util.showPrettyDialog
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.showToast
import com.bravelio.sprk.widget.AlertModal

class UploadMediaToGalleryDialogFragment : SPRKDialogFragment() {

    /**
     * Holds one flag per robot type except NONE, and every flag starts false. The grid toggles
     * these flags, and the upload sends only the types whose flag is true.
     */
    private val currentState = ProgramRobot.RobotType.values().associateWith { false }.filterKeys { it != ProgramRobot.RobotType.NONE }.toMutableMap()


    override fun getFragmentTag() = TAG

    override fun getAnalyticsScreenTitle() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.upload_button).setOnClickListener {
            // A missing arguments bundle or key counts as a photo.
            val isVideo = arguments?.getBoolean(KEY_MEDIA_IS_VIDEO, false) ?: false

            // When Wi‑Fi is off, the user is warned about mobile data and the upload goes ahead
            // only if they choose to continue. Declining leaves this dialog open.
            if (!context.isWifiEnabled())
                activity.showPrettyDialog(R.string.mobile_data_detected, R.string.mobile_data_detected_message) { continueAction ->
                    if (continueAction) {
                        continueUploadAfterWifiCheck(view.findViewById(R.id.public_switch), view.findViewById(R.id.et_uploadGalleryTitle), view.findViewById(R.id.et_uploadGalleryDescription), isVideo)
                    }
                }
            else continueUploadAfterWifiCheck(view.findViewById(R.id.public_switch), view.findViewById(R.id.et_uploadGalleryTitle), view.findViewById(R.id.et_uploadGalleryDescription), isVideo)
        }

        // The preview loads the same URI that is uploaded later, and shows a grey placeholder
        // until it loads.
        Glide.with(requireActivity()).load(arguments?.getParcelable<Uri>(KEY_MEDIA_URI))
                .placeholder(R.color.sprk_grey)
                .into(view.findViewById<ImageView>(R.id.image))

        // The video flag decides the tap action: a video opens in VideoActivity, and anything else
        // opens as a full-screen image.
        view.findViewById<ImageView>(R.id.image).setOnClickListener {
            if (arguments?.getBoolean(KEY_MEDIA_IS_VIDEO, false) == true) {
                activity?.let { activity ->
                    arguments?.getParcelable<Uri>(KEY_MEDIA_URI)?.let {
                        VideoActivity.start(activity, it)
                    }
                }
            } else {
                Util.showFullscreenImageDialog(activity, arguments?.getParcelable<Uri>(KEY_MEDIA_URI))
            }
        }

        view.findViewById<ImageView>(R.id.help_button).setOnClickListener {
            AlertModal.Builder(activity)
                    .setTitle(R.string.what_does_public_mean)
                    .setBody(R.string.public_programs_are_added_to_the_explore_section)
                    .show(parentFragmentManager)
        }

        // The status label is set once from the switch's starting state, and the listener then
        // keeps it in step on every change.
        view.findViewById<Switch>(R.id.public_switch).apply {
            setStatusLabel(isChecked, view.findViewById<TextView>(R.id.status_text), view.findViewById<ImageView>(R.id.status_icon))

        }.setOnCheckedChangeListener { buttonView, isChecked ->
            view.findViewById<TextView>(R.id.status_text).let { textView ->
                setStatusLabel(isChecked, textView, view.findViewById<ImageView>(R.id.status_icon))
            }
        }

        // Force the upload to be public unless the lesson's challenge is self-assigned.

        ContentManager.INSTANCE.findChallengeByOriginalActivityId(object : ContentManager.FindListCallback<Challenge> {
            override fun onItemsFound(items: List<Challenge>?) {
                // A null or empty result gives a null challenge, which setForcedToPublic treats as
                // not self-assigned, so the switch ends up checked and locked.
                items?.firstOrNull().let { forcedPublicLessonFile ->
                    view.findViewById<Switch>(R.id.public_switch).apply {
                        val makePublicLabel = view.findViewById<TextView>(R.id.make_public_label)
                        val statusLabel = view.findViewById<TextView>(R.id.status_label)

                        setForcedToPublic(forcedPublicLessonFile, this,
                                makePublicLabel,
                                statusLabel,
                                view.findViewById<TextView>(R.id.status_text),
                                view.findViewById<ImageView>(R.id.status_icon))

                    }
                }
            }
        }, arguments?.getString(KEY_LESSON_CWIST_ID)?.toLongOrNull())

        // The grid is built from currentState, so the buttons first appear with every type
        // unselected.
        val robotTypesGridLayout: GridLayout = view.findViewById(R.id.robotTypesGridLayout)
        updateButtonState(robotTypesGridLayout)

        // Only a video gets the play overlay on its preview.
        if (arguments?.getBoolean(KEY_MEDIA_IS_VIDEO, false) == true) {
            view.findViewById<FrameLayout>(R.id.play_media_overlay).visibility = View.VISIBLE

        } else {
            view.findViewById<FrameLayout>(R.id.play_media_overlay).visibility = View.GONE
        }

        // With cancelling turned off, back presses and outside taps don't close the dialog, so
        // only the cancel button or a completed upload closes it.
        isCancelable = false
    }

    private fun continueUploadAfterWifiCheck(publicSwitch: Switch, titleET: EditText, descriptionET: EditText, mediaIsVideo: Boolean) {

        val lessonId = arguments?.getString(KEY_LESSON_CWIST_ID)
        val media = arguments?.getParcelable<Uri>(KEY_MEDIA_URI)

        val isPublic = publicSwitch.isChecked
        val title = titleET.text.toString().trim()
        val description = descriptionET.text.toString().trim()
        // Keeps the order of currentState. For example, if the user toggled on two types, the list
        // holds just those two.
        val robotTypes = currentState.filterValues { it }.keys.toList()

        // Without an activity there is no dialog, so every later use of the progress dialog is
        // null-safe. The maximum is 100.
        val progressDialog = activity?.let {
            // A determinate bar from 0 to 100 that the user can't cancel, so it stays up until the
            // listener dismisses it.
            ProgressDialog(it).apply {
                setMessage(getString(R.string.progress_please_wait))
                setCancelable(false)
                isIndeterminate = false
                max = 100
                show()
            }
        }


        // The callbacks update the progress dialog and close it on completion or error.
        val listener = object : UploadProgressListener() {
            override fun onProgressUpdate(percent: Int) {
                progressDialog?.incrementProgressBy(percent)
            }

            // Dismissing the progress dialog, showing the toast and closing this dialog all happen
            // only while an activity is attached.
            override fun onComplete() {
                activity?.let {
                    progressDialog?.dismiss()
                    it.showToast(R.string.upload_successful)
                    dismissAllowingStateLoss()
                }
            }

            override fun onError(message: String?) {
                progressDialog?.dismiss()
                AlertModal.Builder(activity)
                        .setTitle(R.string.error)
                        .apply {
                            message?.let {
                                setBody(it)
                                show(parentFragmentManager)
                            }
                        }
            }
        }
        // The upload runs off the main thread; the listener reports back on the main looper.
        ThreadManager.runInBackground(task = {
            UploadMediaToLessonRepository.upload(lessonId!!, media!!, mediaIsVideo, isPublic, title, description, robotTypes, listener)
        })
    }

    /**
     * Sets the switch and its labels from the challenge. Self-assigned means the switch is
     * unchecked and it and its labels are enabled. In every other case it is checked and it and
     * its labels are disabled. For example, a null challenge gives null for isSelfAssigned, which
     * is not true, so the locked-public branch runs.
     */
    private fun setForcedToPublic(lessonFile: Challenge?, publicSwitch: Switch, makePublicLabel: TextView, statusLabel: TextView, statusText: TextView, statusImage: ImageView) {
        lessonFile?.isSelfAssigned.let {
            if (it == true) {
                publicSwitch.isChecked = false
                publicSwitch.isEnabled = true
                makePublicLabel.isEnabled = true
                statusLabel.isEnabled = true
                statusText.isEnabled = true
                statusImage.isEnabled = true
            } else {
                publicSwitch.isChecked = true
                publicSwitch.isEnabled = false
                makePublicLabel.isEnabled = false
                statusLabel.isEnabled = false
                statusText.isEnabled = false
                statusImage.isEnabled = false
            }
        }

    }

    /**
     * Checked means public, shown as the in-review text with a yellow dot. Unchecked shows the
     * private text with a grey dot.
     */
    private fun setStatusLabel(isPublicChecked: Boolean, statusText: TextView, statusImage: ImageView) {
        if (isPublicChecked) {
            statusText.setText(R.string.in_review_status)
            statusImage.setImageResource(R.drawable.bravelio_dot_yellow_small)
        } else {
            statusText.setText(R.string.private_status)
            statusImage.setImageResource(R.drawable.bravelio_dot_grey_small)
        }
    }

    override fun getLayoutResId() = R.layout.dialog_upload_media_to_gallery

    /**
     * Clears the grid and re-inflates a button for every entry in currentState. A tap flips one
     * flag and calls this again, so the grid always mirrors the map. Sorting by ordinal keeps the
     * buttons in the same order across rebuilds.
     */
    private fun updateButtonState(robotTypesGridLayout: GridLayout) {

        robotTypesGridLayout.removeAllViews()

        for ((databaseType, state) in currentState.toList().sortedBy { it.first.ordinal }) {
            val btn = LayoutInflater.from(context).inflate(R.layout.edit_robot_type, robotTypesGridLayout, false)
            val label = btn.findViewById<TextView>(R.id.label)
            val button = btn.findViewById<ImageView>(R.id.button)

            // The selected state picks both the icon and isSelected, so the button's look follows
            // the stored flag.
            if (state) {
                button.setImageResource(databaseType.selectedIconResId)
                button.isSelected = true
            } else {
                button.setImageResource(databaseType.unselectedIconResId)
                button.isSelected = false
            }

            label.text = databaseType.displayName
            button.setOnClickListener {

                // A missing key counts as false, so the first tap selects the type.
                currentState[databaseType] = !(currentState[databaseType] ?: false)

                updateButtonState(robotTypesGridLayout)
            }

            robotTypesGridLayout.addView(btn)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = UploadMediaToGalleryDialogFragment::class.java.name
        const val KEY_LESSON_CWIST_ID = "key-lesson-id"
        const val KEY_MEDIA_URI = "key-media-uri"
        const val KEY_MEDIA_IS_VIDEO = "key-media-is-video"

        /**
         * Builds the dialog with its three arguments. The fragment reads only these keys, so a
         * caller that skips newInstance leaves the lesson id and media URI unset.
         */
        @JvmStatic
        fun newInstance(lesson: Lesson, mediaUri: Uri, mediaIsVideo: Boolean): UploadMediaToGalleryDialogFragment =
                UploadMediaToGalleryDialogFragment().apply {
                    arguments = Bundle().apply {
                        // The lesson id is stored as a string. The challenge lookup later parses
                        // it to a Long, and a non-numeric id becomes null there.
                        putString(KEY_LESSON_CWIST_ID, lesson.cwistId)
                        putParcelable(KEY_MEDIA_URI, mediaUri)
                        putBoolean(KEY_MEDIA_IS_VIDEO, mediaIsVideo)
                    }
                }
    }
}
