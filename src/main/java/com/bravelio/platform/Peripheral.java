/*
 * Per-device state for a BLE link: the address, device and GATT handle, a lock-guarded list of
 * characteristics that can be searched by UUID, and an operation queue with its own lock and type
 * fields. setGatt also requests high connection priority from the stack.
 */
package com.bravelio.platform;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

class Peripheral {
    private String _address;
    private BluetoothDevice _device;
    private BluetoothGatt _gatt;

    public Peripheral() {
    }

    // ==================================
    // BLEGattCharacterisitc Exists Queries

    public List<ServiceCharacteristic> characteristics = new ArrayList<>();
    /**
     * Held by addCharacteristic and getServiceCharacteristicForUuid so that adds and lookups do
     * not interleave.
     */
    private final Object _chLock = new Object();

    public void addCharacteristic(BluetoothGattService service, BluetoothGattCharacteristic characteristic) {

        synchronized (_chLock) {
            ServiceCharacteristic sc = new ServiceCharacteristic(service.getUuid(), characteristic.getUuid());
            sc.ch = characteristic;
            characteristics.add(sc);
        }
    }

    /**
     * Compares the characteristic UUID's string form without regard to case and returns the first
     * match in insertion order, or null. The service UUID is not compared, so a characteristic
     * UUID present under two services returns the one added first.
     */
    public ServiceCharacteristic getServiceCharacteristicForUuid(String uuid) {

        synchronized (_chLock) {
            for( ServiceCharacteristic c : characteristics ) {
                if( c.charactertisicUUID.toString().compareToIgnoreCase(uuid) == 0 ) {
                    return c;
                }
            }
        }
        return null;
    }

    // ==================================
    // OPQ Tasks.

    public final Object opQLock = new Object();
    public List<opQItem> opQ = new ArrayList<>();
    public int opQCurItemType = 0;
    public int currentBleWriteType = 0;

    public int opQIsDFUDisconnect = 0;

    // ==================================
    // General Tasks, Init/Connection

    public String getAddress() {
        return _address;
    }
    public BluetoothDevice getDevice() {
        return _device;
    }

    public BluetoothGatt getGatt() {
        return _gatt;
    }

    public int isConnected = 0;

    public Timer connectRetryTimer = null;

    /**
     * Compares object references, not addresses; returns 1 on a match, else 0.
     */
    public int isMatching(BluetoothDevice device) {
        if( _device == device ) {
            return 1;
        }
        return 0;
    }




    /**
     * A direct buffer of 64 bytes, so native code can reach its memory without copying.
     */
    public ByteBuffer byteBufferForPlatformCpp = ByteBuffer.allocateDirect(64);



    public void setAddress(String address) {
        _address = address;
    }

    public void setDevice(BluetoothDevice device) {
        _device = device;
    }

    /**
     * gatt must be non-null, since it is dereferenced immediately.
     */
    public void setGatt(BluetoothGatt gatt) {
        _gatt = gatt;
        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
    }


}
