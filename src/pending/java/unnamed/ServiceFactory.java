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

            case 28: {
                // connection and program-execution state machine of the toy
                RobotManager manager = RobotManager.instance;
                // This single handler backs every action in the machine; the byte given to each
                // wrapper selects what it does.
                ProgramErrorHandler handler = new ProgramErrorHandler((byte) 14);
                RobotConnectionState disconnected = RobotConnectionState.DISCONNECTED;
                MachineDefinition machine = new MachineDefinition();
                // Every state up to QUERYING passes NOT_INITIALIZED to setInitial, and READY plus
                // the program states pass INITIALIZED. Both of these states send ON_DISCONNECTED
                // to DISCONNECTED.
                ActivityBinding stateNotInitialized = machine.state(RobotConnectionState.NOT_INITIALIZED);
                stateNotInitialized.transition(ToyEvent.ON_DISCONNECTED, disconnected);
                stateNotInitialized.ignore(ToyEvent.DO_STOP_PROGRAM);
                ActivityBinding stateInitialized = machine.state(RobotConnectionState.INITIALIZED);
                stateInitialized.transition(ToyEvent.ON_DISCONNECTED, disconnected);
                ActivityBinding stateDisconnected = machine.state(disconnected);
                stateDisconnected.setInitial(RobotConnectionState.NOT_INITIALIZED);
                // In DISCONNECTED, ON_CONNECT_FAILED runs an action and is also listed as ignored,
                // so it never changes state here.
                stateDisconnected.on(ToyEvent.ON_CONNECT_FAILED, new SwitchTaskHandler(handler, (byte) 17));
                stateDisconnected.on(ToyEvent.ON_CONNECT_FAILED_IN_CHARGER, new RobotStateHandler(handler, (byte) 14));
                ToyEvent updateEvent = ToyEvent.ON_UPDATE_FAILED;
                stateDisconnected.on(updateEvent, new BundleDispatcher(handler, (byte) 17));
                stateDisconnected.on(ToyEvent.DID_STOP_PROGRAM, new TaggedCallback(handler, (byte) 19));
                stateDisconnected.onEnter(new RobotStateHandler(handler, (byte) 20));
                ToyEvent startScanningEvent = ToyEvent.ON_START_SCANNING;
                RobotConnectionState scanningState = RobotConnectionState.SCANNING;
                stateDisconnected.transition(startScanningEvent, scanningState);
                ToyEvent selectedEvent = ToyEvent.ON_TOY_SELECTED;
                RobotConnectionState connectingState = RobotConnectionState.CONNECTING;
                stateDisconnected.transition(selectedEvent, connectingState);
                stateDisconnected.ignore(ToyEvent.ON_NO_UPDATE);
                stateDisconnected.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                stateDisconnected.ignore(ToyEvent.ON_UPDATE_FOUND);
                stateDisconnected.ignore(ToyEvent.ON_QUERIED);
                stateDisconnected.ignore(ToyEvent.ON_DISCONNECTED);
                stateDisconnected.ignore(ToyEvent.ON_CONNECT_FAILED);
                stateDisconnected.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                stateDisconnected.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                RobotConnectionState updatingFirmwareState = RobotConnectionState.UPDATING_FIRMWARE;
                // These entries use the state's own value as the target, so
                // ON_FORCE_FIRMWARE_UPDATE and DID_STOP_PROGRAM lead from DISCONNECTED back to
                // DISCONNECTED.
                StateNode stateRepresentation = (StateNode) stateDisconnected.representation;
                stateRepresentation.addTransition(new ConstantSource(ToyEvent.ON_FORCE_FIRMWARE_UPDATE, stateRepresentation.value));
                stateRepresentation.addTransition(new ConstantSource(ToyEvent.DID_STOP_PROGRAM, stateRepresentation.value));
                ActivityBinding StateScanning = machine.state(scanningState);
                StateScanning.setInitial(RobotConnectionState.NOT_INITIALIZED);
                Class<String> cls = String.class;
                StateScanning.onEnter(new BundleDispatcher(handler, (byte) 20));
                StateScanning.onExit(new SwitchTaskHandler(handler, (byte) 21));
                StateScanning.transition(ToyEvent.ON_TOY_SELECTED, connectingState);
                StateScanning.transition(ToyEvent.ON_STOP_SCANNING, disconnected);
                StateScanning.transition(ToyEvent.ON_FORCE_FIRMWARE_UPDATE, updatingFirmwareState);
                StateScanning.ignore(ToyEvent.ON_START_SCANNING);
                StateScanning.ignore(ToyEvent.ON_NO_UPDATE);
                StateScanning.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                StateScanning.ignore(ToyEvent.ON_UPDATE_FAILED);
                StateScanning.ignore(ToyEvent.ON_CONNECT_FAILED);
                StateScanning.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateScanning.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                Class<Toy> cls2 = Toy.class;
                // Declares that ON_TOY_SELECTED is fired with one String argument.
                machine.addSignature(new MethodSignature(ToyEvent.ON_TOY_SELECTED, new Class[]{cls}));
                ActivityBinding StateConnecting = machine.state(connectingState);
                StateConnecting.setInitial(RobotConnectionState.NOT_INITIALIZED);
                ToyEventHandler connectHandler = new ToyEventHandler(handler, (byte) 1);
                ActionWrapper connectAction = new ActionWrapper(connectHandler, (byte) 1);
                stateRepresentation = (StateNode) StateConnecting.representation;
                // In CONNECTING, ON_TOY_SELECTED runs the connect action built from handler code
                // 1. The event is also ignored for state change.
                stateRepresentation.on(ToyEvent.ON_TOY_SELECTED, new ActionWrapper(connectAction, (byte) 2));
                StateConnecting.onEnter(new RobotStateHandler(handler, (byte) 21));
                StateConnecting.onExit(new BundleDispatcher(handler, (byte) 21));
                StateConnecting.transition(ToyEvent.ON_READY_FAILED, RobotConnectionState.CONNECTION_FAILED);
                StateConnecting.transition(ToyEvent.ON_READY_FAILED_IN_CHARGER, RobotConnectionState.CONNECTION_FAILED_IN_CHARGE);
                StateConnecting.transition(ToyEvent.ON_CONNECT_FAILED, RobotConnectionState.CONNECTION_FAILED);
                // A connect timeout does not fail the attempt; it moves to RECONNECTING.
                StateConnecting.transition(ToyEvent.ON_CONNECTING_TIMEOUT, RobotConnectionState.RECONNECTING);
                StateConnecting.transition(ToyEvent.ON_FORCE_FIRMWARE_UPDATE, updatingFirmwareState);
                StateConnecting.transition(ToyEvent.ON_TOY_READY, RobotConnectionState.VALIDATING);
                StateConnecting.ignore(updateEvent);
                StateConnecting.ignore(ToyEvent.ON_TOY_SELECTED);
                StateConnecting.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                ActivityBinding StateReconnecting = machine.state(RobotConnectionState.RECONNECTING);
                StateReconnecting.setInitial(RobotConnectionState.NOT_INITIALIZED);
                StateReconnecting.onEnter(new SwitchTaskHandler(handler, (byte) 20));
                StateReconnecting.onEnter(new RobotStateHandler(handler, (byte) 21));
                StateReconnecting.onExit(new BundleDispatcher(handler, (byte) 21));
                stateRepresentation = (StateNode) StateReconnecting.representation;
                // Further timeouts keep RECONNECTING in itself. Here ON_READY_FAILED_IN_CHARGER
                // leads to CONNECTION_FAILED, whereas from CONNECTING it leads to
                // CONNECTION_FAILED_IN_CHARGE.
                stateRepresentation.addTransition(new ConstantSource(ToyEvent.ON_CONNECTING_TIMEOUT, stateRepresentation.value));
                StateReconnecting.transition(ToyEvent.ON_READY_FAILED, RobotConnectionState.CONNECTION_FAILED);
                StateReconnecting.transition(ToyEvent.ON_READY_FAILED_IN_CHARGER, RobotConnectionState.CONNECTION_FAILED);
                StateReconnecting.transition(ToyEvent.ON_CONNECT_FAILED, RobotConnectionState.CONNECTION_FAILED);
                StateReconnecting.transition(ToyEvent.ON_FORCE_FIRMWARE_UPDATE, updatingFirmwareState);
                StateReconnecting.transition(ToyEvent.ON_TOY_READY, RobotConnectionState.VALIDATING);
                StateReconnecting.ignore(updateEvent);
                StateReconnecting.ignore(ToyEvent.ON_TOY_SELECTED);
                StateReconnecting.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                ActivityBinding stateConnectionFailed = machine.state(RobotConnectionState.CONNECTION_FAILED);
                stateConnectionFailed.setInitial(RobotConnectionState.NOT_INITIALIZED);
                stateConnectionFailed.onEnter(new SwitchTaskHandler(handler, (byte) 22));
                // Both failure states return to DISCONNECTED on a further connect failure and
                // still accept ON_TOY_READY.
                stateConnectionFailed.transition(ToyEvent.ON_CONNECT_FAILED, disconnected);
                stateConnectionFailed.transition(ToyEvent.ON_FORCE_FIRMWARE_UPDATE, updatingFirmwareState);
                stateConnectionFailed.transition(ToyEvent.ON_TOY_READY, RobotConnectionState.VALIDATING);
                stateConnectionFailed.ignore(updateEvent);
                stateConnectionFailed.ignore(ToyEvent.ON_TOY_SELECTED);
                stateConnectionFailed.ignore(ToyEvent.ON_START_SCANNING);
                stateConnectionFailed.ignore(ToyEvent.ON_DISCONNECTED);
                stateConnectionFailed.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                ActivityBinding stateConnectionFailedCharger = machine.state(RobotConnectionState.CONNECTION_FAILED_IN_CHARGE);
                stateConnectionFailedCharger.setInitial(RobotConnectionState.NOT_INITIALIZED);
                stateConnectionFailedCharger.onEnter(new RobotStateHandler(handler, (byte) 22));
                stateConnectionFailedCharger.transition(ToyEvent.ON_CONNECT_FAILED, disconnected);
                stateConnectionFailedCharger.transition(ToyEvent.ON_CONNECT_FAILED_IN_CHARGER, disconnected);
                stateConnectionFailedCharger.transition(ToyEvent.ON_FORCE_FIRMWARE_UPDATE, updatingFirmwareState);
                stateConnectionFailedCharger.transition(ToyEvent.ON_TOY_READY, RobotConnectionState.VALIDATING);
                stateConnectionFailedCharger.ignore(updateEvent);
                stateConnectionFailedCharger.ignore(ToyEvent.ON_TOY_SELECTED);
                stateConnectionFailedCharger.ignore(ToyEvent.ON_START_SCANNING);
                stateConnectionFailedCharger.ignore(ToyEvent.ON_DISCONNECTED);
                stateConnectionFailedCharger.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                // Declares that ON_TOY_READY carries a Toy and a Boolean.
                machine.addSignature(new MethodSignature(ToyEvent.ON_TOY_READY, new Class[]{cls2, Boolean.class}));
                ActivityBinding StateValidating = machine.state(RobotConnectionState.VALIDATING);
                StateValidating.setInitial(RobotConnectionState.NOT_INITIALIZED);
                StateCallbacks validationCallbacks = new StateCallbacks(handler);
                ViewCallbackAdapter validationAdapter = new ViewCallbackAdapter(validationCallbacks, (byte) 18);
                stateRepresentation = (StateNode) StateValidating.representation;
                stateRepresentation.on(ToyEvent.ON_TOY_READY, new ActionWrapper(validationAdapter, (byte) 3));
                StateValidating.onEnter(new BundleDispatcher(handler, (byte) 22));
                StateValidating.onExit(new SwitchTaskHandler(handler, (byte) 23));
                StateValidating.transition(ToyEvent.ON_CONNECT_FAILED, disconnected);
                // During validation and the firmware check, ON_DISCONNECTED goes to QUERYING, not
                // to DISCONNECTED.
                StateValidating.transition(ToyEvent.ON_DISCONNECTED, RobotConnectionState.QUERYING);
                StateValidating.transition(ToyEvent.ON_VALIDATED, RobotConnectionState.FIRMWARE_UPDATE_CHECK);
                StateValidating.transition(ToyEvent.ON_NOT_SUPPORTED, RobotConnectionState.NOT_SUPPORTED);
                StateValidating.ignore(ToyEvent.ON_NO_UPDATE);
                StateValidating.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                StateValidating.ignore(ToyEvent.ON_UPDATE_FOUND);
                StateValidating.ignore(ToyEvent.ON_TOY_SELECTED);
                StateValidating.ignore(ToyEvent.ON_UPDATE_FAILED);
                StateValidating.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateValidating.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                ActivityBinding StateFirmwareUpdateCheck = machine.state(RobotConnectionState.FIRMWARE_UPDATE_CHECK);
                StateFirmwareUpdateCheck.setInitial(RobotConnectionState.NOT_INITIALIZED);
                StateFirmwareUpdateCheck.onEnter(new BundleDispatcher(handler, (byte) 13));
                StateFirmwareUpdateCheck.onEnter(new SwitchTaskHandler(handler, (byte) 14));
                StateFirmwareUpdateCheck.onExit(new BundleDispatcher(handler, (byte) 14));
                StateFirmwareUpdateCheck.transition(ToyEvent.ON_CONNECT_FAILED, disconnected);
                StateFirmwareUpdateCheck.transition(ToyEvent.ON_DISCONNECTED, RobotConnectionState.QUERYING);
                StateFirmwareUpdateCheck.transition(ToyEvent.ON_UPDATE_FOUND, updatingFirmwareState);
                // Both "no update" and "version too low" continue to QUERYING; only
                // ON_UPDATE_FOUND starts an update.
                StateFirmwareUpdateCheck.transition(ToyEvent.ON_NO_UPDATE, RobotConnectionState.QUERYING);
                StateFirmwareUpdateCheck.transition(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW, RobotConnectionState.QUERYING);
                StateFirmwareUpdateCheck.ignore(ToyEvent.ON_QUERIED);
                StateFirmwareUpdateCheck.ignore(ToyEvent.ON_UPDATE_FAILED);
                StateFirmwareUpdateCheck.ignore(ToyEvent.ON_TOY_SELECTED);
                StateFirmwareUpdateCheck.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateFirmwareUpdateCheck.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                ActivityBinding StateUpdatingFirmware = machine.state(RobotConnectionState.UPDATING_FIRMWARE);
                StateUpdatingFirmware.setInitial(RobotConnectionState.NOT_INITIALIZED);
                StateUpdatingFirmware.onEnter(new SwitchTaskHandler(handler, (byte) 15));
                // While updating, ON_DISCONNECTED is ignored and a connect failure goes to
                // FIRMWARE_UPDATE_CONNECTION_FAILED. Only ON_UPDATE_FAILED returns to
                // DISCONNECTED.
                StateUpdatingFirmware.transition(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE, RobotConnectionState.UPDATED_FIRMWARE);
                StateUpdatingFirmware.transition(ToyEvent.ON_CONNECT_FAILED, RobotConnectionState.FIRMWARE_UPDATE_CONNECTION_FAILED);
                StateUpdatingFirmware.transition(ToyEvent.ON_UPDATE_FAILED, disconnected);
                StateUpdatingFirmware.transition(ToyEvent.ON_TOY_READY, RobotConnectionState.VALIDATING);
                StateUpdatingFirmware.transition(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW, RobotConnectionState.QUERYING);
                StateUpdatingFirmware.ignore(ToyEvent.ON_NO_UPDATE);
                StateUpdatingFirmware.ignore(ToyEvent.ON_UPDATE_FOUND);
                StateUpdatingFirmware.ignore(ToyEvent.ON_TOY_SELECTED);
                StateUpdatingFirmware.ignore(ToyEvent.ON_DISCONNECTED);
                StateUpdatingFirmware.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                ActivityBinding StateUpdatedFirmware = machine.state(RobotConnectionState.UPDATED_FIRMWARE);
                StateUpdatedFirmware.setInitial(RobotConnectionState.NOT_INITIALIZED);
                StateUpdatedFirmware.transition(ToyEvent.ON_CONNECT_FAILED, RobotConnectionState.FIRMWARE_UPDATE_CONNECTION_FAILED);
                StateUpdatedFirmware.transition(ToyEvent.ON_TOY_READY, RobotConnectionState.VALIDATING);
                StateUpdatedFirmware.ignore(ToyEvent.ON_NO_UPDATE);
                StateUpdatedFirmware.ignore(ToyEvent.ON_UPDATE_FOUND);
                StateUpdatedFirmware.ignore(ToyEvent.ON_TOY_SELECTED);
                StateUpdatedFirmware.ignore(ToyEvent.ON_DISCONNECTED);
                StateUpdatedFirmware.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateUpdatedFirmware.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                StateUpdatedFirmware.ignore(ToyEvent.ON_UPDATE_FAILED);
                StateUpdatedFirmware.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                ActivityBinding StateFirmwareUpdateConnectionFailed = machine.state(RobotConnectionState.FIRMWARE_UPDATE_CONNECTION_FAILED);
                StateFirmwareUpdateConnectionFailed.setInitial(RobotConnectionState.NOT_INITIALIZED);
                StateFirmwareUpdateConnectionFailed.onEnter(new RobotStateHandler(handler, (byte) 15));
                // ON_UPDATE_FAILED is the only transition defined for this state; every other
                // event listed is ignored.
                StateFirmwareUpdateConnectionFailed.transition(ToyEvent.ON_UPDATE_FAILED, disconnected);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_TOY_SELECTED);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_NO_UPDATE);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_UPDATE_FOUND);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_QUERIED);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_DISCONNECTED);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_CONNECT_FAILED);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_FORCE_FIRMWARE_UPDATE);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                StateFirmwareUpdateConnectionFailed.ignore(ToyEvent.DID_STOP_PROGRAM);
                ActivityBinding StateQuerying = machine.state(RobotConnectionState.QUERYING);
                StateQuerying.setInitial(RobotConnectionState.NOT_INITIALIZED);
                // ON_DISCONNECTED and ON_FIRMWARE_VERSION_TOO_LOW each run an action and then move
                // to DISCONNECTED. ON_NO_UPDATE runs an action but stays in QUERYING.
                StateQuerying.on(ToyEvent.ON_NO_UPDATE, new BundleDispatcher(handler, (byte) 15));
                StateQuerying.on(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW, new SwitchTaskHandler(handler, (byte) 16));
                StateQuerying.on(ToyEvent.ON_DISCONNECTED, new RobotStateHandler(handler, (byte) 16));
                StateQuerying.onEnter(new SwitchTaskHandler(handler, (byte) 14));
                StateQuerying.onExit(new BundleDispatcher(handler, (byte) 14));
                StateQuerying.transition(ToyEvent.ON_DISCONNECTED, disconnected);
                StateQuerying.transition(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW, disconnected);
                // ON_QUERIED is the only way from QUERYING to READY.
                StateQuerying.transition(ToyEvent.ON_QUERIED, RobotConnectionState.READY);
                StateQuerying.ignore(ToyEvent.ON_NO_UPDATE);
                StateQuerying.ignore(ToyEvent.ON_UPDATE_FOUND);
                StateQuerying.ignore(ToyEvent.ON_UPDATE_FAILED);
                StateQuerying.ignore(ToyEvent.ON_TOY_SELECTED);
                StateQuerying.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateQuerying.ignore(ToyEvent.ON_CONNECT_FAILED);
                StateQuerying.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                // NOT_SUPPORTED defines no transition of its own.
                ActivityBinding StateNotSupported = machine.state(RobotConnectionState.NOT_SUPPORTED);
                StateNotSupported.setInitial(RobotConnectionState.NOT_INITIALIZED);
                StateNotSupported.ignore(ToyEvent.ON_CONNECT_FAILED);
                StateNotSupported.onEnter(new BundleDispatcher(handler, (byte) 16));
                ActivityBinding StateReady = machine.state(RobotConnectionState.READY);
                // From READY on, states pass INITIALIZED to setInitial, which sets the group apart
                // from the connection states.
                StateReady.setInitial(RobotConnectionState.INITIALIZED);
                StateReady.on(ToyEvent.ON_QUERIED, new RobotStateHandler(handler, (byte) 17));
                StateReady.transition(ToyEvent.ON_FORCE_FIRMWARE_UPDATE, updatingFirmwareState);
                // A program can start only from READY.
                StateReady.transition(ToyEvent.ON_START_PROGRAM, RobotConnectionState.PROGRAM_STARTING);
                StateReady.ignore(ToyEvent.ON_NO_UPDATE);
                StateReady.ignore(ToyEvent.ON_UPDATE_FOUND);
                StateReady.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                StateReady.ignore(ToyEvent.ON_UPDATE_FAILED);
                StateReady.ignore(ToyEvent.DID_STOP_PROGRAM);
                StateReady.ignore(ToyEvent.ON_START_PROGRAM_SUCCESS);
                StateReady.ignore(ToyEvent.ON_START_PROGRAM_FAILED);
                StateReady.ignore(ToyEvent.ON_CONNECT_FAILED);
                StateReady.ignore(ToyEvent.DO_STOP_PROGRAM);
                StateReady.ignore(ToyEvent.ON_START_SCANNING);
                StateReady.ignore(ToyEvent.ON_TOY_SELECTED);
                StateReady.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateReady.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                // Declares that ON_START_PROGRAM carries one String.
                machine.addSignature(new MethodSignature(ToyEvent.ON_START_PROGRAM, new Class[]{cls}));
                ActivityBinding StateProgramStarting = machine.state(RobotConnectionState.PROGRAM_STARTING);
                StateProgramStarting.setInitial(RobotConnectionState.INITIALIZED);
                ToyEventHandler startHandler = new ToyEventHandler(handler, (byte) 0);
                ActionWrapper startAction = new ActionWrapper(startHandler, (byte) 1);
                stateRepresentation = (StateNode) StateProgramStarting.representation;
                // The start action uses handler code 0, while the connect action at CONNECTING
                // uses code 1.
                stateRepresentation.on(ToyEvent.ON_START_PROGRAM, new ActionWrapper(startAction, (byte) 2));
                StateProgramStarting.transition(ToyEvent.DO_STOP_PROGRAM, RobotConnectionState.PROGRAM_STOPPING);
                // A failed start still passes through PROGRAM_STOPPING; it does not go straight
                // back to READY.
                StateProgramStarting.transition(ToyEvent.ON_START_PROGRAM_FAILED, RobotConnectionState.PROGRAM_STOPPING);
                StateProgramStarting.transition(ToyEvent.ON_START_PROGRAM_SUCCESS, RobotConnectionState.PROGRAM_EXECUTING);
                StateProgramStarting.ignore(ToyEvent.ON_START_PROGRAM);
                StateProgramStarting.ignore(ToyEvent.ON_START_SCANNING);
                StateProgramStarting.ignore(ToyEvent.ON_NO_UPDATE);
                StateProgramStarting.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                StateProgramStarting.ignore(ToyEvent.DID_STOP_PROGRAM);
                StateProgramStarting.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateProgramStarting.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                ActivityBinding StateProgramExecuting = machine.state(RobotConnectionState.PROGRAM_EXECUTING);
                StateProgramExecuting.setInitial(RobotConnectionState.INITIALIZED);
                StateProgramExecuting.on(ToyEvent.ON_START_PROGRAM_SUCCESS, new SwitchTaskHandler(handler, (byte) 18));
                StateProgramExecuting.onExit(new RobotStateHandler(handler, (byte) 18));
                StateProgramExecuting.onExit(new BundleDispatcher(handler, (byte) 18));
                StateProgramExecuting.transition(ToyEvent.ON_PROGRAM_ERROR, RobotConnectionState.PROGRAM_STOPPING);
                StateProgramExecuting.transition(ToyEvent.DO_STOP_PROGRAM, RobotConnectionState.PROGRAM_STOPPING);
                StateProgramExecuting.ignore(ToyEvent.ON_NO_UPDATE);
                StateProgramExecuting.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                StateProgramExecuting.ignore(ToyEvent.ON_START_PROGRAM_SUCCESS);
                StateProgramExecuting.ignore(ToyEvent.ON_START_PROGRAM_FAILED);
                StateProgramExecuting.ignore(ToyEvent.DID_STOP_PROGRAM);
                StateProgramExecuting.ignore(ToyEvent.ON_START_SCANNING);
                StateProgramExecuting.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateProgramExecuting.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                // Declares that ON_START_PROGRAM_FAILED carries two Integers and a String.
                machine.addSignature(new MethodSignature(ToyEvent.ON_START_PROGRAM_FAILED, new Class[]{Integer.class, Integer.class, String.class}));
                ActivityBinding StateProgramStopping = machine.state(RobotConnectionState.PROGRAM_STOPPING);
                StateProgramStopping.setInitial(RobotConnectionState.INITIALIZED);
                StateProgramStopping.onEnter(new SwitchTaskHandler(handler, (byte) 19));
                StateProgramStopping.onEnter(new RobotStateHandler(handler, (byte) 19));
                BundleDispatcher stopDispatcher = new BundleDispatcher(handler, (byte) 19);
                ChartHelper stopFailureHelper = new ChartHelper(stopDispatcher, (byte) 13);
                stateRepresentation = (StateNode) StateProgramStopping.representation;
                // ON_START_PROGRAM_FAILED arriving here runs the stop-failure action, and the
                // event is also ignored for state change.
                stateRepresentation.on(ToyEvent.ON_START_PROGRAM_FAILED, new ActionWrapper(stopFailureHelper, (byte) 4));
                StateProgramStopping.onExit(new TaggedCallback(handler, (byte) 19));
                // DID_STOP_PROGRAM is the only way out of PROGRAM_STOPPING.
                StateProgramStopping.transition(ToyEvent.DID_STOP_PROGRAM, RobotConnectionState.READY);
                StateProgramStopping.ignore(ToyEvent.ON_NO_UPDATE);
                StateProgramStopping.ignore(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                StateProgramStopping.ignore(ToyEvent.ON_START_PROGRAM_SUCCESS);
                StateProgramStopping.ignore(ToyEvent.DO_STOP_PROGRAM);
                StateProgramStopping.ignore(ToyEvent.ON_PROGRAM_ERROR);
                StateProgramStopping.ignore(ToyEvent.ON_START_PROGRAM_FAILED);
                StateProgramStopping.ignore(ToyEvent.ON_START_SCANNING);
                StateProgramStopping.ignore(ToyEvent.ON_CONNECTING_TIMEOUT);
                StateProgramStopping.ignore(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
                // The machine starts in DISCONNECTED, and the host's dispatcher wraps a new
                // StateCallbacks with code 20.
                StateMachineHost host = new StateMachineHost(disconnected, machine);
                StateCallbacks callback = new StateCallbacks();
                host.dispatcher = new ProgramErrorHandler(callback, (byte) 20);
                return host;
            }

            default: {
                LogWriter logger = Timber.Forest;
                String name = null;
                Toy toy = ToyConnectionState.toy;
                // With no toy connected, the warning is logged with a null name.
                if (toy != null) {
                    name = toy.getName();
                }
                logger.warn(StringUtils2.concat("BatteryInfo not supported: ", name));
                RobotManager manager = RobotManager.instance;
                // Defaults are configured only when the state machine reports it can fire
                // QUERYING.
                if (RobotManager.getStateMachine().canFire(RobotConnectionState.QUERYING)) {
                    RobotManager.configureToyDefaults();
                }
                return unit1;
            }
        }
    }
}
