/*
 * Receives each BLE scan result from BluetoothAdapter and passes the device, signal strength and
 * raw scan record straight to the owning BleService's onScanResult.
 */
package com.rscja.deviceapi.ble2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import com.rscja.utility.Logger;

class LeScanHandler implements BluetoothAdapter.LeScanCallback {
    final BleService service;

    LeScanHandler(BleService service) {
        this.service = service;
    }

    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        Logger.log("BLEService", "onLeScan ok");
        Bundle bundle = new Bundle();
        bundle.putParcelable("device", device);
        this.service.onScanResult(device, rssi, scanRecord);
    }
}
