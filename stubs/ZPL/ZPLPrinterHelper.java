/*
 * Stand-in for HPRT's ZPL printer SDK, ZPL.ZPLPrinterHelper (not served; prints over Bluetooth).
 * One helper per app; each command goes to the port (HPRTAndroidSDKTSPL.PrinterPort: printer from
 * the setting wellavo.printers, jobs written to the folder of wellavo.printer.dir) as ZPL; start
 * begins a label (^XA), end closes it (^XZ) and ends the job. Commands answer -1 while no port is
 * open.
 */
package ZPL;

import android.content.Context;
import android.graphics.Bitmap;

import HPRTAndroidSDKTSPL.PrinterPort;

public class ZPLPrinterHelper {
    private static final PrinterPort PORT = new PrinterPort("ZPL");
    private static ZPLPrinterHelper instance;

    private ZPLPrinterHelper() {
    }

    /** The helper. */
    public static synchronized ZPLPrinterHelper getZPL(Context context) {
        if (instance == null) {
            instance = new ZPLPrinterHelper();
        }
        return instance;
    }

    public static boolean IsOpened() {
        return PORT.isOpened();
    }

    /** Opens the port ("Bluetooth,<address>"): 0 when open, -1 when it cannot be. */
    public int PortOpen(String portSetting) {
        return PORT.open(portSetting);
    }

    /** ^XA: starts a label. */
    public int start() {
        return PORT.command("^XA");
    }

    /** A bitmap at x,y: its size, or -1. */
    public int printBitmap(String x, String y, Bitmap bitmap) {
        String name = PORT.nextImageName("png");
        int size = PORT.imageBitmap(bitmap, name);
        if (size < 0) {
            return -1;
        }
        PORT.command("^FO" + x + "," + y + "^XG" + name + ",1,1^FS");
        return size;
    }

    /** ^XZ: ends the label; the job is written out: its size, or -1. */
    public int end() {
        return PORT.endJob("^XZ");
    }
}
