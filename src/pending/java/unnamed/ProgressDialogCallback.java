/*
 * Reacts to a Boolean busy flag for a lesson steps adapter by swapping its please-wait dialog.
 * Both modes behave the same way. Any dialog in dialogHolder gets y1(false, false, false). A new
 * please-wait dialog is shown on the adapter's activity only when the flag is true, and
 * dialogHolder then holds that dialog or null.
 */
package unnamed;

import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class ProgressDialogCallback implements ResultCallback2 {

    @Override
    public final Object invoke(Object obj) {
        byte b = mode;
        Object unit = UnitValue.INSTANCE;
        PleaseWaitDialogFragment pleaseWait = null;
        LessonStepsAdapter adapter = host;
        // A null argument throws NullPointerException when it is unboxed.
        boolean booleanValue = (Boolean) obj;
        switch (b) {
            case 0:
                {
                    BaseDialogFragment k = adapter.dialogHolder;
                    if (k != null) {
                        k.y1(false, false, false);
                    }
                    if(booleanValue) {
                        pleaseWait = ContextUtils.showPleaseWaitDialog(adapter.activity);
                    }
                    // Setting the holder to null on false keeps the next call from handling the
                    // old dialog again.
                    adapter.dialogHolder = pleaseWait;
                    return unit;
                }
            default:
                {
                    BaseDialogFragment k2 = adapter.dialogHolder;
                    if (k2 != null) {
                        k2.y1(false, false, false);
                    }
                    if(booleanValue) {
                        pleaseWait = ContextUtils.showPleaseWaitDialog(adapter.activity);
                    }
                    adapter.dialogHolder = pleaseWait;
                    return unit;
                }
        }
    }

    public ProgressDialogCallback(LessonStepsAdapter i, byte b) {
        this.mode = b;
        this.host = i;
    }

    public final byte mode;

    public final LessonStepsAdapter host;
}
