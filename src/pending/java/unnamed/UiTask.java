package unnamed;

import androidx.core.widget.NestedScrollView;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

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
        // Tag 0 launches a suspend task on a new default-context scope. Any other tag restores the
        // dialog's scroll offset from pageIndex.
        switch (b) {
            case 0:
                TaskDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null, new SuspendTaskLambda(animationDisplayDialog, null, (byte) 9), 3);
                return;
            default:
                AnimationDialogBinding binding = animationDisplayDialog.binding;
                // When binding is null, the scroll restore is skipped without error.
                if (binding != null) {
                    ((NestedScrollView) binding.scrollView).setScrollY(animationDisplayDialog.pageIndex);
                    return;
                }
                return;
        }
    }
}
