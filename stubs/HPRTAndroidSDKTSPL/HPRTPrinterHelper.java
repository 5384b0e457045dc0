/*
 * Stand-in for HPRT's TSPL label printer SDK, HPRTAndroidSDKTSPL.HPRTPrinterHelper (not served;
 * prints over Bluetooth). Each command goes to the port (PrinterPort: printer from the setting
 * wellavo.printers, jobs written to the folder of wellavo.printer.dir) as a TSPL line; Print ends
 * the job. Commands answer -1 while no port is open.
 */
package HPRTAndroidSDKTSPL;

import android.graphics.Bitmap;
import android.util.Log;

public class HPRTPrinterHelper {
    /** Log each command sent. */
    public static boolean isWriteLog;
    /** Log commands as hex bytes rather than text. */
    public static boolean isHex;

    private static final PrinterPort PORT = new PrinterPort("TSPL");

    public HPRTPrinterHelper() {
    }

    /** Opens the port ("Bluetooth,<address>"): 0 when open, -1 when it cannot be. */
    public static int PortOpen(String portSetting) {
        return PORT.open(portSetting);
    }

    public static boolean IsOpened() {
        return PORT.isOpened();
    }

    /** SIZE: label width and height in mm. */
    public static int printAreaSize(String width, String height) {
        return send("SIZE " + width + " mm," + height + " mm");
    }

    /** CLS: clears the image buffer. */
    public static int CLS() {
        return send("CLS");
    }

    /** DENSITY: print darkness 0-15. */
    public static int Density(String density) {
        return send("DENSITY " + density);
    }

    /** TEXT at x,y in a font, rotation and size: the command's length, or -1. */
    public static int printText(String x, String y, String font, String rotation, int size, String text) {
        return send("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + size + "," + size + ",\"" + text + "\"");
    }

    /** An image file printed at x,y: its size, or -1 (closed port, unreadable file). */
    public static int printImage(String x, String y, String path, boolean compress) {
        String name = PORT.nextImageName(path != null && path.toLowerCase().endsWith(".png") ? "png" : "jpg");
        int size = PORT.imageFile(path, name);
        if (size < 0) {
            return -1;
        }
        send("PUTBMP " + x + "," + y + ",\"" + name + "\"" + (compress ? ",compressed" : ""));
        return size;
    }

    /** A bitmap printed at x,y: its size, or -1. */
    public static int printImage(String x, String y, Bitmap bitmap, boolean compress, boolean dither) {
        String name = PORT.nextImageName("png");
        int size = PORT.imageBitmap(bitmap, name);
        if (size < 0) {
            return -1;
        }
        send("PUTBMP " + x + "," + y + ",\"" + name + "\"" + (compress ? ",compressed" : "") + (dither ? ",dithered" : ""));
        return size;
    }

    /** PRINT: prints and ends the job, which is written out: its size, or -1. */
    public static int Print(String sets, String copies) {
        String line = "PRINT " + sets + "," + copies;
        log(line);
        return PORT.endJob(line);
    }

    private static int send(String line) {
        log(line);
        return PORT.command(line);
    }

    private static void log(String line) {
        if (isWriteLog) {
            if (isHex) {
                StringBuilder hex = new StringBuilder();
                for (byte b : line.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
                    hex.append(String.format("%02X ", b));
                }
                Log.d("HPRTPrinterHelper", hex.toString().trim());
            } else {
                Log.d("HPRTPrinterHelper", line);
            }
        }
    }
}
