package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.services.program.ProgramDTO;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.bravelio.sprk.model.ErrorResponse;

/**
 * One callback class serves many results of the program details dialog. The type byte picks the
 * branch and the cast, so each instance must get the byte that matches the result it will receive.
 */
public final class ProgramDetailsResultHandler implements Function1 {
    public final byte type;
    public final ProgramDetailsDialogFragment fragment;

    public ProgramDetailsResultHandler(ProgramDetailsDialogFragment dialogFragment, byte b) {
        type = b;
        fragment = dialogFragment;
    }

    @Override
    public final Object invoke(Object result) {
        final byte type = this.type;
        final int sensorModelErrorRes = R.string.sensor_ml_model_unavailable_for_export;
        PleaseWaitDialogFragment dialog = null;
        Object whatWasThis = null;
        Unit unit = Unit.INSTANCE;
        ProgramDetailsDialogFragment fragment = this.fragment;
        // Values 0 to 10 have their own branches; any other byte falls to default and is treated
        // as a ShareItem.
        switch (type) {
            case 0:
                DeleteResult deleteResult = (DeleteResult) result;
                deleteResult.getClass();
                // The dialog navigates away whether or not the delete succeeded; a failure is only
                // logged.
                if(!deleteResult.isSuccess())
                    Timber.e("Error deleting program");
                fragment.navigate(-1, null, true);
                return unit;
            case 1:
                Boolean show = (Boolean) result;
                FragmentManager activity = fragment.getChildFragmentManager();
                activity.getClass();
                show.getClass();
                // The fixed tag names the please-wait dialog for export sync; show toggles it on
                // or off.
                NetworkUtils.showPleaseWait(activity, show, "program-details-export-sync-please-wait");
                return unit;
            case 2:
                ExportItem item = (ExportItem) result;
                // ExportedPath reports success and ExportedFolder asks about export without the
                // sensor ML model. Any other item shows an error.
                if(!(item instanceof ExportedPath)) {
                    if(item instanceof ExportedFolder) {
                        Context context = fragment.requireContext();
                        FragmentManager activity$1 = fragment.getParentFragmentManager();
                        ObjectPair[] pairArr2 = new ObjectPair[1];

                        Uri parsedUri = ((ExportedFolder) item).directoryUri;
                        String stringUriOrSmth = parsedUri.toString();
                        // The folder URI is passed as a string under this key.
                        ObjectPair ipair2 = new ObjectPair("key-export-directory-uri", stringUriOrSmth);
                        pairArr2[0] = ipair2;
                        ScopeFactory.showFragment(context, activity$1, "program-details-folder-export-without-sensor-ml-model", ListUtils.mapOf(pairArr2));
                    } else {
                        // Only the item equal to SingletonPair.second gets the sensor-model
                        // message; other items get the generic export error.
                        int bruheverything = (!Intrinsics.areEqual(item, SingletonPair.second) ? R.string.error_exported_program : sensorModelErrorRes);
                        DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                        dialogBuilder.setTitleResource(R.string.error);
                        String message = fragment.getString(bruheverything);
                        message.getClass();
                        dialogBuilder.body = message;
                        dialogBuilder.show(fragment.getParentFragmentManager());
                    }
                } else {

                    Object[] paathyListSmth = new Object[1];
                     // Shows the path after "primary:", e.g. "primary:Download/a" gives
                     // "Download/a"; the full path is passed as the value for when the prefix is
                     // absent.
                     paathyListSmth[0] = CharSequenceSearchKt.substringAfterText(((ExportedPath)item).path, "primary:", ((ExportedPath) item).path);
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                    dialogBuilder.setTitleResource(R.string.success);
                    String str = fragment.getString(R.string.success_exported_program, paathyListSmth);
                    str.getClass();
                    dialogBuilder.body = str;
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }

                return unit;
            case 3:
                ProgramDTO programDTO = (ProgramDTO) result;
                // A non-null DTO replaces the shown sample program; a null one makes the overflow
                // button perform a click instead.
                if (programDTO != null) {
                    com.bravelio.sprk.model.SampleProgram program = ProgramMapper.toSampleProgram(programDTO);
                    fragment.sampleProgram = program;
                    fragment.setProgram(program);
                } else {
                    View overflowButton = fragment.overflowButton;
                    overflowButton.getClass();
                    overflowButton.performClick();
                }
                return unit;
            case 4:
                OperationResult operationResult = (OperationResult) result;
                // Only failures show a dialog; a null error message falls back to the generic
                // error text.
                if (!operationResult.isSuccess()) {
                    String errRes = operationResult.getErrorMessage();
                    if (errRes == null) {
                        String failedOperation = fragment.getString(R.string.error_generic);
                        failedOperation.getClass();
                        errRes = failedOperation;
                    }
                    DialogBuilder dialogBuilderObjects11 = new DialogBuilder(fragment.requireContext());
                    dialogBuilderObjects11.setTitleResource(R.string.error);
                    dialogBuilderObjects11.body = errRes;
                    dialogBuilderObjects11.show(fragment.getChildFragmentManager());
                }
                return unit;
            case 5:
                Boolean onProgramDetailsComplete = (Boolean) result;
                // Any current progress dialog is dismissed before a new one is shown, so at most
                // one is open.
                BaseDialogFragment waitDialog = fragment.bottomSheet;
                if (waitDialog != null) {
                    waitDialog.dismissDialog(false, false, false);
                }
                if (onProgramDetailsComplete) {
                    FragmentManager parent = fragment.getChildFragmentManager();
                    parent.getClass();
                    dialog = ContextUtils.showPleaseWaitDialog(parent);
                    whatWasThis = dialog;
                }
                // Set even when result is false, so bottomSheet is cleared to null once progress
                // ends.
                fragment.bottomSheet = dialog;

                return unit;
            case 6:
                com.bravelio.sprk.model.Program copiedProgram = (com.bravelio.sprk.model.Program) result;
                if (copiedProgram != null) {
                    Context ctx = fragment.getActivity();
                    int canvasIconResource = copiedProgram.getCanvasIconRes();
                    NetworkUtils.showMessage(ctx, R.string.program_copied, canvasIconResource, 0, 8);
                }
                return unit;
            case 7:
                ProgramResponse response = (ProgramResponse) result;
                if (response.isSuccess()) {
                    // A successful response with no program file counts as an invalid program.
                    if (response.getProgram().getProgramFile() == null) {
                        DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                        dialogBuilder.setTitleResource(R.string.error);
                        dialogBuilder.setBodyResource(R.string.invalid_program_error_body);
                        dialogBuilder.show(fragment.getParentFragmentManager());
                    } else {
                        BaseActivity hostActivity = fragment.programHost;
                        if (hostActivity != null) {
                            hostActivity.openProgram(response.getProgram());
                        }
                        // Set whenever a program file exists, even if programHost is null.
                        fragment.pendingShow = true;
                    }
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                    dialogBuilder.setTitleResource(R.string.error);
                    ErrorResponse errorMessage = response.getErrorResponseOrNull();
                    String eresGen = (errorMessage != null ? errorMessage.getMessage() : null);
                    if (eresGen == null) {
                        String failedOperation = fragment.getString(R.string.error_generic);
                        failedOperation.getClass();
                        eresGen = failedOperation;
                    }
                    dialogBuilder.body = eresGen;
                    dialogBuilder.setPositiveResource(R.string.okay);
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }
                return unit;
            case 8:
                ObjectPair permissionResponse = (ObjectPair) result;
                // first holds the success flag; second holds an optional error message.
                if ((Boolean) permissionResponse.first) {
                    ChartDataSource overflowMenu = fragment.overflowMenu;
                    // overflowMenu and listAdapter must be set by now; otherwise this throws.
                    if (overflowMenu == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                        throw null;
                    }
                    FrameData menuBuilder = (FrameData) overflowMenu.menu;
                    menuBuilder.removeItem(3);
                    MediaDetailsPresenter listAdapter = fragment.listAdapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("programDetailsListAdapter");
                        throw null;
                    }
                    
                    listAdapter.student = fragment.findAssignmentStudent();
                    listAdapter.notifyDataChanged();
                    NetworkUtils.showMessage(fragment.getContext(), R.string.activity_approved, 0, 0, 12);
                } else {
                    String error;
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    error = (String) permissionResponse.second;
                    if (error == null) {
                        error = fragment.getString(R.string.error_generic);
                        error.getClass();
                    }
                    dialogBuilder.body = error;
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }
                return unit;
            case 9:
                LoadProgramResponse programResponse = (LoadProgramResponse) result;
                if (programResponse.getSuccess()) {
                    if (programResponse.getProgram() == null) {
                        DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                        dialogBuilder.setTitleResource(R.string.error);
                        dialogBuilder.setBodyResource(R.string.invalid_program_error_body);
                        dialogBuilder.show(fragment.getChildFragmentManager());
                    } else {
                        BaseActivity hostActivity = fragment.programHost;
                        if (hostActivity != null) {
                            hostActivity.openProgram(programResponse.getProgram());
                        }
                    }
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    String hermitId = programResponse.getErrorMessage();
                    // Here a null error message gives an empty body, not the generic error text
                    // the other branches use.
                    dialogBuilder.body = hermitId == null ? "" : hermitId;
                    dialogBuilder.show(fragment.getChildFragmentManager());
                }
                return unit;
            case 10:
                com.bravelio.sprk.model.SampleProgram program2 = (com.bravelio.sprk.model.SampleProgram) result;
                if (program2 != null) {
                    fragment.setProgram(program2);
                } else {
                    View overflowButton = fragment.overflowButton;
                    overflowButton.getClass();
                    overflowButton.performClick();
                }
                return unit;
            default:
                // Shared programs go out as a file; the two sensor-model markers and ShareError
                // show prompts or errors.
                ShareItem item$1 = (ShareItem) result;
                boolean skipSmth = item$1 instanceof SharedProgram;
                if (skipSmth) {
                    Object[] substitutes1 = new Object[2];

                    Object[] substitutes2 = new Object[1];

                    Context context = fragment.requireActivity();
                    SharedProgram sharedProgram = (SharedProgram) item$1;
                    Uri sharedProgramPath = sharedProgram.uri;
                    substitutes2[0] = context.getString(R.string.app_name);
                    String shareCoolMessage = context.getString(R.string.a_program_was_shared_with_you, substitutes2);
                    shareCoolMessage.getClass();

                    substitutes1[0] = sharedProgram.name;
                    substitutes1[1] = context.getString(R.string.app_name);

                    String openProgramPhrase = context.getString(R.string.the_program_was_shared_with_you_click_the_attachment, substitutes1);
                    openProgramPhrase.getClass();

                    // Sent as application/octet-stream; the subject and body both include the app
                    // name.
                    ContextUtils.sendShareIntent(context, sharedProgramPath, shareCoolMessage, openProgramPhrase, "application/octet-stream", null);
                    AnalyticsService.track(new ProgramsReactNativeBridge(context, "program shared", null));

                    return unit;
                }
                if (Intrinsics.areEqual(item$1, DataPoint.WITHOUT_SENSOR_MODEL)) {
                    ScopeFactory.showFragment(fragment.requireContext(), fragment.getParentFragmentManager(), "program-details-share-without-sensor-ml-model", new Bundle());
                    
                    return unit;
                }
                if (Intrinsics.areEqual(item$1, DataPoint.SENSOR_MODEL_UNAVAILABLE)) {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.setBodyResource(R.string.sensor_ml_model_unavailable_for_export);
                    dialogBuilder.show(fragment.getParentFragmentManager());
                    return unit;
                }
                // ShareError must carry a non-null message; a null one throws here.
                if (item$1 instanceof ShareError) {
                    DialogBuilder dialogBuilder3 = new DialogBuilder(fragment.getActivity());
                    dialogBuilder3.setTitleResource(R.string.error);
                    String noModelBuddy = ((ShareError) item$1).message;
                    noModelBuddy.getClass();
                    dialogBuilder3.body = noModelBuddy;
                    dialogBuilder3.show(fragment.getParentFragmentManager());
                    return unit;
                }
                // Any other ShareItem goes to TypedFactory.throwAbstract().
                throw new NoWhenBranchMatchedException();

        }
    }
}
