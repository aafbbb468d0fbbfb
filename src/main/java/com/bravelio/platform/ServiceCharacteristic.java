package com.bravelio.platform;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

class ServiceCharacteristic {
    public UUID serviceUUID;
    public UUID charactertisicUUID;
    public BluetoothGattCharacteristic ch;

    public ServiceCharacteristic(UUID serviceUUID, UUID charactertisicUUID) {
        this.serviceUUID = serviceUUID;
        this.charactertisicUUID = charactertisicUUID;
    }
}
