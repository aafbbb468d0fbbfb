/*
 * Connects Android Bluetooth LE scanning, connections and GATT operations to methods implemented
 * in native code. Scan results arrive through BtLeScanCallback or onLeScan and hop to the main
 * thread. There they become "name/L/address/rssi" strings that are passed to native code on a
 * dedicated notify thread. Reads, writes and notification changes go through a per-peripheral
 * queue guarded by opQLock, where opQCurItemType marks the one operation in flight; each GATT
 * completion callback clears that marker and drains the queue again. Adapter state broadcasts, a
 * reference-counted heartbeat timer and a timed scan stop/restart cycle also post signals to
 * native code, and destroy() tears down the receiver, timer and notify thread.
 */
package com.bravelio.platform;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelUuid;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;

/**
 * Also implements the legacy LeScanCallback, so onLeScan can deliver results. Each constructed
 * instance registers a broadcast receiver and starts its own thread, and both stay active until
 * destroy() is called.
 */
public class BtLe implements BluetoothAdapter.LeScanCallback {
    /**
     * Length in ms of one scan window, after which the delayed stop posted by scanLeDevice runs.
     */
    private static final long SCAN_PERIOD = 10000L;
    /**
     * Pause in ms between a scheduled stop and the restart; the restart happens only if scanState
     * is still true by then.
     */
    private static final long SCAN_DELAY_BETWEEN_PERIODS = 2000L;
    private static final int LOG_BTLE = 1,
                             LOG_MSG  = 1,
                             LOG_VRB  = 2,
                             LOG_ERR  = 3;
    /**
     * Set by the receiver on STATE_OFF and cleared on STATE_ON. While it is true, scanLeDevice
     * skips both startScan and stopScan.
     */
    private Boolean btIsOff = false;
    Context _context;
    private BluetoothAdapter bluetoothAdapter;
    private IntentFilter bluetoothFilter = null;
    private Boolean hasBluetoothLE = false;
    /**
     * This is volatile because destroy() can run on one thread while runOnNativeCallbackThread
     * reads the flag on another. The flag is read both before posting and again inside the posted
     * task.
     */
    private volatile boolean destroyed = false;
    // Native callbacks are delivered on this background thread.
    private HandlerThread notifyThread;
    /**
     * destroy() sets this to null, so readers copy it to a local first and test that copy.
     */
    private Handler notifyHandler;

    private BluetoothLeScanner scanLeScanner = null;
    private ScanSettings scanSettings = null;
    private List<ScanFilter> scanFilters = null;
    /**
     * Pieces of discoverCurServiceString split on commas, rebuilt on every scan start.
     */
    private String[] scanUUIDs = null;
    private ScanCallback scanCallback = null;

    /**
     * startDiscovery saves the discover object and the comma-separated service UUID string here,
     * so restartDiscovery and each periodic scan restart can reuse them. stopDiscovery clears
     * both.
     */
    private Discover discoverCurDiscover = null;
    private String discoverCurServiceString = null;

    /**
     * Handler on the main looper. Some posts carry a token (a peripheral, or scanCallback) so that
     * pending delayed work can be removed as a group.
     */
    Handler mainThreadHandler;
    /**
     * Read by BtLeScanCallback and onLeScan to drop results once scanning stops, and by the
     * delayed restart in scanLeDevice to decide whether to scan again.
     */
    Boolean scanState;
    /**
     * heartbeatUsageCount counts enables not yet balanced by disables, and the timer exists only
     * while that count is above zero.
     */
    private Timer heartbeatTimer = null;
    private int heartbeatTimerInterval = 0,
            heartbeatUsageCount = 0;

    private static final int STATUS_NONE                = 0x0;

    public static final int CALLBACKSIGNATURE_IP        = 0x1;

    /**
     * Bit in a write's options that asks for a write with response (WRITE_TYPE_DEFAULT); without
     * it, executeOpQ uses WRITE_TYPE_NO_RESPONSE.
     */
    private static final int M_BTHLEWRITE_REQUESTRESPONSE       = 0x1;

    /**
     * Client Characteristic Configuration descriptor from the Bluetooth standard; executeOpQ
     * writes it to switch notifications on or off.
     */
    private static final UUID UUID_DESCRIPTOR_NOTIFY = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    /**
     * Static, so every instance and BtLeScanCallback share one logger; setDebug therefore affects
     * all of them.
     */
    static PrivateUtilities _util = new PrivateUtilities();

    public static void setDebug(boolean enable) {
        _util.setLogPrefix("BLE");
        _util.enableLogging(enable);

    }

    /**
     * Handles only ACTION_STATE_CHANGED, even though the filter also includes ACTION_FOUND. On
     * STATE_OFF and STATE_ON it updates btIsOff and posts a distinct signal to native code, and it
     * ignores the transitional states.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if(action != null) {
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // With BluetoothAdapter.ERROR as the default, a missing extra lands in the
                    // default branch and is only logged.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch(state) {
                        case BluetoothAdapter.STATE_OFF:
                            btIsOff = true;
                            postBtLeSigFromJava(0x66666F, null);
                            break;

                        case BluetoothAdapter.STATE_ON:
                            btIsOff = false;
                            postBtLeSigFromJava(0x6E6F, null);
                            break;

                        case BluetoothAdapter.STATE_TURNING_ON:
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            break;

                        default:
                            _util.log("BroadcastReceiver unk-state: " + state);
                            break;
                    }
                }
            }
        }
    };

    /**
     * The context must be non-null, because it is used at once for the system service, the package
     * manager and the receiver registration. The receiver and the notify thread started here are
     * released only by destroy().
     */
    public BtLe(Context c) {
        _util.setLogPrefix("BLE");
        _context = c;
        bluetoothAdapter = null;
        hasBluetoothLE = false;
        destroyed = false;
        if(Looper.myLooper() == null) {
            Looper.prepare();
        }
        mainThreadHandler = new Handler(Looper.getMainLooper());
        notifyThread = new HandlerThread("BravelioBtLeNotify");
        notifyThread.start();
        notifyHandler = new Handler(notifyThread.getLooper());

        bluetoothFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND);

