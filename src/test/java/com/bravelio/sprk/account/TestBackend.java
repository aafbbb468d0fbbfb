package com.bravelio.sprk.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.util.SingleLiveEvent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.sessions.SessionLifecycleService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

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
     * A call to the stand-in's HTTP API as the web site or another device makes it (json null: no body; token null:
     * no sign-in); returns the answer's body.
     */
    public static String http(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Token " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * What a device does at process start through the manifest's androidx.startup and Firebase providers: WorkManager
     * and FirebaseApp are set up.
     * Robolectric starts no content provider, and process-wide instances would outlive a test in the sandbox (one
     * JVM runs every class), so call this in @Before of every test that starts the app's screens or workers.
     */
    public static void startWorkManager() {
        // An earlier test's WorkManager still runs the work it was given, with that test's Application: its start's
        // token refresh (RefreshTokenService) read no token there, and the refused refresh signed this test's user out.
        WorkManagerImpl earlier = WorkManagerImpl.getInstance();
        if (earlier != null && earlier.getApplicationContext() != RuntimeEnvironment.getApplication()) {
            try {
                earlier.cancelAllWork().getResult().get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            // Also dropped: the view models' shared factory, which keeps the Application it was first made with, and
            // the local broadcasts, whose receivers are earlier tests' screens (never destroyed) that would act on
            // this test's broadcasts (e.g. start a program sync beside this test's save).
            for (Field instance : new Field[] {WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                    AppInitializer.class.getDeclaredField("sInstance"),
                    ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance"),
                    LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // Nor the screens of earlier tests (never destroyed here), which a day/night change would recreate.
            Field screens = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            screens.setAccessible(true);
            ((java.util.Collection<?>) screens.get(null)).clear();
            // The file provider's roots, kept per authority, are the first test's data folder.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // An earlier test's save result that no screen took would reach this test's upload dialog.
            if (RuntimeEnvironment.getApplication() instanceof SprkApplication) {
                Field pending = SingleLiveEvent.class.getDeclaredField("mPending");
                pending.setAccessible(true);
                ((AtomicBoolean) pending.get(ProgramRepository.INSTANCE.getSaveProgramComplete())).set(false);
                // Earlier tests' screens (never destroyed) would still take this test's save progress and results.
                Field observers = LiveData.class.getDeclaredField("mObservers");
                observers.setAccessible(true);
                for (LiveData<?> data : new LiveData<?>[] {ProgramRepository.INSTANCE.getProcessingData(),
                        ProgramRepository.INSTANCE.getProcessingProgress(), ProgramRepository.INSTANCE.getSaveProgramComplete()}) {
                    List<Observer<?>> observing = new ArrayList<>();
                    for (Map.Entry<?, ?> entry : (Iterable<Map.Entry<?, ?>>) observers.get(data)) {
                        observing.add((Observer<?>) entry.getKey());
                    }
                    observing.forEach(o -> data.removeObserver((Observer) o));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManagerImpl.setDelegate(null);
        // A new process has no cached sign-in: this test's Application has no token, whoever signed in before.
        AccountManager.INSTANCE.resetSignIn();
        // On a device the main process is named after the package; WorkManager runs work only there.
        Context app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravelio.sprk.androidx-startup");
        // And Firebase's provider sets up FirebaseApp for this process (this test's Application). Crashlytics hands a
        // thread's uncaught exception on to the host's handler (on a device the runtime's; here the JVM's printing, which
        // it would otherwise replace by ending the process), and the host runs the service Firebase's sessions bind to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        Intent sessions = new Intent(app, SessionLifecycleService.class);
        shadowOf((Application) app).setComponentNameAndServiceForBindService(sessions.getComponent(),
                Robolectric.buildService(SessionLifecycleService.class, sessions).create().get().onBind(sessions));
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bravelio.sprk.firebaseinitprovider");
    }

    /** The device is on Wi-Fi, the unmetered network that the start's data worker waits for. */
    public static void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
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

    /** A small JPEG of the given name in the app's cache, as a photo a user picks. */
    public static File jpeg(String name) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /**
     * Runs work off the main thread (Room refuses the main thread, which is the test's thread here) with the main
     * looper turning, so work that posts to the main thread completes; returns its result.
     */
    public static <T> T off(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        await("the background work", task::isDone);
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
