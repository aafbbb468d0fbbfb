/*
 * When a broadcast names the editor's current program in key-old-cwist-id, queues an offline
 * request for the id in key-updated-program-id, with a callback built from the fragment and that
 * program using tag 14.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.ui.editors.EditorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramUpdateReceiver extends BroadcastReceiver {
    public final EditorFragment fragment;

    public ProgramUpdateReceiver(EditorFragment editorFragment) {
        super();
        this.fragment = editorFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EditorFragment editorFragment = this.fragment;
        Program2 program2 = editorFragment.getEditorViewModel().getCurrentProgram();
        // Nothing happens when no program is open, the extra is missing or the identifiers differ.
        if (program2 != null && intent.hasExtra("key-old-cwist-id") && Intrinsics.areEqual(program2.getIdentifier(), intent.getStringExtra("key-old-cwist-id"))) {
            // -1 is used when the id extra is absent.
            Long programId = intent.getLongExtra("key-updated-program-id", -1L);
            MultiplexedCallback callback = new MultiplexedCallback(editorFragment, program2, (byte) 14);
            ProgramRepository4.enqueueOfflineLongRequest(programId, callback);
        }
    }
}