        heartbeatTimer = null;
        heartbeatUsageCount = 0;
        scanState = false;

        // A null adapter ends the constructor before the startup signal is posted, and it makes
        // startDiscovery return ERROR_BLUETOOTH_NOT_SUPPORTED.
        bluetoothAdapter = ((BluetoothManager) _context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        hasBluetoothLE = _context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        c.registerReceiver(mReceiver, bluetoothFilter);

        // A single callback instance serves every startScan and stopScan so that stopScan matches
        // the registration. It also acts as the token for the scan-cycle posts.
        scanCallback = new BtLeScanCallback(this);

        // Check to see if Bluetooth is on. If it is, signal that Bluetooth is on.
        if(bluetoothAdapter == null) return;
        // The receiver reports only transitions, so an adapter that is already on at construction
        // is reported here with the same signal that STATE_ON posts.
        int state = bluetoothAdapter.getState();
        if(!bluetoothAdapter.isEnabled() || state != BluetoothAdapter.STATE_ON) {
            return;
        }
        postBtLeSigFromJava(0x6E6F, null);
    }

    /**
     * Negative status codes returned by the public methods. ERROR_OPQ_RUNAGAIN is internal to the
     * operation queue and tells callers to call executeOpQ again.
     */
    private static final int ERROR_NULL_CONTEXT         = -21,
                             ERROR_BLUETOOTH_NOT_SUPPORTED = -22,
                             ERROR_BLUETOOTH_LE_NOT_SUPPORTED = -23,
                             ERROR_BLUETOOTH_OFF         = -24,
                             ERROR_INVALID_ARGUMENT      = -25,
                             ERROR_NULL_GATT             = -26,
                             ERROR_IMMEDIATE_FAILURE     = -27,
                             ERROR_UNKNOWN_BTHLEOP       = -28,
                             ERROR_INVALID_PERIPHERAL    = -29,
                             ERROR_CHARACTERISTIC_NOTFOUND = -30,
                             ERROR_OPQ_RUNAGAIN = 99;

    /**
     * Tasks run in posting order on the single notify thread. If this method is already on that
     * thread, it runs the task directly instead of posting it.
     */
    private void runOnNativeCallbackThread(final Runnable runnablePlease) {
        if (destroyed) return;
        Handler h = notifyHandler;
        if (h == null) {
            // Handler is null before the notify thread is set up or after destroy().
            _util.error("runOnNativeCallbackThread: notifyHandler is null, dropping callback (handler not yet set up or during teardown)");
            return;
        }
        // A posted task checks destroyed again when it runs, so a task queued before destroy()
        // does nothing once the flag is set.
        if(Looper.myLooper() != h.getLooper()) {
            h.post(() -> {
                if (!destroyed) {
                    runnablePlease.run();
                }
            });
        } else {
            runnablePlease.run();
        }
    }

    /**
     * Call this once per instance, because unregisterReceiver throws IllegalArgumentException for
     * a receiver that is no longer registered. destroyed is set first so that queued tasks stop
     * running before the thread is quit.
     */
    public void destroy() {
        destroyed = true;
        _context.unregisterReceiver(mReceiver);
        Timer t = heartbeatTimer;
        if (t != null) {
            t.cancel();
            heartbeatTimer = null;
        }
        if (notifyThread != null) {
            Handler h = notifyHandler;
            if (h != null) {
                // Drops the queued native callbacks before quitting, so none are left pending on
                // the looper.
                h.removeCallbacksAndMessages(null);
            }
            notifyThread.quit();
            notifyThread = null;
            notifyHandler = null;
        }
    }

    /**
     * Drops devices that have no name or no address. Otherwise it builds name + "/L/" + address +
     * "/" + rssi; for example, name Tag with rssi -60 gives "Tag/L/<address>/-60". The string is
     * handed to native code on the notify thread.
     */
    final void parseScanRecord(BluetoothDevice device, int rssi) {

        String name = device.getName();
        if(name == null) return;
        String address = device.getAddress();
        if(address == null) return;
        Locale locale = Locale.US;
        String discoveryString = name + "/L/" + address + "/" + rssi;
        postHandleDiscoveryString(discoveryString);
    }

