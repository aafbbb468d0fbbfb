/*
 * Turns coroutine work into futures. getLaunchUri, handleInputEvent and handleUri each build a
 * task object that carries this repository and the call's arguments. Each starts that task with
 * CoroutineLauncher.startAsync on a new scope and wraps the started work with ViewUtils.asFuture.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Each method starts its work asynchronously on Dispatchers.getDefault() and hands back a
 * FutureResult instead of blocking the caller.
 */
public final class UriEventRepository {

    public final RequestHandler repository;

    public UriEventRepository(RequestHandler repository) {
        this.repository = repository;
    }

    public FutureResult getLaunchUri() {

        // Each call creates its own CoroutineScope, which adds a new Job because
        // Dispatchers.getDefault() carries none, so the launched tasks share no parent job.
        return ViewUtils.asFuture(
                CoroutineLauncher.startAsync(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        new SuspendTaskLambda(this, null, (byte) 14)
                )
        );

    }

    public FutureResult handleInputEvent(Uri uri, InputEvent inputEvent) {

        // The uri and input event are handed to the task for processing off the caller's thread.
        return ViewUtils.asFuture(
                CoroutineLauncher.startAsync(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        new CoroutineStateMachine(this, uri, inputEvent, null, (byte) 10)
                )
        );

    }

    public FutureResult handleUri(Uri uri) {
        return ViewUtils.asFuture(
                CoroutineLauncher.startAsync(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        new ProfileSignOutAction(this, uri, null, (byte) 25))
        );

    }

    public FutureResult lookupSource(SourceRequest source){
        throw null;
    }

    public FutureResult lookupTag(TagRequest tag){
        throw null;
    }

    public FutureResult lookupEntry(EntryRequest entry){
        throw null;
    }
}
