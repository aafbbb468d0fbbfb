/*
 * Acts as one Kotlin Function1 callback whose behaviour is chosen by the kind byte fixed at
 * construction. Each case casts its argument to the type it expects and acts on the shared
 * fragment. The cases refresh the view, navigate to details dialogs, show or clear the please-wait
 * dialog kept in fragment.activeDialog, and report lesson-preparation and removal results. Others
 * toggle the refresh spinner, feed program pages to the adapter, create a block program from a
 * trimmed name, and open loaded programs. Every case returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.programs.CanvasType;

public final class ProgramDialogHandler
        implements Function1 {
    /**
     * Values 0 to 15 each have their own case; any other value falls to the default
     * program-response handling.
     */
    public final byte kind;
    public final FabHolder fragment;

    public ProgramDialogHandler(FabHolder fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // Stays null unless a please-wait dialog is shown, so the later assignment clears
        // activeDialog whenever visibility is false.
        PleaseWaitDialogFragment dialog = null;
        boolean flag = false;
        FabHolder fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((View) o).getClass();
                fragment.onRefresh();
                return unit;
            }
            // Cases 1, 2 and 3 behave the same: each navigates to the program details dialog with
            // the bundle as arguments.
            case 1: {
                Bundle bundle = (Bundle) o;
                fragment.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);
                return unit;
            }
            case 2: {
                Bundle bundle = (Bundle) o;
                fragment.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);
                return unit;
            }
            case 3: {
                Bundle bundle = (Bundle) o;
                fragment.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);
                return unit;
            }
            case 4: {
                Boolean visible = (Boolean) o;
                BaseDialogFragment previous = fragment.activeDialog;
                // The dialog already shown is dismissed first, so at most one please-wait dialog
                // is tracked at a time.
                if (previous != null) {
                    previous.dismiss(false, false, false);
                }
                if (visible) {
                    FragmentManager activity = fragment.requireHostActivity();
                    activity.getClass();
                    dialog = ContextUtils.showPleaseWaitDialog(activity);
                }
                fragment.activeDialog = dialog;
                return unit;
            }
            case 5: {
                PrepareLessonDetailsResponse details = (PrepareLessonDetailsResponse) o;
                int responseCode = details.responseCode;
                long originalLessonId = details.originalLessonId;
                long latestLessonId = details.latestLessonId;
                long challengeId = details.challengeId;
                String message = details.message;
                int errorCode = details.errorCode;
                FabHolder fragment1 = this.fragment;
                // A zero responseCode takes the success path: a ProgramRemovalAction built from
                // the original, latest and challenge ids is handed to the sign-in check.
                if (responseCode == 0) {
                    AccountManager.INSTANCE.isSignedIn(new ProgramRemovalAction(fragment1, originalLessonId, latestLessonId, challengeId, (byte) 3));
                } else if (errorCode != 96 && errorCode != 97) {
                    DialogBuilder builder = new DialogBuilder(fragment1.requireContext());
                    builder.setTitleResource(R.string.error);
                    // Throws at once if the message is null, before it becomes the dialog body.
                    message.getClass();
                    builder.body = message;
                    builder.show(fragment1.getSupportFragmentManager());
                } else {
                    DialogBuilder builder = new DialogBuilder(fragment1.requireContext());
                    message.getClass();
                    builder.body = message;
                    builder.setPositiveResource(R.string.remove);
                    builder.setNegativeResource(R.string.cancel);
                    builder.onPositive = new ProgramRemovalListener(fragment1, challengeId, latestLessonId, (byte) 2);
                    builder.cancelable = true;
                    builder.show(fragment1.getSupportFragmentManager());
                }
                return unit;
            }
            case 6: {
                NetworkState state = (NetworkState) o;
                SwipeRefreshLayout layout = fragment.swipeRefresh;
                if (layout != null) {
                    // The spinner shows only while the state equals RUNNING; any other state, null
                    // included, hides it.
                    layout.setRefreshing(Intrinsics.areEqual(state, NetworkState.RUNNING));
                }
                return unit;
            }
            case 7: {
                Payload payload = (Payload) o;
                // Controls are re-enabled as soon as a page arrives, whether or not it holds
                // items.
                fragment.setControlsEnabled(true);
                ProgramListAdapter adapter = fragment.adapter;
                // An adapter that was never set throws here instead of failing later inside the
                // update.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A null or empty payload counts as zero items. The last row is redrawn only when
                // isLoading actually changes, for example from false to true when an empty page
                // arrives.
                if (adapter.isLoading != ((payload != null ? payload.items.size() : 0) == 0)) {
                    // flag is always false at this point, so isLoading simply becomes whether the
                    // page is empty.
                    adapter.isLoading = (payload != null ? payload.items.size() : 0) == 0 ? true : flag;
                    // Index 0 is never refreshed, so with one item or none no row is redrawn.
                    if (adapter.getItemCount() - 1 > 0) {
                        adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    }
                }
                // The list is submitted before the change notification and the layout
                // invalidation, so both see the new page.
                adapter.diffHelper.submitList(payload);
                adapter.notifyDataChanged();
                RecyclerView view = fragment.recyclerView;
                if (view != null) {
                    // Invalidating the layout manager makes the recycler lay itself out again for
                    // the new data.
                    LayoutManagerBase layoutManager = view.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.invalidateLayout();
                    }
                }
                return unit;
            }
            case 8: {
                Boolean visible = (Boolean) o;
                BaseDialogFragment previous = fragment.activeDialog;
                if (previous != null) {
                    previous.dismiss(false, false, false);
                }
                // Same flow as the other please-wait case, except the dialog shows the removing
                // text.
                if (visible) {
                    FragmentManager activity = fragment.requireHostActivity();
                    activity.getClass();
                    dialog = ContextUtils.showPleaseWaitDialog(activity, R.string.removing);
                }
                fragment.activeDialog = dialog;
                return unit;
            }
            case 9: {
                String text = (String) o;
                String result;
                // A null or empty name falls back to the default first-program title.
                if (text == null || text.length() == 0) {
                    result = fragment.getString(R.string.my_first_program);
                } else {
                    // Trims characters up to ' ' from both ends of the name
                    int last = text.length() - 1;
                    int first = 0;
                    // State 0 scans forward from first and state 1 scans backward from last. For
                    // example, "  ab " ends with first 2 and last 3. An all-space name ends with
                    // first one past last and does not fall back to the default title.
                    int state = 0;
                    while (first <= last) {
                        int isSpace;
                        // Intrinsics.compare orders the character code against 32, so every
                        // character at or below space, control characters included, is trimmed.
                        if (Intrinsics.compare(text.charAt(state == 0 ? first : last), 32) <= 0) {
                            isSpace = 1;
                        } else {
                            isSpace = 0;
                        }
                        if (state == 0) {
                            if (isSpace == 0) {
                                state = 1;
                                continue;
                            }
                            first++;
                        } else {
                            if (isSpace == 0) {
                                break;
                            }
                            last--;
                        }
                    }
                    // The result is built from the text and the final first and last indexes.
                    result = CommonHelpers.substring(last, 1, first, text);
                }
                result.getClass();
                // The new program always uses a block canvas, the BOLT_PLUS and BOLT robots in
                // that order, and Language.None.
                fragment.getProgramViewModel().createProgram(result, CanvasType.BLOCK,
                        CollectionsKt.arrayListOf(new ProgramRobot[]{ProgramRobot.RobotType.BOLT_PLUS.toProgramRobot(), ProgramRobot.RobotType.BOLT.toProgramRobot()}), Language.None,
                        true);
                return unit;
            }
            case 10: {
                ProgramRemovalResult removal = (ProgramRemovalResult) o;
                // On success the only action is an analytics event keyed by the activity id; on
                // failure the removal's message, or the generic error text, is shown.
                if (removal.isRemoved()) {
                    HashMap map = new HashMap();
                    map.put("activity id", String.valueOf(removal.getActivityId()));
                    AnalyticsService.track(new AnalyticsEvent(fragment.requireContext(), "activity program removed", map));
                    return unit;
                } else {
                    String message = removal.getErrorMessage();
                    if (message == null) {
                        message = fragment.getString(R.string.error_generic);
                        message.getClass();
                    }
                    DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                    builder.setTitleResource(R.string.error);
                    builder.body = message;
                    builder.show(fragment.getSupportFragmentManager());
                    return unit;
                }
            }
            case 11: {
                Bundle bundle = (Bundle) o;
                bundle.getClass();
                // The bundle goes through PARAM_KEY's putDialogDefaultsFrom before it becomes the
                // lesson details navigation arguments.
                DialogFragmentBase.PARAM_KEY.putDialogDefaultsFrom(bundle, null);
                fragment.getNavController().navigate(R.id.lessonDetailsDialogFragment, bundle, null);
                return unit;
            }
            case 12: {
                SampleProgram program = (SampleProgram) o;
                MainActivity activity = fragment.hostActivity;
                // Both the toast and the navigation below are skipped when no host activity is
                // attached.
                if (activity != null) {
                    String title = fragment.getString(R.string.program_copied);
                    title.getClass();
                    NetworkUtils.showToast(activity, title, program.getTitle(), 8);
                }
                BaseActivity host = fragment.hostActivity;
                if (host != null) {
                    program.getClass();
                    host.navigateToProgram(program, false);
                }
                return unit;
            }
            case 13: {
                boolean booleanValue = (Boolean) o;
                BaseDialogFragment previous = fragment.activeDialog;
                if (previous != null) {
                    previous.dismiss(false, false, false);
                }
                if (booleanValue) {
                    FragmentManager activity = fragment.requireHostActivity();
                    activity.getClass();
                    dialog = ContextUtils.showPleaseWaitDialog(activity);
                }
                fragment.activeDialog = dialog;
                return unit;
            }
            case 14: {
                List list = (List) o;
                // The list argument is ignored; programs are reloaded and the loading state is
                // cleared.
                fragment.reloadPrograms();
                fragment.getProgramViewModel().setLoading(false);
                return unit;
            }
            case 15: {
                ProgramResponse response = (ProgramResponse) o;
                fragment.getProgramViewModel().setLoading(false);
                boolean replaceOnOpen = fragment.replaceOnOpen;
                BaseActivity host = fragment.hostActivity;
                // replaceOnOpen picks navigateToProgram with true; otherwise the program is opened
                // directly, and with no host nothing opens.
                if (replaceOnOpen) {
                    if (host != null) {
                        host.navigateToProgram(response.getProgram(), true);
                    }
                } else if (host != null) {
                    host.openProgram(response.getProgram());
                }
                return unit;
            }
            // Handles a loaded program response for any kind outside 0 to 15.
            default: {
                ProgramResponse response = (ProgramResponse) o;
                if (response.isSuccess()) {
                    // A successful response whose program has no file counts as invalid: an error
                    // dialog shows and setLoading(false) is not called.
                    if (response.getProgram().getProgramFile() == null) {
                        DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                        builder.setTitleResource(R.string.error);
                        builder.setBodyResource(R.string.invalid_program_error_body);
                        builder.show(fragment.getSupportFragmentManager());
                    } else {
                        fragment.getProgramViewModel().setLoading(false);
                        BaseActivity host = fragment.hostActivity;
                        if (host != null) {
                            host.openProgram(response.getProgram());
                        }
                    }
                } else {
                    DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                    builder.setTitleResource(R.string.error);
                    ErrorState error = response.getErrorResponseOrNull();
                    String message;
                    // A missing error and a missing message both fall back to the generic error
                    // text, and the dialog gets an Okay button.
                    if (error == null || (message = error.getMessage()) == null) {
                        message = fragment.getString(R.string.error_generic);
                        message.getClass();
                    }
                    builder.body = message;
                    builder.setPositiveResource(R.string.okay);
                    builder.show(fragment.getSupportFragmentManager());
                }
                return unit;
            }
        }
    }
}
