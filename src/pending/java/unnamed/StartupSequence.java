package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import com.bravelio.sprk.util.LocalEditorsServerManager;
import com.bravelio.sprk.robot.RobotType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.ResultKt;
import timber.log.Timber;

/**
 * Coroutine body whose startup task is chosen by variant. create() copies the variant into each
 * new instance, so one class carries nine separate bodies.
 */
public final class StartupSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;

    /**
     * The variant must be stored before the superclass constructor runs, because the other methods
     * read it on every call.
     */
    public StartupSequence(final int i, final Continuation continuation, final byte variant) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object receiver, final Object continuation) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        // Only variants 0 and 3 return the body's result (a Boolean and the elapsed copy time).
        // All others discard it and return unit.
        switch (variant) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                return ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 1: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                return ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 4: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                // The last variant is the only one whose receiver is a Long, not a CoroutineScope.
                final Long value = (Long) receiver;
                ((StartupSequence) create(value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Arity is always 2 and the variant is kept. Any value outside 0..7 maps to 8.
        switch (variant) {
            case 0: {
                return new StartupSequence(2, continuation, (byte) 0);
            }
            case 1: {
                return new StartupSequence(2, continuation, (byte) 1);
            }
            case 2: {
                return new StartupSequence(2, continuation, (byte) 2);
            }
            case 3: {
                return new StartupSequence(2, continuation, (byte) 3);
            }
            case 4: {
                return new StartupSequence(2, continuation, (byte) 4);
            }
            case 5: {
                return new StartupSequence(2, continuation, (byte) 5);
            }
            case 6: {
                return new StartupSequence(2, continuation, (byte) 6);
            }
            case 7: {
                return new StartupSequence(2, continuation, (byte) 7);
            }
            default: {
                return new StartupSequence(2, continuation, (byte) 8);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte variant = this.variant;
        BluetoothLeScanner scanner = null;
        Set<BluetoothDevice> bondedDevices = null;
        ConfigResponse configResponse = null;
        Object value = null;
        int index = 0;
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Each body first checks the incoming result o, before doing any work.
                ResultKt.throwOnFailure(o);
                final SprkApplication application = SprkApplication.instance;
                Boolean result;
                if (!ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                    final ArrayList assignments = AssignmentRepository.assignments;
                    String string = SprkApplication.getInstance().getString(R.string.error_no_network_try_again);
                    // Throws if the string resource resolves to null.
                    string.getClass();
                    Timber.e("AssignmentsRepository error: ".concat(string));
                    // With no network the cached list is left as it is and only an error is
                    // logged.
                    result = Boolean.FALSE;
                } else {
                    final String url = SprkApplication.getBaseUrl().concat("/api/v1/classes/assignments/");
                    final ApiResult apiResult = HttpRequestHelper.INSTANCE.get(SprkApplication.getInstance(), url, null, null, new TypeProvider().type(), null);
                    if (apiResult.isSuccessful()) {
                        final ArrayList assignments = AssignmentRepository.assignments;
                        // The list is cleared before new data is added, so nothing stale survives
                        // a successful fetch. If data is null, getClass throws after the list is
                        // already empty.
                        assignments.clear();
                        final Object data = apiResult.getData();
                        data.getClass();
                        assignments.addAll((Collection) data);
                        result = Boolean.TRUE;
                    } else {
                        Timber.e(StringHelper.concat("Error fetching assignments ", apiResult.getErrorMessage()));
                        result = Boolean.FALSE;
                    }
                }
                // FALSE covers both "no network" and "request failed". Callers cannot tell the two
                // apart.
                return result;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                final SprkApplication application = SprkApplication.instance;
                final SprkApplication context = SprkApplication.getInstance();
                final ConfigDao configDao = SprkAppDatabase.instance.getDatabase(context).configDao();
                // Reads the stored config row before continuing. entity is null when nothing is
                // stored.
                final AnimationLibraryEntity entity = (AnimationLibraryEntity) ClientConnectionBase.query(configDao.flow, true, false, new FlowTransform(configDao, (byte) 16));
                // loadStarted is set before the config is built. initialized is set afterwards,
                // even when no config was found.
                AppVersionHelper.loadStarted = true;
                if (entity != null) {
                    configResponse = new ConfigResponse(entity.animationFrameLimit, entity.csFoundations, entity.platformConfig, entity.totalFrameLimit, entity.version, entity.videoLength);
                    value = configResponse;
                }
                // When no entity exists, config becomes null rather than keeping an older value.
                AppVersionHelper.config = configResponse;
                AppVersionHelper.initialized = true;
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                final RobotManager robotManager = RobotManager.instance;
                // The BOLT+ query starts before the LED colour is set.
                if (RobotManager.getRobotType() == RobotType.BOLT_PLUS) {
                    RobotManager.startBoltPlusQuery();
                }
                // The colour is only restored once the robot manager reports it is initialized. It
                // uses the colours saved for the current toy.
                if (RobotManager.getInitialized()) {
                    final ToyConnectionState toyConnectionState = ToyConnectionState.instance;
                    final ColorPreference robotColours = PrefsManager.getRobotColours(ToyConnectionState.getToy());
                    RobotManager.setMainLedColor(robotColours.getRed(), robotColours.getGreen(), robotColours.getBlue(), true);
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                final SprkApplication application = SprkApplication.instance;
                final String string = SprkApplication.getInstance().getFilesDir() + "/editors";
                final long currentTimeMillis = System.currentTimeMillis();
                final LocalEditorsServerManager manager = LocalEditorsServerManager.INSTANCE;
                // Copies the bundled "editors" assets into <filesDir>/editors. The flag is raised
                // only after the copy returns.
                LocalEditorsServerManager.copyAssetsToDirectory("editors", string);
                LocalEditorsServerManager.deploymentInProgress = true;
                final long l = System.currentTimeMillis() - currentTimeMillis;
                // Elapsed copy time in milliseconds. For example, a start of 1000 and an end of
                // 1250 give 250.
                return new Long(l);
            }
            case 4:
                ResultKt.throwOnFailure(o);
                ProgramSyncRepository.instance.syncPendingPrograms();
                return unit;
            case 5: {
                ResultKt.throwOnFailure(o);
                final PrefsManager prefsManager = PrefsManager.INSTANCE;
                final SprkApplication application = SprkApplication.instance;
                final Context context = SprkApplication.getInstance();
                final PackageManager packageManager = context.getPackageManager();
                boolean hasSystemFeature = false;
                if (packageManager != null) {
                    if (packageManager.hasSystemFeature("android.hardware.bluetooth_le")) {
                        hasSystemFeature = true;
                    }
                }
                // The device's BLE support picks the fallback robot type: BOLT when the feature is
                // present, BRAVELIO otherwise.
                final RobotType lastConnectedRobotType = PrefsManager.getLastConnectedRobotType(context, hasSystemFeature ? RobotType.BOLT : RobotType.BRAVELIO);
                final RobotManager robotManager = RobotManager.instance;
                RobotManager.runOnMainThread(new TaskDispatcher(lastConnectedRobotType, (byte) 16));
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(o);
                final PrefsManager prefsManager = PrefsManager.INSTANCE;
                final SprkApplication application = SprkApplication.instance;
                final Context context = SprkApplication.getInstance();
                final PackageManager packageManager = context.getPackageManager();
                final RobotType lastConnectedRobotType = PrefsManager.getLastConnectedRobotType(context,
                        (packageManager != null ? packageManager.hasSystemFeature("android.hardware.bluetooth_le") : false)
                                ? RobotType.BOLT : RobotType.BRAVELIO);
                // Nothing happens at all while Bluetooth is off.
                if (ContextUtils.isBluetoothEnabled()) {
                    if (lastConnectedRobotType.usesBle()) {
                        final PackageManager scanPackageManager = SprkApplication.getInstance().getPackageManager();
                        if (scanPackageManager != null && scanPackageManager.hasSystemFeature("android.hardware.bluetooth_le")) {
                            // A scan starts only on API 31+ with BLUETOOTH_SCAN granted (0 is
                            // PERMISSION_GRANTED). On lower APIs no scan starts, but action 24 is
                            // still posted.
                            if (Build.VERSION.SDK_INT >= 31
                                    && PermissionHelper.checkPermission(SprkApplication.getInstance(), "android.permission.BLUETOOTH_SCAN") == 0) {
                                final RobotManager robotManager = RobotManager.instance;
                                final BluetoothAdapter adapter = ContextUtils.getBluetoothAdapter();
                                if (adapter != null) {
                                    scanner = adapter.getBluetoothLeScanner();
                                    value = scanner;
                                }
                                // value is non-null only when the adapter returned a scanner,
                                // which keeps the later scanner calls off a null reference.
                                if (value != null) {
                                    RobotManager.isScanning = true;
                                    final RobotScanCallback callback = RobotManager.scanCallback;
                                    // Pending results are flushed before the scan starts, so
                                    // earlier results are not mixed into this scan.
                                    scanner.flushPendingScanResults(callback);
                                    scanner.startScan(callback);
                                }
                            }
                            final RobotManager robotManager = RobotManager.instance;
                            RobotManager.runOnMainThread(new RobotAction((byte) 24));
                            return unit;
                        }
                    }
                    // A BLE robot type on a device without the BLE feature misses both branches
                    // and does nothing.
                    if (!lastConnectedRobotType.usesBle()) {
                        final RobotManager robotManager = RobotManager.instance;
                        RobotManager.runOnMainThread(new RobotAction((byte) 25));
                        // Bonded devices are only read when BLUETOOTH_CONNECT is granted. Action
                        // 25 is posted either way.
                        if (PermissionHelper.checkPermission(SprkApplication.getInstance(), "android.permission.BLUETOOTH_CONNECT") == 0) {
                            final BluetoothAdapter adapter = ContextUtils.getBluetoothAdapter();
                            if (adapter != null) {
                                bondedDevices = adapter.getBondedDevices();
                                value = bondedDevices;
                            }
                            final ArrayList list = new ArrayList<>();
                            if (value != null) {
                                for (BluetoothDevice device : bondedDevices) {
                                    final String name = device.getName();
                                    // Devices with no name are skipped. Only names starting with
                                    // the BRAVELIO prefix are kept.
                                    if (name != null && StringMatching.startsWith(name, RobotType.BRAVELIO.getNamePrefix(), true)) {
                                        list.add(device);
                                    }
                                }
                            }
                            // Dispatches only when at least one matching device was found.
                            if (CollectionHelper.isNotEmpty(list)) {
                                RobotManager.runOnMainThread(new TaskDispatcher(list, (byte) 15));
                            }
                        }
                    }
                }
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(o);
                final RobotManager robotManager = RobotManager.instance;
                if (RobotManager.colorModeActive) {
                    final int color = RobotManager.activeColor;
                    // unpack the RGB components of the packed colour
                    RobotManager.showColor(color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
                } else {
                    final PlaylistState playlist = RobotManager.playlist;
                    // With no playlist, the connected toy, if any, is triggered with 10.
                    if (playlist == null) {
                        final Toy toy = ToyConnectionState.toy;
                        if (toy != null) {
                            ToyCommands.trigger(toy, 10L);
                        }
                    } else if (playlist.usesFileName()) {
                        final PlaylistState current = RobotManager.playlist;
                        ArrayList items;
                        String path;
                        if (current != null && (items = current.getItems()) != null) {
                            final PlaylistState selection = RobotManager.playlist;
                            if (selection != null) {
                                final Integer selected = selection.getSelectedIndex();
                                // index stays 0 when nothing is selected, so the first item is
                                // played.
                                if (selected != null) {
                                    index = selected;
                                }
                            }
                            path = (String) items.get(index);
                        } else {
                            path = null;
                        }
                        // pass only the file name, without directory and extension
                        RobotManager.playByName(String.valueOf(path != null
                                ? path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."))
                                : value));
                    } else {
                        final PlaylistState current = RobotManager.playlist;
                        if (current != null) {
                            final ArrayList items = current.getItems();
                            if (items != null) {
                                final PlaylistState selection = RobotManager.playlist;
                                if (selection != null) {
                                    final Integer selected = selection.getSelectedIndex();
                                    if (selected != null) {
                                        index = selected;
                                    }
                                }
                                value = (String) items.get(index);
                            }
                        }
                        // value stays null when there is no playlist item, and String.valueOf then
                        // passes "null".
                        RobotManager.playByPath(String.valueOf(value));
                    }
                }
                return unit;
            }
            default:
                ResultKt.throwOnFailure(o);
                return unit;
        }
    }
}
