/*
 * Acts as one Kotlin callback whose behaviour is picked by the action byte given at construction.
 * Each case casts the single argument to the type it expects and reacts for the home fragment: it
 * navigates, shows or clears a please-wait dialog, reports a lesson or removal result, or copies
 * and launches a sample program. Cases 1 and 3 share the fragment's homePresenter field and
 * dismiss any earlier dialog before they replace it. Every branch returns Unit.INSTANCE, and an
 * argument of the wrong type for the chosen action fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse;
import com.bravelio.sprk.model.UpdateServerResponse;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;

public final class MainHomeFragmentAction implements Function1 {
    /**
     * Selects the branch of invoke; any value outside 0 to 5 falls to the sample-program default.
     */
    public final byte action;
    public final MainHomeFragment fragment;

    public MainHomeFragmentAction(MainHomeFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        PleaseWaitDialogFragment dialog = null;
        switch (action) {
            case 0: {
                Bundle bundle = (Bundle) arg;
                // Navigates to the program details destination with the caller's bundle as its
                // arguments and no navigation options.
                fragment.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);

                return Unit.INSTANCE;
            }
            case 1: {
                boolean isLoading = (boolean) arg;
                // The earlier dialog is dismissed first, so a repeated true leaves only the newly
                // shown dialog in the field.
                if (fragment.homePresenter != null) {
                    PleaseWaitDialogFragment homePresenter = fragment.homePresenter;
                    homePresenter.dismiss();
                }

                if (isLoading) {
                    FragmentActivity activity = fragment.requireActivity();

                    dialog = ContextUtils.showPleaseWaitDialog(activity.getSupportFragmentManager());
                }

                // dialog is still null when isLoading is false, so a false argument both hides the
                // dialog and clears the field.
                fragment.homePresenter = dialog;
                return Unit.INSTANCE;
            }
            case 2: {
                PrepareLessonDetailsResponse response = (PrepareLessonDetailsResponse) arg;
                // A response code of 0 goes on to the sign-in check, handing the original lesson
                // id, latest lesson id and challenge id to LessonAction variant 2.
                if (response.getResponseCode() == 0) {
                    AccountManager.INSTANCE.isSignedIn(new LessonAction(fragment, response.getOriginalLessonId(), response.getLatestLessonId(), response.getChallengeId(), (byte) 2));
                } else if (response.getErrorCode() != 96 && response.getErrorCode() != 97) {
                    DialogBuilder installErrorDialog = new DialogBuilder(fragment.getActivity());
                    installErrorDialog.setTitleResource(R.string.error);
                    installErrorDialog.body = response.getMessage();
                    installErrorDialog.show(fragment.getFragmentManager());
                } else {
                    // These error codes offer removing the program
                    DialogBuilder installErrorDialog = new DialogBuilder(fragment.getActivity());
                    installErrorDialog.body = response.getMessage();
                    installErrorDialog.setPositiveResource(R.string.remove);
                    installErrorDialog.setNegativeResource(R.string.cancel);
                    // Choosing Remove is handled by LessonRemoveListener variant 1, which receives
                    // the challenge id and the latest lesson id.
                    installErrorDialog.pendingLayers = new LessonRemoveListener(fragment, response.getChallengeId(), response.getLatestLessonId(), (byte) 1);
                    installErrorDialog.cancelable = true;
                    installErrorDialog.show(fragment.getFragmentManager());
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // Follows the same flow as case 1, except that the wait dialog shows the removing
                // text.
                boolean isInstalling = (boolean) arg;
                if (fragment.homePresenter != null) {
                    PleaseWaitDialogFragment window = fragment.homePresenter;
                    window.dismiss();
                }

                if (isInstalling) {
                    FragmentActivity activity = fragment.requireActivity();

                    dialog = ContextUtils.showPleaseWaitDialog(activity.getSupportFragmentManager(), R.string.removing);
                }

                fragment.homePresenter = dialog;
                return Unit.INSTANCE;
            }
            case 4: {
                UpdateServerResponse result = (UpdateServerResponse) arg;
                // On success the removal is only tracked, with the id turned into text; for id 42
                // the property is "activity id" mapped to "42". No dialog is shown.
                if (result.getSuccess()) {
                    HashMap eventProperties = new HashMap();

                    eventProperties.put("activity id", String.valueOf(result.getId()));

                    AnalyticsService.track(new AnalyticsEvent(fragment.getActivity(), "activity program removed", eventProperties));
                } else {
                    String errorBody = result.getMessage();
                    // Falls back to the generic error string when the server sent no message.
                    if (errorBody == null) {
                        errorBody = fragment.getString(R.string.error_generic);
                    }

                    DialogBuilder errorDialog = new DialogBuilder(fragment.getActivity());
                    errorDialog.setTitleResource(R.string.error);
                    errorDialog.body = errorBody;
                    errorDialog.show(fragment.getFragmentManager());
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Bundle bundle = (Bundle) arg;
                // Dereferences the bundle, so a null argument fails here with NullPointerException
                // before any navigation.
                bundle.getClass();
                // The bundle passes through putDialogDefaultsFrom before it becomes the
                // destination arguments, so whatever that call adds reaches the lesson details
                // dialog.
                DialogFragmentBase.PARAM_KEY.putDialogDefaultsFrom(bundle, null);
                fragment.getNavController().navigate(R.id.lessonDetailsDialogFragment, bundle, null);
                return Unit.INSTANCE;
            }
            default: {
                SampleProgram sampleProgram = (SampleProgram) arg;
                // Both steps need the host MainActivity; when it is null, the toast and the launch
                // are both skipped.
                if (fragment.mainActivity != null) {
                    MainActivity activity = fragment.mainActivity;
                    String savedMessage = fragment.getString(R.string.program_copied);
                    savedMessage.getClass();
                    // The toast pairs the copied message with the program's canvas type icon.
                    ContextUtils.showToast(activity, savedMessage, sampleProgram.getCanvasTypeIcon(), Toast.LENGTH_SHORT);
                }

                if (fragment.mainActivity != null) {
                    BaseActivity activity = fragment.mainActivity;
                    sampleProgram.getClass();

                    activity.launchProgramRequest(sampleProgram, false);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
