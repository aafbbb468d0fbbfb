package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.AnimatedCompassRose;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import com.bravelio.sprk.account.AccountManager;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;

/**
 * Maps a one-byte type code to one object or one side effect. Codes 0, 1, 7, 8, 9, 10 and 16 to 22
 * only return VoidResult.INSTANCE. Codes not listed in the switch fall through to the default
 * branch.
 */
public final class ServiceFactory implements MillisSupplier {
    public final byte type;

    /**
     * Only the type code is stored from these arguments.
     */
    public ServiceFactory(TableInvalidationTracker tracker, byte type) {
        this.type = type;
    }

    public ServiceFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object create() {
        // Used only by the two network client cases, so 30L and 90L mean seconds.
        TimeUnit unit = TimeUnit.SECONDS;
        VoidResult unit1 = VoidResult.INSTANCE;

        switch (type) {

            case 0:
            case 1:
            case 7:
            case 8:
                return unit1;

            case 2: {
                RandomSourceDefault defaultSource = RandomSource.DEFAULT;
                // nextInt(0x7fff0000) yields 0..0x7ffeffff. Adding 0x10000 gives
                // 65536..0x7fffffff, so the result never falls below 65536 and never overflows
                // int.
                return RandomSource.current.getRandom().nextInt(0x7fff0000) + 0x10000;
            }

            case 3: {
                int flags = AnimatedCompassRose.FLAGS;
                // Pivot type 1 is Animation.RELATIVE_TO_SELF. The view swings from -45 to +45
                // degrees around its horizontal centre, at 60% of its height.
                Animation animation = new RotateAnimation(-45.0F, 45.0F, 1, 0.5F, 1, 0.6F);
                animation.setDuration(1500L);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                // A repeat count of -1 is Animation.INFINITE and a repeat mode of 2 is REVERSE.
                // The view rocks back and forth without end, 1.5 s per swing.
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }

            case 5:
                // The only effect of code 5 is clearing this static flag.
                ToyConnectionState.isMuted = false;
                return unit1;

            case 6: {
                ProgramRepository4 repositoryInstance = ProgramRepository4.INSTANCE;
                LocalProgramRepository programs = LocalProgramRepository.INSTANCE;
                // Programs still marked as uploading are set back to PENDING_UPLOAD before the
                // same list is handed to the background executor.
                List<SampleProgram> list = LocalProgramRepository.INSTANCE.getUploadingPrograms();
                for (SampleProgram program : list) {
                    program.setSyncState(SyncState.PENDING_UPLOAD);
                }

                ProgramRepository4 repository = ProgramRepository4.INSTANCE;
                // On a null INSTANCE this throws NullPointerException, before anything is queued.
                repository.getClass();
                LinkedBlockingQueue queue = BackgroundExecutor3.queue;
                ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, new ListWrapper(repository, list));
                // Unlike the other side-effect codes, this one returns null.
                return null;
            }

            case 4: {
                RobotManager manager = RobotManager.instance;
                RobotManager.startBoltPlusQuery();
                return unit1;
            }

            case 9:
            case 10: {
                Set set = EditorFragment.SHARED_SET;
                return unit1;
            }

            case 11:
                // Returns whatever flush() returns, not VoidResult.
                return AccountManager.INSTANCE.getTracker().flush();

            case 12:
                return AccountManager.INSTANCE.getTracker();

            case 13:
                return new DefaultService();

            case 14: {
                Object threadSession = null;
                try {
                    // Returns the accessible Method object for the hidden getThreadSession, not a
                    // session. Any Throwable, including a missing method or a blocked reflection
                    // call, leaves the result null.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    declaredMethod.setAccessible(true);
                    threadSession = declaredMethod;
                } catch (Throwable e) {
                    // hidden API not available: fall back to null
                }
                return threadSession;
            }

            case 15: {
                Object beginTransaction = null;
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the session method. The result is
                    // null when the session method is null, has no return type, or the lookup
                    // throws.
                    Method method = (Method) SqliteReflection.SESSION_METHOD.getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            beginTransaction = returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {
                    // hidden API not available: fall back to null
                }
                return beginTransaction;
            }

            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return unit1;

            case 23: {
                SprkApplication app = SprkApplication.instance;
                SprkApplication application = SprkApplication.getInstance();
                // The database comes from the AppDatabase singleton for the application context.
                AppDatabase database = AppDatabase.Companion.getInstance(application);
                SensorMlRepository repository = new SensorMlRepository(database);
                RobotLifecycle lifecycle = AccountManager.INSTANCE.getTracker();
                return new LocalModelResolver(repository, lifecycle);
            }

            case 24: {
                // Cases 24 and 25 differ only in their first interceptor and their timeouts: 30 s
                // here and 90 s in case 25. Both share the same response cache.
                OkHttpBuilder builder = new OkHttpBuilder();

                // Interceptors are added in this order, so the per-client one comes before the
                // shared one.
                builder.addInterceptor(NetworkModule.jsonAdapterFactoryOne);
                builder.addInterceptor(NetworkModule.moshiOptions);
                builder.cache = NetworkModule.responseCache;
                builder.prepare();
                // Connect and read timeouts are set after prepare(); the write timeout is left as
                // the builder has it.
                builder.connectTimeout = ByteUtils.timeout(30L, unit);
                builder.readTimeout = ByteUtils.timeout(30L, unit);

                return new NetworkClient(builder);
            }

            case 25: {
                OkHttpBuilder builder = new OkHttpBuilder();

                builder.addInterceptor(NetworkModule.jsonAdapterFactoryTwo);
                builder.addInterceptor(NetworkModule.moshiOptions);
                builder.cache = NetworkModule.responseCache;
                builder.prepare();
                builder.connectTimeout = ByteUtils.timeout(90L, unit);
                builder.readTimeout = ByteUtils.timeout(90L, unit);

                return new NetworkClient(builder);
            }

            case 26: {
                // Cases 26 and 27 are identical except for the client. Case 26 uses
                // requestInterceptor's value and case 27 uses responseInterceptor's value.
                ServiceBuilder builder = new ServiceBuilder((byte) 11);
                SprkApplication app = SprkApplication.instance;
                builder.setContext(SprkApplication.getInstance());
                JsonMapper moshi = NetworkModule.moshi;
                // A null moshi reaches Intrinsics.throwUninitializedPropertyAccessException, and the method returns null only if that
                // call returns.
                if (moshi != null) {
                    QualifierAdapterFactory factory = new QualifierAdapterFactory(moshi);
                    ((ArrayList) builder.factories).add(factory);
                    NetworkClient client = (NetworkClient) NetworkModule.requestInterceptor.getValue();
                    // A missing client throws NullPointerException with the message "client ==
                    // null" before build() runs.
                    Objects.requireNonNull(client, "client == null");
                    builder.client = client;
                    return builder.build();
                }
                Intrinsics.throwUninitializedPropertyAccessException("moshi == null");
                return null;
            }

            case 27: {
                ServiceBuilder builder = new ServiceBuilder((byte) 11);
                SprkApplication app = SprkApplication.instance;
                builder.setContext(SprkApplication.getInstance());
                JsonMapper moshi = NetworkModule.moshi;
                if (moshi != null) {
                    QualifierAdapterFactory factory = new QualifierAdapterFactory(moshi);
                    ((ArrayList) builder.factories).add(factory);
                    NetworkClient client = (NetworkClient) NetworkModule.responseInterceptor.getValue();
                    Objects.requireNonNull(client, "client == null");
                    builder.client = client;
                    return builder.build();
                }
                Intrinsics.throwUninitializedPropertyAccessException("moshi == null");
                return null;
            }

            default: {
                return unit1;
            }
        }
    }
}
