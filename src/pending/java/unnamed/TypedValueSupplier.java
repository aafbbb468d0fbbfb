/*
 * Produces a value chosen by a byte code fixed at construction. invoke switches on that code to
 * return Unit, a fresh random UUID string, a provider-module or constant value, a newly built
 * repository, resolver or sync coordinator, or Boolean.TRUE. Nothing is cached, so codes that
 * construct objects or UUIDs give a new result on every call. Codes 0 through 25 each have a case;
 * any other byte, including the 26 set by the Worker constructor, throws IllegalStateException
 * when invoked.
 */
package unnamed;

import androidx.work.Worker;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.AppDatabase;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bravelio.sprk.account.AccountManager;

public final class TypedValueSupplier implements Function0 {
    // Selects which value get() produces
    public final byte type;

    /**
     * Any byte is accepted here; an unhandled code only fails later, inside invoke.
     */
    public TypedValueSupplier(byte b) {
        this.type = b;
    }

    // Worker-bound instance: get() throws because no foreground info is provided
    public TypedValueSupplier(Worker worker) {
        this.type = 26;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return unit;
            case 1:
                // Codes 1 and 2 behave the same: each returns a new random UUID in its
                // 36-character text form, different on every call.
                UUID randomUUID = UUID.randomUUID();
                return randomUUID.toString();
            case 2:
                UUID randomUUID2 = UUID.randomUUID();
                return randomUUID2.toString();
            case 3:
                UUID randomUUID3 = UUID.randomUUID();
                // String concatenation calls UUID.toString, so the result is the 6-character
                // prefix plus 36 characters, 42 in all. Code 4 does the same with the 5-character
                // "load:" prefix, giving 41.
                return "train:" + randomUUID3;
            case 4:
                UUID randomUUID4 = UUID.randomUUID();
                return "load:" + randomUUID4;
            case 5:
            case 6:
                return unit;
            case 7:
                // Codes 7 and 10, 8 and 11, and 9 and 12 give identical results pairwise.
                ProviderModule providerModule = ProviderModule.INSTANCE;
                return ProviderModule.provideDefault();
            case 8:
                ProviderModule providerModule2 = ProviderModule.INSTANCE;
                return ProviderModule.provideShared();
            case 9:
                return ProviderConstants.DEFAULT_VALUE;
            case 10:
                ProviderModule providerModule3 = ProviderModule.INSTANCE;
                return ProviderModule.provideDefault();
            case 11:
                ProviderModule providerModule4 = ProviderModule.INSTANCE;
                return ProviderModule.provideShared();
            case 12:
                return ProviderConstants.DEFAULT_VALUE;
            case 13:
                SprkApplication sprkApplication = SprkApplication.instance;
                // Builds a new repository on each call, using the application's database instance
                // and ProgramRepository.ioContext.
                return new SensorMlRepository(AppDatabase.Companion.getInstance(SprkApplication.getInstance()), ProgramRepository.ioContext);
            case 14:
                AccountManager analytics5 = AccountManager.INSTANCE;
                Object service = NetworkClientConfig.apiService.createService(SensorMlApi.class);
                SensorMlApi sensorMlApi = (SensorMlApi) service;
                SensorMlRepository sensorMlRepository = (SensorMlRepository) ProgramRepository.pendingUploadLock.getValue();
                TaggedAdapter taggedAdapter = new TaggedAdapter(ProgramRepository.database.sensorMlDao());
                // robotLifecycle goes into ModelUpdateCoroutine, ChartDataSource,
                // ActivitiesTabViews, CloseTask and MergeFetchContinuation. holder and otherHolder
                // are passed to both ModelUpdateCoroutine and MergeFetchContinuation, so those two
                // work on the same state objects.
                RobotLifecycle robotLifecycle = analytics5.getRobotLifecycle();
                SensorEventHandler captureEligibleSession = new SensorEventHandler(1, analytics5, AccountManager.class, "captureEligibleSensorMlSyncSession", "captureEligibleSensorMlSyncSession$app(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 16);
                QueryDispatcher queryDispatcher = new QueryDispatcher((byte) 17);
                LabelGenerationFn labelGenerationFn = new LabelGenerationFn((SensorMlRepository) ProgramRepository.pendingUploadLock.getValue(), new ProgramRepository5((byte) 15), new SensorEventHandler(1, SharedRegistry.instance, SharedRegistry.class, "isOpen", "isOpen(Ljava/lang/String;)Z", 0, (byte) 17));
                StateHolder holder = new StateHolder();
                StateHolder otherHolder = new StateHolder();
                ModelUpdateCoroutine modelUpdateCoroutine = new ModelUpdateCoroutine(robotLifecycle, holder, captureEligibleSession, otherHolder, null, (byte) 7);
                ChartDataSource chartDataSource = new ChartDataSource(sensorMlApi, sensorMlRepository, robotLifecycle, labelGenerationFn, modelUpdateCoroutine);
                ActivitiesTabViews activitiesTabViews = new ActivitiesTabViews(sensorMlApi, sensorMlRepository, taggedAdapter, robotLifecycle);
                CloseTask closeTask = new CloseTask(0, robotLifecycle, RobotLifecycle.class, "capture", "capture()Lcom/bravelio/sprk/machinelearning/SensorMlSession;", 0, (byte) 11);
                MergeFetchContinuation mergeFetchContinuation = new MergeFetchContinuation(robotLifecycle, holder, otherHolder, chartDataSource, captureEligibleSession, activitiesTabViews, null);
                // Only queryDispatcher, closeTask and mergeFetchContinuation reach SyncCoordinator
                // directly; every other object built above is reachable through
                // mergeFetchContinuation.
                return new SyncCoordinator(queryDispatcher, closeTask, mergeFetchContinuation);
            case 15:
                return new LocalModelResolver((SensorMlRepository) ProgramRepository.pendingUploadLock.getValue(), AccountManager.INSTANCE.getRobotLifecycle());
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Boolean.TRUE;
            default:
                // Reached by the Worker constructor's 26 and by any byte outside 0–25, negative
                // ones included.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
