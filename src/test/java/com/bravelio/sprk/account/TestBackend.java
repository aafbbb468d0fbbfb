package com.bravelio.sprk.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.ServerResponse;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For the account tests: one backend stand-in a JVM (the app's Retrofit client keeps the base URL of
 * its first use), waiting with the main looper turning, and the app's own sign-in.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in once and points the app at it; call in @BeforeClass. */
    public static synchronized BackendServer serve() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty(BackendServer.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * What a device does at process start through the manifest's androidx.startup provider: WorkManager is set up.
     * Robolectric starts no content provider, and WorkManager's instance would outlive a test in the sandbox, so
     * call this in @Before of every test that reaches a worker (startup data, analytics, token refresh).
     */
    public static void startWorkManager() {
        try {
            for (Field instance : new Field[] {WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                    AppInitializer.class.getDeclaredField("sInstance")}) {
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManagerImpl.setDelegate(null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravelio.sprk.androidx-startup");
    }

    /** Runs the main looper (fake clock) and lets background threads work until done holds. */
    public static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Signs in through AccountManager.login, as the sign-in screens do. */
    public static ServerResponse<?> login(String name, String password) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ServerResponse<?> response = (ServerResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AccountManager.INSTANCE.login(context, name, password, false, continuation));
        await("the sign-in state", () -> AccountManager.INSTANCE.isSignedInSync(context) == response.isSuccessful());
        return response;
    }

    /** The next activity the app started, or fails. */
    public static Intent nextStarted(String what) {
        Intent[] next = new Intent[1];
        await(what, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
