package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavOptions;
import androidx.paging.InitialPagedList;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.base.models.PrepareLessonResponse;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.programs.ProgramType;
import com.bravelio.sprk.ui.dialogs.ProfileDialogFragment;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.activities.ActivitiesTabFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.viewmodels.BarcodeReaderViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's toolbar clicks and observers, by kind: 0 drive, 9 profile / sign-in, 10 3D models, 11 settings,
 * 12 connect robot; 1 the app's busy flag (please-wait dialog), 2 the message list and 3 a new message (profile
 * icon), 4 a scanned lesson id, 6 a scanned program id, 7 a prepared lesson, 8 the user's workbooks.
 */
public final class MainActivityCallback implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.showDriveFragment(false, false, false);
                break;
            case 1: {
                // One wait dialog at most: the one showing goes before another is shown.
                if (activity.currentDialog2 != null) {
                    activity.currentDialog2.dismissAllowingStateLoss();
                }
                activity.currentDialog2 = Boolean.TRUE.equals(value)
                        ? ContextUtils.showPleaseWaitDialog(activity.getSupportFragmentManager()) : null;
                break;
            }
            case 2: {
                int unread = 0;
                if (value != null) {
                    for (Object message : (List<?>) value) {
                        if (!((Message) message).isViewed()) {
                            unread++;
                        }
                    }
                }
                activity.updateProfileIcon(unread);
                break;
            }
            case 3: {
                Integer unread = activity.getAppViewModel().getMessageCountUnread().getValue();
                activity.updateProfileIcon(unread != null ? unread : 0);
                break;
            }
            case 4: {
                String lessonId = (String) value;
                if (lessonId != null) {
                    ((BarcodeReaderViewModel) activity.lessonViewModel.getValue()).onScannedLesson(null);
                    activity.getAppViewModel().prepareLessonDetails(Long.parseLong(lessonId));
                }
                break;
            }
            case 6: {
                String programId = (String) value;
                if (programId != null) {
                    BarcodeReaderViewModel viewModel = (BarcodeReaderViewModel) activity.lessonViewModel.getValue();
                    viewModel.onScannedProgram(null);
                    Bundle bundle = new Bundle();
                    bundle.putString("key-program-cwist-id", programId);
                    ProgramType programType = viewModel.getProgramType().getValue();
                    // The program type defaults to REMIX when it is unset.
                    bundle.putSerializable("key-program_type", programType == null ? ProgramType.REMIX : programType);
                    DialogFragmentBase.PARAM_KEY.putDialogDefaultsFrom(bundle, null);
                    // The scanner that found it gives way first: its own dismissal, still pending, would otherwise
                    // pop the details opened above it.
                    activity.navController.navigate(R.id.programDetailsDialogFragment, bundle,
                            new NavOptions.Builder().setPopUpTo(R.id.QRCodeScanDialogFragment, true).build());
                }
                break;
            }
            case 7: {
                PrepareLessonResponse response = (PrepareLessonResponse) value;
                // Nothing is shown while the activity is not in front.
                if (response == null || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    break;
                }
                if (response.getSuccess()) {
                    AccountManager.INSTANCE.isSignedIn((signedIn, guest, student) -> {
                        Bundle bundle = new Bundle();
                        DialogFragmentBase.PARAM_KEY.putDialogDefaultsFrom(bundle, null);
                        bundle.putLong("key-original-lesson-id", response.getOriginalLessonId());
                        if (response.getLatestLessonId() > -1) {
                            bundle.putLong("key-latest-lesson-id", response.getLatestLessonId());
                        }
                        if (response.getChallengeId() > -1) {
                            bundle.putLong("key-challenge-cwist-id", response.getChallengeId());
                        }
                        bundle.putBoolean("key-is-signed-in-at-screen-start", signedIn);
                        activity.navController.navigate(R.id.lessonDetailsDialogFragment, bundle, null);
                        return Unit.INSTANCE;
                    });
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.body = response.getMessage();
                    dialogBuilder.show(activity.getSupportFragmentManager());
                }
                break;
            }
            case 8: {
                // Without workbooks the workbook tab stays hidden and is fetched again on resume. The paged list's
                // placeholder, posted before its first page, is no answer yet.
                if (value instanceof InitialPagedList) {
                    break;
                }
                activity.setPendingRefresh(value == null || ((List<?>) value).isEmpty());
                Fragment current = activity.getCurrentFragment();
                if (current instanceof ActivitiesTabFragment) {
                    ((ActivitiesTabFragment) current).updateTabBarVisibility();
                }
                break;
            }
            case 9:
                // The profile dialog offers sign-in while signed out and the profile and sign-out while signed in.
                new ProfileDialogFragment().show(activity.getSupportFragmentManager(), "ProfileDialogFragment");
                break;
            case 10:
                activity.startActivity(new Intent(activity, ThreeDModelActivityDialog.class));
                break;
            case 11:
                new SettingsDialog().show(activity.getSupportFragmentManager(), "SettingsDialog");
                break;
            default:
                activity.showConnectRobot(false, false, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