    /**
     * Results that arrive after scanning has stopped are dropped here. The remaining ones are
     * parsed on the main thread, and only when BLUETOOTH_CONNECT is granted (0 is
     * PackageManager.PERMISSION_GRANTED).
     */
    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
        _util.log("onLeScan!");
        if(!scanState) return;
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if(ContextCompat.checkSelfPermission(_context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    parseScanRecord(device, rssi);
                }
            }
        });
    }

    /**
     * Bit values reported by getPropertiesCharacteristic. Each is mapped from Android's PROPERTY_*
     * flags one at a time, so only these six bits can appear in the result.
     */
    private static final int M_BTHLEPROPERTY_BROADCAST                = 0x00000001,
                             M_BTHLEPROPERTY_READ                     = 0x00000002,
                             M_BTHLEPROPERTY_WRITEWITHOUTRESPONSE     = 0x00000004,
                             M_BTHLEPROPERTY_WRITE                    = 0x00000008,
                             M_BTHLEPROPERTY_NOTIFY                   = 0x00000010,
                             M_BTHLEPROPERTY_INDICATE                 = 0x00000020;

    /**
     * Values for the options argument of setCharacteristicOptions. executeOpQ compares the whole
     * value, so passing both bits together (3) hits its unknown-option branch.
     */
    private static final int BTHLEOPTION_NOTIFYSET                  = 0x00000001,
                             BTHLEOPTION_NOTIFYCLEAR                = 0x00000002;

    /**
     * Queues the write, then drains the queue. If another operation is in flight, executeOpQ
     * returns without sending, and this item waits until that operation's GATT callback runs the
     * queue again. The result from executeOpQ is not passed on, so any non-null peripheral gets 0.
     */
    public int writeCharacteristic(Peripheral p, String uuid, int options, byte[] byteArray) {
        int r = -1;
        if (p == null) return r;
        opQItem item = new opQItem();
        item.opQItemType = 1; // write
        item.uuid = uuid;
        item.opt = options;
        item.byteData = byteArray;
        synchronized (p.opQLock) {
            p.opQ.add(item);
        }
        // Loops while executeOpQ reports ERROR_OPQ_RUNAGAIN, meaning an item finished or failed at
        // once and more items are waiting.
        for(r = executeOpQ(p); r == ERROR_OPQ_RUNAGAIN; r = executeOpQ(p)) ;
        return 0;
    }

    /**
     * Uses the same queue-then-drain pattern as writeCharacteristic. The value comes back later
     * through onCharacteristicRead and notifyCharacteristicUpdated.
     */
    public int readCharacteristic(Peripheral p, String uuid) {
        int r = -1;
        if (p == null) return r;
        opQItem item = new opQItem();
        item.opQItemType = 2; // read
        item.uuid = uuid;
        synchronized (p.opQLock) {
            p.opQ.add(item);
        }
        for(r = executeOpQ(p); r == ERROR_OPQ_RUNAGAIN; r = executeOpQ(p)) ;
        return 0;
    }

    /**
     * Completion of a notify set or clear is reported later through onDescriptorWrite and
     * notifyDescriptorWrite.
     */
    public int setCharacteristicOptions(Peripheral p, String uuid, int options) {
        int r = -1;
        if (p == null) return r;
        opQItem item = new opQItem();
        item.opQItemType = 3; // set option
        item.uuid = uuid;
        item.opt = options;
        synchronized (p.opQLock) {
            p.opQ.add(item);
        }
        for(r = executeOpQ(p); r == ERROR_OPQ_RUNAGAIN; r = executeOpQ(p)) ;
        return 0;
    }

    /**
     * Get Bluetooth LE properties for a characteristic
     *
     * @param uuid Characteristic to get.
     *
     * returns bit flags with the following flags, where 1 means position
     * 0 - 1  : Broadcast supported
     * 1 - 2  : Read supported
     * 2 - 4  : WriteWithoutResponse supported
     * 3 - 8  : Write supported
     * 4 - 16 : Notify supported
     * 5 - 32 : Indicate supported
     */

    public int getPropertiesCharacteristic(Peripheral p, String uuid) {
        // The small codes -1 to -4 are returned here alongside the ERROR_* constants: null
        // peripheral, null uuid, missing service, missing characteristic.
        if (p == null) return -1;
        if (uuid == null) return -2;

        BluetoothGatt gatt = p.getGatt();
        if(gatt == null) {
            _util.error("Peripheral does not have a gatt, is the device connected?");
            return ERROR_NULL_GATT;
        }
        // Looks up the UUID in the peripheral's table, which onServicesDiscovered fills. The
        // stored UUIDs are then used to fetch the live service and characteristic from the gatt.
        ServiceCharacteristic r = p.getServiceCharacteristicForUuid(uuid);
        if(r == null) return ERROR_INVALID_ARGUMENT;

        BluetoothGattService s = gatt.getService(r.serviceUUID);
        if(s == null) { return -3; }

        BluetoothGattCharacteristic c = s.getCharacteristic(r.charactertisicUUID);
        if(c == null) { return -4; }

        // For example, PROPERTY_READ | PROPERTY_NOTIFY (0x12) produces M_BTHLEPROPERTY_READ |
        // M_BTHLEPROPERTY_NOTIFY, which is 18.
        int f = c.getProperties();

        int result = 0;

        if((f & BluetoothGattCharacteristic.PROPERTY_BROADCAST) != 0) {
            result |= M_BTHLEPROPERTY_BROADCAST;
        }

        if((f & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            result |= M_BTHLEPROPERTY_READ;
        }

        if((f & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
            result |= M_BTHLEPROPERTY_WRITEWITHOUTRESPONSE;
        }

        if((f & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
            result |= M_BTHLEPROPERTY_WRITE;
        }

        if((f & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            result |= M_BTHLEPROPERTY_NOTIFY;
        }

        if((f & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            result |= M_BTHLEPROPERTY_INDICATE;
        }

        return result;
    }

    /**
     * Only requests the disconnect. The gatt is closed in onConnectionStateChange when state 0
     * arrives. A connect still waiting to open its gatt is removed and never opens.
     */
    public int disconnectPeripheral(Peripheral p, long cookie) {
        int status = 0;
        mainThreadHandler.removeCallbacksAndMessages(p);
        // With no gatt yet, cancelling the pending connect is all that happens, and 0 is still
        // returned.
        BluetoothGatt gatt = p.getGatt();
        if(gatt != null) {
            gatt.disconnect();
        }
        return status;
    }

    /**
     * Returns 0 at once. The removal itself runs later in native code on the notify thread, and it
     * does not run if destroy() has been called first.
     */
    public int destroyPeripheral(Peripheral p, long cookie) {
        int status = 0;
        postRemovePeripheralNow(p, cookie);
        return status;
    }

    /**
     * Returns ERROR_BLUETOOTH_OFF while the adapter is off or turning off. Otherwise it moves to
     * the main thread if needed and returns 0 before any connection is attempted, so 0 means only
     * that the request was accepted.
     */
    public int connectPeripheral(Peripheral p) {
        int bluetoothAdapterState = bluetoothAdapter.getState();
        if(bluetoothAdapterState == BluetoothAdapter.STATE_OFF ||
                bluetoothAdapterState == BluetoothAdapter.STATE_TURNING_OFF) {
            _util.error("Could not connect peripheral, Bluetooth adapter is off");
            return ERROR_BLUETOOTH_OFF;
        }
        // ERROR_NULL_CONTEXT remains the result only when there is no context, and a null
        // peripheral gives -1.
        int status = ERROR_NULL_CONTEXT;
        if (_context != null) {
            if (p == null) {
                status = -1;
            } else {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainThreadHandler.post(() -> connectPeripheralCalledFromMainThread(p));
                } else {
                    connectPeripheralCalledFromMainThread(p);
                }
                status = 0;
            }
        }
        return status;
    }

    /**
     * Meant to run on the main thread; when it runs elsewhere it logs an error but continues
     * anyway.
     */
    public int connectPeripheralCalledFromMainThread(Peripheral p) {
        int status = 0;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            _util.error("connectPeripheralCalledFromMainThread() - not on main thread - must be on main thread");
        }
        try {
            // Discovery is cancelled only when scan permissions are held. Any exception from the
            // cancel is logged so that the connect can continue.
            if(PrivateUtilities.hasScanningPermissions(_context)) {
                bluetoothAdapter.cancelDiscovery();
            }
        } catch(Exception e) {
            _util.error("Exception while cancelling discovery: "+e);
        }
        String address = p.getAddress();
        BluetoothDevice d = bluetoothAdapter.getRemoteDevice(address);
        if (d == null) {
            status = -1;
            _util.error("connectPeripheralOnMainThread() d is null for " + address + " h:" + d.hashCode());
        } else {
            _util.log("connectPeripheral() d=" + address + " h:" + d.hashCode());
            // A peripheral that already holds a device counts as connecting or connected. Repeat
            // calls are only logged, so a second gatt is not opened.
            BluetoothDevice btDevice = p.getDevice();
            boolean isConnected = (btDevice != null);
            if (!isConnected) {
                _util.log("connectGatt d=" + d.getAddress());
                p.setDevice(d);
                // Opens the connection 1000 ms later, without blocking the main thread. The post
                // carries p as its token, so disconnectPeripheral can remove it before it runs.
                HandlerCompat.postDelayed(mainThreadHandler, () -> {
                    _util.log("connectPeripheralCalledFromMainThread | connectGatt address: " + d.getAddress());
                    // With autoConnect false and TRANSPORT_LE, this is a direct LE connection. The
                    // returned gatt is stored on the peripheral, and its events arrive at
                    // mGattCallback.
                    p.setGatt(d.connectGatt(_context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE));
                }, p, 1000);
            } else {
                _util.log("connectGatt (called twice) d=" + d.getAddress());
            }
        }
        return status;
    }

    /**
     * Runs on the main thread, posted there by the timer task, and then passes the signal on to
     * the notify thread.
     */
    private void heartbeat() {
        postBtLeSigFromJava(0x74616562, null);
    }

    /**
     * Reference counted: only the first enable creates the timer, and only the disable that brings
     * the count to 0 cancels it. For example, enable, enable, disable leaves the count at 1 with
     * the timer still running. Extra disables clamp the count at 0.
     */
    public int setHeartbeat(int enable) {
        int status = STATUS_NONE;
        int oldCount = heartbeatUsageCount;
        if (enable != 0) {
            heartbeatUsageCount++;
            if (oldCount == 0) {
                Timer t = heartbeatTimer;
                if (t != null) {
                    t.cancel();
                    heartbeatTimer = null;
                }
                // Fires every 32 ms after a 1 ms delay. The timer thread only posts to the main
                // thread, so each heartbeat signal is produced there.
                int period = 32;
                heartbeatTimerInterval = period;
                heartbeatTimer = new Timer();
                heartbeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mainThreadHandler.post(()->{
                            heartbeat();
                        });
                    }
                }, 1, period);
            }
        } else {
            heartbeatUsageCount--;
            if (heartbeatUsageCount <= 0) {
                heartbeatUsageCount = 0;
                Timer t = heartbeatTimer;
                if (t != null) {
                    t.cancel();
                    heartbeatTimer = null;
                }
            }
        }
        return status;
    }

    /**
     * The result does not depend on op. It returns 0 when there is no adapter or the adapter is
     * enabled, and -1 when an adapter exists but is disabled.
     */
    public int getBtLeInternalOp(int op) {
        int result = STATUS_NONE;
        BluetoothAdapter ba = bluetoothAdapter;
        if(ba == null) {
            result = 0;
        } else if(!ba.isEnabled()) {
            result = -1;
        }
        return result;
    }

    /**
     * Clears the saved discover object and service string, so a later restartDiscovery has nothing
     * to restart until startDiscovery runs again.
     */
    public int stopDiscovery() {
        int status = 0;
        scanLeDevice(false);
        discoverCurDiscover = null;
        discoverCurServiceString = null;
        return status;
    }

    /**
     * The arguments are saved before the checks, so even a failed start leaves them for
     * restartDiscovery. A disabled adapter also posts the same adapter-off signal that the
     * receiver uses.
     */
    public int startDiscovery(Discover discover, String serviceUUIDs) {
        this.discoverCurDiscover = discover;
        this.discoverCurServiceString = serviceUUIDs;

        _util.log("startDiscovery()");

        if (bluetoothAdapter == null) {
            _util.error("Could not start scanning, Could not get a Bluetooth Manager. Is Bluetooth supported on this device?");
            return ERROR_BLUETOOTH_NOT_SUPPORTED;
        }

        if (!hasBluetoothLE) {
            _util.error("Could not start scanning, device does not have Bluetooth LE");
            return ERROR_BLUETOOTH_LE_NOT_SUPPORTED;
        }

        if (!bluetoothAdapter.isEnabled()) {
            _util.error("Could not start scanning, Bluetooth is disabled");
            postBtLeSigFromJava(0x66666F, null);
            return ERROR_BLUETOOTH_OFF;
        }

        scanLeDevice(true);
        return 0;
    }

    /**
     * Copies the saved values before stopDiscovery clears them. Returns -1 if no discovery was
     * saved, and otherwise returns startDiscovery's result.
     */
    public int restartDiscovery() {
        Discover localDiscover = discoverCurDiscover;
        String localservices = discoverCurServiceString;
        stopDiscovery();
        if(localDiscover != null) {
            return startDiscovery(localDiscover, localservices);
        }
        return -1;
    }

    /**
     * scanState is set first, so the scan callbacks and any pending restart see the new value even
     * when the start or stop call below is skipped.
     */
    private void scanLeDevice(final boolean state) {
        scanState = state;
        if(!state) {
            try {
                // A stop returns without touching the scheduled cycle. If a restart is still
                // pending, it later sees scanState false and does nothing.
                if(btIsOff || scanLeScanner == null || scanCallback == null) {
                    _util.log("Cannot stop scan: Bluetooth is off or scanner/callback is null.");
                    return;
                }
                _util.log("Stopping BLE scan");
                scanLeScanner.stopScan(scanCallback);
            } catch (IllegalStateException e) {
                _util.error("scanLeDevice - stopScan IllegalStateException: " + e);
            }
            return;
        } else {
            try {
                // The scanner is fetched again on every start. It can be null while the adapter is
                // off, and the check below covers that case.
                scanLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();
                
                // Set ScanFilters based on discoverCurServiceString
                if (discoverCurServiceString != null && !discoverCurServiceString.isEmpty()) {
                    // For example, "A, B" yields two filters after each piece is trimmed. A piece
                    // that is not a valid UUID is logged and skipped, so the list can end up
                    // shorter than the pieces, or even empty.
                    scanUUIDs = discoverCurServiceString.split(",");
                    scanFilters = new ArrayList<>();
                    for (String uuidString : scanUUIDs) {
                        try {
                            UUID uuid = UUID.fromString(uuidString.trim());
                            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build();
                            scanFilters.add(filter);
                            _util.log("Added ScanFilter with Service UUID: " + uuid.toString());
                        } catch (IllegalArgumentException e) {
                            _util.error("Error adding ScanFilter with Service UUID String: " + uuidString);
                        }
                    }
                    _util.log("Total ScanFilters applied: " + scanFilters.size());
                } else {
                    scanFilters = null;
                    _util.log("No ScanFilters applied; scanning for all devices.");
                }
                
                // Returning here skips scheduling the stop/restart cycle, so no periodic restart
                // is set up for this start.
                if(btIsOff || scanLeScanner == null || scanCallback == null) {
                    _util.log("Cannot start scan: Bluetooth is off or scanner/callback is null.");
                    return;
                }
                
                _util.log("Starting BLE scan");
                scanLeScanner.startScan(scanFilters, scanSettings, scanCallback);
            } catch (IllegalStateException e) {
                _util.error("scanLeDevice - startScan IllegalStateException: " + e);
            } catch (Exception e) {
                _util.error("scanLeDevice - Exception while starting scan: " + e);
            }
        }
        
        // Stop after SCAN_PERIOD, then restart after SCAN_DELAY_BETWEEN_PERIODS if still scanning.
        // Both posts carry scanCallback as their token, so an earlier cycle's pending ones are
        // removed first and only one cycle runs.
        mainThreadHandler.removeCallbacksAndMessages(scanCallback);
        // For example, a start at t=0 stops at 10 s and, if scanState is still true, starts again
        // at 12 s. That restart schedules the next cycle the same way.
        HandlerCompat.postDelayed(mainThreadHandler, () -> {
            try {
                if(btIsOff || scanLeScanner == null || scanCallback == null) {
                    _util.log("Cannot stop scan: Bluetooth is off or scanner/callback is null.");
                    return;
                }
                _util.log("Stopping BLE scan");
                scanLeScanner.stopScan(scanCallback);
            } catch (IllegalStateException e) {
                _util.error("scanLeDevice - stopScan IllegalStateException: " + e);
            }
            // Posted with the same token, so the removal at the start of the next
            // scanLeDevice(true) also cancels this restart if it is still pending.
            HandlerCompat.postDelayed(mainThreadHandler, () -> {
                if(scanState) {
                    _util.log("Restarting BLE scan");
                    scanLeDevice(true);
                }
            }, scanCallback, SCAN_DELAY_BETWEEN_PERIODS);
        }, scanCallback, SCAN_PERIOD);
    }

    /**
     * Calls the non-public BluetoothGatt refresh() method through reflection to drop the cached
     * service table. Returns false if the method is missing, throws, or reports failure.
     */
    private boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = localBluetoothGatt.getClass().getMethod("refresh", new Class[0]);
            if (localMethod != null) {
                boolean bool = ((Boolean) localMethod.invoke(localBluetoothGatt, new Object[0])).booleanValue();
                return bool;
            }
        }
        catch (Exception localException) { }
        return false;
    }

    /**
     * Connection changes and discovered services are handled on the main thread through posts.
     * Characteristic and descriptor results are handled on the thread that delivers the callback.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState) {
            final BluetoothDevice d = gatt.getDevice();
            if(d == null) {
                _util.error("onConnectionStateChange - device is null, newState: " + newState);
                return;
            }
            _util.log("onConnectionStateChange - state: " + newState + ", address: " + d.getAddress());
            final Peripheral p = getPeripheralFromBluetoothDevice(d);
            if(p == null) {
                _util.log("onConnectionStateChange - device: " + d.getAddress() + " is null, newState: " + newState);
            } else {
                // Any connection change abandons both queued and in-flight operations, because
                // their callbacks will not arrive. A stale opQCurItemType would block every later
                // item.
                synchronized (p.opQLock) {
                    p.opQCurItemType = 0;
                    p.opQ.clear();
                }
            }
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    switch (newState) {
                        // When isConnected is 0, the link dropped before it ever connected: status
                        // 133 refreshes the cache and closes the gatt, and any other status
                        // retries on the same gatt. A peripheral that was connected is reset to 0
                        // and its gatt is closed.
                        case 0:
                            _util.log("disconnected: " + d.getAddress());
                            if (p == null) {
                                gatt.disconnect();
                                gatt.close();
                                break;
                            }
                            if (p.isConnected == 0) {
                                if(status == 133) {
                                    refreshDeviceCache(gatt);
                                    gatt.disconnect();
                                    gatt.close();
                                } else {
                                    gatt.connect();
                                }
                            } else {
                                p.isConnected = 0;
                                gatt.disconnect();
                                gatt.close();
                            }
                            break;
                        // newState follows BluetoothProfile: 0 is disconnected, 1 is connecting
                        // and 2 is connected.
                        case 1:
                            break;
                        case 2:
                            _util.log("connected: " + d.getAddress());
                            if (p != null) {
                                p.isConnected = 1;
                            } else {
                                _util.error("Peripheral is null while attempting to connect!");
                            }
                            startServiceDiscovery(gatt);
                            break;
                        default:
                            break;
                    }
                    // Every state, including connecting, is forwarded to native code when the
                    // peripheral is known. An unknown peripheral is only logged, even though it
                    // still got service discovery above.
                    if(newState != -1 && p != null) {
                        postHandleConnectionStateChange(p, newState);
                    } else {
                        _util.error("Not notifying state changed");
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            _util.log("onServicesDiscovered - status: " + status);
            // A failed discovery returns without posting anything, so native code learns of no
            // characteristics for this connection.
            if(status != 0) {
                _util.error("onServicesDiscovered - status failure: " + status);
                return;
            }
            // An empty service list closes this gatt, requests an SDP UUID fetch and opens a new
            // connection, which the peripheral keeps in place of the closed gatt.
            if(gatt.getServices().size() == 0) {
                // No services found: close and reconnect from scratch.
                gatt.disconnect();
                gatt.close();
                BluetoothDevice d = gatt.getDevice();
                d.fetchUuidsWithSdp();
                // Unlike the first connect, this connectGatt call passes no transport argument.
                BluetoothGatt newGatt = d.connectGatt(_context, false, mGattCallback);
                Peripheral known = getPeripheralFromBluetoothDevice(d);
                if(known != null) known.setGatt(newGatt);
                return;
            }
            final Peripheral p = getPeripheralFromBluetoothDevice(gatt.getDevice());
            if(p == null) {
                _util.error("onServicesDiscovered - peripheral not found!");
                return;
            }

            // Characteristics are added on the main thread in discovery order, and each is
            // followed by a found notification posted to native code.
            mainThreadHandler.post(new Runnable() {
                            @Override
                public void run() {
                    _util.log("gat.getServices " + gatt.getServices());
                    for(BluetoothGattService s: gatt.getServices()) {
                        for(BluetoothGattCharacteristic c: s.getCharacteristics()) {
                            _util.log("discovered characteristic: " + c.getUuid().toString() + " (hash: " + p.hashCode() +")");
                            p.addCharacteristic(s, c);
                            postNotifyCharacteristicFound(p, s.getUuid().toString(), c.getUuid().toString());
                        }
                    }
                    // Once any peripheral finishes service discovery, the scan stops and the saved
                    // discover settings are cleared.
                    stopDiscovery();
                }
            });
        }

        // Notifications do not pass through the queue, so opQCurItemType is left as it is, and
        // status 0 is reported with the data.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Peripheral p = getPeripheralFromBluetoothDevice(gatt.getDevice());
            if(p == null) {
                return;
            }
            String uuid = characteristic.getUuid().toString();
            byte[] data = characteristic.getValue();
            postNotifyCharacteristicUpdated(p, uuid, data, 0);
        }

        // The in-flight marker is cleared before notifying and draining, so the next queued item
        // can be sent from this callback thread. A type mismatch is only logged.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Peripheral p = getPeripheralFromBluetoothDevice(gatt.getDevice());
            if(p == null) {
                return;
            }
            synchronized(p.opQLock) {
                if(p.opQCurItemType != 2) {
                    _util.error("onCharacteristicRead() opQCurItemType:"+p.opQCurItemType);
                }
                p.opQCurItemType = 0;
            }
            String uuid = characteristic.getUuid().toString();
            byte[] data = characteristic.getValue();
            postNotifyCharacteristicUpdated(p, uuid, data, status);
            for(int r = executeOpQ(p); r == ERROR_OPQ_RUNAGAIN; r = executeOpQ(p)) ;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Peripheral p = getPeripheralFromBluetoothDevice(gatt.getDevice());
            if(p == null) {
                return;
            }
            synchronized(p.opQLock) {
                if(p.opQCurItemType != 1) {
                    _util.error("onCharacteristicWrite() opQCurItemType:"+p.opQCurItemType);
                }
                p.opQCurItemType = 0;
            }
            // currentBleWriteType holds Android's write-type constant. WRITE_TYPE_NO_RESPONSE (1)
            // matches the bit and posts nothing, while WRITE_TYPE_DEFAULT (2) does not match and a
            // write notification is posted.
            if((p.currentBleWriteType & M_BTHLEWRITE_REQUESTRESPONSE) != M_BTHLEWRITE_REQUESTRESPONSE) {
                postNotifyCharacteristicWrite(p, characteristic.getUuid().toString(), status);
            }
            for(int r = executeOpQ(p); r == ERROR_OPQ_RUNAGAIN; r = executeOpQ(p)) ;
        }

        // Completes a notify set or clear. The UUID reported is that of the owning characteristic,
        // not the descriptor's.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Peripheral p = getPeripheralFromBluetoothDevice(gatt.getDevice());
            if(p == null) {
                return;
            }
            synchronized(p.opQLock) {
                if(p.opQCurItemType != 3) {
                    _util.error("onDescriptorWrite() opQCurItemType:"+p.opQCurItemType);
                }
                p.opQCurItemType = 0;
            }
            UUID u = descriptor.getCharacteristic().getUuid();
            postNotifyDescriptorWrite(p, u.toString(), status);
            for(int r = executeOpQ(p); r == ERROR_OPQ_RUNAGAIN; r = executeOpQ(p)) ;
        }
    };

    /**
     * Sends at most one item. Under opQLock it returns -1 if an item is in flight and 0 if the
     * queue is empty; otherwise it removes the head and marks its type as in flight. The GATT call
     * is made outside the lock. It returns 0 once a call has started, since the call's callback
     * clears the marker and drains again. An item that ends at once leaves its error code, or
     * ERROR_OPQ_RUNAGAIN if more items are waiting.
     */
    public int executeOpQ(Peripheral p) {
        int status =  -1;
        int opQItemType;
        boolean readWrite = false;
        opQItem item = null;
        synchronized (p.opQLock) {
            opQItemType = p.opQCurItemType;
            if (opQItemType != 0) {
                // There is already something going on, wait for it to finish
            } else {
                // An empty characteristic table is only logged, and processing carries on with the
                // item.
                if (p.characteristics.isEmpty()) {
                    _util.error("executeOpQ no characteristics " + p.getAddress() + " h:" + p.hashCode() + " c:" + p.isConnected);
                }
                if (p.opQ.isEmpty()) {
                    status = 0;
                } else {
                    // The queue is FIFO: items are sent in the order they were added.
                    item = p.opQ.remove(0);
                    if (item == null) {
                        status = -2;
                    } else {
                        opQItemType = item.opQItemType;
                        p.opQCurItemType = opQItemType;
                    }
                }
            }
        }
        if(item != null) {
            BluetoothGatt g = p.getGatt();
            if (g == null) {
                _util.error("Peripheral does not have a gatt, is the device connected?");
                status = ERROR_NULL_GATT;
            } else {
                ServiceCharacteristic r = p.getServiceCharacteristicForUuid(item.uuid);
                if(r == null) {
                    _util.error("Peripheral does not have service-characteristic for " + item.uuid.toString());
                    status = ERROR_CHARACTERISTIC_NOTFOUND;
                } else {
                    BluetoothGattCharacteristic ch = r.ch;
                    // readWrite is set when completion arrives through a GATT callback
                    switch (opQItemType) {
                        case 2: // read
                            if (g.readCharacteristic(ch)) {
                                status = 0;
                                readWrite = true;
                            } else {
                                _util.error("readCharacteristic() immediate failure\n");
                                status = ERROR_IMMEDIATE_FAILURE;
                            }
                            break;
                        case 1: // write
                            // For example, opt 1 selects WRITE_TYPE_DEFAULT, a write with
                            // response, and opt 0 selects WRITE_TYPE_NO_RESPONSE. The chosen type
                            // is kept on the peripheral for onCharacteristicWrite.
                            boolean requestsResponse = (item.opt & M_BTHLEWRITE_REQUESTRESPONSE) != 0;
                            int writeType = (requestsResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                            p.currentBleWriteType = writeType;
                            try {
                                ch.setWriteType(writeType);
                                ch.setValue(item.byteData);
                                if (g.writeCharacteristic(ch)) {
                                    status = 0;
                                    readWrite = true;
                                } else {
                                    _util.error("could not writeCharacteristic() - immediate failure");
                                    status = ERROR_IMMEDIATE_FAILURE;
                                }
                            } catch (Exception e) {
                                // No callback follows an exception, so it fails at once and the
                                // slot is freed below, as for an immediate failure.
                                e.printStackTrace();
                                status = ERROR_IMMEDIATE_FAILURE;
                            }
                            break;
                        case 3: // set option
                            switch (item.opt) {
                                // Option 0 leaves status at -1 with readWrite false, so the slot
                                // is freed at once.
                                case 0:
                                    _util.error("Not handling set characteristic option " + item.opt + ", none has no behavior ");
                                    break;

                                case BTHLEOPTION_NOTIFYSET:
                                case BTHLEOPTION_NOTIFYCLEAR:
                                    BluetoothGattDescriptor descriptor = ch.getDescriptor(UUID_DESCRIPTOR_NOTIFY);
                                    if (descriptor == null) {
                                        _util.error("setCharacteristicOptions 3");
                                        status = ERROR_INVALID_ARGUMENT;
                                    } else {
                                        boolean enableIndication = (item.opt == BTHLEOPTION_NOTIFYSET);
                                        // If the local enable or disable fails, status is 0 and no
                                        // descriptor is written. readWrite stays false, so the
                                        // slot is freed at once.
                                        if (!g.setCharacteristicNotification(ch, enableIndication)) {
                                            String s = (enableIndication ? "notify-set" : "notify-clear");
                                            _util.error("setCharacteristicOptions() setCharacteristicNotification() to " + s + " had immediate failure");
                                            status = 0;
                                        } else {
                                            // Writes the standard enable or disable value to the
                                            // configuration descriptor. The queue then waits for
                                            // onDescriptorWrite.
                                            if (descriptor.setValue(enableIndication ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                                                if (!g.writeDescriptor(descriptor)) {
                                                    String s = (enableIndication ? "true" : "false");
                                                    _util.error("descriptor write for setting notify to " + s + " had immediate failure");
                                                    status = ERROR_IMMEDIATE_FAILURE;
                                                } else {
                                                    status = 0;
                                                    readWrite = true;
                                                }
                                            } else {
                                                String s = (enableIndication ? "set" : "clear");
                                                _util.error("setCharacteristicOptions() setValue() to " + s + " had immediate failure");
                                                status = 0;
                                            }
                                        }
                                    }
                                    break;

                                default:
                                    _util.error("Not handling set characteristic option " + item.opt + ", it is not known");
                                    status = ERROR_UNKNOWN_BTHLEOP;
                                    break;
                            }
                            break;
                        // Any other item type is marked as waiting for a callback, so
                        // opQCurItemType stays set until a connection change clears it.
                        default:
                            status = 0;
                            readWrite = true;
                            break;
                    }
                }
            }
            if(!readWrite) {
                // Operations that completed or failed immediately clear the current item
                synchronized (p.opQLock) {
                    opQItemType = 0;
                    p.opQCurItemType = opQItemType;
                }
            }
            // This check comes after the slot may have been freed, so ERROR_OPQ_RUNAGAIN is
            // returned only when nothing is in flight and items remain.
            synchronized (p.opQLock) {
                if (p.opQCurItemType == 0 && !p.opQ.isEmpty()) {
                    status = ERROR_OPQ_RUNAGAIN;
                }
            }
        }
        return status;
    }

    /**
     * For example, bytes {0x0A, (byte) 0xFF} give "0AFF". Masking with 0xFF keeps negative bytes
     * in 0..255 before they index the table.
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Posts to the main thread even when called from it, so this runs after the current task
     * finishes. It retries discoverServices with no delay while it returns false, giving up after
     * 501 failed calls.
     */
    private void startServiceDiscovery(final BluetoothGatt gatt) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
            public void run() {
                int count = 0;
                while(!gatt.discoverServices()) {
                    if(++count > 500) break;
                }
            }
        });
    }

    /**
     * Each post* wrapper moves a native call onto the notify thread through
     * runOnNativeCallbackThread, so native code gets these calls on one thread in posting order.
     */
    private void postHandleDiscoveryString(String discoveryString) {
        runOnNativeCallbackThread(() -> handleDiscoveryString(discoveryString));
    }

    private void postHandleConnectionStateChange(Peripheral p, int newState) {
        runOnNativeCallbackThread(() -> handleConnectionStateChange(p, newState));
    }

    private void postNotifyCharacteristicFound(Peripheral p, String serviceUuid, String characteristicUuid) {
        runOnNativeCallbackThread(() -> notifyCharacteristicFound(p, serviceUuid, characteristicUuid));
    }

    /**
     * Clones the data so the posted call sees the bytes as they were when posted. Null becomes an
     * empty array, so native code never receives null here.
     */
    private void postNotifyCharacteristicUpdated(Peripheral p, String serviceUuid, byte[] data, int status) {
        byte[] copy = data != null ? data.clone() : new byte[0];
        runOnNativeCallbackThread(() -> notifyCharacteristicUpdated(p, serviceUuid, copy, status));
    }

    private void postNotifyCharacteristicWrite(Peripheral p, String charUuid, int status) {
        runOnNativeCallbackThread(() -> notifyCharacteristicWrite(p, charUuid, status));
    }

    private void postNotifyDescriptorWrite(Peripheral p, String charUuid, int status) {
        runOnNativeCallbackThread(() -> notifyDescriptorWrite(p, charUuid, status));
    }

    private void postRemovePeripheralNow(Peripheral p, long cookie) {
        runOnNativeCallbackThread(() -> removePeripheralNow(p, cookie));
    }

    private void postBtLeSigFromJava(int sig, Peripheral peripheral) {
        runOnNativeCallbackThread(() -> btLeSigFromJava(sig, peripheral));
    }

    /**
     * These are implemented in native code. getPeripheralFromBluetoothDevice is called directly
     * from GATT callback threads, while every other native method is reached only through its
     * post* wrapper on the notify thread.
     */
    private native Peripheral getPeripheralFromBluetoothDevice(BluetoothDevice d);
    private native void notifyCharacteristicFound(Peripheral p, String serviceUuid, String characteristicUuid);
    private native void notifyCharacteristicUpdated(Peripheral p, String serviceUuid, byte[] byteData, int status);
    private native void notifyCharacteristicWrite(Peripheral p, String charUuid, int status);
    private native void notifyDescriptorWrite(Peripheral p, String charUuid, int status);
    private native void handleConnectionStateChange(Peripheral p, int newState);
    private native void removePeripheralNow(Peripheral p, long cookie);
    private native void btLeSigFromJava(int sig, Peripheral p);
    private native void handleDiscoveryString(String discoveryString);
}
