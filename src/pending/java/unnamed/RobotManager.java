/*
 * Central, all-static controller for a single connected robot toy. It listens to the SDK toy box
 * for found, ready, corrupt and put-away toys, and drives a connection state machine with events
 * such as ON_TOY_SELECTED, ON_VALIDATED and ON_QUERIED. It also forwards robot notifications to
 * the running program through programRunner. Once a toy is ready, version responses in the
 * VALIDATING state fill the firmware assets held in ToyConnectionState, and battery,
 * persistent-option and stats-id responses in the QUERYING state call each other in a chain until
 * ON_QUERIED fires. Battery readings from several different commands all end in updateBatteryBars,
 * which picks a bar level and publishes it on the main thread. Most direct commands are sent only
 * after an instanceof check on the current toy, so a toy without a feature is skipped without
 * error.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bravelio.android.convenience.FirmwareUpdateControlListener;
import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.HasToyAnimationControl;
import com.bravelio.android.convenience.HasToyBoxListener;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.ToyBox;
import com.bravelio.android.convenience.ToyFilter;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.AsyncEnums;
import com.bravelio.android.convenience.autogen.commands.async.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.core.CoreEnums;
import com.bravelio.android.convenience.autogen.commands.core.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetPowerStateCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetVersionsCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasPingCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasAnimationCompleteAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasEnableAnimationCompleteAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetAnimationCompleteStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayColorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithCustomDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayAudioFileCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableEfuseCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetPersistentOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasEnableDesktoyModeCommand;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasPingWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;
import com.bravelio.android.convenience.autogen.toys.BB8Toy;
import com.bravelio.android.convenience.autogen.toys.BB9EToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy;
import com.bravelio.android.convenience.autogen.toys.OllieToy;
import com.bravelio.android.convenience.autogen.toys.R2D2Toy;
import com.bravelio.android.convenience.autogen.toys.R2Q5Toy;
import com.bravelio.android.convenience.autogen.toys.SPRKPlusToy;
import com.bravelio.android.convenience.autogen.toys.BravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.BravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.BravelioMiniToy;
import com.bravelio.android.convenience.autogen.toys.BravelioRVRToy;
import com.bravelio.android.convenience.autogen.toys.BravelioToy;
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener;
import com.bravelio.android.convenience.controls.AnimationSetSavedListener;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.enums.FirmwareUpdatePath;
import com.bravelio.android.convenience.enums.ToyType;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

import com.bravelio.sprk.robot.RobotPowerLevel;
import com.bravelio.sprk.robot.RobotState;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import timber.log.Timber.Forest;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.ThreadManager;
/**
 * The single instance is the object registered as listener on the toy box and on each toy. Several
 * listener interfaces are implemented twice, once from each of two SDK packages, so methods such
 * as collisionDetectedNotify, gyroMaxNotify and batteryStateChangedNotify exist as overloads that
 * differ only in their argument types. Apart from the listener callbacks, every piece of state and
 * most methods are static, so any caller shares the same connection.
 */
public final class RobotManager implements HasToyBoxListener, HasCollisionDetectedNotifyListener, com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener, HasGyroMaxNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener, HasWillSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener, HasDidSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener, HasSetPersistentOptionsResponseListener, HasGetVersionsResponseListener, HasEnableBatteryStateChangedNotifyResponseListener, com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener, HasBatteryStateChangedNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener, HasGetBatteryVoltageResponseListener, HasGetBatteryStateResponseListener, HasGetBatteryPercentageResponseListener, HasGetBatteryVoltageInVoltsResponseListener, HasBatteryVoltageStateChangeNotifyListener, HasEnableBatteryVoltageStateChangeNotifyResponseListener, HasGetBatteryVoltageStateResponseListener, HasGetPowerStateResponseListener, HasGetChargerStateResponseListener, HasEnableChargerStateChangedNotifyResponseListener, HasChargerStateChangedNotifyListener, FirmwareUpdateControlListener, HasGetPendingUpdateFlagsResponseListener, HasGetMainAppVersionResponseListener, HasGetSecondaryMainAppVersionNotifyListener, HasGetSecondaryMainAppVersionResponseListener, HasEnableGyroMaxNotifyResponseListener, HasPlayAudioFileListener, HasPlayAnimationCompleteNotifyListener, HasMagnetometerNorthYawNotifyListener, HasRobotToRobotInfraredMessageReceivedNotifyListener, HasSetCompressedFramePlayerTextScrollingNotifyListener, AnimationSetSavedListener, AnimationFrameSavedListener, HasEnterDeepSleepResponseListener, HasSleepResponseListener, com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener, HasGetStatsIdResponseListener, HasReachedEndDriveToDistanceAsyncListener, HasReachedEndDriveForTimeAsyncListener, HasGetActiveControlSystemIdResponseListener, HasEnableColorDetectionResponseListener, HasSetActiveColorPaletteResponseListener, HasSensitivityBasedCollisionDetectedNotifyListener, HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener, HasConfigureSensitivityBasedCollisionDetectionResponseListener, HasForceBleDisconnectResponseListener, HasConfigureCollisionThresholdResponseListener, ErrorPresenter, HasGetManufacturingDateResponseListener, HasGetBoardRevisionResponseListener, HasGetAmbientLightSensorValueResponseListener, HasSetAnimationIdAndLoopingResponseListener, HasEnableAnimationCompleteAsyncsResponseListener, HasAnimationCompleteAsyncListener, HasGetAnimationCompleteStatusResponseListener {

    // Written by setPendingToyName before hasPendingToyName is set. Both fields are volatile, so a
    // reader that sees the flag true and then reads the name sees this value.
    public static volatile String pendingToyName;
    // Changed only by setAiming, and only when the toy is READY and the value really changes. This
    // keeps repeated calls with the same value from resending aimStart or aimStop.
    public static boolean aiming;
    // Set to true while a toy-box scan runs. stopScanning and toyCorrupt clear it, and
    // handleDisconnect, handleReadyToyFailed and toyReady read it to decide whether a scan must be
    // stopped first.
    public static boolean scanning;
    // Reset to 0 by stopSensorStreams whenever the program sensor stream ends.
    public static long sensorStartTime;
    // The toy that removeToyListeners unregisters this instance from. It is not cleared there, so
    // it keeps pointing at the last toy.
    public static Toy listenedToy;
    // A non-null value means listeners are registered on listenedToy. removeToyListeners returns
    // at once while it is null and sets it back to null once it has finished.
    public static ToySensorDataListener sensorDataListener;
    // Program sensor subscription. stopSensorStreams closes it and sets it to null, so closing
    // twice is harmless.
    public static PageCacheEntryHandle sensorStream;
    // Non-null while colour-detection streaming is on. setColorDetectionStreaming(true) leaves an
    // existing subscription in place rather than opening a second one.
    public static PageCacheEntryHandle colorDetectionStream;
    // Non-null while ambient-light streaming is on, with the same open-once rule as
    // colorDetectionStream.
    public static PageCacheEntryHandle ambientLightStream;
    // The running program, or null when none runs. Every callback that forwards a robot event
    // checks it for null first, so events that arrive with no program running are dropped.
    public static JavaScriptController programRunner;
    // A resource tied to the running program. releaseCloseableResource closes it and clears it
    // when a program stops or fails to start.
    public static volatile AutoCloseable closeableResource;
    public static ResultHandler latestCommandListener;
    public static boolean pendingDisconnect;
    public static RobotType toyModel;
    // Addresses used by connectWithRediscovery. A device whose address is missing from this set
    // triggers a scan before the connection; while the set is null, no rediscovery scan is ever
    // made.
    public static LinkedHashSet rediscoveryAddresses;
    // Non-null only while a rediscovery scan is running. stopRediscovery uses it both to stop that
    // scan and as the test for whether one is running.
    public static RediscoveryScanCallback rediscoveryCallback;
    // Counts ready failures in handleReadyToyFailed. A third failure ends the retries with
    // ON_READY_FAILED. Nothing in this class resets it.
    public static short connectAttempts;
    // Once set by connectToDevice, selectToy sends every later selection back through
    // connectToDevice with this device.
    public static BluetoothDevice selectedDevice;
    // Filled by getBoardRevisionResponse and cleared by disconnectAll.
    public static String boardRevision;
    // Filled by getManufacturingDateResponse as "year/month/day" and cleared by disconnectAll.
    public static String manufacturingDate;
    public static boolean shutdownRequested;
    // Speed factor used by driveWithRc and rollToy. Values between 0 and 1 keep the drive bytes
    // and the roll speed inside their ranges.
    public static float speedScale;
    public static volatile String lastStatusMessage;
    public static volatile boolean hasPendingToyName;
    // Declared before the static block, so it is already built when that block passes it to
    // SensorEventHandler and to toyBox().addListener. Moving it below the block would hand null to
    // both.
    public static final RobotManager instance = new RobotManager();
    public static final Handler mainHandler;
    public static final Handler bleOperationHandler;
    // Holds the connection state machine, which is created on the first call to
    // programStateMachine().
    public static final LazyValue stateMachineLazy;
    public static final ArrayList listeners;
    public static final ArrayList transferListeners;
    public static final ArrayList programListeners;
    // A main-looper handler. runOnMainThread and updateBatteryBars post to it when they are called
    // from another thread.
    public static final Handler callbackHandler;
    public static final HashSet activeAddresses;
    public static final HashSet seenAddresses;
    public static final ArrayList scanResults;
    public static final ArrayList pendingCommands;
    public static final ArrayList queuedRequests;
    public static final ArrayList retryQueue;
    public static final ArrayList activeSensors;
    // Passed into sensorDataHolder, whose lock removeToyListeners takes while it clears the active
    // sensor listener.
    public static final LockHolder2 sensorLock;
    public static final ChartDataSource sensorDataHolder;
    // Tracks sensor subscriptions. The streaming setters subscribe through it, and
    // stopSensorStreams reads its subscriptions and lastSensors under registry.lock for logging.
    public static final RobotSensorRegistry sensorSessionRegistry;
    public static final ChartDataSource sensorPollScheduler;
    public static final CoroutineScope3 scope;
    // dispatchStateEvent and stopProgramExecution both synchronize on stateLock.first, so a state
    // event and the counter bump in stopProgramExecution never overlap.
    public static final TaggedHolder stateLock;
    public static final TaggedHolder scanLock;
    public static final LazyValue toyBoxLazy;
    public static final ToyFilter toyFilter;
    // Carries only the 20-second rediscovery timeout. stopRediscovery clears every message on it.
    public static final Handler rediscoveryHandler;
    public static int defaultColor;
    public static final ArrayList colorHistory;
    // Starts at -1 before any reading.
    public static short lastBatteryPercent;
    public static DisplayCategoryManifest displayAnimation;
    // Android matches a running BLE scan by its callback object, so stopScanning must pass this
    // same instance to stopScan.
    public static final BleScanCallback scanCallback;
    public static final DeferredInitTask commandFactory;
    public static final RobotTimerTask sleepTimer;
    public static final RobotTimerTask wakeTimer;
    public static final RobotTimerTask retryTimer;

    static {
        // Every Handler built in this block is bound to the main looper, so work posted to any of
        // them runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        bleOperationHandler = new Handler(Looper.getMainLooper());
        stateMachineLazy = new LazyValue(new ServiceFactory((byte) 28));
        listeners = new ArrayList<>();
        new Handler(Looper.getMainLooper());
        transferListeners = new ArrayList<>();
        programListeners = new ArrayList<>();
        callbackHandler = new Handler(Looper.getMainLooper());
        activeAddresses = new HashSet<>();
        seenAddresses = new HashSet<>();
        scanResults = new ArrayList<>();
        pendingCommands = new ArrayList<>();
        queuedRequests = new ArrayList<>();
        retryQueue = new ArrayList<>();
        activeSensors = new ArrayList<>();
        sensorLock = new LockHolder2();
        // The method name and JVM descriptor name a method on instance that takes a Map and
        // returns void.
        SensorEventHandler sensorHandler = new SensorEventHandler(1, instance, RobotManager.class, "handleSensorDataReceived",
                "handleSensorDataReceived(Ljava/util/Map;)V", 0, (byte) 10);
        // Built with sensorLock as its lock holder, which removeToyListeners later synchronizes
        // on.
        sensorDataHolder = new ChartDataSource(sensorLock, sensorHandler);
        ProgramDbTask firstTask = new ProgramDbTask((byte) 20);
        RobotTask secondTask = new RobotTask((byte) 20);
        ProgramRepository5 repository = new ProgramRepository5((byte) 12);
        ProgramDbTask fourthTask = new ProgramDbTask((byte) 21);
        sensorSessionRegistry = new RobotSensorRegistry(firstTask, secondTask, repository, fourthTask);
        sensorPollScheduler = new ChartDataSource((byte) 21);
        CoroutineJob job = NetworkUtils.supervisorJob();
        scope = CoroutineScopeKt.CoroutineScope(DrawableLoader.combine(job, Dispatchers.getDefault()));
        stateLock = new TaggedHolder((byte) 5);
        RobotTask scanTask = new RobotTask((byte) 21);
        scanLock = new TaggedHolder((byte) 11, stateLock, scanTask, false);
        RobotTask toyBoxTask = new RobotTask((byte) 22);
        // This must be assigned before toyBox() is called a few statements later in this block,
        // because toyBox() reads toyBoxLazy.
        toyBoxLazy = new LazyValue(toyBoxTask);
        toyFilter = new ToyFilter();
        BluetoothStateListener bluetoothStateReceiver = new BluetoothStateListener();
        rediscoveryHandler = new Handler(Looper.getMainLooper());
        defaultColor = -16777216;
        colorHistory = new ArrayList<>();
        lastBatteryPercent = -1;
        SprkApplication app = ApplicationHolder.get();
        ProgramDbTask foregroundTask = new ProgramDbTask((byte) 17);
        ScaledLifecycleHook scaledHook = new ScaledLifecycleHook(app, foregroundTask, 1.0F);
        AppCallbacks.register(app, scaledHook);
        // Registering here means toy-box callbacks reach this class as soon as it loads. finalize
        // removes the registration.
        toyBox().addListener(instance);
        CoroutineLauncher.registerReceiver(ApplicationHolder.get(), bluetoothStateReceiver,
                new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"), 4);
        SprkApplication app2 = ApplicationHolder.get();
        ProgramDbTask backgroundTask = new ProgramDbTask((byte) 18);
        LifecycleHook hook = new LifecycleHook(app2, backgroundTask, (byte) 27);
        AppCallbacks.register(app2, hook);
        // Loads the robot settings at class load, using whatever robotType() reports at that
        // moment.
        PrefsManager.loadRobotSettings(robotType(), false, new SettingsLoadedCallback((byte) 0));
        SprkApplication app3 = ApplicationHolder.get();
        GsonWrapper parser = new GsonWrapper((byte) 1);
        SharedPreferences preferences = PrefsManager.getPreferences(app3, true);
        // Restores the saved drive display animation. When the preferences object is null, a null
        // string is handed to the parser.
        displayAnimation = (DisplayCategoryManifest) parser.fromJson(
                preferences != null ? preferences.getString("key-display-animation-drive", null) : null,
                new TypeReference<>(DisplayCategoryManifest.class));
        // Created once and reused, because stopScanning must stop the scan with this very object.
        scanCallback = new BleScanCallback();
        commandFactory = new DeferredInitTask((byte) 1);
        sleepTimer = new RobotTimerTask((byte) 3);
        wakeTimer = new RobotTimerTask((byte) 4);
        retryTimer = new RobotTimerTask((byte) 5);
    }

    // Runs for the async-package collision notification. Outside PROGRAM_EXECUTING, or with no
    // program runner, the event is only logged.
    @Override
    public final void collisionDetectedNotify(HasResponseStatus response, HasCollisionDetectedNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        String msg = "collisionDetectedNotify: " + (response != null ? response.getStatus() : null) + " "
                + String.valueOf(args != null ? Long.valueOf(args.getTime()) : null);
        log.debug(msg);

        if (programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
            JavaScriptController controller = RobotManager.programRunner;
            if (controller != null) {
                controller.fireEvent("onCollision", null);
            }
        }
    }

    // Runs for the async-package gyro-limit notification, and forwards "onGyroMax" only while a
    // program is executing.
    @Override
    public final void gyroMaxNotify(HasResponseStatus response, HasGyroMaxNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        String msg = "gyroMaxNotify: " + (response != null ? response.getStatus() : null) + " "
                + String.valueOf(args != null ? Short.valueOf(args.getExceededLimits()) : null);
        log.debug(msg);

        if (programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
            JavaScriptController controller = RobotManager.programRunner;
            if (controller != null) {
                controller.fireEvent("onGyroMax", null);
            }
        }
    }

    // Runs for the async-package power-state notification. The state is turned into a RobotState,
    // stored through updateBatteryState, and reported to a running program as a charging flag.
    @Override
    public final void batteryStateChangedNotify(HasResponseStatus response, HasBatteryStateChangedNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        String msg = "batteryStateChangedNotify: " + (response != null ? response.getStatus() : null) + " "
                + String.valueOf(args != null ? args.getPowerState() : null);
        log.debug(msg);

        // A null response counts as a success here, so a notification that carries only arguments
        // is still applied.
        if (response == null || response.getIsSuccessful()) {
            AsyncEnums.PowerStates powerState = args != null ? args.getPowerState() : null;
            int index;
            if (powerState == null) {
                index = -1;
            } else {
                index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$async$AsyncEnums$PowerStates[powerState.ordinal()];
            }
            RobotState state;
            // A null power state gives index -1. Indices 1 to 4 map in order to CHARGING, OK, LOW
            // and CRITICAL, and any other index gives null, which makes updateBatteryBars keep the
            // stored state.
            if (index == 1) {
                state = RobotState.CHARGING;
            } else if (index == 2) {
                state = RobotState.OK;
            } else if (index == 3) {
                state = RobotState.LOW;
            } else if (index == 4) {
                state = RobotState.CRITICAL;
            } else {
                state = null;
            }

            // Option 6 has bit 2 set, so updateBatteryState discards the voltage. It is null here
            // anyway, so no voltage-based bar change happens.
            RobotManager.updateBatteryState(state, null, 6);
            // The program is told only whether the robot is charging. A null state sends nothing.
            if (state != null && programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
                JavaScriptController controller = RobotManager.programRunner;
                if (controller != null) {
                    controller.onChargingChanged(state == RobotState.CHARGING);
                }
            }
        }
    }

    // Logs the failure, records an analytics map with type and message, then tells each program
    // listener. Null line numbers are passed on as -1.
    public static void programStartFailed(Integer lineStart, Integer lineEnd, String error) {
        Forest log = Timber.Forest;
        String msg = "Error starting program on robot: ".concat(error);
        log.error(msg);

        HashMap map = MapUtils.toMap(new ObjectPair("type", "program start failed"), new ObjectPair("message", error));
        Analytics2.logMapEvent(new MapAnalyticsEvent(ApplicationHolder.get(), map));

        // The loop reads the size once before it starts, so listeners must not be removed from
        // programListeners while these callbacks run.
        ArrayList list = programListeners;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            Heartbeat listener = (Heartbeat) item;
            int line = lineStart != null ? lineStart : -1;
            int end = lineEnd != null ? lineEnd : -1;
            listener.onProgramStartFailed(line, end, error);
        }
    }

