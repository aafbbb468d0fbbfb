/*
 * Refreshes the status text and action button for a sample-program row each time the owner's list
 * binds an item. When the owner's adapter has a selection (index above -1), it queues an offline
 * task that reports through a ProgramStatusCallback tied to the status view and item; otherwise it
 * hides the status. The button is enabled only while a selection exists, and an uninitialized
 * adapter throws on each read.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravelio.sprk.model.SampleProgram;

import java.util.concurrent.LinkedBlockingQueue;
import kotlin.jvm.internal.Intrinsics;

/** Updates the status text and the action button when a program list item is bound. */
public final class ProgramItemBinder implements ItemBoundHandler {

    public final SelectProgramUploadDialog owner;
    public final TextView statusView;
    public final Button actionButton;

    public ProgramItemBinder(SelectProgramUploadDialog owner, TextView statusView, Button actionButton) {
        this.owner = owner;
        this.statusView = statusView;
        this.actionButton = actionButton;
    }

    @Override
    public final void onItemBound(View itemView, Object item) {
        SampleProgram sampleProgram = (SampleProgram) item;
        ProgramAdapter adapter = owner.programAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_adapter");
            throw null;
        }
        int selectedIndex = adapter.selectedIndex;
        View status = statusView;
        if (selectedIndex > -1) {
            ProgramRepository repository = ProgramRepository.INSTANCE;
            ProgramStatusCallback statusCallback = new ProgramStatusCallback(owner, status, sampleProgram, (byte) 6);
            String programId = owner.getProgramId();
            // A null programId becomes 0, while a non-numeric id throws NumberFormatException
            // while the item is being bound.
            Long id = programId != null ? Long.parseLong(programId) : 0L;
            repository.getClass();
            LinkedBlockingQueue queue = TaskQueue.queue;
            TaskQueue.enqueue(TaskType.OFFLINE, new QueuedTask(id, statusCallback, (byte) 9));
        } else {
            status.setVisibility(View.GONE);
        }
        ProgramAdapter adapter2 = owner.programAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_adapter");
            throw null;
        }
        // The adapter is read again rather than reused from above, so the button reflects the
        // selection at this point.
        actionButton.setEnabled(adapter2.selectedIndex > -1);
    }
}
