/*
 * Runs a ClassCodeActivity's onBluetoothReady when posted as a Runnable. Both the 0 branch and the
 * default branch call onBluetoothReady, so the stored byte does not change what run does.
 */
package unnamed;

import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

public final class ClassCodeTask implements Runnable {
    public final byte classId;
    public final ClassCodeActivity activity;

    public ClassCodeTask(ClassCodeActivity classCodeActivity, byte b) {
        this.classId = b;
        this.activity = classCodeActivity;
    }

    /**
     * Reads the two final fields into locals and switches on the byte; each path ends by calling
     * onBluetoothReady on the captured activity.
     */
    public final void run() {
        byte b = this.classId;
        ClassCodeActivity classCodeActivity = this.activity;
        switch (b) {
            case 0:
                int i = ClassCodeActivity.INITIAL_TAB_INDEX;
                classCodeActivity.onBluetoothReady();
                return;
            default:
                int initialTabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                classCodeActivity.onBluetoothReady();
                return;
        }
    }
}
