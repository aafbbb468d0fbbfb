/*
 * Applies observed edit-program state to an EditProgramDialogFragment; the mode byte fixed at
 * construction picks the input: 0 a loading flag, 1 a progress integer, 2 a save response, any
 * other value a loaded Program. Modes 0 and 1 share the fragment's progressIndicator: mode 0
 * creates and clears it, and mode 1 only updates it. Mode 2 navigates back on success; on failure
 * it resets the holder's pending media and may show a toast. The default mode binds either the
 * incoming program or the kept unsaved copy, then sets the title. Every branch returns Unit.
 */
package unnamed;

import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;

import com.bravelio.sprk.util.ContextUtils;

import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.model.ErrorResponse;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.repositories.program.ProgramRepository;

public final class EditProgramCallback implements Function1 {
    /**
     * Chooses the branch taken in invoke; callers pass 0, 1, 2 or any other value for the Program
     * case.
     */
    public final byte mode;
    public final EditProgramDialogFragment fragment;

    public EditProgramCallback(EditProgramDialogFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        EditProgramDialogFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                boolean isLoading = (Boolean) value;
                if (isLoading) {
                    FragmentManager activity = fragment.getChildFragmentManager();
                    // getClass() only null-checks the child fragment manager, so a missing manager
                    // throws before any dialog is shown.
                    activity.getClass();
                    // The dialog shows determinate progress unless the fragment flagged the work
                    // as indeterminate; the same flag feeds both boolean arguments.
                    boolean hasProgress = !fragment.indeterminate;
                    fragment.progressIndicator = ContextUtils.showPleaseWaitDialog(activity, R.string.progress_please_wait, hasProgress, hasProgress);
                    Integer progress = fragment.getViewModel().getProcessingProgress().getValue();
                    // Progress cached before the dialog existed is replayed; for example, a stored
                    // 40 sets the new dialog to 40, while null or 0 leaves it unset.
                    int progressValue = progress != null ? (int)progress : 0;
                    if (progressValue > 0) {
                        if (!fragment.indeterminate) {
                            PleaseWaitDialogFragment dialog = fragment.progressIndicator;
                            if (dialog != null)
                                dialog.setProgress(progressValue);
                        }
                    }
                } else {
                    // Loading ended: the dialog is dismissed and dropped, so later mode 1 calls
                    // find no indicator, and the indeterminate flag resets for the next run.
                    PleaseWaitDialogFragment dialog = fragment.progressIndicator;
                    if (dialog != null)
                        dialog.dismiss();
                    fragment.progressIndicator = null;
                    fragment.indeterminate = false;
                }
                break;
            }
            case 1: {
                Integer progress = (Integer) value;
                PleaseWaitDialogFragment progressIndicator = fragment.progressIndicator;
                // Updates are skipped when no dialog exists or it is not attached yet; a null
                // progress is sent as 0.
                if (progressIndicator != null && progressIndicator.isAdded()) {
                    progressIndicator.setProgress(progress != null ? (int)progress : 0);
                }
                break;
            }
            case 2: {
                ProgramResponse response = (ProgramResponse)value;
                // Any response ends the indeterminate state; the two getClass calls below only
                // null-check the view model and the repository.
                fragment.indeterminate = false;
                fragment.getViewModel().getClass();
                ProgramRepository repo = ProgramRepository.INSTANCE;
                repo.getClass();
                if (response.getSuccess()) {
                    // Success marks the fragment to finish on resume and navigates back.
                    fragment.finishOnResume = true;
                    fragment.navigate(-1, null, true);
                } else {
                    EditProgramViewHolder holder = fragment.editProgramHandler;
                    if (holder == null) {
                        // A Kotlin lateinit check: with no holder this throws
                        // UninitializedPropertyAccessException, so the throw null is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
                        throw null;
                    }

                    EditMediaHolder mediaHolder = holder.mediaHolder;
                    // A failed save clears the media holder's pending media and its changed flag.
                    mediaHolder.pendingMedia = null;
                    mediaHolder.mediaChanged = false;
                    // The toast appears only while the view model still holds a program. The
                    // message falls back to the generic error string when the response has no
                    // error object or that object has no message.
                    if (fragment.getViewModel().program != null) {
                        Context context = fragment.requireContext();
                        ErrorResponse errorState = response.getErrorResponse();
                        String errorMessage;
                        if (errorState != null) {
                            errorMessage = errorState.getMessage();
                        } else {
                            errorMessage = null;
                        }

                        if (errorMessage == null) {
                            errorMessage = fragment.getString(R.string.error_generic);
                            errorMessage.getClass();
                        }
                        ContextUtils.showToast(context, errorMessage, 0);
                    }
                }
                break;
            }
            default: {
                Program programArg = (Program)value;
                if (programArg == null) {
                    // A null program navigates back without binding anything.
                    fragment.navigate(-1, null, true);
                } else {
                    // The incoming program replaces the view model's copy unless the user has
                    // changes and a program is already stored. For example, with hasChanges true
                    // and a stored program, the stored copy is rebound and programArg is not
                    // bound.
                    if (!fragment.hasChanges || fragment.getViewModel().program == null) {
                        fragment.getViewModel().program = programArg;
                        EditProgramViewHolder holder = fragment.editProgramHandler;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
                            throw null;
                        }
                        holder.bind(programArg);
                    } else {
                        EditProgramViewHolder holder = fragment.editProgramHandler;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
                            throw null;
                        }

                        Program program = fragment.getViewModel().program;
                        program.getClass();
                        holder.bind(program);
                    }
                    // The title always comes from the incoming program, even when the kept copy
                    // was bound; getClass null-checks the view first.
                    TextView titleView = fragment.titleView;
                    titleView.getClass();
                    titleView.setText(programArg.getTitle());
                }
                break;
            }
        }
        return unitValue;
    }
}
