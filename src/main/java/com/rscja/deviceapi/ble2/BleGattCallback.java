/*
 * Receives Android GATT events for a BleService and writes their effects back into it. A
 * connection moves the service to CONNECTED and starts service discovery, and a successful
 * discovery then enables TX notification. A disconnection closes the service. Incoming
 * characteristic values go to the service's broadcastUpdate, and the static readCompleted and
 * writeCompleted flags on BleService are raised when reads and writes finish.
 */
package com.rscja.deviceapi.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.utility.Logger;

class BleGattCallback extends BluetoothGattCallback {
    final BleService service;

    BleGattCallback(BleService service) {
        this.service = service;
    }

    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Logger.log("BLEService", "onConnectionStateChange status=" + status + "  newState=" + newState);
        // 2 is the platform's connected state. The listener is told before discovery starts, and
        // onServicesDiscovered continues the setup. The connecting and disconnecting states (1 and
        // 3) match neither branch and change nothing.
        if (newState == 2) {
            this.service.connectionStatus = ConnectionStatus.CONNECTED;
            this.service.onConnectionStateChange(ConnectionStatus.CONNECTED, gatt.getDevice());
            this.service.bluetoothGatt.discoverServices();
            Logger.log("BLEService", "Connected to GATT server.");
        } else if (newState == 0) {
            // 0 is the disconnected state; the listener is told first, then the service is closed.
            this.service.connectionStatus = ConnectionStatus.DISCONNECTED;
            this.service.onConnectionStateChange(ConnectionStatus.DISCONNECTED, gatt.getDevice());
            this.service.close();
        }

    }

    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger.log("BLEService", "------------onServicesDiscovered---------------");
        // 0 is GATT_SUCCESS. TX notification is enabled only after discovery succeeds; otherwise
        // the status is logged and no notification is set up.
        if (status == 0) {
            Logger.log("BLEService", "mBluetoothGatt = " + this.service.bluetoothGatt);
            this.service.enableTXNotification();
        } else {
            Logger.log("BLEService", "onServicesDiscovered received: " + status);
        }

    }

    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Logger.log("BLEService", "onCharacteristicRead status=" + status);
        // A failed read neither broadcasts nor sets readCompleted.
        if (status == 0) {
            this.service.broadcastUpdate("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE", characteristic);
            BleService.readCompleted = true;
        }

    }

    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Logger.log("BLEService", "onCharacteristicChanged");
        this.service.broadcastUpdate("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE", characteristic);
    }

    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        Logger.log("BLEService", "onReadRemoteRssi status=" + status);
        super.onReadRemoteRssi(gatt, rssi, status);
    }

    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        Logger.log("BLEService", "onReliableWriteCompleted");
        super.onReliableWriteCompleted(gatt, status);
    }

    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Logger.log("BLEService", "onDescriptorWrite");
        super.onDescriptorWrite(gatt, descriptor, status);
    }

    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Logger.log("BLEService", "onCharacteristicWrite status=" + status);
        super.onCharacteristicWrite(gatt, characteristic, status);
        // Set after every write callback whatever the status, unlike the read path.
        BleService.writeCompleted = true;
    }

    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Logger.log("BLEService", "onDescriptorRead status=" + status);
        super.onDescriptorRead(gatt, descriptor, status);
    }
}
