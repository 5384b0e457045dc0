/*
 * Stand-in for HPRT's CPCL printer SDK, cpcl.PrinterHelper (not served; prints over Bluetooth).
 * Each command goes to the port (HPRTAndroidSDKTSPL.PrinterPort: printer from the setting
 * wellavo.printers, jobs written to the folder of wellavo.printer.dir) as a CPCL line; Print ends
 * the job. Commands answer -1 while no port is open.
 */
package cpcl;

import android.graphics.Bitmap;

import HPRTAndroidSDKTSPL.PrinterPort;

public class PrinterHelper {
    private static final PrinterPort PORT = new PrinterPort("CPCL");

    /** Opens the Bluetooth port to a printer (address or name): 0 when open, -1 when it cannot be. */
    public static int PortOpenBT(String address) {
        return PORT.open(address);
    }

    public static boolean IsOpened() {
        return PORT.isOpened();
    }

    /** The label header: "! offset horizontal-dpi vertical-dpi height quantity". */
    public static int printAreaSize(String offset, String horizontal, String vertical, String height, String quantity) {
        return PORT.command("! " + offset + " " + horizontal + " " + vertical + " " + height + " " + quantity);
    }

    /** EXPANDED-GRAPHICS: an image file at x,y: its size, or -1. */
    public static int Expanded(String x, String y, String path) {
        String name = PORT.nextImageName(path != null && path.toLowerCase().endsWith(".png") ? "png" : "jpg");
        int size = PORT.imageFile(path, name);
        if (size < 0) {
            return -1;
        }
        PORT.command("EXPANDED-GRAPHICS " + x + " " + y + " \"" + name + "\"");
        return size;
    }

    /** EXPANDED-GRAPHICS: a bitmap at x,y in the given mode: its size, or -1. */
    public static int Expanded(String x, String y, Bitmap bitmap, int mode) {
        String name = PORT.nextImageName("png");
        int size = PORT.imageBitmap(bitmap, name);
        if (size < 0) {
            return -1;
        }
        PORT.command("EXPANDED-GRAPHICS " + x + " " + y + " \"" + name + "\" " + mode);
        return size;
    }

    /** FORM: feeds to the top of the next label. */
    public static int Form() {
        return PORT.command("FORM");
    }

    /** PRINT: prints and ends the job, which is written out: its size, or -1. */
    public static int Print() {
        return PORT.endJob("PRINT");
    }
}
