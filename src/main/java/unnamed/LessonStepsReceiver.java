/*
 * Broadcast receiver tied to one LessonStepsFragment, whose action byte is fixed at construction
 * and picks one of three reactions to each broadcast. Code 0 reloads the challenge data for the
 * fragment's latest lesson and challenge. Code 1 opens a finished download. Any other code
 * prepares the current lesson's details again. Every reaction goes through the fragment's view
 * models, so the fragment must still be usable when a broadcast arrives, and code 1 also calls
 * requireContext.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;

public final class LessonStepsReceiver extends BroadcastReceiver {
    /**
     * Read only in onReceive; any value other than 0 or 1 takes the default branch.
     */
    public final byte action;
    public final LessonStepsFragment fragment;

    public LessonStepsReceiver(LessonStepsFragment lessonStepsFragment, byte action) {
        this.action = action;
        this.fragment = lessonStepsFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte actionType = this.action;
        LessonStepsFragment lessonStepsFragment = this.fragment;
        switch (actionType) {
            case 0: {
                int stateFlags = LessonStepsFragment.UNSET_INDEX;
                lessonStepsFragment.getChallengeViewModel().refreshData(lessonStepsFragment.latestLessonId(), lessonStepsFragment.getChallengeId(), null);
                break;
            }
            case 1:
                // A null intent or any other action is ignored; the string is the download
                // manager's completion broadcast.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.DOWNLOAD_COMPLETE")) {
                    // -1 is the fallback when the id extra is absent, so the check below skips
                    // broadcasts that carry no download id.
                    long longExtra = intent.getLongExtra("extra_download_id", -1L);
                    if (longExtra > -1L) {
                        ContextUtils.openDownloadedFile(lessonStepsFragment.requireContext(), lessonStepsFragment.getChildFragmentManager(), longExtra);
                    }
                }
                break;
            default: {
                int stateFlags = LessonStepsFragment.UNSET_INDEX;
                Lesson lesson = lessonStepsFragment.getEditorsViewModel().getLessonDetails();
                if (lesson != null) {
                    // Runs only when lesson details are loaded: it clears the completing flag for
                    // step 0 and then prepares that lesson again; with no lesson nothing happens.
                    lessonStepsFragment.getChallengeViewModel().setStepCompleting(0, false);
                    lessonStepsFragment.classViewModelLazy.getValue().prepareLessonDetails(lesson.getId());
                }
                break;
            }
        }
    }
}
