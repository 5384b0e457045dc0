/*
 * Receives raw byte chunks from the BLE adapter and appends them, byte by byte, to the owning
 * UhfBleReader2's queue while adding each chunk's length to its received-byte total.
 */
package com.rscja.deviceapi.ble;

import com.rscja.util.Logger;
import com.rscja.deviceapi.interfaces.AdapterInterface;

class BleReceiveCallback implements AdapterInterface.DataCallback {
    final UhfBleReader2 owner;

    BleReceiveCallback(UhfBleReader2 reader) {
        owner = reader;
    }

    @Override
    public void onReceive(byte[] payload) {
        // Null chunks are dropped; the byte total still grows when the queue is null.
        if (payload != null) {
            owner.logPayload(payload);
            owner.receivedCount = owner.receivedCount + payload.length;
            if (owner.byteQueue != null) {
                for (int i = 0; i < payload.length; i++) {
                    owner.byteQueue.add(payload[i]);
                }
                if (Logger.isEnabled()) {
                    Logger.log("RFIDWithUHFBLEN52", "queueReceive.size=" + owner.byteQueue.size());
                }
            }
        }
    }
}
