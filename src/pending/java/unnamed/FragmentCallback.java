/*
 * Observes value changes for a class-code dialog and reacts by kind: kind 0 takes a Boolean and
 * shows or clears a please-wait dialog, while any other kind takes a FastClassUiState and either
 * opens a new ClassCodeDialogFragment and starts a coroutine on the main dispatcher, or shows a
 * non-cancelable error dialog.
 */
package unnamed;

import android.os.Bundle;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

import androidx.lifecycle.Observer;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import com.bravelio.sprk.util.ContextUtils;
public final class FragmentCallback implements Observer {
    /**
     * Chooses the branch in onChanged; 0 expects Boolean values, any other value expects
     * FastClassUiState, and a mismatched value fails its cast.
     */
    public final byte kind;
    public final ClassCodeDialog dialog;

    public FragmentCallback(ClassCodeDialog classCodeDialog, byte kind) {
        this.kind = kind;
        this.dialog = classCodeDialog;
    }

    @Override // unnamed.LoaderData
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                ClassCodeDialog classCodeDialog = this.dialog;
                BaseDialogFragment baseDialogFragment = classCodeDialog.parentListener;
                if (baseDialogFragment != null) {
                    // Any earlier please-wait dialog is dismissed before the field is overwritten,
                    // so no shown dialog loses its only reference.
                    baseDialogFragment.dismissDialog(false, false, false);
                }
                // True stores a fresh please-wait dialog in parentListener and false leaves it
                // null; a null value fails when unboxed.
                classCodeDialog.parentListener = bool.booleanValue() ? ContextUtils.showPleaseWaitDialog(classCodeDialog.currentActivity()) : null;
                return;
            default:
                if (((FastClassUiState) obj).isValid()) {
                    var activity = this.dialog.hostActivity();
                    ClassCodeDialogFragment classCodeDialogFragment = new ClassCodeDialogFragment();
                    classCodeDialogFragment.applyArguments(new Bundle());
                    classCodeDialogFragment.showWithTag(activity, "s31");
                    // Starts only after the fragment has been shown, with kind 8 and this.dialog
                    // passed to the task.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(UiDispatcher.main), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this.dialog, null, (byte) 8));
                    return;
                }
                DialogBuilder dialogBuilder = new DialogBuilder(this.dialog.hostContext());
                dialogBuilder.setTitleResource(R.string.error);
                dialogBuilder.setBodyResource(R.string.invalid_class_code);
                dialogBuilder.setPositiveResource(R.string.okay);
                // Set before show, so the error dialog is built non-cancelable.
                dialogBuilder.cancelable = false;
                dialogBuilder.show(this.dialog.hostActivity());
                return;
        }
    }
}