    // Clears the scanning flag first, even when the scan permission is missing and no stop call is
    // made. An IllegalStateException from the scanner is logged rather than thrown, and the
    // follow-up RobotTask still runs on the main thread.
    public static void stopScanning() {
        scanning = false;
        // 0 is PackageManager.PERMISSION_GRANTED. Without BLUETOOTH_SCAN, the stopScan call is
        // skipped entirely.
        if (ContextCompat.checkSelfPermission(ApplicationHolder.get(), "android.permission.BLUETOOTH_SCAN") == 0) {
            try {
                BluetoothAdapter adapter = ContextUtils.getBluetoothAdapter();
                BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
                if (scanner != null) {
                    scanner.stopScan(scanCallback);
                }
            } catch (IllegalStateException e) {
                Timber.w(SensorGroupSteps.concat("onStopScanning: ", e.getLocalizedMessage()));
            }
        }
        runOnMainThread(new RobotTask((byte) 7));
    }

    // Stops any scan, then turns the current state into an event. A drop during CONNECTING,
    // RECONNECTING or VALIDATING counts as a failed connection; a drop in any other state counts
    // as a disconnect.
    public static void handleDisconnect() {
        if (scanning) {
            stopScanning();
        }
        RobotConnectionState state = (RobotConnectionState) programStateMachine().getState();
        ToyEvent event;
        switch (state) {
            case CONNECTING:
            case RECONNECTING:
            case VALIDATING:
                event = ToyEvent.ON_CONNECT_FAILED;
                break;
            default:
                event = ToyEvent.ON_DISCONNECTED;
                break;
        }
        // ON_DISCONNECTED goes through dispatchStateEvent under stateLock.first, while
        // ON_CONNECT_FAILED is fired on the state machine directly.
        switch (event) {
            case ON_DISCONNECTED:
                dispatchStateEvent(event);
                return;
            default:
                programStateMachine().fire(event);
                return;
        }
    }

