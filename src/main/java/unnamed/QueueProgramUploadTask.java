package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;


import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The task the replace-media dialog runs: whatever taskType holds, it queues the upload of a
 * program (subject the Program, host the UploadToProgramDialogFragment, extra the media Uri).
 */
public final class QueueProgramUploadTask implements Function0 {
    public final byte taskType;
    public final Object subject;
    public final Object host;
    public final boolean flag;
    public final Object extra;

    /**
     * invoke() casts subject, host and extra to those classes and throws ClassCastException when
     * they do not match.
     */
    public QueueProgramUploadTask(Object subject, DialogFragmentBase host, Object extra, boolean flag, byte taskType) {
        this.taskType = taskType;
        this.subject = subject;
        this.host = host;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        byte type = taskType;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object host = this.host;
        Object subject = this.subject;
        switch (type) {
            // Covers every taskType.
            default: {
                Program program = (Program) subject;
                UploadToProgramDialogFragment fragment = (UploadToProgramDialogFragment) host;
                Uri uri = (Uri) extra;
                // A null program does nothing; otherwise it is marked PENDING_UPLOAD before the
                // offline save that queues its upload.
                if (program != null) {
                    program.setSyncState(SyncState.PENDING_UPLOAD);
                    ContentManager.INSTANCE.saveToDb(program, new ProgramSavedCallback((byte) 0, fragment, uri, flag));
                }
                return unit;
            }
        }
    }
}
