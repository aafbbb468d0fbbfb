/*
 * Runnable that performs one of two actions on an AnimationDisplayDialog, chosen by tag.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UiTask implements Runnable {
    public final byte tag;
    public final AnimationDisplayDialog dialog;

    public UiTask(AnimationDisplayDialog animationDisplayDialog, byte b) {
        this.tag = b;
        this.dialog = animationDisplayDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.tag;
        AnimationDisplayDialog animationDisplayDialog = this.dialog;
        switch (b) {
            case 0:
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Tag 0 starts a SuspendTaskLambda (tag 9) for the dialog in a new scope on
                // Dispatchers.Default, so the work runs off the calling thread and run returns at
                // once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(animationDisplayDialog, null, (byte) 9));
                return;
            default:
                AnimationDialogBinding binding = animationDisplayDialog.binding;
                // Any other tag restores the scroll position from pageIndex. When the dialog has
                // no binding there is no view to scroll, so the task does nothing.
                if (binding != null) {
                    ((NestedScrollView) binding.scrollView).setScrollY(animationDisplayDialog.pageIndex);
                    return;
                }
                return;
        }
    }
}
