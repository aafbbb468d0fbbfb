/*
 * A three-argument callback whose behaviour is fixed at construction by caseId; invoke casts the
 * bound target and payload to the types that case expects and reads p1 as a Boolean flag. Case 1
 * builds a Bundle of lesson ids and opens the lesson details dialog through the activity's
 * NavController. Case 4 either asks the home content view model to prepare a challenge or, for a
 * signed-out user, readies lesson details directly. Any other caseId returns Unit without side
 * effects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.models.PrepareLessonResponse;
import kotlin.Unit;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
public final class ViewActionFunction implements Function3 {
    /**
     * Selects the branch in invoke; only 1 and 4 do work, so a value created with any other id is
     * a no-op callback.
     */
    public final byte caseId;
    public final Object target;
    public final Object payload;

    public ViewActionFunction(Object target, Object payload, byte caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    // Runs the callback selected by caseId with the bound target and payload.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte which = this.caseId;
        // Taken once up front but only case 1 uses it, to fill the Bundle before the lesson ids
        // are written.
        ResourceHelper resourceHelper = DialogFragmentBase.PARAM_KEY;
        Uri uri = null;
        Bitmap bitmap = null;
        Unit unitValue = Unit.INSTANCE;
        Object boundPayload = this.payload;
        Object boundTarget = this.target;
        switch (which) {
            case 1:
                PrepareLessonResponse lessonKeys = (PrepareLessonResponse) boundTarget;
                ClassCodeActivity classCodeActivity = (ClassCodeActivity) boundPayload;
                // p1 must be a non-null Boolean; unboxing null throws NullPointerException.
                boolean signedInAtStart = (Boolean) p1;
                int initialTabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                Bundle bundle = new Bundle();
                resourceHelper.putDialogDefaultsFrom(bundle, null);
                bundle.putLong("key-original-lesson-id", lessonKeys.getOriginalLessonId());
                long latestLessonId = lessonKeys.getLatestLessonId();
                // Ids of -1 or below mean absent, so the key is left out of the Bundle rather than
                // stored as -1; e.g. a latest id of -1 yields a Bundle with only the original id.
                if (latestLessonId > -1) {
                    bundle.putLong("key-latest-lesson-id", latestLessonId);
                }
                long challengeCwistId = lessonKeys.getChallengeId();
                if (challengeCwistId > -1) {
                    bundle.putLong("key-challenge-cwist-id", challengeCwistId);
                }
                bundle.putBoolean("key-is-signed-in-at-screen-start", signedInAtStart);
                NavController navController = classCodeActivity.navController;
                // A null navController means the activity's late-initialised property was never
                // set, so the next branch throws instead of navigating.
                if (navController != null) {
                    navController.navigate(R.id.lessonDetailsDialogFragment, bundle, null);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                // Never reached because the previous call always throws; it only ends the case
                // without a return value.
                throw null;
            case 4:
                MainHomeFragment homeFragment = (MainHomeFragment) boundTarget;
                ActivityContentItem activityContentItem = (ActivityContentItem) boundPayload;
                boolean isSignedInHome = (Boolean) p1;
                // Signed-out users skip the server lookup and open the lesson details directly, with
                // the original activity id as both the original and the latest id; a challenge
                // without one is ignored.
                Challenge content = (Challenge) activityContentItem.getContent();
                if (isSignedInHome) {
                    homeFragment.getContentViewModel().prepareLessonChallengeObject(content);
                } else {
                    Long originalActivityId = content.getOriginalActivityId();
                    if (originalActivityId != null) {
                        homeFragment.getContentViewModel().readyLessonDetails(false, originalActivityId, originalActivityId, content.getId());
                    }
                }
                return unitValue;
            default:
                return unitValue;
        }
    }
}
