/*
 * Dismiss listener shared by three kinds of owner, chosen by the kind byte. Kind 0 clears an
 * editor fragment's active dialog and, outside lesson steps, its back-press dispatcher. Kind 1
 * notifies a lesson steps fragment, and any other kind notifies the main activity. The owner is
 * kept as Object and cast per kind, so the kind and the owner type must agree at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.main.MainActivity;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final Object owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                EditorFragment editorFragment = (EditorFragment) this.owner;
                // The dialog reference is cleared for every editor fragment, lesson steps ones
                // included, before the dispatcher step.
                editorFragment.activeDialog = null;
                // Lesson steps fragments leave the dispatcher untouched, and a missing host or
                // dispatcher also skips the clear.
                if (!(editorFragment instanceof LessonStepsFragment)) {
                    ActivityHost activityHost = editorFragment.getActivityHost();
                    if (activityHost != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activityHost.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.clear();
                        }
                    }
                }
                return;
            }
            case 1:
                ((LessonStepsFragment) this.owner).onDialogDismissed();
                return;
            default:
                ((MainActivity) this.owner).onDialogDismissed();
                return;
        }
    }

    public DialogDismissListener2(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
