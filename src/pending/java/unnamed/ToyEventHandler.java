/*
 * Handles two robot events chosen by eventType: 0 treats the event as a program id and starts a
 * program run, and any other code treats it as a device id and starts a toy connection. Both paths
 * work through static state on RobotManager and ToyConnectionState and launch coroutines for the
 * slow work. A program start closes the previous sensor stream, subscribes a new one whose sensor
 * keys depend on the toy's type, applies the program-start robot state, takes a new state id and
 * launches SensorMlTask. A connect request stops scanning, resets the attempt count, connects or
 * readies the toy, logs, launches StartupSequence and tracks an analytics event.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import timber.log.Timber;
import timber.log.Timber.Forest;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;

// Event handler for toy-related events
public final class ToyEventHandler implements ValueConsumer5 {
    public final byte eventType;

    public ToyEventHandler(ProgramErrorHandler errorHandler, byte eventType) {
        this.eventType = eventType;
    }

    @Override
    public final void onEvent(Object event) {
        switch (eventType) {
            case 0: {
                // Program started event
                String programId = (String) event;
                RobotManager robot = RobotManager.instance;
                // Stamps the sensor start time and clears any drive controller before the new run
                // begins.
                RobotManager.sensorStartTime = System.currentTimeMillis();
                RobotManager.driveController = null;
                
                String scanFilter = RobotManager.scanFilter;
                // With a scan filter set, a task runs on a newly built IO-dispatcher scope,
                // separate from RobotManager.scope.
                if (scanFilter != null) {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(scanFilter, null, (byte) 19));
                }
                
                // Stop existing sensor stream
                PageCacheEntryHandle existingStream = RobotManager.sensorStream;
                // The old stream is closed even when no toy is connected and no new stream
                // follows.
                if (existingStream != null) {
                    existingStream.close();
                }
                
                ChartDataSource streamScheduler = RobotManager.sensorStreamScheduler;
                streamScheduler.reset();
                
                // Start new sensor stream based on toy type
                Toy currentToy = ToyConnectionState.toy;
                // Without a connected toy no stream is subscribed, but the state id and
                // SensorMlTask launch below still run.
                if (currentToy != null) {
                    ArrayList sensorKeys = SensorKeys.keyList;
                    List sensorList = null;
                    
                    // The first matching check wins: RVR toys get 7 keys, Bolt and Bolt Plus toys
                    // get 6 and any other toy gets 5, all starting with accelerometer, gyroscope,
                    // the primary key, locator and velocity in that order.
                    if (currentToy instanceof HasBravelioRVRToy) {
                        String[] rvrSensors = new String[7];
                        rvrSensors[0] = "accelerometer";
                        rvrSensors[1] = "gyroscope";
                        rvrSensors[2] = SensorKeys.primarySensor(currentToy);
                        rvrSensors[3] = "locator";
                        rvrSensors[4] = "velocity";
                        rvrSensors[5] = SensorKeys.extraSensor(currentToy);
                        rvrSensors[6] = SensorKeys.colorSensor(currentToy);
                        sensorList = ListUtils2.of(rvrSensors);
                    } else if (currentToy instanceof HasBravelioBoltToy) {
                        String[] boltSensors = new String[6];
                        boltSensors[0] = "accelerometer";
                        boltSensors[1] = "gyroscope";
                        boltSensors[2] = SensorKeys.primarySensor(currentToy);
                        boltSensors[3] = "locator";
                        boltSensors[4] = "velocity";
                        boltSensors[5] = SensorKeys.extraSensor(currentToy);
                        sensorList = ListUtils2.of(boltSensors);
                    } else if (currentToy instanceof HasBravelioBoltPlusToy) {
                        String[] boltPlusSensors = new String[6];
                        boltPlusSensors[0] = "accelerometer";
                        boltPlusSensors[1] = "gyroscope";
                        boltPlusSensors[2] = SensorKeys.primarySensor(currentToy);
                        boltPlusSensors[3] = "locator";
                        boltPlusSensors[4] = "velocity";
                        boltPlusSensors[5] = SensorKeys.extraSensor(currentToy);
                        sensorList = ListUtils2.of(boltPlusSensors);
                    } else {
                        String[] defaultSensors = new String[5];
                        defaultSensors[0] = "accelerometer";
                        defaultSensors[1] = "gyroscope";
                        defaultSensors[2] = SensorKeys.primarySensor(currentToy);
                        defaultSensors[3] = "locator";
                        defaultSensors[4] = "velocity";
                        sensorList = ListUtils2.of(defaultSensors);
                    }
                    
                    String colorSensor = SensorKeys.colorSensor(currentToy);
                    // Color detection is requested only when the color key is non-blank and in the
                    // list; for non-RVR toys that happens only if the primary or extra key equals
                    // it, and otherwise the empty NoElementsSet is passed.
                    Set detectionModes = 
                        (!CharSequenceSearchKt.isBlankText(colorSensor) && sensorList.contains(colorSensor)) 
                        ? SetFactory.singleton(DetectionMode.COLOR_DETECTION) 
                        : NoElementsSet.INSTANCE;
                    
                    if (!sensorList.isEmpty()) {
                        RobotSensorRegistry sensorManager = RobotManager.sensorStreamManager;
                        Collection sensorCollection = (Collection) sensorList;
                        // The new subscription replaces the stored stream, which the next program
                        // start will close.
                        RobotManager.sensorStream = sensorManager.subscribe(sensorCollection, detectionModes, null);
                        
                        // Update sensor scheduler
                        synchronized (streamScheduler) {
                            // Reset and the filtered-set update happen under the scheduler's
                            // monitor; only RVR toys get a filteredSensors set, holding each
                            // non-blank key once in list order, so 7 keys with one blank and one
                            // repeat give 5.
                            streamScheduler.reset();
                            if (currentToy instanceof HasBravelioRVRToy) {
                                Iterable iterable = (Iterable) sensorCollection;
                                Collection filteredSensors = new LinkedHashSet();
                                for (Object element : iterable) {
                                    String sensorName = (String) element;
                                    if (!CharSequenceSearchKt.isBlankText(sensorName)) {
                                        filteredSensors.add(element);
                                    }
                                }
                                streamScheduler.filteredSensors = filteredSensors;
                            }
                        }
                        
                        // Log stream start
                        Forest logger = Timber.Forest;
                        RobotSensorRegistry registry = RobotManager.sensorStreamManager;
                        int subscriptionCount = 0;
                        // Count and sensor names are each read under registry.lock, in two
                        // separate blocks, and are used only for the log line.
                        synchronized (registry.lock) {
                            subscriptionCount = registry.subscriptions.size();
                        }
                        
                        List sensorNames = null;
                        synchronized (registry.lock) {
                            sensorNames = IterableLists.copyOf((Iterable) registry.lastSensors);
                        }
                        
                        logger.info("Program sensor stream started: owners=" + subscriptionCount + 
                                  ", sensors=" + sensorNames);
                    }
                }
                
                // Apply robot state for program start
                Toy toy = ToyConnectionState.toy;
                // ToyConnectionState.toy is read again here instead of reusing currentToy.
                if (toy != null) {
                    ToyExt.applyRobotState(toy, LifecycleEvent.ON_PROGRAM_START, robot);
                }
                
                // Increment the counter under its lock
                TaggedHolder stateLock = RobotManager.stateLock;
                long stateId;
                // The counter is bumped while holding stateLock.first's monitor; incrementAndGet
                // returns the new value, so a counter at 4 gives this run id 5, which SensorMlTask
                // receives.
                synchronized (stateLock.first) {
                    stateId = ((AtomicLong) stateLock.second).incrementAndGet();
                }
                
                // Launch the program task
                String latestScanFilter = RobotManager.scanFilter;
                String currentProgramName = RobotManager.pendingToyName;
                ProgramIdentity programIdentity;
                // Without the pending-name flag the run is anonymous; with the flag set it is
                // named, and a null or blank pending name gives a NamedIdentity holding null.
                if (!RobotManager.hasPendingToyName) {
                    programIdentity = AnonymousIdentity.INSTANCE;
                } else {
                    String programName = (currentProgramName == null || 
                                        CharSequenceSearchKt.isBlankText(currentProgramName)) 
                                        ? null : currentProgramName;
                    programIdentity = new NamedIdentity(programName);
                }
                
                // SensorMlTask runs in RobotManager.scope with the filter read just above, which
                // may differ from the one checked at the start.
                BuildersKt.launch(RobotManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SensorMlTask(latestScanFilter, programIdentity, stateId, programId, null));
                break;
            }
                
            default: {
                // Connect to toy event
                String deviceId = (String) event;
                RobotManager robot = RobotManager.instance;
                
                // Stop scanning if active
                if (RobotManager.scanning) {
                    // Stopping the scan and resetting the attempt count happen before any name
                    // check, so both take effect even when the method returns early.
                    RobotManager.stopScanning();
                }
                
                RobotManager.connectAttempts = 0;
                String deviceFilter = deviceId;
                BluetoothDevice device = RobotManager.selectedDevice;
                
                // With a selected Bluetooth device, the stored toy name must be non-empty and is
                // used to connect with rediscovery; the event's device id plays no part on this
                // path.
                if (device != null) {
                    ToyConnectionState connectState = ToyConnectionState.instance;
                    String toyName = ToyConnectionState.getToyName();
                    
                    if (toyName == null || toyName.length() == 0) {
                        return;
                    }
                    
                    robot.connectWithRediscovery(ToyConnectionState.getToyName(), device);
                } else {
                    // Without a device, the event id must be non-empty; it is then cached as the
                    // toy name and readied in the toy box.
                    if (deviceFilter == null || deviceFilter.length() == 0) {
                        return;
                    }
                    
                    ToyConnectionState connectState = ToyConnectionState.instance;
                    ToyConnectionState.cachedName = deviceFilter;
                    RobotManager.getToyBox().readyToy(deviceFilter);
                }
                
                // Both early returns above skip this log line and the startup launch below.
                Forest logger = Timber.Forest;
                logger.debug("onConnectToToy - Filter: " + ToyConnectionState.getToyName() + 
                           " State: " + RobotManager.getStateMachine().currentState());
                
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // StartupSequence runs on its own new IO-dispatcher scope, and launch returns at
                // once, so this method does not wait for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSequence(2, null, (byte) 5));
                
                // Track connection event
                SprkApplication application = SprkApplication.instance;
                SprkApplication appContext = SprkApplication.getInstance();
                // AccountManager are recorded only for attempts that passed the name checks above.
                AnalyticsEvent event2 = new AnalyticsEvent(appContext, "connect robot tapped", null);
                AnalyticsService.track(event2);
                break;
            }
        }
    }
}
