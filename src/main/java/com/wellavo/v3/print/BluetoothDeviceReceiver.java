/*
 * Handles Bluetooth broadcasts for SelectPrinterActivity. Found devices that are unpaired and in
 * the imaging class are added once each to unpairedAdapter as "name\naddress" rows. Bond-state
 * changes are only logged. When discovery finishes, the progress view is hidden. The receiver
 * shares selectedAddress, unpairedAdapter and progress with the activity, and
 * PrinterItemClickListener later parses the row text that it builds.
 */
package com.wellavo.v3.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class BluetoothDeviceReceiver extends BroadcastReceiver {
    final SelectPrinterActivity activity;

    BluetoothDeviceReceiver(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {

            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Only devices that are not bonded and whose major class is IMAGING get through, so
            // phones, headsets and already-paired printers are not listed.
            if (device.getBondState() == BluetoothDevice.BOND_NONE
                    && device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                // selectedAddress is a comma-joined string that serves as a seen-set. contains is
                // a substring test, so a device found again during the same scan is not added
                // twice.
                if (!activity.foundAddresses.contains(device.getAddress())) {
                    // RSSI is parsed but not used
                    Integer.valueOf(String.valueOf(intent
                            .getExtras().get(BluetoothDevice.EXTRA_RSSI))).intValue();
                    activity.foundAddresses = activity.foundAddresses + device.getAddress() + ",";
                    // PrinterItemClickListener splits this row by position, taking the last 17
                    // characters as the address, so the row must end with the full colon-separated
                    // address.
                    activity.unpairedAdapter.add(device.getName() + "\n"+ device.getAddress());

                }
            }
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Each bond state (none, bonding, bonded) only writes a log line. The list and the
            // connection state are left untouched.
            switch (device.getBondState()) {
                case BluetoothDevice.BOND_NONE:
                    Log.d("BlueToothTestActivity", "取消配对");
                    break;
                case BluetoothDevice.BOND_BONDING:
                    Log.d("BlueToothTestActivity", "正在配对......");
                    break;
                case BluetoothDevice.BOND_BONDED:
                    Log.d("BlueToothTestActivity", "完成配对");
                    break;
                default:
                    break;
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                .equals(action)) {
            // Null check, because progress may not be bound when the discovery-finished broadcast
            // arrives.
            if (activity.progress != null) {
                activity.progress.setVisibility(View.GONE);
            }
            activity.unpairedAdapter.getCount();
        }
    }
}
