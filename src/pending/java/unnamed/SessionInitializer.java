/*
 * Sets up session tracking once, at construction: it calls validate on the configuration,
 * registers ActivityLifecycleTracker.INSTANCE on the Application, and starts a
 * ProgramImportCoroutine on backgroundDispatcher. If the application context is not an
 * Application, it only logs an error and starts nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SessionInitializer {
    public final InstallationConfig firebaseApp;
    public final SessionRepository sessionRepository;

    public SessionInitializer(InstallationConfig installationConfig, SessionRepository sessionRepository, Pipeline backgroundDispatcher, SessionBinderHolder firebaseInstallations) {
        // Both fields are assigned before the launch, since the coroutine receives this instance.
        this.firebaseApp = installationConfig;
        this.sessionRepository = sessionRepository;
        installationConfig.validate();
        Context applicationContext = installationConfig.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE);
            // launch returns at once; the coroutine runs on backgroundDispatcher with default
            // start and also receives that dispatcher and firebaseInstallations.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(backgroundDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramImportCoroutine(this, backgroundDispatcher, firebaseInstallations, null, (byte) 1));
            return;
        }
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + '.');
    }
}
