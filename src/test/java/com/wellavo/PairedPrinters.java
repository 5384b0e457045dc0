/*
 * Enables the default Bluetooth adapter under Robolectric, grants the Bluetooth permissions, and
 * replaces its bonded devices with one bonded device per "name=address" entry of the
 * wellavo.printers system property; AppDriver.launch calls install before starting the app.
 */
package com.wellavo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Pairs the label printers of the setting wellavo.printers ("name=address;name=address") with the
 * Bluetooth adapter under Robolectric, so the printer screens list them as the printer stand-ins
 * (HPRTAndroidSDKTSPL.PrinterPort) know them.
 */
public final class PairedPrinters {
    private PairedPrinters() {
    }

    public static void install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // A LinkedHashSet keeps the devices in the order the property lists them.
        Set<BluetoothDevice> printers = new LinkedHashSet<>();
        // With the property unset, the one empty entry has no '=' and is skipped, leaving no
        // bonded devices.
        for (String entry : System.getProperty("wellavo.printers", "").split(";")) {
            int eq = entry.indexOf('=');
            // Entries without '=' or with an empty name are skipped; "Lab = 00:11" gives name
            // "Lab" and address "00:11".
            if (eq > 0) {
                BluetoothDevice printer = ShadowBluetoothDevice.newInstance(entry.substring(eq + 1).trim());
                shadowOf(printer).setName(entry.substring(0, eq).trim());
                shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
                printers.add(printer);
            }
        }
        shadowOf(adapter).setBondedDevices(printers);
    }
}
