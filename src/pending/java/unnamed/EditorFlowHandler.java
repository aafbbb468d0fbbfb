/*
 * Handles items collected from editor flows, with type fixed at construction. 0 applies a program
 * modification to the web editor, 1 forwards an AI response, and any other value refreshes the
 * editor. For modifications, the echo check and the appliedVersion write run under the SyncState
 * lock as one step. The bridge call is made only after the lock is released. Every branch returns
 * Unit.INSTANCE and completes without suspending.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.BravelioBotResponse;
import com.bravelio.sprk.ui.editors.EditorFragment;

import java.util.Set;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class EditorFlowHandler implements ContinuationCallback {
    public final byte type;
    public final EditorFragment fragment;

    public EditorFlowHandler(EditorFragment editorFragment, byte type) {
        this.type = type;
        this.fragment = editorFragment;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        switch (type) {
            case 0:
                {
                    ProgramModification modification = (ProgramModification) obj;
                    // The open program's uuid is read before the lock and used after it, to keep
                    // changes meant for another program out of the editor.
                    Program2 program2 = this.fragment.getViewModel().getCurrentProgram();
                    String currentUuid;
                    if (program2 != null) {
                        currentUuid = program2.getUuid();
                    } else {
                        currentUuid = null;
                    }
                    EditorViewModel viewModel = this.fragment.getViewModel();
                    viewModel.getClass();
                    modification.getClass();
                    SyncState syncState = viewModel.syncState;
                    // A change echoed back for the current sync version is applied only once.
                    skip: {
                        apply: {
                            synchronized (syncState) {
                                // A null programId skips this block, so unidentified changes
                                // bypass the echo check and go straight to forwarding.
                                if (modification.programId != null) {
                                    Long version = modification.version;
                                    long currentVersion = syncState.version;
                                    // Only this client's own change at the current version, to the
                                    // same program it came from, can pass. The first such echo that
                                    // meets a ready bridge records appliedVersion and is forwarded.
                                    // Repeats and every other identified change are dropped.
                                    if (version != null && version.longValue() == currentVersion && Intrinsics.areEqual(modification.clientId, (String) syncState.clientId)
                                            && Intrinsics.areEqual(modification.sourceProgramId, modification.programId)) {
                                        Long appliedVersion = (Long) syncState.appliedVersion;
                                        long latestVersion = syncState.version;
                                        if (appliedVersion == null || appliedVersion.longValue() != latestVersion) {
                                            EditorWebInterface readyBridge = this.fragment.getPresenter().webBridge;
                                            if (readyBridge != null && readyBridge.isReady) {
                                                syncState.appliedVersion = syncState.version;
                                                break apply;
                                            }
                                        }
                                    }
                                    break skip;
                                }
                            }
                        }
                        String programId = modification.programId;
                        // Forwarded when the change names no program, no program is open, or it
                        // names the open one. For example, a change for program A while B is open
                        // is dropped.
                        if (programId == null || currentUuid == null || currentUuid.equals(programId)) {
                            EditorPresenter presenter = this.fragment.getPresenter();
                            String key = modification.change.getKey();
                            String value = modification.change.getValue();
                            // A null key throws NullPointerException before the bridge is touched.
                            key.getClass();
                            EditorWebInterface webBridge = presenter.webBridge;
                            // If the bridge is not ready the change is lost; an echoed change
                            // leaves appliedVersion unrecorded so it can be delivered again.
                            if (webBridge != null && webBridge.isReady) {
                                webBridge.callEditorFunction("modifyProgram", key, value);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A null response is skipped. Unlike case 0, the bridge's isReady flag is not
                    // checked before handleAIResponse is called.
                    BravelioBotResponse response = (BravelioBotResponse) obj;
                    if (response != null) {
                        EditorWebInterface webBridge = this.fragment.getPresenter().webBridge;
                        if (webBridge != null) {
                            webBridge.callEditorFunction("handleAIResponse", response);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The Unit payload only signals; every emission triggers refreshEditor.
                    Unit unitValue = (Unit) obj;
                    EditorFragment editorFragment = this.fragment;
                    Set set = EditorFragment.SHARED_SET;
                    editorFragment.refreshEditor();
                    return Unit.INSTANCE;
                }
        }
    }
}
