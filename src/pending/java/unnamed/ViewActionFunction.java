package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;
import com.bravelio.sprk.model.ChallengeAnswer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
/**
 * Each caseId picks a different callback. Target and payload are cast to the types that case
 * expects, so a mismatched pair fails with ClassCastException when apply runs.
 */
public final class ViewActionFunction implements Function3 {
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
        ResourceHelper resourceHelper = DialogFragmentBase.PARAM_KEY;
        Uri uri = null;
        Bitmap bitmap = null;
        pl5 unitValue = pl5.a;
        Object boundPayload = this.payload;
        Object boundTarget = this.target;
        // Every branch returns the same unit value, and p2 and p3 are never read.
        switch (which) {
            case 0:
                WorkbookActivitiesFragment workbookFragment = (WorkbookActivitiesFragment) boundTarget;
                Challenge challenge = (Challenge) boundPayload;
                boolean isSignedIn = (Boolean) p1;
                if (isSignedIn) {
                    workbookFragment.getSharedViewModel().openChallenge(challenge);
                } else {
                    // When signed out, the challenge opens only through its original activity. A
                    // null original activity id makes this branch do nothing.
                    Number originalActivityId = challenge.getOriginalActivityId();
                    if (originalActivityId != null) {
                        long longValue = originalActivityId.longValue();
                        workbookFragment.getSharedViewModel().openActivity(false, challenge.getOriginalActivityId(), longValue, challenge.getId());
                    }
                }
                return unitValue;
            case 1:
                LessonKeys lessonKeys = (LessonKeys) boundTarget;
                ClassCodeActivity classCodeActivity = (ClassCodeActivity) boundPayload;
                boolean signedInAtStart = (Boolean) p1;
                int initialTabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                Bundle bundle = new Bundle();
                resourceHelper.putDialogDefaultsFrom(bundle, null);
                // Lesson ids use -1 as "absent". The original id is always written, but the latest
                // and challenge ids are written only when they are 0 or above, so a missing key
                // corresponds to -1.
                bundle.putLong("key-original-lesson-id", lessonKeys.originalLessonId);
                long latestLessonId = lessonKeys.latestLessonId;
                if (latestLessonId > -1) {
                    bundle.putLong("key-latest-lesson-id", latestLessonId);
                }
                long challengeCwistId = lessonKeys.challengeCwistId;
                if (challengeCwistId > -1) {
                    bundle.putLong("key-challenge-cwist-id", challengeCwistId);
                }
                bundle.putBoolean("key-is-signed-in-at-screen-start", signedInAtStart);
                // Without a nav controller this branch ends by throwing, so it never returns
                // normally without navigating.
                u63 navController = classCodeActivity.navController;
                if (navController != null) {
                    navController.k(R.id.lessonDetailsDialogFragment, bundle, null);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            case 4:
                MainHomeFragment homeFragment = (MainHomeFragment) boundTarget;
                ActivityContentItem activityContentItem = (ActivityContentItem) boundPayload;
                boolean isSignedInHome = (Boolean) p1;
                // Signed-out users get the challenge through a coroutine task on the view model's
                // scope instead of the direct open call.
                if (isSignedInHome) {
                    homeFragment.getContentViewModel().openChallenge((Challenge) activityContentItem.getContent());
                } else {
                    ClassViewModel viewModel = homeFragment.getContentViewModel();
                    Challenge content = (Challenge) activityContentItem.getContent();
                    ta0 scope = os5.a(viewModel);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClassViewModelTask(viewModel, content, null, (byte) 1));
                }
                return unitValue;
            default:
                ImageItem imageItem = (ImageItem) boundTarget;
                ImageView imageView = ((ImageHolder) boundPayload).imageView;
                boolean preferUri = (Boolean) p1;
                // When p1 is false, the drawn bitmap is opened. A drawable that is not a
                // BitmapDrawable passes null.
                if (!preferUri) {
                    Drawable drawable = imageView.getDrawable();
                    BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
                    if (bitmapDrawable != null) {
                        bitmap = bitmapDrawable.getBitmap();
                    }
                    CoroutineLauncher.openBitmap(imageView.getContext(), bitmap);
                } else if ("content://".equals(((ChallengeAnswer) imageItem.data).getUriString())) {
                    Drawable drawable2 = imageView.getDrawable();
                    BitmapDrawable bitmapDrawable2 = drawable2 instanceof BitmapDrawable ? (BitmapDrawable) drawable2 : null;
                    Bitmap bitmap2 = bitmapDrawable2 == null ? null : bitmapDrawable2.getBitmap();
                    Context context = imageView.getContext();
                    CoroutineLauncher.openBitmap(context, bitmap2);
                } else {
                    Context context2 = imageView.getContext();
                    String uriString = ((ChallengeAnswer) imageItem.data).getUriString();
                    // A null URI string passes a null Uri rather than being parsed.
                    if (uriString != null) {
                        uri = Uri.parse(uriString);
                    }
                    CoroutineLauncher.openUri(context2, uri);
                }
                return unitValue;
        }
    }
}