    // Acts only for a RobotType.BOLT_PLUS toy in the INITIALIZED state, where it sends animation
    // id 2 with looping on.
    public static void resetBoltPlusState() {
        if (RobotManager.robotType() == RobotType.BOLT_PLUS && RobotManager.isInitialized()) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                ToyExt.setAnimationIdAndLooping2(rt, 2L, true);
            }
        }
    }

    public static void setDisplayBrightness(int animId) {
        Toy rt = ToyConnectionState.toy;
        if (rt != null) {
            ToyExt.playLedMatrixAnimation(rt, 0, true);
        }
    }

    // Plays the sound only in READY; in any other state the call is ignored.
    public static void playAudioByName(String soundId) {
        if (RobotManager.isReady()) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                ToyExt.playSound(rt, ApplicationHolder.get(), soundId);
            }
        }
    }

    // Closes and clears the held resource, whatever kind of closeable it is.
    public static void releaseCloseableResource() {
        // The field is read and cleared before any close call, so the field is already null even
        // when closing throws.
        try {
            AutoCloseable resource = closeableResource;
            closeableResource = null;
            if (resource != null) {
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) resource;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    if (!(resource instanceof MediaDrm)) {
                        SwitchTaskHandler.throwIllegalArgument();
                        return;
                    }
                    ((MediaDrm) resource).release();
                }
            }
            closeableResource = null;
        } catch (Throwable thrown) {
            // Any Throwable from closing, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Prefers the name held in ToyConnectionState over the argument. If a device was chosen
    // earlier, it connects to that device; otherwise a non-empty name is stored and fires
    // ON_TOY_SELECTED with that name.
    public static void selectToy(String name) {
        BluetoothDevice device = selectedDevice;
        String resolved = ToyConnectionState.toyName();
        if (resolved == null) {
            resolved = name;
        }
        if (device != null) {
            connectToDevice(resolved, device);
            return;
        }
        // With no held device, an empty name does nothing, and a null name throws here.
        if (name.length() > 0) {
            ToyConnectionState.selectedToyName = name;
            programStateMachine().fireWithArgs(ToyEvent.ON_TOY_SELECTED, new Object[]{name});
        }
    }

    // Calls resetHeading2 on any held toy without checking READY, unlike stopToyMotion, which
    // makes the same call only in READY.
    public static void stopToy() {
        Toy rt = ToyConnectionState.toy;
        if (rt != null) {
            ToyExt.resetHeading2(rt);
        }
    }

    // Only for RobotType.BOLT_PLUS in INITIALIZED. It starts StartupSequence on a new coroutine
    // scope backed by Dispatchers.getDefault(), not on the shared scope, and returns before the
    // sequence runs.
    public static void startBoltPlusQuery() {
        if (RobotManager.robotType() == RobotType.BOLT_PLUS && RobotManager.isInitialized()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSequence(2, null, (byte) 7));
        }
    }

    // Java's remainder keeps the sign, so 450 stores 90 while -90 stays -90. The heading is stored
    // even when no toy is held, and is sent only when one is.
    public static void setToyHeading(int heading) {
        if (RobotManager.isReady()) {
            int normalized = ToyConnectionState.heading = heading % 360;
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                ToyExt.setHeading2(rt, normalized);
            }
        }
    }

    // On the main thread the action runs before this method returns. From any other thread it is
    // posted to callbackHandler and runs later, so callers must not expect it to have finished on
    // return.
    public static void runOnMainThread(Function0 action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
            return;
        }
        MainThreadTask task = new MainThreadTask(action, (byte) 1);
        callbackHandler.post(task);
    }

    // An empty name leaves selectedDevice unchanged and fires nothing. toyName() is read only
    // after selectedToyName has been assigned.
    public static void connectToDevice(String name, BluetoothDevice device) {
        if (name.length() > 0) {
            selectedDevice = device;
            ToyConnectionState.selectedToyName = name;
            Object[] payload = {ToyConnectionState.toyName()};
            programStateMachine().fireWithArgs(ToyEvent.ON_TOY_SELECTED, payload);
        }
    }

    // Enabling subscribes only when no stream exists and a non-blank sensor key exists for the
    // toy. That key is parsed as JSON into the sensor list and subscribed for AMBIENT_LIGHT alone.
    // Disabling closes the stream and sets it to null.
    public static void setAmbientLightStreaming(boolean enable) {
        PageCacheEntryHandle stream = ambientLightStream;
        if (enable) {
            if (stream == null) {
                String savedPayload = SensorKeys.keyFor(ToyConnectionState.toy);
                if (StringUtils.isBlankText(savedPayload)) {
                    savedPayload = null;
                }
                if (savedPayload != null) {
                    Collection sensors = (Collection) BundleCompat2.fromJson(savedPayload);
                    Set sensorSet = SetUtils.setOf(DetectionMode.AMBIENT_LIGHT);
                    ambientLightStream = sensorSessionRegistry.subscribe(sensors, sensorSet, null);
                }
            }
            return;
        }
        if (stream != null) {
            stream.close();
        }
        ambientLightStream = null;
    }

    // Acts only for RobotType.BOLT_PLUS in INITIALIZED. A numeric id such as "7" is used directly;
    // any other id is looked up by name in the animation manifest, and that entry's index string
    // becomes the animation id. An unknown name sends nothing.
    public static void playBoltPlusSoundByName(String soundId) {
        if (RobotManager.robotType() == RobotType.BOLT_PLUS && RobotManager.isInitialized()) {
            Number index = NumberParser.toIntOrNull(soundId);
            if (index == null) {
                Iterator iterator = ((Iterable) loadAnimationManifest()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((DisplayManifest) match).name(), soundId));
                DisplayManifest anim = (DisplayManifest) match;
                String audioIndex;
                // Integer.parseInt throws NumberFormatException if the matching entry's index is
                // not a plain integer.
                if (anim != null && (audioIndex = anim.index()) != null) {
                    index = Integer.parseInt(audioIndex);
                } else {
                    index = null;
                }
            }
            if (index != null) {
                int animIndex = index.intValue();
                Toy rt = ToyConnectionState.toy;
                if (rt != null) {
                    ToyExt.setAnimationIdAndLooping2(rt, animIndex, true);
                }
            }
        }
    }

    // Works like setAmbientLightStreaming, but takes its key from SensorKeys.colorKeyFor and
    // subscribes for COLOR_DETECTION only.
    public static void setColorDetectionStreaming(boolean enable) {
        PageCacheEntryHandle stream = colorDetectionStream;
        if (enable) {
            if (stream == null) {
                String jsonPayload = SensorKeys.colorKeyFor(ToyConnectionState.toy);
                if (StringUtils.isBlankText(jsonPayload)) {
                    jsonPayload = null;
                }
                if (jsonPayload != null) {
                    Collection sensors = (Collection) BundleCompat2.fromJson(jsonPayload);
                    Set colorModes = SetUtils.setOf(DetectionMode.COLOR_DETECTION);
                    colorDetectionStream = sensorSessionRegistry.subscribe(sensors, colorModes, null);
                }
            }
            return;
        }
        if (stream != null) {
            stream.close();
        }
        colorDetectionStream = null;
    }

    // The name is written before the volatile flag, so a thread that reads hasPendingToyName as
    // true and then reads pendingToyName sees this name.
    public static void setPendingToyName(String toyName) {
        pendingToyName = toyName;
        hasPendingToyName = true;
    }

    // Each int is cast to short without a range check, and no READY check is made; a toy without
    // HasSetDisplayColorCommand is only logged.
    public static void setDisplayColor2(int a, int b, int c) {
        Toy rt = ToyConnectionState.toy;
        if (rt != null) {
            Timber.d("ToyExt.setDisplayColor");
            if (rt instanceof HasSetDisplayColorCommand) {
                HasSetDisplayColorCommand colorCmd = (HasSetDisplayColorCommand) rt;
                colorCmd.setDisplayColor((short) a, (short) b, (short) c);
            }
        }
    }

    // Same lookup as playBoltPlusSoundByName, but it reads the image manifest and sends
    // ToyExt.setDisplayImage.
    public static void showImageByName(String imageId) {
        if (RobotManager.robotType() == RobotType.BOLT_PLUS && RobotManager.isInitialized()) {
            Number imgIndex = NumberParser.toIntOrNull(imageId);
            if (imgIndex == null) {
                Iterator iter = ((Iterable) loadImageManifest()).iterator();
                Object found;
                do {
                    if (!iter.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iter.next();
                } while (!Intrinsics.areEqual(((DisplayManifest) found).name(), imageId));
                DisplayManifest entry = (DisplayManifest) found;
                String numStr;
                if (entry != null && (numStr = entry.index()) != null) {
                    imgIndex = Integer.parseInt(numStr);
                } else {
                    imgIndex = null;
                }
            }
            if (imgIndex != null) {
                int animId = imgIndex.intValue();
                Toy rt = ToyConnectionState.toy;
                if (rt != null) {
                    ToyExt.setDisplayImage(rt, animId);
                }
            }
        }
    }

    // Sends only in READY, and passes the flag through to ToyExt.setMainLed unchanged.
    public static void setMainLedColor(int r, int g, int b, boolean flag) {
        if (RobotManager.isReady()) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                ToyExt.setMainLed(rt, r, g, b, flag);
            }
        }
    }

    // One link in the QUERYING chain that the battery responses start. Desk mode is turned off
    // where supported, then only the first supported step runs. The replies from
    // setPersistentOptions and enableGyroMaxNotify each call requestStatsId while in QUERYING, and
    // if neither command exists, requestStatsId is called here.
    public static void configureToyDefaults() {
        Toy rt = ToyConnectionState.toy;
        if (rt != null) {
            if (rt instanceof HasEnableDesktoyModeCommand) {
                ((HasEnableDesktoyModeCommand) rt).enableDesktoyMode(false);
            }
            // Returning here leaves gyro-max notify off for toys that support persistent options.
            if (rt instanceof HasSetPersistentOptionsCommand) {
                ((HasSetPersistentOptionsCommand) rt).setPersistentOptions(true, false, false, false, true, true, false);
                return;
            }
            if (rt instanceof HasEnableGyroMaxNotifyCommand) {
                ((HasEnableGyroMaxNotifyCommand) rt).enableGyroMaxNotify(true);
                return;
            }
            // Without either command, the stats-id step must be started here, because no response
            // callback will start it.
            if (RobotManager.programStateMachine().isIn(RobotConnectionState.QUERYING)) {
                RobotManager.requestStatsId();
            }
        }
    }

    // Works only in PROGRAM_EXECUTING or READY. Each axis is scaled by a speed factor and
    // converted to a signed byte for driveRcNormalized.
    public static void driveWithRc(float angle, float magnitude) {
        if (!RobotManager.programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)
                && !RobotManager.programStateMachine().isIn(RobotConnectionState.READY)) {
            return;
        }

        float maxSpeed = RobotManager.speedScale;
        // Maps speedScale s to s + (1 - s) * 0.1, which never falls below 0.1 while s is at most
        // 1. For s = 0.5 this gives 0.55, so a magnitude of 1.0 becomes (int) 69.85 = 69.
        float scaledSpeed = maxSpeed * 1.0F + (1.0F - maxSpeed) * 0.1F;

        // Stays within -127..127 only while |input| * scaledSpeed is at most 1. A larger product
        // is cut to an int, and the byte cast then keeps only its low 8 bits, so the value wraps
        // around.
        byte yawByte = (byte) (int) (magnitude * scaledSpeed * 127.0F);
        byte pitchByte = (byte) (int) (angle * scaledSpeed * 127.0F);

        Toy rt = ToyConnectionState.toy;
        // The angle byte is the first argument and the magnitude byte the second.
        if (rt != null && rt instanceof HasDriveRcNormalizedCommand) {
            ((HasDriveRcNormalizedCommand) rt).driveRcNormalized(pitchByte, yawByte, (short) 1);
        }
    }

    // Sends only in READY and on toys with HasSetAudioVolumeCommand. The volume is cast to short
    // without a range check.
    public static void setAudioVolume2(int volume) {
        if (RobotManager.isReady()) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null && rt instanceof HasSetAudioVolumeCommand) {
                ((HasSetAudioVolumeCommand) rt).setAudioVolume((short) volume);
            }
        }
    }

    // Sends only in READY, passing the flag to ToyExt.setStabilization2.
    public static void setChargerPower(boolean flag) {
        if (RobotManager.isReady()) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                ToyExt.setStabilization2(rt, flag);
            }
        }
    }

    // Builds the analytics map of installed and latest firmware versions. Installed parts that are
    // missing or still at "0.0.0" are left out, and "needs update" is added only when it is
    // non-null.
    public static HashMap buildFirmwareVersionMap(String needsUpdate, List manifestList) {
        HashMap versions = new HashMap<>();

        FirmwareAsset st = ToyConnectionState.stBin;
        if (st != null && !Intrinsics.areEqual(st.version(), "0.0.0")) {
            versions.put("current version st", st.version());
        }

        FirmwareAsset nordic = ToyConnectionState.nordicBin;
        if (nordic != null && !Intrinsics.areEqual(nordic.version(), "0.0.0")) {
            versions.put("current version nordic", nordic.version());
        }

        FirmwareAsset bltPlus = ToyConnectionState.boltPlusImage;
        if (bltPlus != null && !Intrinsics.areEqual(bltPlus.version(), "0.0.0")) {
            versions.put("current version boltplus", bltPlus.version());
        }

        // This uses the same key as the nordic entry, so a present, non-"0.0.0" v1Bin version
        // replaces the nordic value in the map.
        FirmwareAsset v1 = ToyConnectionState.v1Bin;
        if (v1 != null && !Intrinsics.areEqual(v1.version(), "0.0.0")) {
            versions.put("current version nordic", v1.version());
        }

        if (needsUpdate != null) {
            versions.put("needs update", needsUpdate);
        }

        // Only ST_BIN_PATH entries go under "latest version st". Every other path writes "latest
        // version nordic", so with several such entries the last one in the list wins.
        for (FirmwareAsset asset : (List<FirmwareAsset>) manifestList) {
            if (asset.path() == FirmwareUpdatePath.ST_BIN_PATH) {
                versions.put("latest version st", asset.version());
                continue;
            }
            versions.put("latest version nordic", asset.version());
        }

        return versions;
    }

    // Ends the program sensor session: it zeroes the start time, closes and clears the stream,
    // resets the poll scheduler, and logs what the registry still holds.
    public static void stopSensorStreams() {
        RobotManager.sensorStartTime = 0L;

        PageCacheEntryHandle streamRef = RobotManager.sensorStream;
        if (streamRef != null) {
            streamRef.close();
        }
        RobotManager.sensorStream = null;

        sensorPollScheduler.reset();

        Forest log = Timber.Forest;
        RobotSensorRegistry registry = sensorSessionRegistry;
        int owners;
        // The owner count and the sensor list are read in two separate lock blocks, so the logged
        // pair can come from slightly different moments.
        synchronized (registry.lock) {
            owners = registry.subscriptions.size();
        }
        List remaining;
        synchronized (registry.lock) {
            remaining = CollectionsKt.toList((Iterable) registry.lastSensors);
        }
        log.debug("Program sensor stream stopped: owners=" + owners + ", remainingSensors=" + remaining);
    }

    // Acts only when the value changes and the toy is READY. Starting aiming switches drive
    // control on and then sends aimStart. Stopping sends aimStop and then reloads the robot
    // settings through stopAiming.
    public static void setAiming(boolean flag) {
        if (aiming != flag && RobotManager.isReady()) {
            // The flag changes before the toy is checked, so with no toy, or a toy without drive
            // control, aiming is still recorded while no command is sent.
            aiming = flag;
            if (flag) {
                Toy rt = ToyConnectionState.toy;
                if (rt != null) {
                    Timber.d("ToyExt.aimStart");
                    if (rt instanceof HasToyDriveControl) {
                        // Drive control is switched on before aimStart so that the aim command
                        // follows it.
                        setDriveControlActive(true);
                        ((HasToyDriveControl) rt).getDriveControl().aimStart();
                        return;
                    }
                }
            } else {
                Toy rt = ToyConnectionState.toy;
                if (rt != null) {
                    Timber.d("ToyExt.aimStop");
                    if (rt instanceof HasToyDriveControl) {
                        ((HasToyDriveControl) rt).getDriveControl().aimStop();
                        // Runs only after aimStop has been sent, so the reload of the settings
                        // comes after the toy has left aim mode.
                        stopAiming();
                    }
                }
            }
        }
    }

    // With sleep set, the first supported sleep command is sent, and a toy with neither sleep
    // interface is put away instead. Without sleep the toy is always put away. The connected
    // device, board revision and manufacturing date are cleared in every case, even when no toy is
    // held.
    public static void disconnectAll(boolean sleep) {
        Forest log = Timber.Forest;
        log.debug("disconnectAll: putToSleep: " + sleep);

        Toy rt = ToyConnectionState.toy;
        if (rt != null) {
            ToyBox tb = RobotManager.toyBox();
            if (sleep) {
                log.debug("ToyExt.sleep");
                // The reply to the core sleep command arrives in sleepResponse, which then forces
                // the BLE disconnect.
                if (rt instanceof HasSleepCommand) {
                    ((HasSleepCommand) rt).sleep(CoreEnums.IntervalOptions.NONE, (short) 0, 0);
                } else if (rt instanceof com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
                    ((com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) rt).sleep();
                } else {
                    tb.putAwayToy(rt);
                }
            } else {
                tb.putAwayToy(rt);
            }
        }

        ToyConnectionState.connectedDevice = null;
        boardRevision = null;
        manufacturingDate = null;
    }

    // Goes through dispatchStateEvent, so DO_STOP_PROGRAM is fired under stateLock.first.
    public static void stopProgram() {
        RobotManager.dispatchStateEvent(ToyEvent.DO_STOP_PROGRAM);
    }

    // Works only in PROGRAM_EXECUTING or READY. x sets the speed through x*x and y sets the
    // heading, and reverse flips the sign of the velocity.
    public static void rollToy(double x, double y, boolean reverse) {
        if (!programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)
                && !programStateMachine().isIn(RobotConnectionState.READY)) {
            return;
        }

        // The cast applies before the remainder, so y = 370.7 gives 370 % 360 = 10, while y = -30
        // stays -30.
        int heading = (int) y % 360;
        ToyConnectionState.heading = heading;

        float speed = 1.0F;
        // Speed grows with the square of x, and x above 1 is capped at 1. The cap applies only to
        // x > 1, so x = -2 gives 4, which the clamp below reduces to 1. For example x = 0.5 gives
        // 0.25.
        float normX = x > 1.0 ? 1.0F : (float) (x * x);
        RobotType type = robotType();
        float scale = speedScale;
        // Toys other than RVR use at least 0.1 as the scale, so a tiny speedScale still lets them
        // move. RVR uses speedScale as it is.
        float scaled = normX * (type != RobotType.RVR && scale < 0.1F ? 0.1F : scale);
        // Clamps the speed to 0..1; a value below 0 can come only from a negative speedScale.
        if (scaled < 0.0F) {
            speed = 0.0F;
        } else if (!(scaled > 1.0F)) {
            speed = scaled;
        }

        Toy rt = ToyConnectionState.toy;
        // RVR and Mini map speed onto 71..255; other toys map it onto 0..255. At speed 0.25 that
        // gives 117 versus 63, while speed 0 gives 0 on every toy.
        int velocity = (int) (!(rt instanceof HasBravelioRVRToy) && !(rt instanceof HasBravelioMiniToy) ? speed * 255.0F
                : speed == 0.0F ? 0.0F : speed * 184.0F + 71.0F);
        // Reversing makes the velocity negative, and that negative value is what rollStart
        // receives.
        if (reverse) {
            velocity *= -1;
        }

        // A velocity of 0 stops the toy at the computed heading instead of sending a roll.
        // rollStart is sent only to toys with HasToyDriveControl.
        if (velocity == 0) {
            if (rt != null) {
                ToyExt.stopRolling(rt, heading, reverse);
                return;
            }
        } else if (rt != null && rt instanceof HasToyDriveControl) {
            ((HasToyDriveControl) rt).getDriveControl().rollStart((short) heading, (short) velocity);
        }
    }

    public static void stopToyMotion() {
        if (RobotManager.isReady()) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                ToyExt.resetHeading2(rt);
            }
        }
    }

    // Safe to call when no rediscovery is running. The timeout is always removed, but stopScan is
    // called only when a callback is held.
    public static void stopRediscovery() {
        // This also removes the pending 20-second rediscovery timeout posted by
        // connectWithRediscovery.
        rediscoveryHandler.removeCallbacksAndMessages(null);
        RediscoveryScanCallback cb = rediscoveryCallback;
        if (cb != null) {
            // The field is cleared before stopScan, so a second call, or an exception from the
            // scanner, cannot stop the same scan twice.
            rediscoveryCallback = null;
            try {
                BluetoothAdapter adapter = ContextUtils.getBluetoothAdapter();
                BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
                if (scanner != null) {
                    scanner.stopScan(cb);
                }
            } catch (IllegalStateException e) {
                Timber.w(SensorGroupSteps.concat("stopRediscovery: ", e.getLocalizedMessage()));
            }
        }
    }

    // The analytics event is sent before the toy is checked, so it is recorded even when no toy is
    // held or the toy has no efuse command.
    public static void enableEfuse2() {
        Timber.d("enableEfuse");
        AnalyticsService.track(new AnalyticsEvent(ApplicationHolder.get(), "efuse command enable", null));

        Toy rt = ToyConnectionState.toy;
        if (rt != null && rt instanceof HasEnableEfuseCommand) {
            ((HasEnableEfuseCommand) rt).enableEfuse(PowerEnums.EfuseIds.PRIMARY_EFUSE);
        }
    }

    // RobotType.RVR toys stop with a custom deceleration of 8.0, and an RVR toy without that
    // command is not stopped at all. Every other type stops at the stored heading with the reverse
    // flag.
    public static void stopRolling(boolean reverse) {
        RobotType type = robotType();
        switch (type) {
            case RVR: {
                Toy rt = ToyConnectionState.toy;
                if (rt != null && rt instanceof HasStopWithCustomDecelerationCommand) {
                    ((HasStopWithCustomDecelerationCommand) rt).stopWithCustomDeceleration(8.0F);
                    return;
                }
                break;
            }
            default: {
                Toy rt = ToyConnectionState.toy;
                if (rt != null) {
                    ToyExt.stopRolling(rt, ToyConnectionState.heading, reverse);
                }
                break;
            }
        }
    }

    // Releases the program resource and the sensor streams, and fills in a default message when
    // none is given. If the current state accepts ON_START_PROGRAM_FAILED, the event carries -1,
    // -1 and the message; otherwise the listeners are told directly through programStartFailed.
    public static void onStartProgramFailed(String message) {
        Integer sentinel = -1;
        releaseCloseableResource();
        stopSensorStreams();
        if (message == null) {
            message = "The Sensor ML model linked to this program is unavailable";
        }
        RobotConnectionStateMachine sm = programStateMachine();
        ToyEvent startFailed = ToyEvent.ON_START_PROGRAM_FAILED;
        // Checking the transition first avoids firing an event that the current state does not
        // handle.
        if (sm.getStateNode().transitionFor(startFailed) != null) {
            programStateMachine().fireWithArgs(startFailed, new Object[]{sentinel, sentinel, message});
            return;
        }
        programStartFailed(sentinel, sentinel, message);
    }

    // Fires ON_STOP_SCANNING only while in SCANNING; in any other state nothing happens.
    public static void stopScanningIfActive() {
        if (programStateMachine().isIn(RobotConnectionState.SCANNING)) {
            programStateMachine().fire(ToyEvent.ON_STOP_SCANNING);
        }
    }

    // Returns true for every toy that is not ToyType.BRAVELIO_RVR, and also for an RVR toy when no
    // manifest entry matches its model or that entry has no asset list. An empty asset list gives
    // false.
    public static boolean isFirmwareUpToDate(List firmwareManifest) {
        Toy rt = ToyConnectionState.toy;
        Object match = null;
        if ((rt != null ? rt.getToyType() : null) == ToyType.BRAVELIO_RVR) {
            for (Object item : firmwareManifest) {
                RobotType itemType = ((FirmwareManifest) item).robotType();
                Toy current = ToyConnectionState.toy;
                if (itemType == (current != null ? ToyExt.getToyModel(current) : null)) {
                    match = item;
                    break;
                }
            }
            // The manifest entry is chosen by comparing its robot type with the current toy's
            // model; the first match is used.
            FirmwareManifest manifest = (FirmwareManifest) match;
            if (manifest != null) {
                List assets = manifest.assets();
                if (assets != null) {
                    Iterable collection = (Iterable) assets;
                    // An empty asset list skips the loop and reaches the false below.
                    if (!(collection instanceof Collection) || !((Collection) collection).isEmpty()) {
                        // Up to date once every installed part is at least one manifest entry's version.
                        for (FirmwareAsset fwAsset : (Iterable<FirmwareAsset>) collection) {
                            FirmwareAsset nordicAsset = ToyConnectionState.nordicBin;
                            String nordicVersion;
                            int nordicComp;
                            if (nordicAsset != null && (nordicVersion = nordicAsset.version()) != null) {
                                // A part that is missing or has no version counts as 0, which
                                // passes. For example, an installed "2.1.0" against a minimum of
                                // "2.0.9" compares 2 = 2 and then 1 > 0, which is positive and
                                // passes.
                                nordicComp = compareVersions(nordicVersion, fwAsset.minimumVersion());
                            } else {
                                nordicComp = 0;
                            }
                            if (nordicComp >= 0) {
                                FirmwareAsset nordicMetaAsset = ToyConnectionState.nordicMetadata;
                                String nordicMetaVersion;
                                int nordicMetaComp;
                                if (nordicMetaAsset != null && (nordicMetaVersion = nordicMetaAsset.version()) != null) {
                                    nordicMetaComp = compareVersions(nordicMetaVersion, fwAsset.minimumVersion());
                                } else {
                                    nordicMetaComp = 0;
                                }
                                if (nordicMetaComp >= 0) {
                                    FirmwareAsset stAsset = ToyConnectionState.stBin;
                                    String stVersion;
                                    int stComp;
                                    if (stAsset != null && (stVersion = stAsset.version()) != null) {
                                        stComp = compareVersions(stVersion, fwAsset.minimumVersion());
                                    } else {
                                        stComp = 0;
                                    }
                                    if (stComp >= 0) {
                                        FirmwareAsset metaAsset = ToyConnectionState.stMetadata;
                                        String metaVersion;
                                        int metaComp;
                                        if (metaAsset != null && (metaVersion = metaAsset.version()) != null) {
                                            metaComp = compareVersions(metaVersion, fwAsset.minimumVersion());
                                        } else {
                                            metaComp = 0;
                                        }
                                        if (metaComp >= 0) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                        return false;
                    }
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    // Keeps two events fired through this method from running at the same time. Calls that fire on
    // programStateMachine() directly do not take this lock.
    public static void dispatchStateEvent(ToyEvent event) {
        synchronized (RobotManager.stateLock.first) {
            RobotManager.programStateMachine().fire(event);
        }
    }

    // Passing true skips the READY check; setAiming relies on this when it starts aiming. Either
    // way the call ends in ToyExt.turnOffLeds on the held toy.
    public static void setDriveControlActive(boolean flag) {
        if (flag || RobotManager.isReady()) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                ToyExt.turnOffLeds(rt);
            }
        }
    }

    // Does nothing without a toy. From FIRMWARE_UPDATE_CHECK it fires ON_UPDATE_FOUND; from any
    // other state it fires ON_FORCE_FIRMWARE_UPDATE.
    public static void checkForFirmwareUpdate() {
        if (ToyConnectionState.toy != null) {
            programStateMachine().fire(programStateMachine().isIn(RobotConnectionState.FIRMWARE_UPDATE_CHECK)
                    ? ToyEvent.ON_UPDATE_FOUND : ToyEvent.ON_FORCE_FIRMWARE_UPDATE);
        }
    }

    // Reloads the settings for the current robot type with the reload flag set; this runs after
    // aimStop.
    public static void stopAiming() {
        RobotType t = ToyConnectionState.currentRobotType();
        ColourCallbackIdle idle = new ColourCallbackIdle(false);
        PrefsManager.loadRobotSettings(t, true, idle);
    }

    // Asks the toy for battery information, with a ServiceFactory callback; the individual battery
    // responses below then carry the QUERYING chain on.
    public static void refreshToyState() {
        Toy rt = ToyConnectionState.toy;
        if (rt != null) {
            ToyExt.getBatteryInfo(rt, new ServiceFactory((byte) 29));
        }
    }

    // Picks the battery bar level from a voltage when one is given, otherwise from a percentage,
    // and leaves the stored bars when neither gives a level. A CHARGING state always shows the
    // CHARGING level. The result replaces ToyConnectionState.batteryStatus and is published on the
    // main thread.
    public static void updateBatteryBars(RobotState state, Float voltage, Short percentage) {
        // A null state means "keep the current one", so a voltage-only reading still knows whether
        // the robot is charging or critical.
        if (state == null) {
            state = ToyConnectionState.batteryStatus.state;
        }
        RobotPowerLevel bars = ToyConnectionState.batteryStatus.bars;
        RobotPowerLevel chosen;
        // Voltage is ignored while charging, and it is also ignored when the toy has no model or
        // its model has no cell mode.
        if (voltage != null && state != RobotState.CHARGING) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                RobotType type = ToyExt.getToyModel(rt);
                if (type != null) {
                    CellMode cellMode = type.cellMode();
                    if (cellMode != null) {
                        float vf = voltage;
                        switch (cellMode) {
                            // Bands use strict "greater than" tests, so 3.85 V gives FOUR_BAR and
                            // exactly 3.9 V gives FOUR_BAR as well.
                            case NEW_SINGLE_CELL: {
                                double d = vf;
                                if (d > 3.9) {
                                    chosen = RobotPowerLevel.FIVE_BAR;
                                    break;
                                }
                                if (d > 3.8) {
                                    chosen = RobotPowerLevel.FOUR_BAR;
                                    break;
                                }
                                if (d > 3.7) {
                                    chosen = RobotPowerLevel.THREE_BAR;
                                    break;
                                }
                                if (d > 3.65) {
                                    chosen = RobotPowerLevel.TWO_BAR;
                                    break;
                                }
                                chosen = RobotPowerLevel.ONE_BAR;
                                break;
                            }
                            case SINGLE_CELL: {
                                // For RobotType.MINI, voltage sets only FIVE_BAR (3.65 V and up),
                                // THREE_BAR (3.617 to 3.633 V) and ONE_BAR (below 3.6 V). A
                                // reading of 3.64 V or 3.61 V gives null, and the earlier bar
                                // level is kept.
                                if (robotType() == RobotType.MINI) {
                                    double d = vf;
                                    if (d >= 3.65) {
                                        chosen = RobotPowerLevel.FIVE_BAR;
                                        break;
                                    }
                                    if (!(d >= 3.633)) {
                                        if (d >= 3.617) {
                                            chosen = RobotPowerLevel.THREE_BAR;
                                            break;
                                        }
                                        if (!(d >= 3.6)) {
                                            chosen = RobotPowerLevel.ONE_BAR;
                                            break;
                                        }
                                    }
                                    chosen = null;
                                    break;
                                }
                                // For other single-cell toys a CRITICAL state forces ONE_BAR,
                                // whatever the voltage. Otherwise the bands run in 0.02 V and 0.01
                                // V steps down from 3.65 V; for example 3.62 V gives THREE_BAR,
                                // and anything below 3.6 V gives ONE_BAR.
                                if (state == RobotState.CRITICAL) {
                                    chosen = RobotPowerLevel.ONE_BAR;
                                    break;
                                }
                                double d = vf;
                                if (d >= 3.65) {
                                    chosen = RobotPowerLevel.FIVE_BAR;
                                    break;
                                }
                                if (d >= 3.63 && d < 3.65) {
                                    chosen = RobotPowerLevel.FOUR_BAR;
                                    break;
                                }
                                if (d >= 3.61 && d < 3.63) {
                                    chosen = RobotPowerLevel.THREE_BAR;
                                    break;
                                }
                                if (d >= 3.6 && d < 3.61) {
                                    chosen = RobotPowerLevel.TWO_BAR;
                                    break;
                                }
                                if (d >= 3.5 && d < 3.6) {
                                    chosen = RobotPowerLevel.ONE_BAR;
                                    break;
                                }
                                chosen = RobotPowerLevel.ONE_BAR;
                                break;
                            }
                            // Two-cell packs use roughly twice the single-cell thresholds.
                            // CRITICAL forces ONE_BAR, and the level never drops below TWO_BAR
                            // otherwise; for example 7.6 V gives FOUR_BAR.
                            case DOUBLE_CELL: {
                                if (state == RobotState.CRITICAL) {
                                    chosen = RobotPowerLevel.ONE_BAR;
                                    break;
                                }
                                double d = vf;
                                if (d > 7.79) {
                                    chosen = RobotPowerLevel.FIVE_BAR;
                                    break;
                                }
                                if (d > 7.59) {
                                    chosen = RobotPowerLevel.FOUR_BAR;
                                    break;
                                }
                                if (d > 7.19) {
                                    chosen = RobotPowerLevel.THREE_BAR;
                                    break;
                                }
                                chosen = RobotPowerLevel.TWO_BAR;
                                break;
                            }
                            default:
                                WhenBranches.noMatch();
                                return;
                        }
                        // A null choice keeps the bars that were stored before this call.
                        if (chosen != null) {
                            bars = chosen;
                        }
                    }
                }
            }
        } else if (percentage != null && state != RobotState.CHARGING) {
            Toy rt = ToyConnectionState.toy;
            if (rt != null) {
                RobotType type = ToyExt.getToyModel(rt);
                if (type != null && type.cellMode() != null) {
                    short percent = percentage;
                    if (percent <= 20) {
                        chosen = RobotPowerLevel.ONE_BAR;
                    } else if (percent <= 40) {
                        chosen = RobotPowerLevel.TWO_BAR;
                    } else if (percent <= 60) {
                        chosen = RobotPowerLevel.THREE_BAR;
                    } else if (percent <= 80) {
                        chosen = RobotPowerLevel.FOUR_BAR;
                    } else {
                        chosen = RobotPowerLevel.FIVE_BAR;
                    }
                    if (chosen != null) {
                        bars = chosen;
                    }
                }
            }
        }

        // Charging overrides any computed level with the CHARGING bar value.
        BatteryStatus status = ToyConnectionState.batteryStatus = new BatteryStatus(
                state == RobotState.CHARGING ? RobotPowerLevel.CHARGING : bars, state);
        TaskDispatcher dispatcher = new TaskDispatcher(status, (byte) 14);
        // On the main thread the dispatcher runs at once; from any other thread it is posted, so
        // the UI update comes later.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            dispatcher.run();
            return;
        }
        DelayedAction delayed = new DelayedAction(dispatcher, (byte) 4);
        callbackHandler.post(delayed);
    }

    // A missing firmware_manifest.json gives a new empty, mutable list. Otherwise the JSON is
    // parsed with the shared Gson setup into a list typed by FirmwareListTypeToken.
    public static List loadFirmwareManifest() {
        String manifestText = ContextUtils.readTextFile(ApplicationHolder.get(), "firmware_manifest.json");
        if (manifestText == null) {
            return new ArrayList<>();
        }
        Object payload = Util.buildGson().fromJson(manifestText, new FirmwareListTypeToken().getType());
        return (List) payload;
    }

    // Bit 2 of options drops the voltage. The callers pass 6 (bit set, voltage ignored) and 4 (bit
    // clear, voltage kept), so only the voltage and power-state responses can move the bars by
    // voltage.
    public static void updateBatteryState(RobotState state, Float voltage, int options) {
        updateBatteryBars(state, (options & 2) != 0 ? null : voltage, null);
    }

    // A missing asset gives the shared kotlin.collections.EmptyList.INSTANCE, while loadFirmwareManifest returns a new
    // ArrayList.
    public static List loadAnimationManifest() {
        String manifestText = ContextUtils.readTextFile(ApplicationHolder.get(), "animation_manifest.json");
        if (manifestText == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Object payload = Util.buildGson().fromJson(manifestText, new ImageCategoryListTypeToken().getType());
        return (List) payload;
    }

    // Returns one snapshot(false) for each of the nine firmware slots, in a fixed order. Every
    // slot must be non-null here, because snapshot is called on each one.
    public static ArrayList collectFirmwareVersions() {
        List assetList = CollectionsKt.toList(ArraysKt.asList(new FirmwareAsset[]{
                ToyConnectionState.stBin, ToyConnectionState.stMetadata, ToyConnectionState.nordicBin,
                ToyConnectionState.nordicDat, ToyConnectionState.nordicMetadata, ToyConnectionState.boltPlusImage,
                ToyConnectionState.boltPlusCrcTable, ToyConnectionState.boltPlusManifestHeader, ToyConnectionState.v1Bin}));

        ArrayList result = new ArrayList<>(CollectionUtils.capacityFor(assetList));
        int size = assetList.size();
        int i = 0;
        while (i < size) {
            Object item = assetList.get(i);
            i++;
            FirmwareAsset asset = (FirmwareAsset) item;
            result.add(asset.snapshot(false));
        }
        return result;
    }

    // A missing images_manifest.json gives the shared immutable empty list, so callers must not
    // add to the result.
    public static List loadImageManifest() {
        String manifestText = ContextUtils.readTextFile(ApplicationHolder.get(), "images_manifest.json");
        if (manifestText == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Object payload = Util.buildGson().fromJson(manifestText, new ItemListTypeToken().getType());
        return (List) payload;
    }

    // The state machine is created on the first call and shared after that.
    public static RobotConnectionStateMachine programStateMachine() {
        return (RobotConnectionStateMachine) stateMachineLazy.getValue();
    }

    // The first matching toy class wins, in the order shown. A held toy matching none of them, and
    // having no toy at all, both give RobotType.NONE.
    public static RobotType robotType() {
        if (ToyConnectionState.toy != null) {
            Toy toy = ToyConnectionState.toy;
            if (toy instanceof BB8Toy) return RobotType.BB8;
            if (toy instanceof OllieToy) return RobotType.OLLIE;
            if (toy instanceof SPRKPlusToy) return RobotType.SPRK2;
            if (toy instanceof BravelioToy) return RobotType.BRAVELIO;
            if (toy instanceof R2Q5Toy) return RobotType.R2Q5;
            if (toy instanceof R2D2Toy) return RobotType.R2D2;
            if (toy instanceof BB9EToy) return RobotType.BB9E;
            if (toy instanceof BravelioMiniToy) return RobotType.MINI;
            if (toy instanceof BravelioBoltToy) return RobotType.BOLT;
            if (toy instanceof BravelioRVRToy) return RobotType.RVR;
            if (toy instanceof BravelioBoltPlusToy) return RobotType.BOLT_PLUS;
            return RobotType.NONE;
        }
        return RobotType.NONE;
    }

    // Toys with a stats-id command finish the QUERYING chain in getStatsIdResponse. For toys
    // without one, ON_QUERIED is fired here directly.
    public static void requestStatsId() {
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            if (toy instanceof HasGetStatsIdCommand) {
                ((HasGetStatsIdCommand) toy).getStatsId();
                return;
            }
            if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
                programStateMachine().fire(ToyEvent.ON_QUERIED);
            }
        }
    }

    // The toy box is created on the first call and shared after that.
    public static ToyBox toyBox() {
        Object value = toyBoxLazy.getValue();
        return (ToyBox) value;
    }

    // Only CONNECTING, RECONNECTING or UPDATING_FIRMWARE count as valid states for a retry; any
    // other state fails the connection at once. A toy in its charger fails with its own event and
    // no retry. Otherwise up to two retries are recorded before ON_READY_FAILED.
    public static void handleReadyToyFailed(String name, boolean charging) {
        Forest log = Timber.Forest;
        log.info("handleReadyToyFailed - Attempts: " + (int) connectAttempts + " State: " + programStateMachine().getState() + " Toy: " + name);

        if (scanning) {
            stopScanning();
        }

        RobotConnectionStateMachine sm = programStateMachine();
        RobotConnectionState st = RobotConnectionState.RECONNECTING;
        if (!sm.isIn(st) && !programStateMachine().isIn(RobotConnectionState.CONNECTING)
                && !programStateMachine().isIn(RobotConnectionState.UPDATING_FIRMWARE)) {
            log.error("handleReadyToyFailed - Not in a valid state, failing connection: " + programStateMachine().getState());
            programStateMachine().fire(ToyEvent.ON_CONNECT_FAILED);
            return;
        }

        // A charger failure does not increase connectAttempts.
        if (charging) {
            programStateMachine().fire(ToyEvent.ON_READY_FAILED_IN_CHARGER);
            return;
        }

        // The counter is increased before the test: the first and second failures give 1 and 2,
        // which are retried, and the third gives 3, which fires ON_READY_FAILED.
        if (++connectAttempts < 3) {
            SprkApplication app = ApplicationHolder.get();
            ObjectPair[] payload = new ObjectPair[1];
            String attemptsStr = String.valueOf(connectAttempts);
            payload[0] = new ObjectPair("robot connection count", attemptsStr);
            HashMap payloadMap = MapUtils.toMap(payload);
            AnalyticsService.track(new AnalyticsEvent(app, "connect robot retry", payloadMap));
            // In RECONNECTING no timeout event is fired; only the analytics retry is recorded.
            if (!programStateMachine().isIn(st)) {
                programStateMachine().fire(ToyEvent.ON_CONNECTING_TIMEOUT);
            }
            return;
        }
        programStateMachine().fire(ToyEvent.ON_READY_FAILED);
    }

    // True only while in NOT_INITIALIZED and not in DISCONNECTED or SCANNING.
    public static boolean canStartScan() {
        return programStateMachine().isIn(RobotConnectionState.NOT_INITIALIZED)
                && !programStateMachine().isIn(RobotConnectionState.DISCONNECTED)
                && !programStateMachine().isIn(RobotConnectionState.SCANNING);
    }

    public static boolean isInitialized() {
        return programStateMachine().isIn(RobotConnectionState.INITIALIZED);
    }

    public static boolean isReady() {
        return programStateMachine().isIn(RobotConnectionState.READY);
    }

    public static boolean isUpdatingFirmware() {
        return programStateMachine().isIn(RobotConnectionState.UPDATING_FIRMWARE);
    }

    // Does nothing at all, not even analytics, unless the current state accepts ON_PROGRAM_ERROR.
    // The event is fired before the listeners hear about the error.
    public static void handleProgramError(int lineStart, int lineEnd, String message) {
        RobotConnectionStateMachine sm = programStateMachine();
        ToyEvent evType = ToyEvent.ON_PROGRAM_ERROR;
        if (sm.getStateNode().transitionFor(evType) != null) {
            programStateMachine().fire(evType);
            HashMap map = MapUtils.toMap(new ObjectPair("type", "program error"), new ObjectPair("message", message));
            Analytics2.logMapEvent(new MapAnalyticsEvent(ApplicationHolder.get(), map));
            // ArrayList iterators fail fast, so a listener that adds to or removes from
            // programListeners during this loop causes a ConcurrentModificationException.
            Iterator iter = programListeners.iterator();
            while (iter.hasNext()) {
                ((Heartbeat) iter.next()).onProgramError(lineStart, lineEnd, message);
            }
        }
    }

    // Connects straight away unless the device's address is missing from rediscoveryAddresses. In
    // that case an unfiltered low-latency BLE scan is started first, with RediscoveryScanCallback
    // holding the name and device, and a 20-second timeout is posted on rediscoveryHandler.
    public final void connectWithRediscovery(String name, BluetoothDevice device) {
        // Ends any earlier rediscovery first, so there is only one scan and one timeout at a time.
        RobotManager.stopRediscovery();

        String address = device.getAddress();
        LinkedHashSet addresses = RobotManager.rediscoveryAddresses;

        boolean hasPermission;
        // Below API 31 hasPermission stays false, so those devices always connect straight away.
        if (Build.VERSION.SDK_INT >= 31) {
            hasPermission = ContextCompat.checkSelfPermission(ApplicationHolder.get(), "android.permission.BLUETOOTH_SCAN") == 0;
        } else {
            hasPermission = false;
        }

        // Bonded devices and classic-only devices skip the scan.
        boolean bondedOrClassic = device.getBondState() == BluetoothDevice.BOND_BONDED
                || device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC;
        BluetoothAdapter adapter = ContextUtils.getBluetoothAdapter();
        BluetoothLeScanner leScanner = adapter != null ? adapter.getBluetoothLeScanner() : null;

        // All five conditions must hold; if any one fails, the connection goes straight to
        // readyToy.
        if (addresses != null && !addresses.contains(address) && !bondedOrClassic && hasPermission && leScanner != null) {
            Timber.i(SensorGroupSteps.joinParts("Scanning for ", address, " before connecting: Bluetooth restarted since it was last seen"));
            RediscoveryScanCallback cb = rediscoveryCallback = new RediscoveryScanCallback(address, addresses, name, device);
            try {
                leScanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), cb);
            } catch (IllegalStateException err) {
                Timber.w(SensorGroupSteps.concat("Rediscovery scan not started: ", err.getLocalizedMessage()));
                // If the scan cannot start, the callback is cleared and the method returns without
                // calling readyToy.
                rediscoveryCallback = null;
                return;
            }
            DelayedAction delayed = new DelayedAction(this, (byte) 5);
            // 20000 ms is 20 seconds.
            rediscoveryHandler.postDelayed(delayed, 20000L);
            return;
        }
        RobotManager.toyBox().readyToy(name, device);
    }

    // Undoes the listener registration on listenedToy, one command interface at a time. It does
    // nothing when sensorDataListener is null, so a second call is harmless.
    public final void removeToyListeners() {
        ToySensorDataListener listener = sensorDataListener;
        if (listener == null) {
            return;
        }
        ChartDataSource holder = sensorDataHolder;
        // The holder's listener is cleared only if it is still this one, so a listener installed
        // by someone else is left alone.
        synchronized (((LockHolder2) holder.lockHolder).lock) {
            if ((ToySensorDataListener) holder.activeListener == listener) {
                holder.activeListener = null;
            }
        }
        // Each removal is guarded by the matching instanceof check, so interfaces the toy lacks
        // are skipped.
        Toy toy = listenedToy;
        if (toy != null) {
            if (toy instanceof HasToySensorControl) {
                ((HasToySensorControl) toy).getSensorControl().removeSensorDataListener(listener);
            }
            if (toy instanceof HasSetPersistentOptionsCommand) {
                ((HasSetPersistentOptionsCommand) toy).removeSetPersistentOptionsResponseListener(this);
            }
            if (toy instanceof HasGetVersionsCommand) {
                ((HasGetVersionsCommand) toy).removeGetVersionsResponseListener(this);
            }
            if (toy instanceof HasGetMainAppVersionCommand) {
                ((HasGetMainAppVersionCommand) toy).removeGetMainAppVersionResponseListener(this);
            }
            if (toy instanceof HasGetMainAppVersionWithTargetsCommand) {
                ((HasGetMainAppVersionWithTargetsCommand) toy).removeGetMainAppVersionResponseListener(this);
            }
            if (toy instanceof HasGetSecondaryMainAppVersionNotifyCommand) {
                ((HasGetSecondaryMainAppVersionNotifyCommand) toy).removeGetSecondaryMainAppVersionNotifyListener(this);
            }
            if (toy instanceof HasGetSecondaryMainAppVersionCommand) {
                ((HasGetSecondaryMainAppVersionCommand) toy).removeGetSecondaryMainAppVersionResponseListener(this);
            }
            if (toy instanceof HasGetPendingUpdateFlagsCommand) {
                ((HasGetPendingUpdateFlagsCommand) toy).removeGetPendingUpdateFlagsResponseListener(this);
            }
            if (toy instanceof HasEnableBatteryStateChangedNotifyCommand) {
                ((HasEnableBatteryStateChangedNotifyCommand) toy)
                        .removeEnableBatteryStateChangedNotifyResponseListener(this);
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand) {
                ((com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand) toy)
                        .removeEnableBatteryStateChangedNotifyResponseListener(this);
            }
            if (toy instanceof HasEnableChargerStateChangedNotifyCommand) {
                ((HasEnableChargerStateChangedNotifyCommand) toy)
                        .removeEnableChargerStateChangedNotifyResponseListener(this);
            }
            if (toy instanceof HasGetPowerStateCommand) {
                ((HasGetPowerStateCommand) toy).removeGetPowerStateResponseListener(this);
            }
            if (toy instanceof HasGetBatteryStateCommand) {
                ((HasGetBatteryStateCommand) toy).removeGetBatteryStateResponseListener(this);
            }
            if (toy instanceof HasGetBatteryVoltageCommand) {
                ((HasGetBatteryVoltageCommand) toy).removeGetBatteryVoltageResponseListener(this);
            }
            if (toy instanceof HasGetChargerStateCommand) {
                ((HasGetChargerStateCommand) toy).removeGetChargerStateResponseListener(this);
            }
            if (toy instanceof HasChargerStateChangedNotifyCommand) {
                ((HasChargerStateChangedNotifyCommand) toy).removeChargerStateChangedNotifyListener(this);
            }
            if (toy instanceof HasCollisionDetectedNotifyCommand) {
                ((HasCollisionDetectedNotifyCommand) toy).removeCollisionDetectedNotifyListener(this);
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand) {
                ((com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand) toy)
                        .removeCollisionDetectedNotifyListener(this);
            }
            if (toy instanceof HasGyroMaxNotifyCommand) {
                ((HasGyroMaxNotifyCommand) toy).removeGyroMaxNotifyListener(this);
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand) {
                ((com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand) toy)
                        .removeGyroMaxNotifyListener(this);
            }
            if (toy instanceof HasBatteryStateChangedNotifyCommand) {
                ((HasBatteryStateChangedNotifyCommand) toy).removeBatteryStateChangedNotifyListener(this);
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand) {
                ((com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand) toy)
                        .removeBatteryStateChangedNotifyListener(this);
            }
            if (toy instanceof HasWillSleepNotifyCommand) {
                ((HasWillSleepNotifyCommand) toy).removeWillSleepNotifyListener(this);
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand) {
                ((com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand) toy)
                        .removeWillSleepNotifyListener(this);
            }
            if (toy instanceof HasDidSleepNotifyCommand) {
                ((HasDidSleepNotifyCommand) toy).removeDidSleepNotifyListener(this);
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand) {
                ((com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand) toy)
                        .removeDidSleepNotifyListener(this);
            }
            if (toy instanceof HasEnterDeepSleepCommand) {
                ((HasEnterDeepSleepCommand) toy).removeEnterDeepSleepResponseListener(this);
            }
            if (toy instanceof HasSleepCommand) {
                ((HasSleepCommand) toy).removeSleepResponseListener(this);
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
                ((com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) toy)
                        .removeSleepResponseListener(this);
            }
            if (toy instanceof HasPlayAnimationCompleteNotifyCommand) {
                ((HasPlayAnimationCompleteNotifyCommand) toy).removePlayAnimationCompleteNotifyListener(this);
            }
            if (toy instanceof HasEnableGyroMaxNotifyCommand) {
                ((HasEnableGyroMaxNotifyCommand) toy).removeEnableGyroMaxNotifyResponseListener(this);
            }
            if (toy instanceof HasPlayAudioFileCommand) {
                ((HasPlayAudioFileCommand) toy).removePlayAudioFileListener(this);
            }
            if (toy instanceof HasMagnetometerNorthYawNotifyCommand) {
                ((HasMagnetometerNorthYawNotifyCommand) toy).removeMagnetometerNorthYawNotifyListener(this);
            }
            if (toy instanceof HasRobotToRobotInfraredMessageReceivedNotifyCommand) {
                ((HasRobotToRobotInfraredMessageReceivedNotifyCommand) toy)
                        .removeRobotToRobotInfraredMessageReceivedNotifyListener(this);
            }
            if (toy instanceof HasSetCompressedFramePlayerTextScrollingNotifyCommand) {
                ((HasSetCompressedFramePlayerTextScrollingNotifyCommand) toy)
                        .removeSetCompressedFramePlayerTextScrollingNotifyListener(this);
            }
            // Both animation save listeners are removed from the same animation control.
            if (toy instanceof HasToyAnimationControl) {
                HasToyAnimationControl control = (HasToyAnimationControl) toy;
                control.getAnimationControl().removeAnimationSetSavedListener(this);
                control.getAnimationControl().removeAnimationFrameSavedListener(this);
            }
            if (toy instanceof HasGetStatsIdCommand) {
                ((HasGetStatsIdCommand) toy).removeGetStatsIdResponseListener(this);
            }
            if (toy instanceof HasBatteryVoltageStateChangeNotifyCommand) {
                ((HasBatteryVoltageStateChangeNotifyCommand) toy).removeBatteryVoltageStateChangeNotifyListener(this);
            }
            if (toy instanceof HasGetBatteryPercentageCommand) {
                ((HasGetBatteryPercentageCommand) toy).removeGetBatteryPercentageResponseListener(this);
            }
            if (toy instanceof HasGetBatteryVoltageStateCommand) {
                ((HasGetBatteryVoltageStateCommand) toy).removeGetBatteryVoltageStateResponseListener(this);
            }
            if (toy instanceof HasEnableBatteryVoltageStateChangeNotifyCommand) {
                ((HasEnableBatteryVoltageStateChangeNotifyCommand) toy)
                        .removeEnableBatteryVoltageStateChangeNotifyResponseListener(this);
            }
            if (toy instanceof HasEnableSensitivityBasedCollisionDetectionNotifyCommand) {
                ((HasEnableSensitivityBasedCollisionDetectionNotifyCommand) toy)
                        .removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(this);
            }
            if (toy instanceof HasConfigureSensitivityBasedCollisionDetectionCommand) {
                ((HasConfigureSensitivityBasedCollisionDetectionCommand) toy)
                        .removeConfigureSensitivityBasedCollisionDetectionResponseListener(this);
            }
            if (toy instanceof HasSensitivityBasedCollisionDetectedNotifyCommand) {
                ((HasSensitivityBasedCollisionDetectedNotifyCommand) toy)
                        .removeSensitivityBasedCollisionDetectedNotifyListener(this);
            }
            if (toy instanceof HasEnableColorDetectionCommand) {
                ((HasEnableColorDetectionCommand) toy).removeEnableColorDetectionResponseListener(this);
            }
            if (toy instanceof HasSetActiveColorPaletteCommand) {
                ((HasSetActiveColorPaletteCommand) toy).removeSetActiveColorPaletteResponseListener(this);
            }
            if (toy instanceof HasReachedEndDriveToDistanceAsyncCommand) {
                ((HasReachedEndDriveToDistanceAsyncCommand) toy).removeReachedEndDriveToDistanceAsyncListener(this);
            }
            if (toy instanceof HasReachedEndDriveForTimeAsyncCommand) {
                ((HasReachedEndDriveForTimeAsyncCommand) toy).removeReachedEndDriveForTimeAsyncListener(this);
            }
            if (toy instanceof HasGetActiveControlSystemIdCommand) {
                ((HasGetActiveControlSystemIdCommand) toy).removeGetActiveControlSystemIdResponseListener(this);
            }
            if (toy instanceof HasGetBoardRevisionCommand) {
                ((HasGetBoardRevisionCommand) toy).removeGetBoardRevisionResponseListener(this);
            }
            if (toy instanceof HasGetManufacturingDateCommand) {
                ((HasGetManufacturingDateCommand) toy).removeGetManufacturingDateResponseListener(this);
            }
            if (toy instanceof HasGetAmbientLightSensorValueCommand) {
                ((HasGetAmbientLightSensorValueCommand) toy).removeGetAmbientLightSensorValueResponseListener(this);
            }
            if (toy instanceof HasSetAnimationIdAndLoopingCommand) {
                ((HasSetAnimationIdAndLoopingCommand) toy).removeSetAnimationIdAndLoopingResponseListener(this);
            }
            if (toy instanceof HasEnableAnimationCompleteAsyncsCommand) {
                ((HasEnableAnimationCompleteAsyncsCommand) toy)
                        .removeEnableAnimationCompleteAsyncsResponseListener(this);
            }
            if (toy instanceof HasAnimationCompleteAsyncCommand) {
                ((HasAnimationCompleteAsyncCommand) toy).removeAnimationCompleteAsyncListener(this);
            }
            if (toy instanceof HasGetAnimationCompleteStatusCommand) {
                ((HasGetAnimationCompleteStatusCommand) toy).removeGetAnimationCompleteStatusResponseListener(this);
            }
            if (toy instanceof HasForceBleDisconnectCommand) {
                ((HasForceBleDisconnectCommand) toy).removeForceBleDisconnectResponseListener(this);
            }
            if (toy instanceof HasConfigureCollisionThresholdCommand) {
                ((HasConfigureCollisionThresholdCommand) toy).removeConfigureCollisionThresholdResponseListener(this);
            }
        }
        // Cleared last, so until the removals finish the early-return check still sees the
        // listener as registered.
        sensorDataListener = null;
    }

    // The program is notified on the controller's own handler. With no handler, the completion is
    // dropped.
    @Override
    public final void animationCompleteAsync(HasResponseStatus status, HasAnimationCompleteAsyncListenerArgs args) {
        JavaScriptController controller = RobotManager.programRunner;
        if (controller != null) {
            Integer animationId = args != null ? Integer.valueOf((int) args.getAnimationId()) : null;
            Handler handler = controller.handler;
            if (handler != null) {
                handler.post(new AnimationCompleteTask(controller, animationId, (byte) 22));
            }
        }
    }

    // The status is not used; the frame index is passed to a RobotTask that runs on the main
    // thread.
    @Override
    public final void animationFrameSaved(HasResponseStatus status, int frameIndex) {
        runOnMainThread(new RobotTask(frameIndex));
    }

    // On success the program gets "onMatrixAnimationsSaved". On failure the localized save error
    // goes through handleProgramError with line numbers -1. In both cases the result is then
    // posted to the main thread.
    @Override
    public final void animationSetSaved(HasResponseStatus status) {
        boolean saved = false;
        if (status != null && status.getIsSuccessful()) {
            JavaScriptController controller = RobotManager.programRunner;
            if (controller != null) {
                controller.jsEventDispatcher.dispatch("onMatrixAnimationsSaved");
            }
            saved = true;
        } else {
            String message = ApplicationHolder.get().getString(com.bravelio.sprk.R.string.save_matrix_animations_error);
            handleProgramError(-1, -1, message);
        }
        runOnMainThread(new AnimationsSavedTask(saved));
    }

    // Under stateLock.first it increases the lock's AtomicLong counter, then releases the resource
    // and the sensor streams and applies the ON_PROGRAM_STOP settings. With no runner, only a
    // PROGRAM_STOPPING state is advanced, by DID_STOP_PROGRAM; otherwise the runner is stopped
    // with a StopCallback.
    public final void stopProgramExecution() {
        TaggedHolder lock = RobotManager.stateLock;
        synchronized (lock.first) {
            ((AtomicLong) lock.counter).incrementAndGet();
        }
        releaseCloseableResource();
        stopSensorStreams();
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            ToyExt.applyEventSettings(toy, ToyLifecycleEvent.ON_PROGRAM_STOP, this);
        }
        JavaScriptController controller = RobotManager.programRunner;
        if (controller == null) {
            if (programStateMachine().isIn(RobotConnectionState.PROGRAM_STOPPING)) {
                dispatchStateEvent(ToyEvent.DID_STOP_PROGRAM);
            }
            return;
        }
        controller.stop(new StopCallback((byte) 1));
    }

    // Runs for the power-package notification. It works like the async variant, but uses six
    // indices: 1 and 2 give CHARGING, 3 and 4 give OK, 5 gives LOW and 6 gives CRITICAL.
    @Override
    public final void batteryStateChangedNotify(HasResponseStatus response,
            com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        String msg = "power.batteryStateChangedNotify: " + (response != null ? response.getStatus() : null) + " "
                + String.valueOf(args != null ? args.getPowerState() : null);
        log.debug(msg);

        if (response == null || response.getIsSuccessful()) {
            PowerEnums.BatteryVoltageAndStateStates powerState = args != null ? args.getPowerState() : null;
            RobotState state;
            switch (powerState == null ? -1
                    : w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$power$PowerEnums$BatteryVoltageAndStateStates[powerState.ordinal()]) {
                case 1:
                case 2:
                    state = RobotState.CHARGING;
                    break;
                case 3:
                case 4:
                    state = RobotState.OK;
                    break;
                case 5:
                    state = RobotState.LOW;
                    break;
                case 6:
                    state = RobotState.CRITICAL;
                    break;
                default:
                    state = null;
                    break;
            }
            RobotManager.updateBatteryState(state, null, 6);
            if (state != null && programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
                JavaScriptController controller = RobotManager.programRunner;
                if (controller != null) {
                    controller.onChargingChanged(state == RobotState.CHARGING);
                }
            }
        }
    }

    // Unlike batteryStateChangedNotify, a null status counts as a failure here and is only logged,
    // with a null code. Indices 1 to 3 give OK, LOW and CRITICAL, and any other index keeps the
    // stored state.
    @Override
    public final void batteryVoltageStateChangeNotify(HasResponseStatus status,
            HasBatteryVoltageStateChangeNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        Byte code = null;
        log.debug("batteryVoltageStateChangeNotify: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? args.getState() : null));
        if (status != null) {
            if (status.getIsSuccessful()) {
                PowerEnums.BatteryVoltageStates voltageState = args != null ? args.getState() : null;
                int index;
                if (voltageState == null) {
                    index = -1;
                } else {
                    index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$power$PowerEnums$BatteryVoltageStates[voltageState.ordinal()];
                }
                updateBatteryState(index != 1 ? index != 2 ? index != 3 ? null : RobotState.CRITICAL : RobotState.LOW : RobotState.OK, null, 6);
                return;
            }
            code = status.getStatusCode();
        }
        log.warn("Unexpected response from batteryVoltageStateChangeNotify. Response code = " + code);
    }

    // The enabled flag is not read. Only during UPDATING_FIRMWARE does a Bluetooth change cancel
    // the update and run the same failure path as firmwareUpdateFailed.
    @Override
    public final void bluetoothStateChanged(boolean enabled) {
        if (programStateMachine().isIn(RobotConnectionState.UPDATING_FIRMWARE)) {
            Timber.w("Bluetooth state changed during firmware update, stopping update");
            HasFirmwareUpdateControl control = BundleCompat2.getFirmwareControl(ToyConnectionState.toy);
            if (control != null) {
                control.cancel();
            }
            firmwareUpdateFailed();
        }
    }

    // Indices 1 and 2 give CHARGING, 3 gives OK, and anything else gives null. A failed or null
    // status changes nothing.
    @Override
    public final void chargerStateChangedNotify(HasResponseStatus status, HasChargerStateChangedNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        String msg = "chargerStateChangedNotify: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? args.getChargerState() : null);
        log.debug(msg);

        if (status != null && status.getIsSuccessful()) {
            PowerEnums.ChargerStates chargerState = args != null ? args.getChargerState() : null;
            int index;
            if (chargerState == null) {
                index = -1;
            } else {
                index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$power$PowerEnums$ChargerStates[chargerState.ordinal()];
            }
            RobotState state;
            if (index != 1 && index != 2) {
                if (index != 3) {
                    state = null;
                } else {
                    state = RobotState.OK;
                }
            } else {
                state = RobotState.CHARGING;
            }

            updateBatteryState(state, null, 6);

            if (state != null && programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
                JavaScriptController controller = RobotManager.programRunner;
                if (controller != null) {
                    controller.onChargingChanged(state == RobotState.CHARGING);
                }
            }

            Toy toy = ToyConnectionState.toy;
            // When a RobotType.BOLT_PLUS toy reports NOT_CHARGING, stabilization is switched off
            // through ToyExt.setStabilization2(false).
            if ((toy != null ? ToyExt.getToyModel(toy) : null) == RobotType.BOLT_PLUS
                    && (args != null ? args.getChargerState() : null) == PowerEnums.ChargerStates.NOT_CHARGING) {
                Toy current = ToyConnectionState.toy;
                if (current != null) {
                    ToyExt.setStabilization2(current, false);
                }
            }
        }
    }

    // Runs for the sensor-package collision notification, and forwards "onCollision" only while a
    // program is executing.
    @Override
    public final void collisionDetectedNotify(HasResponseStatus status,
            com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        String msg = "collisionDetectedNotify: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? Long.valueOf(args.getTime()) : null);
        log.debug(msg);

        if (programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
            JavaScriptController controller = RobotManager.programRunner;
            if (controller != null) {
                controller.fireEvent("onCollision", null);
            }
        }
    }

    // Only logs the status; nothing depends on this reply.
    @Override
    public final void configureCollisionThresholdResponse(HasResponseStatus status) {
        Forest log = Timber.Forest;
        String payload = status != null ? status.getStatus() : null;
        log.debug(SensorGroupSteps.concat("RobotManager.configureCollisionThresholdResponse: Status: ", payload));
    }

    // A successful configure step is followed by enabling the sensitivity-based collision
    // notification, so the notification is enabled only after the configuration has been accepted.
    @Override
    public final void configureSensitivityBasedCollisionDetectionResponse(HasResponseStatus response) {
        Forest log = Timber.Forest;
        String statusText;
        Byte statusCode;
        Boolean isSuccessful;
        Byte sourceId;
        if (response != null) {
            statusText = response.getStatus();
            statusCode = response.getStatusCode();
            isSuccessful = response.getIsSuccessful();
            sourceId = response.getSourceId();
        } else {
            statusText = null;
            statusCode = null;
            isSuccessful = null;
            sourceId = null;
        }
        log.debug("configureSensitivityBasedCollisionDetectionResponse - Status: " + statusText + " StatusCode: " + statusCode
                + " IsSuccessful: " + isSuccessful + " SourceId: " + sourceId);

        if (response != null && response.getIsSuccessful()) {
            Toy toy = ToyConnectionState.toy;
            if (toy != null && toy instanceof HasEnableSensitivityBasedCollisionDetectionNotifyCommand) {
                ((HasEnableSensitivityBasedCollisionDetectionNotifyCommand) toy)
                        .enableSensitivityBasedCollisionDetectionNotify(true);
            }
        }
    }

    // When a toy is held, the BLE disconnect is forced through the toy box with a RobotTask
    // callback. With no toy, a different RobotTask runs on the main thread.
    @Override
    public final void didSleepNotify(HasResponseStatus response) {
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            ToyExt.forceBleDisconnect2(toy, RobotManager.toyBox(), new RobotTask((byte) 4));
            return;
        }
        RobotManager.runOnMainThread(new RobotTask((byte) 5));
    }

    // Only logs the status.
    @Override
    public final void enableAnimationCompleteAsyncsResponse(HasResponseStatus status) {
        Timber.d("enableAnimationCompleteAsyncsResponse status: " + status);
    }

    // Matters only in QUERYING. Success continues the chain by asking for battery information;
    // failure puts the robot to sleep through disconnectAll(true). In any other state the reply is
    // ignored.
    @Override
    public final void enableBatteryStateChangedNotifyResponse(HasResponseStatus status) {
        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            if (status != null && status.getIsSuccessful()) {
                refreshToyState();
                return;
            }
            disconnectAll(true);
        }
    }

    // Same QUERYING rule as enableBatteryStateChangedNotifyResponse, for the voltage-state
    // notification.
    @Override
    public final void enableBatteryVoltageStateChangeNotifyResponse(HasResponseStatus response) {
        Timber.d(SensorGroupSteps.concat("enableBatteryVoltageStateChangeNotifyResponse: ", response != null ? response.getStatus() : null));
        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            if (response != null && response.getIsSuccessful()) {
                refreshToyState();
                return;
            }
            disconnectAll(true);
        }
    }

    // Same QUERYING rule as enableBatteryStateChangedNotifyResponse, for the charger-state
    // notification.
    @Override
    public final void enableChargerStateChangedNotifyResponse(HasResponseStatus response) {
        Timber.d(SensorGroupSteps.concat("enableChargerStateChangedNotifyResponse: ", response != null ? response.getStatus() : null));
        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            if (response != null && response.getIsSuccessful()) {
                refreshToyState();
                return;
            }
            disconnectAll(true);
        }
    }

    // Only logs the status.
    @Override
    public final void enableColorDetectionResponse(HasResponseStatus status) {
        Timber.d(SensorGroupSteps.concat("enableColorDetectionResponse - Status: ", status != null ? status.getStatus() : null));
    }

    // In QUERYING this continues to the stats-id step whether or not the enable succeeded.
    @Override
    public final void enableGyroMaxNotifyResponse(HasResponseStatus status) {
        Timber.d(SensorGroupSteps.concat("enableGyroMaxNotifyResponse: ", status != null ? status.getStatus() : null));
        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            requestStatsId();
        }
    }

    // Only logs the status fields, with nulls when the response is null.
    @Override
    public final void enableSensitivityBasedCollisionDetectionNotifyResponse(HasResponseStatus response) {
        Forest log = Timber.Forest;
        String statusText;
        Byte statusCode;
        Boolean isSuccessful;
        Byte sourceId;
        if (response != null) {
            statusText = response.getStatus();
            statusCode = response.getStatusCode();
            isSuccessful = response.getIsSuccessful();
            sourceId = response.getSourceId();
        } else {
            statusText = null;
            sourceId = null;
            statusCode = null;
            isSuccessful = null;
        }
        log.debug("enableSensitivityBasedCollisionDetectionNotifyResponse - Status: " + statusText + " StatusCode: " + statusCode
                + " IsSuccessful: " + isSuccessful + " SourceId: " + sourceId);
    }

    // Puts the current toy away whatever the status is.
    @Override
    public final void enterDeepSleepResponse(HasResponseStatus response) {
        RobotManager.toyBox().putAwayToy(ToyConnectionState.toy);
    }

    // Stops an active scan and unregisters this instance from the toy box.
    @Override
    public final void finalize() {
        if (programStateMachine().isIn(RobotConnectionState.SCANNING)) {
            programStateMachine().fire(ToyEvent.ON_STOP_SCANNING);
        }
        toyBox().removeListener(this);
    }

    // Only unregisters from the firmware control; the state machine is not changed.
    @Override
    public final void firmwareUpdateCancelled() {
        Timber.i("Firmware update successfully cancelled");
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            HasFirmwareUpdateControl control = BundleCompat2.getFirmwareControl(toy);
            if (control != null) {
                control.removeListener(this);
            }
        }
    }

    // Posts the completion task to the main thread, unregisters from the firmware control, fires
    // ON_FIRMWARE_UPDATE_COMPLETE, and records success.
    @Override
    public final void firmwareUpdateComplete() {
        Timber.i("RobotManager FirmwareUpdateComplete");
        RobotManager.runOnMainThread(new RobotTask((byte) 8));
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            HasFirmwareUpdateControl control = BundleCompat2.getFirmwareControl(toy);
            if (control != null) {
                control.removeListener(this);
            }
        }
        programStateMachine().fire(ToyEvent.ON_FIRMWARE_UPDATE_COMPLETE);
        AnalyticsService.track(new AnalyticsEvent(ApplicationHolder.get(), "firmware update succeeded", null));
    }

    // Unregisters from the firmware control, fires ON_UPDATE_FAILED, and records the failure.
    // bluetoothStateChanged also calls this.
    @Override
    public final void firmwareUpdateFailed() {
        Timber.e("Firmware update failed");
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            HasFirmwareUpdateControl control = BundleCompat2.getFirmwareControl(toy);
            if (control != null) {
                control.removeListener(this);
            }
        }
        programStateMachine().fire(ToyEvent.ON_UPDATE_FAILED);
        AnalyticsService.track(new AnalyticsEvent(ApplicationHolder.get(), "firmware update failed", null));
    }

    // Progress values go to the main thread in a FirmwareProgressTask.
    @Override
    public final void firmwareUpdateProgress(float progress) {
        Timber.d("firmwareUpdateProgress: " + progress);
        RobotManager.runOnMainThread(new FirmwareProgressTask(progress));
    }

    @Override
    public final void firmwareUpdaterCleanedUp() {
        Timber.i("Firmware updater cleaned up");
    }

    @Override
    public final void firmwareUpdaterWaitingForInterrupt() {
        Timber.w("Firmware Updater waiting for interrupt");
    }

    // The status is ignored; a RobotTask always runs on the main thread.
    @Override
    public final void forceBleDisconnectResponse(HasResponseStatus response) {
        RobotManager.runOnMainThread(new RobotTask((byte) 0));
    }

    // The id is forwarded only when the status succeeded and a controller id is present. Anything
    // else is logged and dropped, so the program gets no reply.
    @Override
    public final void getActiveControlSystemIdResponse(HasResponseStatus status,
            HasGetActiveControlSystemIdResponseListenerArgs args) {
        JavaScriptController controller = RobotManager.programRunner;
        DriveEnums.ControlSystemIds controllerId;
        Integer controlId;
        if (status != null && status.getIsSuccessful() && args != null
                && (controllerId = args.getControllerId()) != null) {
            controlId = controllerId.getIndex();
        } else {
            controlId = null;
        }
        if (controlId == null) {
            Timber.w("Ignoring unavailable active control system response: status=%s, argsPresent=%s",
                    status != null ? status.getStatus() : null, args != null);
            return;
        }
        if (controller != null) {
            controller.jsEventDispatcher.dispatch("onGetActiveControlSystemResponse", controlId);
        }
    }

    // Only logs the reading; the value goes nowhere else.
    @Override
    public final void getAmbientLightSensorValueResponse(HasResponseStatus status,
            HasGetAmbientLightSensorValueResponseListenerArgs args) {
        Timber.d("RobotManager.getAmbientLightSensorValueResponse: Status: "
                + (status != null ? status.getStatus() : null) + " Args: "
                + String.valueOf(args != null ? Float.valueOf(args.getAmbientLightValue()) : null));
    }

    // Forwarded whatever the status, so a failed or empty reply reaches the program as null.
    @Override
    public final void getAnimationCompleteStatusResponse(HasResponseStatus status,
            HasGetAnimationCompleteStatusResponseListenerArgs args) {
        JavaScriptController controller = RobotManager.programRunner;
        if (controller != null) {
            Boolean completeFlag = args != null ? Boolean.valueOf(args.getAnimationComplete()) : null;
            controller.jsEventDispatcher.dispatch("onGetAnimationCompleteStatus", completeFlag);
        }
    }

    // A successful reply updates the bars from the percentage only. In QUERYING the chain moves on
    // to configureToyDefaults even after a failed reply.
    @Override
    public final void getBatteryPercentageResponse(HasResponseStatus status,
            HasGetBatteryPercentageResponseListenerArgs args) {
        Forest log = Timber.Forest;
        log.debug("getBatteryPercentageResponse: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? Short.valueOf(args.getPercentage()) : null));

        if (status != null && status.getIsSuccessful()) {
            RobotManager.updateBatteryBars(null, null, args != null ? Short.valueOf(args.getPercentage()) : null);
        } else {
            Byte code = status != null ? status.getStatusCode() : null;
            Toy toy = ToyConnectionState.toy;
            String robotName = toy != null ? toy.getName() : null;
            log.warn("Unexpected response from battery percentage command. Response code = " + code + " Robot: " + robotName);
        }

        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            RobotManager.configureToyDefaults();
        }
    }

    // Indices 1 and 2 give CHARGING, 3 OK, 4 LOW and 5 CRITICAL. A null or failed status is only
    // logged.
    @Override
    public final void getBatteryStateResponse(HasResponseStatus status, HasGetBatteryStateResponseListenerArgs args) {
        Forest log = Timber.Forest;
        Byte code = null;
        log.debug("getBatteryStateResponse: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? args.getState() : null));
        if (status != null) {
            if (status.getIsSuccessful()) {
                PowerEnums.BatteryStates batteryState = args != null ? args.getState() : null;
                int index;
                if (batteryState == null) {
                    index = -1;
                } else {
                    index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$power$PowerEnums$BatteryStates[batteryState.ordinal()];
                }
                RobotManager.updateBatteryState(index != 1 && index != 2 ? index != 3 ? index != 4 ? index != 5 ? null
                        : RobotState.CRITICAL : RobotState.LOW : RobotState.OK : RobotState.CHARGING, null, 6);
                return;
            }
            code = status.getStatusCode();
        }
        log.warn("Unexpected response from battery state command. Response code = " + code);
    }

    // Option 4 keeps the voltage, so this reply can change the bars. In QUERYING it continues to
    // configureToyDefaults whatever the status.
    @Override
    public final void getBatteryVoltageInVoltsResponse(HasResponseStatus status,
            HasGetBatteryVoltageInVoltsResponseListenerArgs args) {
        Forest log = Timber.Forest;
        log.debug("getBatteryVoltageInVoltsResponse: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? Float.valueOf(args.getVoltage()) : null));

        if (status != null && status.getIsSuccessful()) {
            RobotManager.updateBatteryState(null, args != null ? Float.valueOf(args.getVoltage()) : null, 4);
        } else {
            Byte code = status != null ? status.getStatusCode() : null;
            Toy toy = ToyConnectionState.toy;
            String robotName = toy != null ? toy.getName() : null;
            log.warn("Unexpected response from battery voltage command. Response code = " + code + " Robot: " + robotName);
        }

        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            RobotManager.configureToyDefaults();
        }
    }

    // Same handling as getBatteryVoltageInVoltsResponse, but the warning leaves out the robot
    // name.
    @Override
    public final void getBatteryVoltageResponse(HasResponseStatus status, HasGetBatteryVoltageResponseListenerArgs args) {
        Forest log = Timber.Forest;
        log.debug("getBatteryVoltageResponse: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? Float.valueOf(args.getVoltage()) : null));

        if (status != null && status.getIsSuccessful()) {
            RobotManager.updateBatteryState(null, args != null ? Float.valueOf(args.getVoltage()) : null, 4);
        } else {
            Byte code = status != null ? status.getStatusCode() : null;
            log.warn("Unexpected response from battery voltage command. Response code = " + code);
        }

        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            RobotManager.configureToyDefaults();
        }
    }

    // Indices 1 to 3 give OK, LOW and CRITICAL. Unlike the other battery replies, a null or failed
    // status puts the robot to sleep through disconnectAll(true), in any state.
    @Override
    public final void getBatteryVoltageStateResponse(HasResponseStatus status,
            HasGetBatteryVoltageStateResponseListenerArgs args) {
        Forest log = Timber.Forest;
        Byte code = null;
        log.debug("getBatteryVoltageStateResponse: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? args.getState() : null));
        if (status != null) {
            if (status.getIsSuccessful()) {
                PowerEnums.BatteryVoltageStates voltageState = args != null ? args.getState() : null;
                int index;
                if (voltageState == null) {
                    index = -1;
                } else {
                    index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$power$PowerEnums$BatteryVoltageStates[voltageState.ordinal()];
                }
                RobotManager.updateBatteryState(index != 1 ? index != 2 ? index != 3 ? null : RobotState.CRITICAL
                        : RobotState.LOW : RobotState.OK, null, 6);
                if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
                    RobotManager.configureToyDefaults();
                }
                return;
            }
            code = status.getStatusCode();
        }
        log.warn("getBatteryVoltageStateResponse Failed: " + code);
        disconnectAll(true);
    }

    // A successful reply with null args stores the text "null", because String.valueOf receives a
    // null object.
    @Override
    public final void getBoardRevisionResponse(HasResponseStatus status, HasGetBoardRevisionResponseListenerArgs args) {
        Timber.d("getBoardRevisionResponse: Status: " + (status != null ? status.getStatus() : null) + " Args: "
                + String.valueOf(args != null ? Short.valueOf(args.getRevision()) : null));
        if (status != null && status.getIsSuccessful()) {
            boardRevision = String.valueOf(args != null ? Short.valueOf(args.getRevision()) : null);
        }
    }

    // Indices 1 and 2 give CHARGING, 3 gives OK, and anything else keeps the stored state.
    @Override
    public final void getChargerStateResponse(HasResponseStatus status, HasGetChargerStateResponseListenerArgs args) {
        Forest log = Timber.Forest;
        Byte code = null;
        log.debug("getChargerStateResponse: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? args.getChargerState() : null));
        if (status != null) {
            if (status.getIsSuccessful()) {
                PowerEnums.ChargerStates chargerState = args != null ? args.getChargerState() : null;
                int index;
                if (chargerState == null) {
                    index = -1;
                } else {
                    index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$power$PowerEnums$ChargerStates[chargerState.ordinal()];
                }
                RobotManager.updateBatteryState(index != 1 && index != 2 ? index != 3 ? null : RobotState.OK
                        : RobotState.CHARGING, null, 6);
                return;
            }
            code = status.getStatusCode();
        }
        log.warn("Unexpected response from charger state command. Response code = " + code);
    }

    // Acts only in VALIDATING with a toy held. Failure puts the robot to sleep. A BOLT_PLUS toy
    // fills its three image assets and is validated. A BOLT or RVR reply from a secondary
    // processor fills the v1 and st assets. Any other reply fills the nordic assets and then asks
    // for the secondary version where the toy supports it.
    @Override
    public final void getMainAppVersionResponse(HasResponseStatus status, HasGetMainAppVersionResponseListenerArgs args) {
        Forest log = Timber.Forest;
        String statusText = status != null ? status.getStatus() : null;
        Integer major = args != null ? Integer.valueOf(args.getMajor()) : null;
        RobotConnectionStateMachine machine = programStateMachine();
        log.debug("getMainAppVersionResponse: Status: " + statusText + " Args: " + major + " -> " + machine);

        if (programStateMachine().isIn(RobotConnectionState.VALIDATING) && ToyConnectionState.toy != null) {
            if (status != null && status.getIsSuccessful()) {
                Toy toy = ToyConnectionState.toy;
                if (toy instanceof HasBravelioBoltPlusToy) {
                    Integer imageMajor = args != null ? args.getMajor() : null;
                    Integer imageMinor = args != null ? args.getMinor() : null;
                    Integer imageRevision = args != null ? args.getRevision() : null;
                    // All three assets receive the same "major.minor.revision" string, for example
                    // "4.2.17"; null args give "null.null.null".
                    String imageVersion = imageMajor + "." + imageMinor + "." + imageRevision;
                    ToyConnectionState.boltPlusImage = new FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH, imageVersion, null, null, null, 28, null);

                    Integer crcMajor = args != null ? args.getMajor() : null;
                    Integer crcMinor = args != null ? args.getMinor() : null;
                    Integer crcRevision = args != null ? args.getRevision() : null;
                    String crcVersion = crcMajor + "." + crcMinor + "." + crcRevision;
                    ToyConnectionState.boltPlusCrcTable = new FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_CRC_TABLE_PATH, crcVersion, null, null, null, 28, null);

                    Integer manifestMajor = args != null ? args.getMajor() : null;
                    Integer manifestMinor = args != null ? args.getMinor() : null;
                    Integer manifestRevision = args != null ? args.getRevision() : null;
                    String manifestVersion = manifestMajor + "." + manifestMinor + "." + manifestRevision;
                    ToyConnectionState.boltPlusManifestHeader = new FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_MANIFEST_HEADER_PATH, manifestVersion, null, null, null, 28, null);

                    programStateMachine().fire(ToyEvent.ON_VALIDATED);
                    return;
                }
                int processorIndex = 255;
                // Holds for BOLT and RVR toys whose reply did not come from the primary processor;
                // replies from the primary, and every other toy, go to the nordic path below.
                if ((toy == null || toy instanceof HasBravelioBoltToy || toy instanceof HasBravelioRVRToy)
                        && (toy == null || status.getSourceId() != ToyExt.getPrimaryProcessorIndex(toy))) {
                    Toy toyRef = ToyConnectionState.toy;
                    if (toyRef != null && (toyRef instanceof HasBravelioBoltToy || toyRef instanceof HasBravelioRVRToy) && toyRef != null) {
                        byte sourceId = status.getSourceId();
                        if (toyRef instanceof HasBravelioBoltToy) {
                            processorIndex = HasBravelioBoltToy.Processors.SECONDARY.getIndex();
                        } else if (toyRef instanceof HasBravelioRVRToy) {
                            processorIndex = HasBravelioRVRToy.Processors.SECONDARY.getIndex();
                        }
                        // Only a reply from the secondary processor index validates the toy here;
                        // any other source id is logged and validation waits.
                        if (sourceId == processorIndex) {
                            Toy toyB = ToyConnectionState.toy;
                            if (toyB != null && BundleCompat2.supportsV1(toyB)) {
                                Integer v1Major = args != null ? args.getMajor() : null;
                                Integer v1Minor = args != null ? args.getMinor() : null;
                                Integer v1Revision = args != null ? args.getRevision() : null;
                                String version = v1Major + "." + v1Minor + "." + v1Revision;
                                ToyConnectionState.v1Bin = new FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, version, null, null, null, 28, null);
                            }
                            Toy toyC = ToyConnectionState.toy;
                            if (toyC != null && BundleCompat2.supportsSt(toyC)) {
                                Integer imgMajor = args != null ? args.getMajor() : null;
                                Integer imgMinor = args != null ? args.getMinor() : null;
                                Integer imgRevision = args != null ? args.getRevision() : null;
                                String imageVersion = imgMajor + "." + imgMinor + "." + imgRevision;
                                ToyConnectionState.stBin = new FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH, imageVersion, null, null, null, 28, null);

                                Integer metaMajor = args != null ? args.getMajor() : null;
                                Integer metaMinor = args != null ? args.getMinor() : null;
                                Integer metaRevision = args != null ? args.getRevision() : null;
                                String metaVersion = metaMajor + "." + metaMinor + "." + metaRevision;
                                ToyConnectionState.stMetadata = new FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH, metaVersion, null, null, null, 28, null);
                            }
                            programStateMachine().fire(ToyEvent.ON_VALIDATED);
                            return;
                        }
                    }
                    // The state machine is not moved on, so validation stays open for a later
                    // reply.
                    log.warn(NumberStrings.withPrefix(status.getSourceId(), "Unhandled source ID: "));
                    return;
                }

                // The nordic binary, dat and metadata assets all record the same version string.
                Integer nordicMajor = args != null ? args.getMajor() : null;
                Integer nordicMinor = args != null ? args.getMinor() : null;
                Integer nordicRevision = args != null ? args.getRevision() : null;
                String nordicVersion = nordicMajor + "." + nordicMinor + "." + nordicRevision;
                ToyConnectionState.nordicBin = new FirmwareAsset(FirmwareUpdatePath.NORDIC_BIN_PATH, nordicVersion, null, null, null, 28, null);

                Integer datMajor = args != null ? args.getMajor() : null;
                Integer datMinor = args != null ? args.getMinor() : null;
                Integer datRevision = args != null ? args.getRevision() : null;
                String datVersion = datMajor + "." + datMinor + "." + datRevision;
                ToyConnectionState.nordicDat = new FirmwareAsset(FirmwareUpdatePath.NORDIC_DAT_PATH, datVersion, null, null, null, 28, null);

                Integer metaMajor2 = args != null ? args.getMajor() : null;
                Integer metaMinor2 = args != null ? args.getMinor() : null;
                Integer metaRevision2 = args != null ? args.getRevision() : null;
                String metaVersion2 = metaMajor2 + "." + metaMinor2 + "." + metaRevision2;
                ToyConnectionState.nordicMetadata = new FirmwareAsset(FirmwareUpdatePath.NORDIC_METADATA_PATH, metaVersion2, null, null, null, 28, null);

                Toy secondaryToy = ToyConnectionState.toy;
                if (secondaryToy != null) {
                    log.debug("ToyExt.getSecondaryAppVersion");
                    // This reply comes back through getSecondaryMainAppVersionNotify or
                    // getSecondaryMainAppVersionResponse, which finish validation.
                    if (secondaryToy instanceof HasGetSecondaryMainAppVersionCommand) {
                        ((HasGetSecondaryMainAppVersionCommand) secondaryToy).getSecondaryMainAppVersion();
                        return;
                    }
                    // The request is aimed at the secondary processor, and its reply comes back
                    // into this method with a secondary source id. For a toy that is neither BOLT
                    // nor RVR, the index stays 255, which the byte cast turns into -1.
                    if (secondaryToy instanceof HasGetMainAppVersionWithTargetsCommand) {
                        HasGetMainAppVersionWithTargetsCommand command = (HasGetMainAppVersionWithTargetsCommand) secondaryToy;
                        if (secondaryToy instanceof HasBravelioBoltToy) {
                            processorIndex = HasBravelioBoltToy.Processors.SECONDARY.getIndex();
                        } else if (secondaryToy instanceof HasBravelioRVRToy) {
                            processorIndex = HasBravelioRVRToy.Processors.SECONDARY.getIndex();
                        }
                        command.getMainAppVersion((byte) processorIndex);
                        return;
                    }
                    // A toy with no secondary version command is validated with only the nordic
                    // assets.
                    programStateMachine().fire(ToyEvent.ON_VALIDATED);
                    return;
                }
            } else {
                // A failed reply in VALIDATING puts the robot to sleep and disconnects it.
                RobotManager.disconnectAll(true);
            }
        }
    }

    // A successful reply stores "year/month/day" as plain numbers without padding, for example
    // "2021/3/7"; null args give "null/null/null".
    @Override
    public final void getManufacturingDateResponse(HasResponseStatus status,
            HasGetManufacturingDateResponseListenerArgs args) {
        Timber.d("getManufacturingDateResponse: Status: " + (status != null ? status.getStatus() : null) + " Args: "
                + String.valueOf(args != null ? Short.valueOf(args.getDay()) : null));
        if (status != null && status.getIsSuccessful()) {
            Integer year = args != null ? args.getYear() : null;
            Short month = args != null ? args.getMonth() : null;
            Short day = args != null ? args.getDay() : null;
            manufacturingDate = year + "/" + month + "/" + day;
        }
    }

    // Acts only in VALIDATING with a toy held. A non-empty flag list validates the toy at once,
    // with placeholder assets that have null versions. An empty or missing list falls through to
    // the version request, whose reply continues validation.
    @Override
    public final void getPendingUpdateFlagsResponse(HasResponseStatus status,
            HasGetPendingUpdateFlagsResponseListenerArgs args) {
        Forest log = Timber.Forest;
        String statusText = status != null ? status.getStatus() : null;
        String[] updateFlags = args != null ? args.getUpdateFlags() : null;
        RobotConnectionStateMachine sm = programStateMachine();
        log.debug(SensorGroupSteps.builder("getPendingUpdateFlagsResponse: Status: ", statusText, " Args: ").append(updateFlags)
                .append(" -> ").append(sm).toString());

        if (programStateMachine().isIn(RobotConnectionState.VALIDATING) && ToyConnectionState.toy != null) {
            if ((args != null ? args.getUpdateFlags() : null) != null) {
                String[] flags = args.getUpdateFlags();
                // Only a non-empty array counts as pending updates; an empty array takes the
                // version-request path.
                if (flags.length != 0) {
                    Toy toyB = ToyConnectionState.toy;
                    if (toyB != null && BundleCompat2.supportsV1(toyB)) {
                        ToyConnectionState.v1Bin = new FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, null, null, null, null, 30, null);
                    }
                    Toy toyC = ToyConnectionState.toy;
                    if (toyC != null && BundleCompat2.supportsSt(toyC)) {
                        ToyConnectionState.stBin = new FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH, null, null, null, null, 30, null);
                        ToyConnectionState.stMetadata = new FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH, null, null, null, null, 30, null);
                    }
                    Toy toyD = ToyConnectionState.toy;
                    if (toyD != null) {
                        RobotType type = ToyExt.getToyModel(toyD);
                        // Only these models get nordic or BOLT_PLUS placeholders. A BOLT_PLUS toy
                        // gets image, CRC table and manifest header assets instead of the nordic
                        // ones.
                        switch (type) {
                            case MINI:
                            case R2D2:
                            case R2Q5:
                            case BB9E:
                            case BOLT:
                            case RVR:
                            case BOLT_PLUS:
                                if (ToyConnectionState.toy instanceof HasBravelioBoltPlusToy) {
                                    ToyConnectionState.boltPlusImage = new FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH, null, null, null, null, 30, null);
                                    ToyConnectionState.boltPlusCrcTable = new FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_CRC_TABLE_PATH, null, null, null, null, 30, null);
                                    ToyConnectionState.boltPlusManifestHeader = new FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_MANIFEST_HEADER_PATH, null, null, null, null, 30, null);
                                    break;
                                }
                                ToyConnectionState.nordicBin = new FirmwareAsset(FirmwareUpdatePath.NORDIC_BIN_PATH, null, null, null, null, 30, null);
                                ToyConnectionState.nordicDat = new FirmwareAsset(FirmwareUpdatePath.NORDIC_DAT_PATH, null, null, null, null, 30, null);
                                ToyConnectionState.nordicMetadata = new FirmwareAsset(FirmwareUpdatePath.NORDIC_METADATA_PATH, null, null, null, null, 30, null);
                                break;
                            default:
                                break;
                        }
                    }
                    programStateMachine().fire(ToyEvent.ON_VALIDATED);
                    return;
                }
            }
            // The first supported request wins: getVersions replies in getVersionsResponse, and
            // both main-app-version forms reply in getMainAppVersionResponse, the targeted one
            // aimed at the primary processor.
            Toy toy = ToyConnectionState.toy;
            if (toy != null) {
                Function0 fallback = new RobotTask((byte) 1);
                log.debug("ToyExt.getMainAppVersion");
                if (toy instanceof HasGetVersionsCommand) {
                    ((HasGetVersionsCommand) toy).getVersions();
                } else if (toy instanceof HasGetMainAppVersionCommand) {
                    ((HasGetMainAppVersionCommand) toy).getMainAppVersion();
                } else if (toy instanceof HasGetMainAppVersionWithTargetsCommand) {
                    ((HasGetMainAppVersionWithTargetsCommand) toy).getMainAppVersion((byte) ToyExt.getPrimaryProcessorIndex(toy));
                } else {
                    // A toy with none of the three version commands falls back to a RobotTask
                    // instead.
                    fallback.invoke();
                }
            }
        }
    }

    // Indices 1 to 4 give CHARGING, OK, LOW and CRITICAL. Option 4 keeps the reported voltage, so
    // a non-charging state can also move the bars by voltage. In QUERYING it continues to
    // configureToyDefaults whatever the status.
    @Override
    public final void getPowerStateResponse(HasResponseStatus statusResponse, HasGetPowerStateResponseListenerArgs power) {
        Forest log = Timber.Forest;
        log.debug("getPowerStateResponse: " + (statusResponse != null ? statusResponse.getStatus() : null) + " "
                + String.valueOf(power != null ? power.getState() : null));

        if (statusResponse != null && statusResponse.getIsSuccessful()) {
            CoreEnums.PowerStates powerState = power != null ? power.getState() : null;
            int index;
            if (powerState == null) {
                index = -1;
            } else {
                index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$core$CoreEnums$PowerStates[powerState.ordinal()];
            }
            RobotState state = index != 1 ? index != 2 ? index != 3 ? index != 4 ? null : RobotState.CRITICAL
                    : RobotState.LOW : RobotState.OK : RobotState.CHARGING;
            Float voltage = null;
            if (power != null) {
                voltage = power.getVoltage();
            }
            RobotManager.updateBatteryState(state, voltage, 4);
        } else {
            Byte statusCode = statusResponse != null ? statusResponse.getStatusCode() : null;
            log.warn("Unexpected response from battery info command. Response code = " + statusCode);
        }

        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            RobotManager.configureToyDefaults();
        }
    }

    // Finishes validation with the secondary version: the v1 asset is filled where supported, and
    // the st binary and metadata where supported, before ON_VALIDATED fires. A failed reply in
    // VALIDATING disconnects with sleep.
    @Override
    public final void getSecondaryMainAppVersionNotify(HasResponseStatus status,
            HasGetSecondaryMainAppVersionNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        String statusString = status != null ? status.getStatus() : null;
        Integer majorVersion = args != null ? Integer.valueOf(args.getMajor()) : null;
        RobotConnectionStateMachine machine = programStateMachine();
        log.debug("getSecondaryMainAppVersionNotify: Status: " + statusString + " Args: " + majorVersion + " -> " + machine);

        if (programStateMachine().isIn(RobotConnectionState.VALIDATING) && ToyConnectionState.toy != null) {
            if (status != null && status.getIsSuccessful()) {
                Toy toy = ToyConnectionState.toy;
                if (toy != null && BundleCompat2.supportsV1(toy)) {
                    Integer major = args != null ? args.getMajor() : null;
                    Integer minor = args != null ? args.getMinor() : null;
                    Integer revision = args != null ? args.getRevision() : null;
                    String version = major + "." + minor + "." + revision;
                    ToyConnectionState.v1Bin = new FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, version, null, null, null, 28, null);
                }
                Toy toy2 = ToyConnectionState.toy;
                if (toy2 != null && BundleCompat2.supportsSt(toy2)) {
                    Integer major3 = args != null ? args.getMajor() : null;
                    Integer minor3 = args != null ? args.getMinor() : null;
                    Integer revision3 = args != null ? args.getRevision() : null;
                    String version2 = major3 + "." + minor3 + "." + revision3;
                    ToyConnectionState.stBin = new FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH, version2, null, null, null, 28, null);

                    Integer major4 = args != null ? args.getMajor() : null;
                    Integer minor4 = args != null ? args.getMinor() : null;
                    Integer revision4 = args != null ? args.getRevision() : null;
                    String metaVersion = major4 + "." + minor4 + "." + revision4;
                    ToyConnectionState.stMetadata = new FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH, metaVersion, null, null, null, 28, null);
                }
                programStateMachine().fire(ToyEvent.ON_VALIDATED);
                return;
            }
            disconnectAll(true);
        }
    }

    // Only a failed reply with status code 2 in VALIDATING is handled. It fills null-version
    // placeholders for the supported v1 and st assets and validates the toy; every other reply is
    // only logged.
    @Override
    public final void getSecondaryMainAppVersionResponse(HasResponseStatus respHeader) {
        Timber.d("getSecondaryMainAppVersionResponse: Status: " + (respHeader != null ? respHeader.getStatus() : null)
                + " -> " + programStateMachine());
        if (respHeader != null && !respHeader.getIsSuccessful() && respHeader.getStatusCode() == 2
                && programStateMachine().isIn(RobotConnectionState.VALIDATING)) {
            Toy toy = ToyConnectionState.toy;
            if (toy != null) {
                if (BundleCompat2.supportsV1(toy)) {
                    ToyConnectionState.v1Bin = new FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, null, null, null, null, 30, null);
                }
                Toy toyB = ToyConnectionState.toy;
                if (toyB != null && BundleCompat2.supportsSt(toyB)) {
                    ToyConnectionState.stBin = new FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH, null, null, null, null, 30, null);
                    ToyConnectionState.stMetadata = new FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH, null, null, null, null, 30, null);
                }
                programStateMachine().fire(ToyEvent.ON_VALIDATED);
            }
        }
    }

    // Missing args store -1. ON_QUERIED fires in QUERYING even when the reply failed, so the query
    // phase always ends here.
    @Override
    public final void getStatsIdResponse(HasResponseStatus responseHeader, HasGetStatsIdResponseListenerArgs args) {
        ToyConnectionState.statsId = args != null ? args.getStatsId() : -1;
        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            programStateMachine().fire(ToyEvent.ON_QUERIED);
        }
    }

    // Acts only in VALIDATING with a toy held. On success it fills the v1 and st assets, then
    // either rejects the toy or validates it; a failed reply disconnects with sleep.
    @Override
    public final void getVersionsResponse(HasResponseStatus status, HasGetVersionsResponseListenerArgs args) {
        Forest log = Timber.Forest;
        String statusText = status != null ? status.getStatus() : null;
        Short model = args != null ? Short.valueOf(args.getModelNumber()) : null;
        RobotConnectionStateMachine machine = programStateMachine();
        log.debug("getVersionsResponse: Status: " + statusText + " Args: " + model + " -> " + machine);

        if (programStateMachine().isIn(RobotConnectionState.VALIDATING) && ToyConnectionState.toy != null) {
            if (status != null && status.getIsSuccessful()) {
                Toy v1Toy = ToyConnectionState.toy;
                if (v1Toy != null && BundleCompat2.supportsV1(v1Toy)) {
                    Short major = args != null ? args.getMainAppVersionMajor() : null;
                    Short minor = args != null ? args.getMainAppVersionMinor() : null;
                    // This reply gives only a two-part "major.minor" version such as "3.14".
                    // compareVersions pads the missing third part with 0.
                    String version = major + "." + minor;
                    ToyConnectionState.v1Bin = new FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, version, null, null, null, 28, null);
                }
                Toy stToy = ToyConnectionState.toy;
                if (stToy != null && BundleCompat2.supportsSt(stToy)) {
                    Short major2 = args != null ? args.getMainAppVersionMajor() : null;
                    Short minor2 = args != null ? args.getMainAppVersionMinor() : null;
                    String stVersion = major2 + "." + minor2;
                    ToyConnectionState.stBin = new FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH, stVersion, null, null, null, 28, null);

                    Short major3 = args != null ? args.getMainAppVersionMajor() : null;
                    Short minor3 = args != null ? args.getMainAppVersionMinor() : null;
                    String metadataVersion = major3 + "." + minor3;
                    ToyConnectionState.stMetadata = new FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH, metadataVersion, null, null, null, 28, null);
                }
                // Model numbers 0 and 2 fire ON_NOT_SUPPORTED instead of ON_VALIDATED, after the
                // assets have been filled.
                if (args != null && (args.getModelNumber() == 0 || args.getModelNumber() == 2)) {
                    programStateMachine().fire(ToyEvent.ON_NOT_SUPPORTED);
                    return;
                }
                programStateMachine().fire(ToyEvent.ON_VALIDATED);
                return;
            }
            disconnectAll(true);
        }
    }

    // Runs for the sensor-package gyro notification, with the same forwarding rule as the async
    // variant.
    @Override
    public final void gyroMaxNotify(HasResponseStatus status,
            com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListenerArgs args) {
        Timber.d("sensor.gyroMaxNotify: " + (status != null ? status.getStatus() : null) + " "
                + String.valueOf(args != null ? Short.valueOf(args.getFlags()) : null));
        if (programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
            JavaScriptController runner = RobotManager.programRunner;
            if (runner != null) {
                runner.fireEvent("onGyroMax", null);
            }
        }
    }

    // A null message is ignored; any other message is shown on the main thread through
    // ConnectionFailureTask.
    @Override
    public final void showMessage(String message) {
        if (message != null) {
            runOnMainThread(new ConnectionFailureTask(message, (byte) 1));
        }
    }

    // Only logs the SDK error text.
    @Override
    public final void logErrorMessage(String message) {
        Timber.e(SensorGroupSteps.concat("SDK Error Message: ", message));
    }

    @Override
    public final void logMessage(String message) {
        Timber.d(SensorGroupSteps.concat("SDK Message: ", message));
    }

    // The yaw is sent to a running program, and always to the main thread in a MagnetometerTask.
    // Missing args send 0 to both.
    @Override
    public final void magnetometerNorthYawNotify(HasResponseStatus notify, HasMagnetometerNorthYawNotifyListenerArgs args) {
        JavaScriptController runner = RobotManager.programRunner;
        if (runner != null) {
            int yawDirection = args != null ? args.getYawDirection() : 0;
            runner.jsEventDispatcher.dispatch("onMagnetometerCalibrated", yawDirection);
        }
        int calibrationValue = args != null ? args.getYawDirection() : 0;
        RobotManager.runOnMainThread(new MagnetometerTask(calibrationValue));
    }

    // A null message is replaced with the generic error string before it goes through
    // handleProgramError.
    @Override
    public final void showProgramError(int lineStart, int lineEnd, String message) {
        if (message == null) {
            message = ApplicationHolder.get().getString(com.bravelio.sprk.R.string.error_generic);
        }
        handleProgramError(lineStart, lineEnd, message);
    }

    // Only logs how many devices there are and the current state; the list is not used.
    @Override
    public final void pairedClassicDevices(List devices) {
        Forest log = Timber.Forest;
        Integer count = devices != null ? Integer.valueOf(((Collection) devices).size()) : null;
        Object state = programStateMachine().getState();
        log.info("pairedClassicDevices - devices: " + count + " State: " + state);
    }

    // Tells a running program "onAnimationFinished", whatever the status.
    @Override
    public final void playAnimationCompleteNotify(HasResponseStatus status,
            HasPlayAnimationCompleteNotifyListenerArgs args) {
        JavaScriptController runner = RobotManager.programRunner;
        if (runner != null) {
            runner.jsEventDispatcher.dispatch("onAnimationFinished");
        }
    }

    // Acts only for BB9EToy on a successful reply that carries args. The background task gets a
    // Handler on the calling thread's looper, so a thread without a looper does nothing.
    @Override
    public final void playAudioFile(HasResponseStatus notify, HasPlayAudioFileListenerArgs args) {
        if (notify != null && notify.getIsSuccessful() && args != null) {
            Toy toy = ToyConnectionState.toy;
            if (toy != null) {
                SprkApplication context = ApplicationHolder.get();
                int startingSector = args.getStartingSector();
                if (toy instanceof BB9EToy) {
                    StringHolder holder = new StringHolder();
                    Callback callback = new Callback(holder, startingSector, context);
                    if (Looper.myLooper() != null) {
                        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                        ThreadManager.INSTANCE.runInBackground(ConnectivityMode.OFFLINE, new BackgroundTask(holder, context, handler, callback, (byte) 2));
                    }
                }
            }
        }
    }

    // Tells a running program that a timed roll has finished, whatever the status.
    @Override
    public final void reachedEndDriveForTimeAsync(HasResponseStatus status, HasReachedEndDriveForTimeAsyncListenerArgs args) {
        JavaScriptController runner = RobotManager.programRunner;
        if (runner != null) {
            runner.jsEventDispatcher.dispatch("onRollForTimeFinished");
        }
    }

    // Tells a running program that a roll to a distance has finished, whatever the status.
    @Override
    public final void reachedEndDriveToDistanceAsync(HasResponseStatus status, HasReachedEndDriveToDistanceAsyncListenerArgs args) {
        JavaScriptController runner = RobotManager.programRunner;
        if (runner != null) {
            runner.jsEventDispatcher.dispatch("onRollToDistanceFinished");
        }
    }

    // A normal ready failure goes into the retry counting in handleReadyToyFailed.
    @Override
    public final void readyToyFailed(String toyName) {
        RobotManager.handleReadyToyFailed(toyName, false);
    }

    // A failure in the charger fires ON_READY_FAILED_IN_CHARGER without counting as a retry.
    @Override
    public final void readyToyFailedInCharger(String toyName) {
        RobotManager.handleReadyToyFailed(toyName, true);
    }

    // The code is logged as -1 when args are missing. It is passed to the program as an int only
    // when args exist, whatever the program state.
    @Override
    public final void robotToRobotInfraredMessageReceivedNotify(HasResponseStatus status,
            HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs args) {
        Timber.d(NumberStrings.withPrefix(args != null ? (int) args.getInfraredCode() : -1,
                "INFRARED: robotToRobotInfraredMessageReceivedNotify infraredCode: "));
        if ((args != null ? Short.valueOf(args.getInfraredCode()) : null) != null) {
            JavaScriptController runner = RobotManager.programRunner;
            if (runner != null) {
                runner.fireEvent("onIRMessage", (int) args.getInfraredCode());
            }
        }
    }

    // Logs every status field, then reports the collision as "onCollision" only while a program is
    // executing.
    @Override
    public final void sensitivityBasedCollisionDetectedNotify(HasResponseStatus status,
            HasSensitivityBasedCollisionDetectedNotifyListenerArgs args) {
        Forest log = Timber.Forest;
        Long time = args != null ? Long.valueOf(args.getTime()) : null;
        String statusText;
        Byte statusCode;
        Boolean isSuccessful;
        Byte sourceId;
        if (status != null) {
            statusText = status.getStatus();
            statusCode = status.getStatusCode();
            isSuccessful = status.getIsSuccessful();
            sourceId = status.getSourceId();
        } else {
            sourceId = null;
            statusText = null;
            statusCode = null;
            isSuccessful = null;
        }
        log.debug("sensitivityBasedCollisionDetectedNotify - Args: " + time + " Status: " + statusText + " StatusCode: " + statusCode
                + " IsSuccessful: " + isSuccessful + " SourceId: " + sourceId);

        if (programStateMachine().isIn(RobotConnectionState.PROGRAM_EXECUTING)) {
            JavaScriptController runner = RobotManager.programRunner;
            if (runner != null) {
                runner.fireEvent("onCollision", null);
            }
        }
    }

    // Only logs the status.
    @Override
    public final void setActiveColorPaletteResponse(HasResponseStatus status) {
        Timber.d(SensorGroupSteps.concat("setActiveColorPaletteResponse - Status: ", status != null ? status.getStatus() : null));
    }

    // Only logs the status.
    @Override
    public final void setAnimationIdAndLoopingResponse(HasResponseStatus status) {
        Timber.d(SensorGroupSteps.concat("setAnimationIdAndLoopingResponse - Status: ", status != null ? status.getStatus() : null));
    }

    // Index 1 gives "done", 2 gives "looping", and anything else gives "unknown", including
    // missing args.
    @Override
    public final void setCompressedFramePlayerTextScrollingNotify(HasResponseStatus status,
            HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs args) {
        IoEnums.TextScrollingReasonCodes reason = args != null ? args.getTextScrollingReason() : null;
        int index;
        if (reason == null) {
            index = -1;
        } else {
            index = w34.$SwitchMap$com$bravelio$android$convenience$autogen$commands$io$IoEnums$TextScrollingReasonCodes[reason.ordinal()];
        }
        String reasonString = index != 1 ? index != 2 ? "unknown" : "looping" : "done";
        JavaScriptController runner = RobotManager.programRunner;
        if (runner != null) {
            runner.jsEventDispatcher.dispatch("onMatrixTextFinished", reasonString);
        }
    }

    // In QUERYING this continues to the stats-id step whatever the status.
    @Override
    public final void setPersistentOptionsResponse(HasResponseStatus status) {
        Timber.d(SensorGroupSteps.concat("setPersistentOptionsResponse: ", status != null ? status.getStatus() : null));
        if (programStateMachine().isIn(RobotConnectionState.QUERYING)) {
            RobotManager.requestStatsId();
        }
    }

    // Works like didSleepNotify but passes different RobotTask callbacks, so the follow-up can
    // tell a reply to the app's sleep command apart from a notification the robot sends itself.
    @Override
    public final void sleepResponse(HasResponseStatus status) {
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            ToyExt.forceBleDisconnect2(toy, RobotManager.toyBox(), new RobotTask((byte) 2));
            return;
        }
        RobotManager.runOnMainThread(new RobotTask((byte) 3));
    }

    // Stops any scan, clears the selection and the connection state, keeps only the corrupt toy,
    // then starts the firmware-update path.
    @Override
    public final void toyCorrupt(Toy toy) {
        Timber.e(SensorGroupSteps.joinParts("Robot Corrupted - (", toy != null ? toy.getName() : null, ") Forcing firmware update."));
        if (scanning) {
            scanning = false;
            toyBox().stopLookingForToys(toyFilter);
        }
        ToyConnectionState.selectedToyName = null;
        // reset() runs before the toy is assigned. checkForFirmwareUpdate does nothing without a
        // toy, so the toy must be set before that call.
        ToyConnectionState.reset();
        ToyConnectionState.toy = toy;
        checkForFirmwareUpdate();
    }

    // Only logs the find; the connection goes on from toyReady or readyToyFailed.
    @Override
    public final void toyFound(String name, int rssi, int power) {
        Timber.i("toyFound - Name: " + name + " RSSI: " + rssi + " Power: " + power + " State: " + programStateMachine().getState());
    }

    // Every put-away goes through handleDisconnect, which decides between a failed connection and
    // a disconnect.
    @Override
    public final void toyPutAway(String toyName) {
        Timber.i(SensorGroupSteps.concat("toyPutAway toyName: ", toyName));
        RobotManager.handleDisconnect();
    }

    // Stops any scan. If the current state accepts ON_TOY_READY, the toy is passed on; otherwise
    // it is put away at once, so no unexpected toy stays connected.
    @Override
    public final void toyReady(Toy toy) {
        if (RobotManager.scanning) {
            RobotManager.stopScanning();
        }
        RobotConnectionStateMachine stateMachine = RobotManager.programStateMachine();
        ToyEvent readyEvent = ToyEvent.ON_TOY_READY;
        if (stateMachine.getStateNode().transitionFor(readyEvent) != null) {
            Timber.i("RobotManager::changedState(ONLINE)");
            // The second value tells the state machine whether this ready came during or right
            // after a firmware update.
            Object[] payload = {toy, RobotManager.isUpdatingFirmware()
                    || RobotManager.programStateMachine().isIn(RobotConnectionState.UPDATED_FIRMWARE)};
            RobotManager.programStateMachine().fireWithArgs(readyEvent, payload);
            return;
        }
        RobotManager.toyBox().putAwayToy(toy);
    }

    // Pings the toy with the first supported ping form; the targeted form is aimed at the primary
    // processor.
    @Override
    public final void willSleepNotify(HasResponseStatus status) {
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            Timber.d("ToyExt.ping");
            if (toy instanceof HasPingCommand) {
                ((HasPingCommand) toy).ping();
                return;
            }
            if (toy instanceof com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand) {
                ((com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand) toy).ping(null);
                return;
            }
            if (toy instanceof HasPingWithTargetsCommand) {
                ((HasPingWithTargetsCommand) toy).ping(null, (byte) ToyExt.getPrimaryProcessorIndex(toy));
            }
        }
    }

    // Compares dotted versions part by part, numerically where both parts are numbers.
    private static int compareVersions(String installed, String minimum) {
        // Split on literal dots; a part missing on one side counts as "0", so "1.2" equals
        // "1.2.0".
        String[] a = installed.split("\\.");
        String[] b = minimum.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            Number nx = NumberParser.toIntOrNull(x);
            Number ny = NumberParser.toIntOrNull(y);
            // Parts are compared as integers when NumberParser.toIntOrNull parses both, so "1.10"
            // is greater than "1.9". Otherwise String.compareTo is used, so "2a" is greater than
            // "2". The first part that differs decides the result.
            int c = nx != null && ny != null ? Integer.compare(nx.intValue(), ny.intValue()) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable passes through unchanged. The method
        // never returns normally, and its RuntimeException return type only lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
