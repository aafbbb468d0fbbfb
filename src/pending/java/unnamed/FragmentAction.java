package unnamed;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.Set;
import com.bravelio.sprk.ui.editors.BaseEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAction extends ActionHandler2 {
    public final byte kind;
    public final Object target;

    public FragmentAction(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * kind 0 requests Bluetooth on a BaseActivity. Kind 1 notifies an EditorFragment's activity
     * and rebuilds its toolbar menu. Any other kind treats the target as a MainActivity, and a
     * target of another type fails the cast.
     */
    @Override
    public final void perform() {
        byte b = kind;
        Object obj = target;
        switch (b) {
            default: {
                MainActivity baseActivity = (MainActivity) obj;
                baseActivity.showConnectRobot(true, false);
                return;
            }
            case 1: {
                EditorFragment editorFragment = (EditorFragment) obj;
                Set set = EditorFragment.SHARED_SET;
                com.bravelio.sprk.ui.BaseActivity editorActivity = editorFragment.baseActivity;
                // Throws when baseEditorActivity has not been set yet.
                if (editorActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseEditorActivity");
                    throw null;
                }
                editorActivity.showConnectRobot(false, false);
                editorFragment.getToolbar().getMenu().clear();
                editorFragment.setupToolbarMenu(editorFragment.getToolbar());
                return;
            }
            case 0: {
                ((BaseActivity) obj).requestBluetoothEnable();
                return;
            }
        }
    }
}
