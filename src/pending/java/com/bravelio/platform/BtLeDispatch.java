/*
 * Runnable whose kind byte picks which BtLe or BtLe$2 static entry point run calls with the stored
 * target, payload and index.
 */
package com.bravelio.platform;

import android.bluetooth.BluetoothDevice;

public final class BtLeDispatch implements Runnable {
    public final byte kind;
    public final int index;
    public final Object target;
    public final Object payload;

    /**
     * target and payload must have the types that kind implies, because run casts them; a mismatch
     * throws ClassCastException.
     */
    public BtLeDispatch(byte kind, int index, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Shortcut for kind 0, which reaches invokeBtLeSig.
     */
    public BtLeDispatch(BtLe btLe, int index, Peripheral peripheral) {
        this(((byte)0), index, ((Object)btLe), ((Object)peripheral));
    }
    
    public final void run() {
        byte kind = BtLeDispatch.this.kind;
        int index = BtLeDispatch.this.index;
        Object payload = BtLeDispatch.this.payload; 
        Object target = BtLeDispatch.this.target;

        // Kind 0 calls invokeBtLeSig and 1 calls invokeHandleConnectionStateChange. Any other
        // value calls invokeScanResult, with target taken as BtLe$2 and payload as a
        // BluetoothDevice.
        if (kind == 0) {
            BtLe.invokeBtLeSig(((BtLe) target), index, ((Peripheral) payload)); 
        } else if (kind == 1) {
            BtLe.invokeHandleConnectionStateChange(((BtLe) target), index, ((Peripheral) payload)); 
        } else {
            BtLe$2.invokeScanResult(((BtLe$2) target), ((BluetoothDevice) payload), index);
        }

    }
}
