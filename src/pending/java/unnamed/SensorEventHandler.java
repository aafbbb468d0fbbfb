package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.sensors.SensorData3Axis;
import com.bravelio.android.convenience.sensors.SensorDataAcceleration;
import com.bravelio.android.convenience.sensors.SensorDataAmbientLight;
import com.bravelio.android.convenience.sensors.SensorDataAttitude;
import com.bravelio.android.convenience.sensors.SensorDataColorDetection;
import com.bravelio.android.convenience.sensors.SensorDataGyroscope;
import com.bravelio.android.convenience.sensors.SensorDataLocator;
import com.bravelio.android.convenience.sensors.SensorDataVelocity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.account.AccountManager;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;
/**
 * Bundles many one-argument function references into one class. The base class holds the receiver,
 * and invoke picks a body by caseIndex. Each body casts this.receiver and the argument to its own
 * types, so a wrong type for the selected case throws ClassCastException.
 */
public final class SensorEventHandler extends FunctionReferenceBase implements Function1 {

    public final byte caseIndex;

    /**
     * The int first argument only goes to the base class. The byte caseIndexValue alone selects
     * which branch invoke runs.
     */
    public SensorEventHandler(int caseIndex, Object receiver, Class owner, String name, String signature, int flags, byte caseIndexValue) {
        super(caseIndex, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndexValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 16 have their own branch. Any other value falls to default, which expects a
        // String argument and a SharedRegistry receiver.
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) obj;
                ((PrefsManager) this.receiver).getClass();
                SharedPreferences sharedPreferences = PrefsManager.getPreferences(context, false);
                // Missing preferences are treated as not registered.
                if (sharedPreferences != null) {
                    return Boolean.valueOf(sharedPreferences.getBoolean("key-restore-credential-registered", false));
                }
                return Boolean.FALSE;
            case 1:
                Context context2 = (Context) obj;
                // getClass() acts as a null check here and in the later cases, throwing
                // NullPointerException before any work is done.
                context2.getClass();
                ((ContextFactory) this.receiver).getClass();
                return new ContextWrapperHolder(context2);
            case 2:
                String text = (String) obj;
                text.getClass();
                StringMapper stringMapper = (StringMapper) this.receiver;
                String replacement = (String) stringMapper.mappings.get(text);
                // Unmapped text comes back unchanged. For example, with mappings {"a" -> "b"}, "a"
                // gives "b" and "c" gives "c".
                return replacement != null ? replacement : text;
            case 3:
                String value = (String) obj;
                value.getClass();
                ((LocalProgramRepository) this.receiver).getClass();
                return LocalProgramRepository.INSTANCE.parse(value);
            case 4:
                Set set = (Set) obj;
                set.getClass();
                TableInvalidationTracker tableInvalidationTracker = (TableInvalidationTracker) this.receiver;
                // Observers are gathered while observerLock is held, and notifyInvalidated runs
                // after the lock is released.
                ReentrantLock observerLock = tableInvalidationTracker.observerLock;
                observerLock.lock();
                List observers;
                try {
                    observers = CollectionsKt.toList(tableInvalidationTracker.observerMap.values());
                } finally {
                    observerLock.unlock();
                }
                for (TableObserverEntry entry : (List<TableObserverEntry>) observers) {
                    // An entry with no table ids stays empty and is never notified.
                    Set invalidated = EmptySets.INSTANCE;
                    int[] tableIds = entry.tableIds;
                    int length = tableIds.length;
                    if (length != 0) {
                        if (length != 1) {
                            // Collect the names of all observed tables whose ids were invalidated
                            MutableSetBuilder builder = new MutableSetBuilder();
                            // i keeps tableNames[i] paired with tableIds[i], so tableNames must be
                            // at least as long as tableIds. For example, ids [3, 7], names ["a",
                            // "b"] and an invalidated set {7} give {"b"}.
                            int i = 0;
                            for (int tableId : tableIds) {
                                int next = i + 1;
                                if (set.contains(tableId)) {
                                    builder.add(entry.tableNames[i]);
                                }
                                i = next;
                            }
                            invalidated = SetUtils.buildSet(builder);
                        } else if (set.contains(tableIds[0])) {
                            // A single observed table reuses the entry's prepared set instead of
                            // building a new one.
                            invalidated = entry.singleTableSet;
                        }
                    }
                    if (!invalidated.isEmpty()) {
                        entry.observer.notifyInvalidated(invalidated);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                ((CancellableJobNode) this.receiver).onCancelled(th);
                return Unit.INSTANCE;
            case 6:
                JavaScriptController javaScriptController = (JavaScriptController) obj;
                javaScriptController.getClass();
                ((ProgramStarter) this.receiver).getClass();
                // The deferred is returned at once and is completed through the adapter. A throw
                // from shutdown completes it exceptionally instead of propagating to the caller.
                DeferredDeclaration createInstance = DeferredFactory.createInstance();
                ViewCallbackAdapter viewCallbackAdapter = new ViewCallbackAdapter(createInstance, (byte) 0);
                try {
                    javaScriptController.shutdown(viewCallbackAdapter);
                } catch (Throwable th2) {
                    createInstance.completeExceptionally(th2);
                }
                return createInstance;
            case 7:
                Context context3 = (Context) obj;
                context3.getClass();
                ((SettingsProvider) this.receiver).getClass();
                // True only when the user is logged in and not in no-data mode.
                return Boolean.valueOf(AccountManager.INSTANCE.isSignedInSync(context3) && !PrefsManager.isNoDataUserMode(context3));
            case 8:
                Boolean bool = (Boolean) obj;
                ((MutableLiveData) this.receiver).setValue(bool);
                return Unit.INSTANCE;
            case 9:
                Boolean bool2 = (Boolean) obj;
                ((MutableLiveData) this.receiver).setValue(bool2);
                return Unit.INSTANCE;
            case 10:
                Map map = (Map) obj;
                RobotManager robotManager = (RobotManager) this.receiver;
                robotManager.getClass();
                // A null or empty map does nothing and returns Unit.
                if (map != null && !map.isEmpty()) {
                    SensorStreamManager sensorStreamManager = RobotManager.sensorStreamManager;
                    // Subscribers get copiedMap, while the record building below reads the
                    // original map.
                    Map copiedMap = MapCopier.copyMap(map);
                    if (!copiedMap.isEmpty()) {
                        List subscriptions;
                        // Subscriptions without a callback are skipped. The list is taken under
                        // sensorStreamManager.lock, and callbacks run after that lock is released
                        // but while each handle's own lock is held.
                        synchronized (sensorStreamManager.lock) {
                            Collection values = sensorStreamManager.subscriptions.values();
                            ArrayList activeSubscriptions = new ArrayList();
                            for (Object subscription : values) {
                                if (((StreamSubscription) subscription).callback != null) {
                                    activeSubscriptions.add(subscription);
                                }
                            }
                            subscriptions = CollectionsKt.toList(activeSubscriptions);
                        }
                        for (StreamSubscription subscription : (List<StreamSubscription>) subscriptions) {
                            PageCacheEntryHandle handle = subscription.handle;
                            Object handleLock = handle.lock;
                            SensorStreamManager owner = handle.manager;
                            synchronized (handleLock) {
                                // A closed handle is skipped. The check is made while handle.lock
                                // is held.
                                if (!handle.closed.get()) {
                                    // Track nested dispatches on this thread while the callback runs
                                    Integer depth = (Integer) owner.dispatchDepth.get();
                                    int intValue;
                                    if (depth != null) {
                                        intValue = depth;
                                    } else {
                                        intValue = 0;
                                    }
                                    owner.dispatchDepth.set(intValue + 1);
                                    try {
                                        Object result = Unit.INSTANCE;
                                        try {
                                            SensorCallback callback = subscription.callback;
                                            if (callback == null) {
                                                // The callback is read again here. A null is turned
                                                // into a failure that goes to the error handler
                                                // instead of escaping the loop.
                                                throw new IllegalArgumentException("Required value was null.");
                                            }
                                            callback.onSensorData(copiedMap);
                                        } catch (Throwable th3) {
                                            result = new ResultFailure(th3);
                                        }
                                        ErrorHandler errorHandler = sensorStreamManager.errorHandler;
                                        Throwable error = ResultUtils.exceptionOrNull(result);
                                        if (error != null) {
                                            errorHandler.handleError(error);
                                        }
                                    } finally {
                                        // Restored even if the callback throws. For example, depth
                                        // 0 becomes 1 during the callback and returns to 0
                                        // afterwards.
                                        owner.dispatchDepth.set(intValue);
                                    }
                                }
                            }
                        }
                    }
                    // Readings become records only while a program is executing and the sensor
                    // stream handle is open. Otherwise only color and ambient light are forwarded
                    // to the main thread, each only on a toy that supports that command.
                    boolean programExecuting = RobotManager.getStateMachine().isInState(RobotConnectionState.PROGRAM_EXECUTING);
                    Object foundAmbientLightKey = null;
                    PageCacheEntryHandle pageCacheEntryHandle;
                    if (programExecuting && (pageCacheEntryHandle = RobotManager.sensorStream) != null && !pageCacheEntryHandle.closed.get()) {
                        // Every record built from this one map shares the same timestamp.
                        long currentTimeMillis = System.currentTimeMillis();
                        ArrayList arrayList = new ArrayList();
                        Iterator it = map.keySet().iterator();
                        long j = 0;
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            Object obj2 = null;
                            if (EqualityUtils.areEqual(str, "locator")) {
                                Object obj3 = map.get("locator");
                                obj3.getClass();
                                SensorDataLocator sensorDataLocator = (SensorDataLocator) obj3;
                                // With a NaN coordinate, no record is built and driveController
                                // keeps its old baseline.
                                if (!Float.isNaN(sensorDataLocator.getX()) && !Float.isNaN(sensorDataLocator.getY())) {
                                    ChallengeWriteRequest challengeWriteRequest = RobotManager.driveController;
                                    float f;
                                    float f3;
                                    float f4;
                                    if (challengeWriteRequest != null) {
                                        // Accumulate travelled distance since the previous location sample
                                        f = challengeWriteRequest.distanceX + Math.abs(sensorDataLocator.getX() - challengeWriteRequest.x);
                                        f3 = challengeWriteRequest.distanceY + Math.abs(sensorDataLocator.getY() - challengeWriteRequest.y);
                                        float x = sensorDataLocator.getX() - challengeWriteRequest.x;
                                        float y = sensorDataLocator.getY() - challengeWriteRequest.y;
                                        float sqrt = (float) Math.sqrt((double) (x * x) + (y * y));
                                        f4 = challengeWriteRequest.distance + sqrt;
                                    } else {
                                        f = 0.0f;
                                        f3 = 0.0f;
                                        f4 = 0.0f;
                                    }
                                    float x2 = sensorDataLocator.getX();
                                    float y2 = sensorDataLocator.getY();
                                    ChallengeWriteRequest challengeWriteRequest2 = new ChallengeWriteRequest(RobotManager.sensorStartTime, currentTimeMillis, RobotManager.scanFilter, x2, y2, f, f3, f4);
                                    if (!Float.isNaN(x2) && !Float.isNaN(y2)) {
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(challengeWriteRequest2, null, (byte) 12));
                                        // This reading becomes the baseline for the next location
                                        // delta.
                                        RobotManager.driveController = challengeWriteRequest2;
                                        obj2 = challengeWriteRequest2;
                                    }
                                } else {
                                    Timber.w("Unexpected insert Location Sensor x, y : isNaN");
                                }
                            } else if (EqualityUtils.areEqual(str, "velocity")) {
                                Object obj4 = map.get("velocity");
                                obj4.getClass();
                                SensorDataVelocity sensorDataVelocity = (SensorDataVelocity) obj4;
                                if (!Float.isNaN(sensorDataVelocity.getX()) && !Float.isNaN(sensorDataVelocity.getY())) {
                                    // Planar speed magnitude. For example, x 3 and y 4 give 5.
                                    float sqrt2 = (float) Math.sqrt((double) (sensorDataVelocity.getX() * sensorDataVelocity.getX()) + (sensorDataVelocity.getY() * sensorDataVelocity.getY()));
                                    obj2 = new VelocityEvent(RobotManager.sensorStartTime, currentTimeMillis, RobotManager.scanFilter, sensorDataVelocity.getX(), sensorDataVelocity.getY(), sqrt2);
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(obj2, null, (byte) 13));
                                } else {
                                    Timber.w("Unexpected insert Velocity Sensor x, y : isNaN");
                                }
                            } else if (EqualityUtils.areEqual(str, SensorKeys.attitudeKey(ToyConnectionState.toy))) {
                                Object obj5 = map.get(SensorKeys.attitudeKey(ToyConnectionState.toy));
                                obj5.getClass();
                                SensorDataAttitude sensorDataAttitude = (SensorDataAttitude) obj5;
                                if (!Float.isNaN(sensorDataAttitude.getRoll()) && !Float.isNaN(sensorDataAttitude.getPitch()) && !Float.isNaN(sensorDataAttitude.getYaw())) {
                                    obj2 = new AttitudeSensorReading(RobotManager.sensorStartTime, currentTimeMillis, RobotManager.scanFilter, sensorDataAttitude.getRoll(), sensorDataAttitude.getPitch(), sensorDataAttitude.getYaw());
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(obj2, null, (byte) 14));
                                } else {
                                    Timber.w("Unexpected insert Attitude Sensor roll, pitch, yaw : isNaN");
                                }
                            } else if (EqualityUtils.areEqual(str, "accelerometer")) {
                                Object obj6 = map.get("accelerometer");
                                obj6.getClass();
                                SensorData3Axis sensorData3Axis = (SensorDataAcceleration) obj6;
                                if (!Float.isNaN(sensorData3Axis.getX()) && !Float.isNaN(sensorData3Axis.getY()) && !Float.isNaN(sensorData3Axis.getZ())) {
                                    // The magnitude uses the raw Y value, so the sign flip below
                                    // does not change it. For example, (1, 2, 2) gives 3.
                                    float sqrt3 = (float) Math.sqrt((double) (sensorData3Axis.getX() * sensorData3Axis.getX()) + (sensorData3Axis.getY() * sensorData3Axis.getY()) + (sensorData3Axis.getZ() * sensorData3Axis.getZ()));
                                    // The Y axis is inverted on every toy except the BOLT+
                                    float y3 = !(ToyConnectionState.toy instanceof HasBravelioBoltPlusToy) ? sensorData3Axis.getY() * -1.0f : sensorData3Axis.getY();
                                    obj2 = new AccelerationSample(RobotManager.sensorStartTime, currentTimeMillis, RobotManager.scanFilter, sensorData3Axis.getX(), y3, sensorData3Axis.getZ(), sqrt3);
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(obj2, null, (byte) 15));
                                } else {
                                    Timber.w("Unexpected insert Acceleration Sensor x, y, z : isNaN");
                                }
                            } else if (EqualityUtils.areEqual(str, "gyroscope")) {
                                Object obj7 = map.get("gyroscope");
                                obj7.getClass();
                                SensorData3Axis sensorData3Axis2 = (SensorDataGyroscope) obj7;
                                if (!Float.isNaN(sensorData3Axis2.getX()) && !Float.isNaN(sensorData3Axis2.getY()) && !Float.isNaN(sensorData3Axis2.getZ())) {
                                    float sqrt4 = (float) Math.sqrt((double) (sensorData3Axis2.getX() * sensorData3Axis2.getX()) + (sensorData3Axis2.getY() * sensorData3Axis2.getY()));
                                    obj2 = new GyroscopeSensorReading(RobotManager.sensorStartTime, currentTimeMillis, RobotManager.scanFilter, sensorData3Axis2.getX(), sensorData3Axis2.getY(), sensorData3Axis2.getZ(), sqrt4);
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(obj2, null, (byte) 16));
                                } else {
                                    Timber.w("Unexpected insert Gyroscope Sensor x, y, z : isNaN");
                                }
                            } else if (EqualityUtils.areEqual(str, SensorKeys.ambientLightKey(ToyConnectionState.toy))) {
                                Object obj8 = map.get(SensorKeys.ambientLightKey(ToyConnectionState.toy));
                                obj8.getClass();
                                SensorDataAmbientLight sensorDataAmbientLight = (SensorDataAmbientLight) obj8;
                                if (j == currentTimeMillis) {
                                    Timber.w("Error");
                                }
                                obj2 = new AmbientLightEvent(RobotManager.sensorStartTime, currentTimeMillis, RobotManager.scanFilter, sensorDataAmbientLight.getAmbientLight());
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(obj2, null, (byte) 17));
                                j = currentTimeMillis;
                            } else if (EqualityUtils.areEqual(str, SensorKeys.colorKey(ToyConnectionState.toy))) {
                                Object obj9 = map.get(SensorKeys.colorKey(ToyConnectionState.toy));
                                obj9.getClass();
                                SensorDataColorDetection sensorDataColorDetection = (SensorDataColorDetection) obj9;
                                ColorSensorReading colorSensorReading = new ColorSensorReading(RobotManager.sensorStartTime, currentTimeMillis, RobotManager.scanFilter, sensorDataColorDetection.getRed(), sensorDataColorDetection.getGreen(), sensorDataColorDetection.getBlue(), sensorDataColorDetection.getConfidence(), sensorDataColorDetection.getIndex(), sensorDataColorDetection.getIsValid());
                                obj2 = colorSensorReading;
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(colorSensorReading, null, (byte) 18));
                                short index;
                                // A color reading counts only if it is valid, its index is not 255
                                // and its confidence is at least 0.71. A confidence of 0.70 stores
                                // -1, so the next accepted reading fires even if it is the same
                                // color.
                                if (!sensorDataColorDetection.getIsValid() || sensorDataColorDetection.getIndex() == 255 || sensorDataColorDetection.getConfidence() < 0.71f) {
                                    index = -1;
                                } else {
                                    // onColor fires only when the index differs from the stored
                                    // one, so a steady color does not repeat the event. The index
                                    // must also match a chip in colorHistory. With no match, no
                                    // event is sent, but the index is still stored below.
                                    if (RobotManager.lastBatteryPercent != sensorDataColorDetection.getIndex()) {
                                        // Notify the running program once per newly detected color
                                        ArrayList colorHistory = RobotManager.colorHistory;
                                        int size = colorHistory.size();
                                        ColorChip colorChip = null;
                                        for (int i = 0; i < size; i++) {
                                            ColorChip candidate = (ColorChip) colorHistory.get(i);
                                            if (candidate.getIndex() == sensorDataColorDetection.getIndex()) {
                                                colorChip = candidate;
                                                break;
                                            }
                                        }
                                        if (colorChip != null) {
                                            JavaScriptController programRunner = RobotManager.programRunner;
                                            if (programRunner != null) {
                                                programRunner.onRobotEvent("onColor", colorChip);
                                            }
                                        }
                                    }
                                    index = sensorDataColorDetection.getIndex();
                                }
                                RobotManager.lastBatteryPercent = index;
                            }
                            // Every key is recorded, including unrecognised keys and rejected
                            // readings with a null value. Their names still take part in the
                            // batching against activeNames below.
                            arrayList.add(new ObjectPair(str, obj2));
                            if (obj2 != null) {
                                RobotManager robotManager2 = RobotManager.instance;
                                RobotManager.runOnMainThread(new TaskDispatcher(obj2, (byte) 11));
                            }
                        }
                        ChartDataSource chartDataSource = RobotManager.sensorStreamScheduler;
                        List arrayList2;
                        synchronized (chartDataSource) {
                            // With no active names, every built record is forwarded at once with
                            // no batching.
                            if (((Set) chartDataSource.activeNames).isEmpty()) {
                                arrayList2 = new ArrayList();
                                Iterator it3 = arrayList.iterator();
                                while (it3.hasNext()) {
                                    TimedPlaybackData e = (TimedPlaybackData) ((ObjectPair) it3.next()).second;
                                    if (e != null) {
                                        arrayList2.add(e);
                                    }
                                }
                            } else {
                                ArrayList arrayList3 = new ArrayList();
                                for (Object obj10 : arrayList) {
                                    if (((Set) chartDataSource.activeNames).contains((String) ((ObjectPair) obj10).first)) {
                                        arrayList3.add(obj10);
                                    }
                                }
                                // A repeated name means a new batch has started
                                boolean z = false;
                                if (!arrayList3.isEmpty()) {
                                    Iterator it4 = arrayList3.iterator();
                                    while (true) {
                                        if (it4.hasNext()) {
                                            String str2 = (String) ((ObjectPair) it4.next()).first;
                                            // z is set when a name of this map is already pending
                                            // from an earlier map.
                                            if (((LinkedHashSet) chartDataSource.pendingNames).contains(str2)) {
                                                z = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                Iterator it5 = arrayList3.iterator();
                                while (it5.hasNext()) {
                                    ObjectPair objectPair = (ObjectPair) it5.next();
                                    String str3 = (String) objectPair.first;
                                    TimedPlaybackData e2 = (TimedPlaybackData) objectPair.second;
                                    ((LinkedHashSet) chartDataSource.pendingNames).add(str3);
                                    if (e2 != null) {
                                        ((LinkedHashMap) chartDataSource.pendingEntries).put(str3, e2);
                                    }
                                }
                                // Flushes when a name repeats or every active name has been seen.
                                // For example, with activeNames {a, b}, a map with a gives pending
                                // {a} and emits nothing. A map with b then gives {a, b}, which
                                // emits both entries. If the second map held a again instead,
                                // pending is cleared and reseeded with {a}, and the stored entries
                                // are emitted.
                                if (z || ((LinkedHashSet) chartDataSource.pendingNames).containsAll((Set) chartDataSource.activeNames)) {
                                    ((LinkedHashSet) chartDataSource.pendingNames).clear();
                                    if (z) {
                                        for (Object obj11 : arrayList3) {
                                            ((LinkedHashSet) chartDataSource.pendingNames).add((String) ((ObjectPair) obj11).first);
                                        }
                                    }
                                    // pendingEntries is never cleared here, so it keeps the latest
                                    // reading per name across flushes.
                                    arrayList2 = CollectionsKt.toList(((LinkedHashMap) chartDataSource.pendingEntries).values());
                                } else {
                                    arrayList2 = kotlin.collections.EmptyList.INSTANCE;
                                }
                            }
                        }
                        // The batch is dropped unless a program runner exists, has a worker
                        // handler and is not stopped.
                        if (CollectionUtils2.isNotEmpty(arrayList2)) {
                            JavaScriptController programRunner = RobotManager.programRunner;
                            if (programRunner != null && programRunner.workerHandler != null && !programRunner.stopped.get()) {
                                programRunner.workerHandler.post(new DispatchTask2(programRunner, arrayList2, (byte) 21));
                            }
                        }
                    } else {
                        if (ToyConnectionState.toy instanceof HasEnableColorDetectionCommand) {
                            Object foundColorKey = null;
                            Iterator it6 = map.keySet().iterator();
                            while (it6.hasNext()) {
                                Object next2 = it6.next();
                                String str4 = (String) next2;
                                ArrayList arrayList4 = SensorKeys.keys;
                                if (EqualityUtils.areEqual(str4, SensorKeys.colorKey(ToyConnectionState.toy))) {
                                    foundColorKey = next2;
                                    break;
                                }
                            }
                            String str5 = (String) foundColorKey;
                            if (str5 != null) {
                                ArrayList arrayList5 = SensorKeys.keys;
                                Object obj12 = map.get(SensorKeys.colorKey(ToyConnectionState.toy));
                                obj12.getClass();
                                SensorDataColorDetection sensorDataColorDetection2 = (SensorDataColorDetection) obj12;
                                RobotManager robotManager3 = RobotManager.instance;
                                RobotManager.runOnMainThread(new TaskDispatcher(sensorDataColorDetection2, (byte) 12));
                            }
                        }
                        if (ToyConnectionState.toy instanceof HasGetAmbientLightSensorValueCommand) {
                            Iterator it7 = map.keySet().iterator();
                            while (it7.hasNext()) {
                                Object next3 = it7.next();
                                String str6 = (String) next3;
                                ArrayList arrayList6 = SensorKeys.keys;
                                if (EqualityUtils.areEqual(str6, SensorKeys.ambientLightKey(ToyConnectionState.toy))) {
                                    foundAmbientLightKey = next3;
                                    break;
                                }
                            }
                            String str7 = (String) foundAmbientLightKey;
                            if (str7 != null) {
                                ArrayList arrayList7 = SensorKeys.keys;
                                Object obj13 = map.get(SensorKeys.ambientLightKey(ToyConnectionState.toy));
                                obj13.getClass();
                                SensorDataAmbientLight sensorDataAmbientLight2 = (SensorDataAmbientLight) obj13;
                                RobotManager robotManager4 = RobotManager.instance;
                                RobotManager.runOnMainThread(new TaskDispatcher(sensorDataAmbientLight2, (byte) 13));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                ContinuationState3 continuationState3 = (ContinuationState3) obj;
                continuationState3.getClass();
                return ((RobotLifecycle) this.receiver).isAttached(continuationState3);
            case 12:
                int intValue = ((Number) obj).intValue();
                ((SensorMlLabFragment) this.receiver).renderLearningRateValue2(intValue);
                return Unit.INSTANCE;
            case 13:
                int intValue2 = ((Number) obj).intValue();
                DialogLayoutBinding dialogLayoutBinding = ((SensorMlLabFragment) this.receiver).binding;
                if (dialogLayoutBinding != null) {
                    ((LayoutBinding) dialogLayoutBinding.toggleSwitch).valueText.setText(String.valueOf((intValue2 * 10) + 10));
                }
                return Unit.INSTANCE;
            case 14:
                ContinuationRef continuation = (ContinuationRef) obj;
                Object clearSession = ((SensorMlSessionController) this.receiver).clearSession(continuation);
                // The suspension marker is passed back so the caller suspends. A completed call
                // returns Unit.
                if (clearSession == SuspensionMarker.COROUTINE_SUSPENDED) {
                    return clearSession;
                }
                return Unit.INSTANCE;
            case 15:
                ContinuationRef continuation2 = (ContinuationRef) obj;
                Object clearSession2 = ((SensorMlSessionController) this.receiver).clearSession(continuation2);
                if (clearSession2 == SuspensionMarker.COROUTINE_SUSPENDED) {
                    return clearSession2;
                }
                return Unit.INSTANCE;
            case 16:
                ContinuationRef continuation3 = (ContinuationRef) obj;
                // Returned as is, including a suspension marker.
                return ((AccountManager) this.receiver).sendEvents(continuation3);
            default:
                String str8 = (String) obj;
                str8.getClass();
                // Checks the cache's values, not its keys.
                return Boolean.valueOf(((SharedRegistry) this.receiver).cache.containsValue(str8));
        }
    }
}
