/*
 * Handles the end of Text-to-Speech setup for a lesson steps fragment. On success it finds the
 * saved find-my-robot entry for the current robot type and sets the fragment's engine to the
 * device's default locale. If that language is missing or unsupported, it schedules a
 * StepsViewTask on the main thread one second later, but only when that entry is marked to be
 * shown. On failure, the same delayed task depends on the robot data passed in at construction.
 * The byte given to StepsViewTask differs by case: 3 for failed setup, 4 for missing data and 5
 * for an unsupported language.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.bravelio.sprk.model.findmyrobot.FindMyRobotData;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.ArrayList;
import java.util.Locale;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;

/**
 * Sets the speech language once the Text-to-Speech engine is ready and, when setup fails
 * and the robot's data asks for it, posts a follow-up task to the fragment on the main thread.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final LessonStepsFragment fragment;
    public final FindMyRobotData robotData;

    public TtsInitListener(LessonStepsFragment fragment, FindMyRobotData robotData) {
        this.fragment = fragment;
        this.robotData = robotData;
    }

    @Override
    public final void onInit(int status) {
        // Supported callbacks are:
        // TextToSpeech.SUCCESS
        // TextToSpeech.ERROR
        // TextToSpeech.LANG_MISSING_DATA via setLanguage()
        // TextToSpeech.LANG_NOT_SUPPORTED via setLanguage()
        LessonStepsFragment fragment = this.fragment;
        if (status == TextToSpeech.SUCCESS) {
            Locale locale = Locale.getDefault();
            // getClass() here only forces a NullPointerException if the default locale were null,
            // before it is used.
            locale.getClass();
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            ArrayList robotList = PrefsManager.getFindMyRobotList();
            FindMyRobotData data = null;
            int size = robotList.size();
            int index = 0;
            // A linear scan that stops at the first entry whose type equals the robot type now in
            // use; with no match, data stays null and no delayed task is posted for language
            // problems.
            while (true) {
                if (index >= size) {
                    break;
                }
                Object item = robotList.get(index);
                index++;
                RobotType type = ((FindMyRobotData) item).getType();
                RobotManager robotManager2 = RobotManager.INSTANCE;
                if (type == RobotManager.INSTANCE.getRobotType()) {
                    data = (FindMyRobotData) item;
                    break;
                }
            }
            TextToSpeech textToSpeech = fragment.textToSpeech;
            // If the fragment holds no engine, languageStatus is null, both checks below are
            // skipped, and only a null voice locale is logged.
            Integer languageStatus = textToSpeech != null ? textToSpeech.setLanguage(locale) : null;
            if (languageStatus != null && languageStatus == TextToSpeech.LANG_MISSING_DATA) {
                Timber.w("Missing language data");
                if (data != null && data.getIsShow()){
                    Handler handler = new Handler(Looper.getMainLooper());
                    // A fresh main-looper Handler is used so the fragment task runs on the UI
                    // thread 1000 ms later, whichever thread delivered this callback.
                    handler.postDelayed(new StepsViewTask(fragment, (byte) 4), 1000);
                }
                return;
            }
            if (languageStatus != null && languageStatus == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.w("Language not supported");
                if (data != null && data.getIsShow()){
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new StepsViewTask(fragment, (byte) 5), 1000);
                }
                return;
            }
            TextToSpeech currentTts = fragment.textToSpeech;
            Voice voice = currentTts != null ? currentTts.getVoice() : null;
            Locale voiceLocale = voice != null ? voice.getLocale() : null;
            Timber.w("Language " + voiceLocale);
            return;
        }

        Timber.Forest logger = Timber.Forest;
        logger.e("TextToSpeech - Initialization Failed", new Object[0]);

        // The failure branch uses the constructor's robotData, because the lookup by robot type
        // above only runs on success.
        FindMyRobotData data = robotData;
        if (data != null && data.getIsShow()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new StepsViewTask(fragment, (byte) 3), 1000);
        }
    }
}
