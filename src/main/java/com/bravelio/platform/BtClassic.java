/*
 * Drives classic Bluetooth for the native layer. The constructor takes the default adapter, builds
 * a thread pool and registers mReceiver for adapter-state, device-found, discovery-finished and
 * link-disconnect broadcasts. Discovery first reports bonded "Bravelio-" devices, then each device
 * the adapter finds, as "name/B/MAC" strings through btDiscoveryStringFromJava. It restarts the
 * scan whenever it finishes while discoverCurDiscover is non-null. startConnection matches a
 * bonded device by MAC prefix and hands a BtConnection to the pool, after which writes and closes
 * go through BtPeripheral. destroy must be called to unregister the receiver and shut the pool
 * down.
 */
package com.bravelio.platform;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BtClassic {
    /**
     * Static, so every BtClassic shares it; setDebug sets its log prefix and turns error output on
     * or off.
     */
    private static PrivateUtilities _util = new PrivateUtilities();
    private Context _context;
    private int androidAPI = 0;
    /**
     * Starts true and is cleared only when an adapter exists; after that the receiver sets and
     * clears it as the adapter is switched off and on.
     */
    private boolean btIsOff = true;
    private final String S001_S002_PREFIX = "00:06:66";
    private final String S003_PREFIX = "68:86:E7";

    BluetoothAdapter bluetoothAdapter = null;
    BtDiscover discoverCurDiscover = null;
    public Handler mainThreadHandler;
    private ThreadPoolExecutor threadPool;

    public BtClassic(Context context) {
        _context = context;
        androidAPI = android.os.Build.VERSION.SDK_INT;
        final Looper mainLooper = Looper.getMainLooper();
        // Bound to the main looper; BtConnection and BtPeripheral post native callbacks through it
        // so that they run on the main thread.
        mainThreadHandler = new Handler(mainLooper);

        // getDefaultAdapter returns null on hardware without Bluetooth, which startDiscovery and
        // getPairedDevices check for.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if( bluetoothAdapter != null ) {
            btIsOff = false;
        }

        // A SynchronousQueue stores no tasks, so each submission goes straight to a thread. Three
        // core threads stay alive, more are created on demand up to Integer.MAX_VALUE, and extra
        // threads end after one idle minute.
        BlockingQueue<Runnable> workQueue = new SynchronousQueue<Runnable>();
        threadPool = new ThreadPoolExecutor(3, Integer.MAX_VALUE, 1, TimeUnit.MINUTES, workQueue);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered once per instance; destroy is the only place it is unregistered.
        _context.registerReceiver(mReceiver, filter);
    }

    /**
     * shutdown stops new submissions but lets running connection tasks go on until their sockets
     * fail; later submissions are caught by submitRunnableTask.
     */
    public void destroy() {
        if( mReceiver != null ) {
            _context.unregisterReceiver(mReceiver);
        }
        threadPool.shutdown();
    }


    // Create a BroadcastReceiver for ACTION_FOUND.
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if( action.equals(BluetoothAdapter.ACTION_STATE_CHANGED) ) {
                // A missing extra reads as ERROR, which falls to the default branch and is logged.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        btIsOff = true;
                        // Sends globalP 0, meaning no particular peripheral; startDiscovery sends
                        // the same code when the adapter is disabled.
                        btSigFromJava(0, 6710895);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        btIsOff = false;
                        btSigFromJava(0, 28271);
                        break;
                    // Transitional states are ignored, so native code hears only the final off and
                    // on states.
                    case BluetoothAdapter.STATE_TURNING_ON:
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                    default:
                        btLogFromJava(LOG_MSG, LOG_BT, "BroadcastReceiver unk-state: " + state);
                        break;
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if( device != null ) {
                    String deviceName = device.getName();
                    String deviceHardwareAddress = device.getAddress(); // MAC address
                    // Unlike the bonded devices in startDiscovery, found devices are not filtered
                    // by the "Bravelio-" prefix, and a null name is passed through.
                    foundDeviceDuringDiscovery(deviceName, deviceHardwareAddress);
                }
            } else if( BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action) ) {
                // Start another discovery so scanning keeps running.
                if (discoverCurDiscover != null && _util.hasScanningPermissions(_context)) {
                    bluetoothAdapter.startDiscovery();
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            }
        }
    };

    /**
     * The current BtDiscover is saved first because stopDiscovery clears discoverCurDiscover.
     * Returns -1 when nothing was running; otherwise it returns startDiscovery's result.
     */
    public int restartDiscovery() {
        BtDiscover tempDiscovery = discoverCurDiscover;
        stopDiscovery();
        if( tempDiscovery != null ) {
            return startDiscovery(tempDiscovery);
        }
        return -1;
    }

    /**
     * Returns -1 with no adapter or with the adapter disabled, and also signals native code in the
     * disabled case. Otherwise it returns 0, including when permissions are missing and only an
     * error is logged. discoverCurDiscover is set before these checks, so it stays set even when
     * -1 is returned.
     */
    public int startDiscovery(BtDiscover newDiscover) {
        if( discoverCurDiscover != null ) {
            stopDiscovery();
        }
        discoverCurDiscover = newDiscover;

        btLogFromJava(LOG_MSG, LOG_BT, "startBtClassicDiscovery() API:" + androidAPI);
        if( bluetoothAdapter == null ) {
            btLogFromJava(LOG_ERR, LOG_BT, "Could not start scanning, Could not get a Bluetooth Manager. Is Bluetooth supported on this device?");
            return -1;
        }
        if( !bluetoothAdapter.isEnabled() ) {
            btLogFromJava(LOG_ERR, LOG_BT, "Could not start scanning, Bluetooth is disabled");
            btSigFromJava(0, 6710895);
            return -1;
        }


        if (_util.hasScanningPermissions(_context)) {

            // Report the already paired spheros first, then start discovery.
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    String deviceName = device.getName();
                    // Only names starting "Bravelio-" are reported; null or blank names are skipped.
                    if (deviceName != null && !deviceName.trim().isEmpty()) {
                        if (deviceName.startsWith("Bravelio-")) {
                            foundDeviceDuringDiscovery(deviceName, device.getAddress());
                        }
                    }
                }
            }

            // Asynchronous: results arrive later as ACTION_FOUND broadcasts handled by mReceiver.
            bluetoothAdapter.startDiscovery();
        } else {
            _util.error("BtClassic startDiscovery BLUETOOTH_CONNECT not granted");
        }

        return 0;
    }

    /**
     * Returns 1 when no discovery was held, else 0. discoverCurDiscover is cleared before
     * cancelling so that the DISCOVERY_FINISHED broadcast a cancel produces does not start a new
     * scan.
     */
    public int stopDiscovery() {
        if( discoverCurDiscover == null ) {
            return 1;
        }
        discoverCurDiscover = null;

        if (_util.hasScanningPermissions(_context)) {
            bluetoothAdapter.cancelDiscovery();
        } else {
            _util.error("BtClassic stopDiscovery BLUETOOTH_SCAN not granted");
        }

        return 0;
    }

    /**
     * Yields "" when there is no adapter, permission is missing, or no bonded name starts with
     * "Bravelio-". Each match is appended with a comma, and the last comma is trimmed below.
     */
    public String getPairedDevices() { // return the full paired device names as comma delimited list
        StringBuilder result = new StringBuilder();
        if( bluetoothAdapter != null ) {

            if (_util.hasScanningPermissions(_context)) {
                Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                for (BluetoothDevice device : pairedDevices) {
                    String deviceName = device.getName();
                    if (deviceName != null && !deviceName.trim().isEmpty()) {
                        if (deviceName.startsWith("Bravelio-")) {
                            result.append(deviceName).append(",");
                        }
                    }
                }
            } else {
                _util.error("BtClassic getPairedDevices BLUETOOTH_CONNECT not granted");
            }

        }

        // Drops the trailing comma, e.g. "Bravelio-A,Bravelio-B," becomes "Bravelio-A,Bravelio-B".
        if( (result.length() > 0) && ( result.charAt(result.length()-1) == ',') ) {
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }

        return result.toString();
    }
    
    /**
     * Takes the first bonded device whose address is a prefix of fullDeviceName; for example,
     * "AA:BB:CC:DD:EE:FF..." matches the bonded address "AA:BB:CC:DD:EE:FF". It stores that device
     * and the full string on peri, queues a BtConnection and returns 0. It returns -1 when nothing
     * matches or permissions are missing.
     */
    public int startConnection(BtPeripheral peri, String fullDeviceName) {
        
        if (_util.hasScanningPermissions(_context)) {
            
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    String deviceHardwareAddress = device.getAddress();

                    // the full device name starts with the MAC address
                    if( fullDeviceName.startsWith(deviceHardwareAddress) ) {
                        peri.device = device;
                        peri.address = fullDeviceName;
                        // Connecting and reading happen off the caller's thread; the outcome
                        // reaches native code later as a signal.
                        submitRunnableTask(new BtConnection(peri, this));
                        return 0;
                    }
                    
                }
            }

        } else {
            _util.error("BtClassic startConnection BLUETOOTH_CONNECT not granted");
        }

        return -1;
    }

    /**
     * Called on the main thread from BtConnection's read loop with the peripheral's globalP and
     * the bytes of one read.
     */
    public native void btReadFromJava(long globalP, byte[] buffer, int len);
                    
    /**
     * Returns 0 on success, -1 when the peripheral has no output stream, and -99 when the write
     * throws.
     */
    public int writeBytes(BtPeripheral peri, byte[] buffer) {
        return peri.writeBytes(buffer);
    }

    /**
     * Always returns 0; if peri still holds a nonzero globalP, the close sends its disconnect
     * signal.
     */
    public int disconnectDestroy(BtPeripheral peri, int reason) {
        peri.close();
        return 0;
    }
    
    /**
     * The first argument of btLogFromJava takes LOG_MSG, LOG_ERR or LOG_VRB, and the second takes
     * LOG_BT.
     */
    public static final int LOG_MSG = 1;
    public static final int LOG_ERR = 3;
    public static final int LOG_BT = 2;
    public static final int LOG_VRB = 2;

    public native void btLogFromJava(int level, int whichBt, String msg);
    
    /**
     * globalP 0 is used for adapter-wide signals; a nonzero value identifies a connected
     * peripheral.
     */
    public native void btSigFromJava(long globalP, int signal_type);

    /**
     * PrivateUtilities keeps its enabled flag static, so this switches error output for every
     * instance.
     */
    public static void setDebug(boolean enabled) {
        _util.setLogPrefix("BT-CLASSIC");
        _util.enableLogging(enabled);
    }

    /**
     * Always returns 0.
     */
    private int foundDeviceDuringDiscovery(String deviceName, String deviceHardwareAddress) {
        // Name, "/B/", then MAC, e.g. "Bravelio-AB/B/AA:BB:CC:DD:EE:FF"; a null name prints as
        // "null".
        deviceName = String.format(Locale.US, "%s/B/%s", deviceName, deviceHardwareAddress);

        btDiscoveryStringFromJava(deviceName);

        return 0;
    }

    public native void btDiscoveryStringFromJava(String deviceName);

    /**
     * A shut-down ThreadPoolExecutor rejects submissions with RejectedExecutionException. The
     * first test therefore still lets a task run after destroy.
     */
    public void submitRunnableTask(Runnable runnable) {
        if (threadPool.isShutdown() ||
                threadPool.getActiveCount() == threadPool.getMaximumPoolSize()) {
            // If the thread pool cannot execute the task run it on a new thread so that it doesn't block.
            new Thread(runnable).start();
        } else {
            threadPool.submit(runnable);
        }
    }
}
