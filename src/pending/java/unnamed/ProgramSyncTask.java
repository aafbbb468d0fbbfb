/*
 * Resolves a sample program to its local copy and syncs it, returning a ProgramResponse from
 * compute. The byte given at construction picks the path: kind 0 hands the local copy to the
 * callback and delegates to ProgramRepository.syncProgram, while any other kind handles dirty
 * programs itself. That partial sync checks connectivity and sync state and prepares the upload.
 * It then either copies media and saves locally when AccountManager reports not enabled, or sends
 * the program JSON to the server and merges the reply. In the partial sync, repository calls for a
 * non-null sync target run inside a scope opened on that target.
 */
package unnamed;

import android.net.Uri;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;

public final class ProgramSyncTask implements Task {
    /**
     * Chooses the branch in compute: 0 for the delegated sync, any other value for the partial
     * sync.
     */
    public final byte switching_field;
    public final SampleProgram program;
    /**
     * On the partial-sync path this must also be a ProgramAction, since compute casts it.
     */
    public final ClearNameAction callback;
    public final Uri uri;
    public final boolean isVideo;
    public final SyncTarget syncTarget;
    /**
     * Passed to the repository as the program name and to the server request.
     */
    public final String programName;

    public ProgramSyncTask(SampleProgram sampleProgram, ClearNameAction clearNameAction, Uri uri, boolean z, SyncTarget syncTarget, String str, byte b) {
        this.switching_field = b;
        this.program = sampleProgram;
        this.callback = clearNameAction;
        this.uri = uri;
        this.isVideo = z;
        this.syncTarget = syncTarget;
        this.programName = str;
    }

