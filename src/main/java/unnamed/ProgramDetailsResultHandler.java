/*
 * Reacts to the outcome of one of several program-detail operations on behalf of a
 * ProgramDetailsDialogFragment. One class serves as many callbacks: the type byte passed to the
 * constructor picks the branch in invoke. That branch casts the untyped result to the type it
 * expects, so a handler must only receive results that match its type. Branches update fragment
 * fields (program, bottomSheet, pendingShow), show or hide wait dialogs, navigate, or build an
 * error or success DialogBuilder dialog. Every branch returns Unit, as does an unknown type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bravelio.sprk.R;
import com.bravelio.sprk.services.program.ProgramDTO;
import com.bravelio.sprk.services.program.ProgramDTOKt;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.model.LoadProgramResponse;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramDeleteResponse;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.model.UpdateServerResponse;
import com.bravelio.sprk.ui.dialogs.adapters.ProgramDetailsListAdapter;
import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import kotlin.Pair;
import kotlin.text.StringsKt;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.model.ErrorResponse;

public final class ProgramDetailsResultHandler implements Function1 {
    /**
     * Chooses the branch in invoke: each value from 0 to 10 has a case, and any other value
     * returns Unit without doing anything.
     */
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
        switch (type) {
            // Delete result: a failed delete is only logged, and navigate(-1, null, true) runs in
            // both cases.
            case 0:
                ProgramDeleteResponse deleteResult = (ProgramDeleteResponse) result;
                // Throws NullPointerException if the delete result is null.
                deleteResult.getClass();
                if(!deleteResult.getSuccess())
                    Timber.e("Error deleting program");
                fragment.navigate(-1, null, true);
                return unit;
            case 1:
                // Shows or hides the export wait dialog; the fixed tag lets the child fragment
                // manager find it again.
                Boolean show = (Boolean) result;
                FragmentManager activity = fragment.getChildFragmentManager();
                activity.getClass();
                show.getClass();
                String waitTag = "program-details-export-sync-please-wait";
                Fragment shownWait = activity.findFragmentByTag(waitTag);
                // true adds a dialog only when none carries the tag, so repeated true results
                // never stack two; false dismisses the tagged fragment if it is a DialogFragment,
                // and otherwise nothing happens.
                if (show && shownWait == null) {
                    PleaseWaitDialogFragment.Companion.newInstance(R.string.progress_please_wait, false, false).show(activity, waitTag);
                } else if (!show && shownWait instanceof DialogFragment) {
                    ((DialogFragment) shownWait).dismiss();
                }
                return unit;
            case 2:
                String exportedPath = (String) result;
                // A path reports success; null (the export failed) shows the export error.
                if (exportedPath == null) {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                    dialogBuilder.setTitleResource(R.string.error);
                    String message = fragment.getString(R.string.error_exported_program);
                    message.getClass();
                    dialogBuilder.body = message;
                    dialogBuilder.show(fragment.getParentFragmentManager());
                } else {

                    Object[] paathyListSmth = new Object[1];
                     // Strips everything up to the first "primary:"; for "primary:Docs/p.txt" the
                     // message shows "Docs/p.txt", and a path without that marker is shown whole.
                     paathyListSmth[0] = StringsKt.substringAfter(exportedPath, "primary:", exportedPath);
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                    dialogBuilder.setTitleResource(R.string.success);
                    // The path fills the format argument of the success string.
                    String message = fragment.getString(R.string.success_exported_program, paathyListSmth);
                    message.getClass();
                    dialogBuilder.body = message;
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }

                return unit;
            case 3:
                // Fetched DTO: converted with asEntity, stored in fragment.program and then shown
                // with setProgram; null instead clicks the overflow button in code.
                ProgramDTO programDTO = (ProgramDTO) result;
                if (programDTO != null) {
                    Program program = ProgramDTOKt.asEntity(programDTO);
                    fragment.program = program;
                    fragment.setProgram(program);
                } else {
                    View overflowButton = fragment.overflowButton;
                    // getClass() throws NullPointerException if the overflow button has not been
                    // set.
                    overflowButton.getClass();
                    overflowButton.performClick();
                }
                return unit;
            case 4:
                // Server update: success shows nothing; a failure shows its message, or the
                // generic error when the message is null.
                UpdateServerResponse operationResult = (UpdateServerResponse) result;
                if (!operationResult.getSuccess()) {
                    String errRes = operationResult.getMessage();
                    if (errRes == null) {
                        String failedOperation = fragment.getString(R.string.error_generic);
                        failedOperation.getClass();
                        errRes = failedOperation;
                    }
                    // This dialog uses requireContext and the child fragment manager, while the
                    // export branches use getActivity and the parent manager.
                    DialogBuilder dialogBuilderObjects11 = new DialogBuilder(fragment.requireContext());
                    dialogBuilderObjects11.setTitleResource(R.string.error);
                    dialogBuilderObjects11.body = errRes;
                    dialogBuilderObjects11.show(fragment.getChildFragmentManager());
                }
                return unit;
            case 5:
                // Replaces the tracked wait dialog: any current one is dismissed first, true
                // stores a newly shown one and false stores null, so bottomSheet holds at most one
                // dialog.
                Boolean onProgramDetailsComplete = (Boolean) result;
                PleaseWaitDialogFragment waitDialog = fragment.bottomSheet;
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                if (onProgramDetailsComplete) {
                    FragmentManager parent = fragment.getChildFragmentManager();
                    parent.getClass();
                    dialog = ContextUtils.showPleaseWaitDialog(parent);
                    whatWasThis = dialog;
                }
                fragment.bottomSheet = dialog;

                return unit;
            case 6:
                // Copy result: a non-null program shows a short toast with the program's canvas
                // icon; null shows nothing.
                com.bravelio.sprk.model.Program copiedProgram = (com.bravelio.sprk.model.Program) result;
                if (copiedProgram != null) {
                    Context ctx = fragment.getActivity();
                    int canvasIconResource = copiedProgram.getCanvasIconRes();
                    ContextUtils.showToast(ctx, R.string.program_copied, canvasIconResource, Toast.LENGTH_SHORT);
                }
                return unit;
            case 7:
                // Open response: success with a program file opens it through programHost; success
                // without a file shows the invalid-program error; failure shows the error
                // response's message, or the generic error, with an OK button.
                ProgramResponse response = (ProgramResponse) result;
                if (response.getSuccess()) {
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
                        // pendingShow is set even when programHost is null, because it sits
                        // outside that check.
                        fragment.pendingShow = true;
                    }
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getActivity());
                    dialogBuilder.setTitleResource(R.string.error);
                    ErrorResponse errorMessage = response.getErrorResponse();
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
                // Approval result as a Pair: first is the success flag, second an optional error
                // message.
                Pair permissionResponse = (Pair) result;
                if ((Boolean) permissionResponse.getFirst()) {
                    PopupMenu overflowMenu = fragment.overflowMenu;
                    // A menu or adapter that is not yet initialized throws
                    // UninitializedPropertyAccessException naming that property.
                    if (overflowMenu == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                        throw null;
                    }
                    Menu menuBuilder = overflowMenu.getMenu();
                    // Removes the menu item with id 3, then refreshes the assignment status for
                    // the student returned by findAssignmentStudent.
                    menuBuilder.removeItem(3);
                    ProgramDetailsListAdapter listAdapter = fragment.listAdapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("programDetailsListAdapter");
                        throw null;
                    }
                    
                    listAdapter.updateAssignmentStatus(fragment.findAssignmentStudent());
                    // 0 is the value of Toast.LENGTH_SHORT.
                    ContextUtils.showToast(fragment.getContext(), R.string.activity_approved, 0);
                } else {
                    String error;
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.getContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    error = (String) permissionResponse.getSecond();
                    // Falls back to the generic error when the Pair carries no message.
                    if (error == null) {
                        error = fragment.getString(R.string.error_generic);
                        error.getClass();
                    }
                    dialogBuilder.body = error;
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }
                return unit;
            case 9:
                // Load response: mirrors branch 7 but checks getProgram() for null instead of the
                // program file, uses the child fragment manager and does not set pendingShow.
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
                    // A missing error message gives an empty body here, not the generic error that
                    // the other branches use.
                    dialogBuilder.body = hermitId == null ? "" : hermitId;
                    dialogBuilder.show(fragment.getChildFragmentManager());
                }
                return unit;
            case 10:
                // Same as branch 3 for an already-built Program, except that fragment.program is
                // not assigned; null again clicks the overflow button.
                Program program2 = (Program) result;
                if (program2 != null) {
                    fragment.setProgram(program2);
                } else {
                    View overflowButton = fragment.overflowButton;
                    overflowButton.getClass();
                    overflowButton.performClick();
                }
                return unit;
            default:
                return unit;

        }
    }
}
