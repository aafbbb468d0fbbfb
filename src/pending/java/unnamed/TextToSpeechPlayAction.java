/*
 * A four-argument function reference whose kind chooses its behaviour. Kind 0 runs a speak handler
 * against a VideoPlayer receiver. It checks the TextToSpeech language and engine state, warns when
 * volume is disabled, and switches the tracked step. It then pauses, restarts or synthesizes
 * speech according to the step's speaking status, and logs an analytics event. Other kinds forward
 * the same four arguments to a LessonStepsAdapter's speakingListener. VideoPlayer's currentStep
 * and pendingOwner are shared state that kind 0 reads and rewrites, and notifyStepChanged pushes
 * step changes back to a view holder.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.speech.tts.TextToSpeech;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.findmyrobot.FindMyRobotData;
import com.bravelio.sprk.model.lesson.Step;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.robot.RobotType;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;
import com.bravelio.sprk.ui.lessons.steps.StepDescriptionDetailBinder;

public final class TextToSpeechPlayAction extends FunctionReferenceImpl implements Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 drives the VideoPlayer receiver; any other value forwards to
     * LessonStepsAdapter.speakingListener.
     */
    public final byte kind;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged. receiver is later cast to
     * VideoPlayer or LessonStepsAdapter according to kind, so the two must agree or invoke fails
     * with ClassCastException.
     */
    public TextToSpeechPlayAction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte kind) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }
    
    // The referenced function's order: (holder, step, text, ownerOnly).
    @Override
    public final Object invoke(Object owner, Object language, Object serializable, Object reference) {
        switch (this.kind) {
            case 0: {
                StepDescriptionDetailBinder.ViewHolder stepOwner = (StepDescriptionDetailBinder.ViewHolder) owner;
                Step step = (Step) language;
                String text = (String) serializable;
                Boolean ownerOnly = (Boolean) reference;
                // The getClass calls throw NullPointerException for a null holder, step or text.
                // ownerOnly may be null, and then it counts as not TRUE.
                stepOwner.getClass();
                step.getClass();
                text.getClass();
                VideoPlayer videoPlayer = (VideoPlayer) this.receiver;
                TextToSpeech textToSpeech = videoPlayer.tts;
                Disposables disposables = videoPlayer.activity;
                MediaPlayer mediaPlayer = videoPlayer.player;
                // When ownerOnly is TRUE, only pendingOwner is replaced and nothing plays or is
                // logged. Null or FALSE runs the full play logic.
                if (Intrinsics.areEqual(ownerOnly, Boolean.TRUE)) {
                    videoPlayer.pendingOwner = stepOwner;
                } else {
                    VideoPlayer.stopPlayback(videoPlayer);
                    int languageAvailable = textToSpeech.isLanguageAvailable(Locale.getDefault());
                    // Default error text, which the failure branch refines according to the
                    // language result.
                    int errorMessage = R.string.error_display_text_to_speech_title;
                    // Cursor for the saved-robot scan further down.
                    int index = 0;
                    // Speech continues only when the default locale is not reported as
                    // LANG_NOT_SUPPORTED (-2) or LANG_MISSING_DATA (-1) and ttsStatus is 0.
                    // Otherwise the final else branch shows why it failed.
                    if (languageAvailable != -2 && textToSpeech.isLanguageAvailable(Locale.getDefault()) != -1 && videoPlayer.ttsStatus == 0) {
                        // With volume disabled, a dialog is shown and the step is reset to status
                        // 0 and refreshed in its holder. Nothing plays and no analytics event is
                        // sent.
                        if (videoPlayer.isVolumeDisabled()) {
                            DialogBuilder dialogBuilder2 = new DialogBuilder(disposables);
                            dialogBuilder2.setTitleResource(R.string.title_audio_volume_disable);
                            dialogBuilder2.setBodyResource(R.string.error_audio_volume_disable);
                            dialogBuilder2.setPositiveButtonResource(R.string.okay);
                            dialogBuilder2.show(disposables.getFragmentManager()).display();
                            step.setStatusSpeaking(0);
                            VideoPlayer.notifyStepChanged(stepOwner, step);
                        } else {
                            Step step3 = videoPlayer.currentStep;
                            // When a different step was active, its audio is abandoned: streaming
                            // is cleared, the MediaPlayer is reset, and the old step is set to
                            // status 0 and refreshed in its old holder. If the same step (by
                            // equals) is tapped again, the player keeps its state, so pause and
                            // resume act on the same audio.
                            if (step3 != null && !step3.equals(step)) {
                                videoPlayer.streaming = false;
                                mediaPlayer.reset();
                                Step step4 = videoPlayer.currentStep;
                                if (step4 != null) {
                                    step4.setStatusSpeaking(0);
                                }
                                StepOwner pendingOwner = videoPlayer.pendingOwner;
                                if (pendingOwner != null) {
                                    Step currentStep2 = videoPlayer.currentStep;
                                    currentStep2.getClass();
                                    VideoPlayer.notifyStepChanged(pendingOwner, currentStep2);
                                }
                            }
                            // From here on, currentStep and pendingOwner refer to this call's step
                            // and holder.
                            videoPlayer.currentStep = step;
                            videoPlayer.pendingOwner = stepOwner;
                            int statusSpeaking = step.getStatusSpeaking();
                            String name;
                            // statusSpeaking picks the action and the analytics label. 1 pauses
                            // and logs "pause". 3 restarts the MediaPlayer from 0 and logs
                            // "reset". 2 tries to speak and logs "play". Any other value changes
                            // nothing and logs "play".
                            if (statusSpeaking != 1) {
                                name = "play";
                                if (statusSpeaking != 2) {
                                    if (statusSpeaking == 3) {
                                        // Pauses first if still playing, then seeks to 0 and
                                        // starts again, so the restart begins at the start of the
                                        // audio.
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.pause();
                                        }
                                        mediaPlayer.seekTo(0);
                                        mediaPlayer.start();
                                        name = "reset";
                                    }
                                } else if (videoPlayer.ttsStatus != 0) {
                                    Timber.d("onClickPlay - TextToSpeech Engine is not initialized");
                                    Step step5 = videoPlayer.currentStep;
                                    if (step5 != null) {
                                        step5.setStatusSpeaking(0);
                                    }
                                    StepOwner pendingOwner2 = videoPlayer.pendingOwner;
                                    if (pendingOwner2 != null) {
                                        Step step6 = videoPlayer.currentStep;
                                        if (step6 != null) {
                                            VideoPlayer.notifyStepChanged(pendingOwner2, step6);
                                        }
                                    }
                                    PrefsManager prefsManager = PrefsManager.INSTANCE;
                                    // Looks for the first saved FindMyRobotData whose type equals
                                    // the current RobotManager robot type. matchingRobot stays
                                    // null when none matches.
                                    ArrayList robotList = PrefsManager.getFindMyRobotList();
                                    Object matchingRobot = null;
                                    int size = robotList.size();
                                    while (index < size) {
                                        Object robot = robotList.get(index);
                                        index++;
                                        RobotType robotType = ((FindMyRobotData) robot).getType();
                                        RobotManager robotManager = RobotManager.INSTANCE;
                                        if (robotType == RobotManager.INSTANCE.getRobotType()) {
                                            matchingRobot = robot;
                                            break;
                                        }
                                    }
                                    FindMyRobotData findMyRobotData2 = (FindMyRobotData) matchingRobot;
                                    int status = videoPlayer.ttsStatus;
                                    int dialogMessage;
                                    // Example: ttsStatus -3 with a matching entry whose isShow is
                                    // true gives text_to_speech_missing_language, and -2 with such
                                    // an entry gives text_to_speech_not_supported. Any other
                                    // status, or no matching entry that is shown, falls back to
                                    // error_display_text_to_speech_title.
                                    if (status != -3) {
                                        if (status == -2 && findMyRobotData2 != null && findMyRobotData2.getIsShow()) {
                                            dialogMessage = R.string.text_to_speech_not_supported;
                                        } else {
                                            dialogMessage = R.string.error_display_text_to_speech_title;
                                        }
                                    } else if (findMyRobotData2 != null && findMyRobotData2.getIsShow()) {
                                        dialogMessage = R.string.text_to_speech_missing_language;
                                    } else {
                                        dialogMessage = R.string.error_display_text_to_speech_title;
                                    }
                                    DialogBuilder dialogBuilder3 = new DialogBuilder(disposables);
                                    dialogBuilder3.setTitleResource(R.string.error);
                                    dialogBuilder3.setBodyResource(dialogMessage);
                                    dialogBuilder3.setPositiveButtonResource(R.string.okay);
                                    dialogBuilder3.show(disposables.getFragmentManager()).display();
                                } else if (mediaPlayer.isPlaying()) {
                                    videoPlayer.setPlayState(3);
                                } else {
                                    BaseDialogFragment progressDialog = videoPlayer.progressDialog;
                                    // Any earlier progress dialog is dismissed before the field is
                                    // overwritten, so it is not left on screen.
                                    if (progressDialog != null) {
                                        progressDialog.dismissDialog(false, false, false);
                                    }
                                    videoPlayer.progressDialog = ContextUtils.showPleaseWaitDialog(videoPlayer.context, R.string.progress_please_wait);
                                    HashMap<String, String> map = new HashMap<>();
                                    // Tags the synthesis request with videoPlayer.utteranceId
                                    // under the "utteranceId" parameter key.
                                    map.put("utteranceId", videoPlayer.utteranceId);
                                    // Output goes under the app's external music directory. When
                                    // getExternalFilesDir returns null, joinPath receives a null
                                    // directory.
                                    File externalFilesDir = disposables.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                                    String directory = null;
                                    if (externalFilesDir != null) {
                                        directory = externalFilesDir.getAbsolutePath();
                                    }
                                    String fileData2 = CommonHelpers.joinPath(directory, videoPlayer.fileName);
                                    Timber.d("TextToSpeech fileName - ".concat(fileData2));
                                    // If not streaming, the text is synthesized to the file, and
                                    // an ERROR (-1) result closes the progress dialog at once. If
                                    // streaming is already set, setPlayState(2) runs without
                                    // synthesizing again.
                                    if (!videoPlayer.streaming) {
                                        if (textToSpeech.synthesizeToFile(text, map, fileData2) == -1) {
                                            BaseDialogFragment progressDialog2 = videoPlayer.progressDialog;
                                            if (progressDialog2 != null) {
                                                progressDialog2.dismissDialog(false, false, false);
                                            }
                                        }
                                    } else {
                                        videoPlayer.setPlayState(2);
                                    }
                                }
                            } else {
                                // Status 1: pauses only if the player is actually playing.
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.pause();
                                }
                                name = "pause";
                            }
                            // Each path that reaches the status checks logs one "activity text to
                            // speech button" event with the chosen button type, including the
                            // error and already-playing cases.
                            HashMap map2 = new HashMap();
                            map2.put("button type", name);
                            AnalyticsEvent analyticsEvent = new AnalyticsEvent(disposables, "activity text to speech button", map2);
                            AnalyticsService.track(analyticsEvent);
                        }
                    } else {
                        // isLanguageAvailable -2 maps to text_to_speech_not_supported and -1 to
                        // text_to_speech_missing_language. Otherwise, for example when the locale
                        // is usable but ttsStatus is nonzero, the generic title string set above
                        // stays.
                        if (textToSpeech.isLanguageAvailable(Locale.getDefault()) == -2) {
                            errorMessage = R.string.text_to_speech_not_supported;
                        } else if (textToSpeech.isLanguageAvailable(Locale.getDefault()) == -1) {
                            errorMessage = R.string.text_to_speech_missing_language;
                        }
                        Timber.d(LogFormat.withPrefix(errorMessage, "onClickPlay - "));
                        // First resets the previously tracked step and refreshes it in the
                        // previous holder, then resets and refreshes the requested step in its own
                        // holder. Both rows end up at status 0.
                        Step step1 = videoPlayer.currentStep;
                        if (step1 != null) {
                            step1.setStatusSpeaking(0);
                        }
                        Step step2 = videoPlayer.currentStep;
                        StepOwner pendingOwner3 = videoPlayer.pendingOwner;
                        if (step2 != null && pendingOwner3 != null) {
                            VideoPlayer.notifyStepChanged(pendingOwner3, step2);
                        }
                        DialogBuilder dialogBuilder = new DialogBuilder(disposables);
                        dialogBuilder.setTitleResource(R.string.error);
                        dialogBuilder.setBodyResource(errorMessage);
                        dialogBuilder.setPositiveButtonResource(R.string.okay);
                        dialogBuilder.show(disposables.getFragmentManager()).display();
                        step.setStatusSpeaking(0);
                        VideoPlayer.notifyStepChanged(stepOwner, step);
                    }
                }
                // Returns Unit because the function type expects a result.
                return Unit.INSTANCE;
            }
            // Kind 1 and the default kind behave the same: after the same null checks they pass
            // all four arguments to the adapter's speakingListener, with ownerOnly possibly null,
            // and return Unit.
            case 1: {
                StepDescriptionDetailBinder.ViewHolder stepOwner = (StepDescriptionDetailBinder.ViewHolder) owner;
                Step step = (Step) language;
                String text = (String) serializable;
                Boolean ownerOnly = (Boolean) reference;
                stepOwner.getClass();
                step.getClass();
                text.getClass();
                ((LessonStepsAdapter) this.receiver).speakingListener.invoke(stepOwner, step, text, ownerOnly);
                return Unit.INSTANCE;
            }
            default: {
                StepDescriptionDetailBinder.ViewHolder stepOwner = (StepDescriptionDetailBinder.ViewHolder) owner;
                Step step = (Step) language;
                String text = (String) serializable;
                Boolean ownerOnly = (Boolean) reference;
                stepOwner.getClass();
                step.getClass();
                text.getClass();
                ((LessonStepsAdapter) this.receiver).speakingListener.invoke(stepOwner, step, text, ownerOnly);
                return Unit.INSTANCE;
            }
        }
    }
}