    @Override
    public final Object compute() {
        byte b = switching_field;
        SyncTarget syncTarget = this.syncTarget;
        boolean isVideo = this.isVideo;
        Uri uri = this.uri;
        ClearNameAction callback = this.callback;
        switch (b) {
            case 0:
                {
                    ProgramRepository repository = ProgramRepository.INSTANCE;
                    SampleProgram sampleProgram = program;
                    // When resolveLocal finds nothing, a fixed response wrapping the original
                    // program is returned and the callback is never called.
                    SampleProgram localProgram = ProgramRepository.resolveLocal(sampleProgram);
                    ProgramResponse programResponse;
                    if (localProgram == null) {
                        programResponse = new ProgramResponse(false, sampleProgram, null, false, false, false, null, 124, null);
                    } else {
                        // The callback receives the local copy before any sync work starts.
                        callback.invoke(localProgram);
                        programResponse = ProgramRepository.syncProgram(localProgram, uri, isVideo, syncTarget, programName);
                    }
                    return programResponse;
                }
            default:
                {
                    ProgramAction action = (ProgramAction) callback;
                    ProgramRepository repository = ProgramRepository.INSTANCE;
                    SampleProgram sampleProgram = program;
                    SampleProgram localProgram = ProgramRepository.resolveLocal(sampleProgram);
                    ProgramResponse programResponse;
                    if (localProgram == null) {
                        programResponse = new ProgramResponse(false, sampleProgram, null, false, false, false, null, 124, null);
                    } else {
                        action.invoke(localProgram);
                        // Only dirty programs take the partial sync below; clean ones go to the
                        // same syncProgram call that kind 0 uses.
                        boolean dirty = localProgram.isDirty();
                        String name = programName;
                        if (dirty) {
                            SprkApplication application = SprkApplication.instance;
                            // With no data connectivity the result is an error carrying the
                            // no-network string, and nothing is saved or sent.
                            if (!ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                                programResponse = ProgramRepository.errorResult(0, 0, SprkApplication.getInstance().getString(R.string.error_no_network_try_again), localProgram);
                            } else if (localProgram.getSyncState() == SyncState.SYNCED) {
                                programResponse = ProgramRepository.createResult(isVideo, localProgram, uri);
                            } else {
                                // This flag is read once and drives both prepareUpload and the
                                // choice between the local save below and the server request.
                                boolean isEnabled = AccountManager.INSTANCE.isEnabled(SprkApplication.getInstance());
                                // prepareUpload gets the enabled flag, the program name and the
                                // sync target before either save path runs.
                                ProgramRepository.prepareUpload(localProgram, isEnabled, name, syncTarget);
                                if (!isEnabled) {
                                    String mediaPath;
                                    // Media is copied only when a uri was given and the media
                                    // directory resolves; otherwise mediaPath stays null.
                                    if (uri != null && ProgramUtil.getMediaFilesDir(SprkApplication.getInstance()) != null) {
                                        mediaPath = ProgramUtil.copyMedia(SprkApplication.getInstance(), uri);
                                    } else {
                                        mediaPath = null;
                                    }
                                    // Marks the program as waiting for sync before the background
                                    // work starts.
                                    localProgram.setSyncPending(true);
                                    // The background block is launched on the app scope and not
                                    // awaited, so the save below does not wait for it.
                                    BackgroundBlock backgroundBlock = new BackgroundBlock(2, null, (byte) 6);
                                    BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backgroundBlock);
                                    String empty = "";
                                    // The media error path needs a uri that differs from the
                                    // stored media path and a copy that produced no path; for
                                    // example, a new uri whose copy returned null lands here,
                                    // while a null uri never does.
                                    if (uri != null && !ObjectChecks.areEqual(localProgram.getMediaPath(), uri.toString())
                                            && (mediaPath == null || mediaPath.length() == 0)) {
                                        localProgram.setMediaContentType("");
                                        if (ObjectChecks.areEqual(localProgram.getMediaPath(), uri.toString())) {
                                            localProgram.setMedia("");
                                        }
                                        // The program is still saved, with its content type
                                        // cleared, before the media error is returned.
                                        ProgramStore.save(localProgram);
                                        programResponse = ProgramRepository.errorResult(0, 0, SprkApplication.getInstance().getString(R.string.error_saving_media_try_again), localProgram);
                                    } else {
                                        // Content type is video for video media and empty
                                        // otherwise; the media path is replaced only when a copy
                                        // produced one.
                                        localProgram.setMediaContentType(isVideo ? "video" : empty);
                                        if (mediaPath != null) {
                                            localProgram.setMedia(mediaPath);
                                        }
                                        ProgramStore.save(localProgram);
                                        programResponse = ProgramRepository.createResult(isVideo, localProgram, uri);
                                    }
                                } else {
                                    String baseUrl = SprkApplication.getBaseUrl();
                                    // The request targets the program's server id under the
                                    // program_files path appended to the base URL.
                                    String path = StringParts.concat("/api/v3/program_files/", localProgram.getServerId());
                                    // The local program file is read once and used for the request
                                    // body, the merge id and the merge fallback.
                                    ProgramFile programFile = localProgram.getProgramFile();
                                    JSONObject object = new JSONObject();
                                    NoContext noContext = NoContext.INSTANCE;
                                    request: {
                                        try {
                                            String programJson;
                                            // A missing program file goes to the server as the
                                            // literal string null under the program key.
                                            if (programFile != null) {
                                                ProgramMapper mapper = ProgramMapper.INSTANCE;
                                                programJson = ProgramMapper.toJson(programFile);
                                            } else {
                                                programJson = "null";
                                            }
                                            object.put("program", programJson);
                                        } catch (IllegalStateException e) {
                                            if (syncTarget == null) {
                                                SprkApplication currentApp = SprkApplication.instance;
                                                programResponse = ProgramRepository.errorResult(0, 0, SprkApplication.getInstance().getString(R.string.error_generic), localProgram);
                                                break request;
                                            }
                                            // closeFinally is reached on both the normal and the
                                            // throwing exit, with the thrown error or null.
                                            AutoCloseable closeable = (AutoCloseable) AppContext.openScope(noContext,
                                                    new TargetScope(syncTarget, null, (byte) 0));
                                            try {
                                                SprkApplication currentApp = SprkApplication.instance;
                                                programResponse = ProgramRepository.errorResult(0, 0, SprkApplication.getInstance().getString(R.string.error_generic), localProgram);
                                            } catch (Throwable e1) {
                                                try {
                                                    throw e1;
                                                } finally {
                                                    CloseHelper.closeFinally(closeable, e1);
                                                }
                                            }
                                            CloseHelper.closeFinally(closeable, null);
                                            break request;
                                        } catch (JSONException e) {
                                            // A JSONException is only logged; the request is still
                                            // sent with whatever the object holds by then.
                                            AppLog.logger.error(e, "Error parsing json in executePartialSync");
                                        }
                                        ApiClient apiClient = ApiClient.INSTANCE;
                                        SprkApplication currentApp = SprkApplication.instance;
                                        // The body is the JSON object's text, sent with freshly
                                        // built headers and the program name.
                                        ApiResult result = apiClient.sendRequest(SprkApplication.getInstance(), baseUrl.concat(path), object.toString(), new RequestHeaders().build(), name);
                                        if (result.isSuccessful()) {
                                            long noId = 0L;
                                            SampleProgram mergedProgram;
                                            // On success the server's file is merged into the
                                            // local program; a null body falls back to the local
                                            // file, or to a new ProgramFile when there is none,
                                            // and the id is 0 when there is no local file.
                                            if (syncTarget == null) {
                                                ProgramMapper mapper = ProgramMapper.INSTANCE;
                                                // The body is cast to ProgramFile, so any other body
                                                // type fails here.
                                                ProgramFile serverFile = (ProgramFile) result.getBody();
                                                if (serverFile == null) {
                                                    if (programFile == null) {
                                                        serverFile = new ProgramFile();
                                                    } else {
                                                        serverFile = programFile;
                                                    }
                                                }
                                                mergedProgram = ProgramMapper.merge(programFile != null ? programFile.getId() : noId, localProgram, serverFile, true);
                                            } else {
                                                // Same merge as above, run inside the sync target's
                                                // scope.
                                                AutoCloseable closeable = (AutoCloseable) AppContext.openScope(noContext,
                                                        new TargetScope(syncTarget, null, (byte) 0));
                                                try {
                                                    ProgramMapper mapper = ProgramMapper.INSTANCE;
                                                    ProgramFile serverFile = (ProgramFile) result.getBody();
                                                    if (serverFile == null) {
                                                        if (programFile == null) {
                                                            serverFile = new ProgramFile();
                                                        } else {
                                                            serverFile = programFile;
                                                        }
                                                    }
                                                    mergedProgram = ProgramMapper.merge(programFile != null ? programFile.getId() : noId, localProgram, serverFile, true);
                                                } catch (Throwable e) {
                                                    try {
                                                        throw e;
                                                    } finally {
                                                        CloseHelper.closeFinally(closeable, e);
                                                    }
                                                }
                                                CloseHelper.closeFinally(closeable, null);
                                            }
                                            // The merged program becomes the result, with the
                                            // video flag false and no uri.
                                            programResponse = ProgramRepository.createResult(false, mergedProgram, null);
                                        } else if (syncTarget == null) {
                                            // A failed request carries the server's code, error
                                            // type and message into the error result.
                                            programResponse = ProgramRepository.errorResult(result.getCode(), result.getErrorType(), result.getErrorMessage(), localProgram);
                                        } else {
                                            AutoCloseable closeable = (AutoCloseable) AppContext.openScope(noContext,
                                                    new TargetScope(syncTarget, null, (byte) 0));
                                            try {
                                                // Same error mapping as the unscoped branch, run
                                                // inside the sync target's scope.
                                                programResponse = ProgramRepository.errorResult(result.getCode(), result.getErrorType(), result.getErrorMessage(), localProgram);
                                            } catch (Throwable e) {
                                                try {
                                                    throw e;
                                                } finally {
                                                    CloseHelper.closeFinally(closeable, e);
                                                }
                                            }
                                            CloseHelper.closeFinally(closeable, null);
                                        }
                                    }
                                    // Unsuccessful responses from the server path, including the
                                    // serialisation error, go to handleFailure, inside the target
                                    // scope when there is one.
                                    if (!programResponse.isSuccess()) {
                                        if (syncTarget == null) {
                                            ProgramRepository.handleFailure(localProgram, programResponse, false);
                                        } else {
                                            AutoCloseable closeable = (AutoCloseable) AppContext.openScope(noContext,
                                                    new TargetScope(syncTarget, null, (byte) 0));
                                            try {
                                                ProgramRepository.handleFailure(localProgram, programResponse, false);
                                            } catch (Throwable e) {
                                                try {
                                                    throw e;
                                                } finally {
                                                    CloseHelper.closeFinally(closeable, e);
                                                }
                                            }
                                            CloseHelper.closeFinally(closeable, null);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Clean programs take the same syncProgram call as kind 0.
                            programResponse = ProgramRepository.syncProgram(localProgram, uri, isVideo, syncTarget, name);
                        }
                    }
                    return programResponse;
                }
        }
    }
}
