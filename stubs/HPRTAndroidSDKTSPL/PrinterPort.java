/*
 * Shared by the stand-ins for the HPRT label printer SDKs (HPRTAndroidSDKTSPL.HPRTPrinterHelper,
 * cpcl.PrinterHelper, ZPL.ZPLPrinterHelper), which are not served and talk to a Bluetooth printer.
 * A port opens to a printer of the setting wellavo.printers ("name=address;name=address", read
 * when the port opens), found by its address or name. Each job sent to it (its commands in the
 * printer's language, with the images they print) is written, when the job ends, to the folder
 * the setting wellavo.printer.dir names (default: <java.io.tmpdir>/wellavo-printer):
 * job-<time>-<n>-<language>.txt, and job-<time>-<n>-<language>-<k>.<png|jpg> for its images.
 */
package HPRTAndroidSDKTSPL;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrinterPort {
    public static final String PRINTERS = "wellavo.printers";
    public static final String DIR = "wellavo.printer.dir";

    private static final AtomicInteger JOBS = new AtomicInteger();

    private final String language;
    private String printerName;
    private String printerAddress;
    private String jobName;
    private final StringBuilder commands = new StringBuilder();
    private final List<String> imageNames = new ArrayList<String>();
    private final List<byte[]> images = new ArrayList<byte[]>();

    public PrinterPort(String language) {
        this.language = language;
    }

    /**
     * Opens the port to the printer of wellavo.printers whose address or name is given (a
     * "Bluetooth," prefix is dropped): 0 when open, -1 when no such printer is paired.
     */
    public synchronized int open(String port) {
        String wanted = port == null ? "" : port.trim();
        if (wanted.regionMatches(true, 0, "Bluetooth,", 0, 10)) {
            wanted = wanted.substring(10).trim();
        }
        String setting = System.getProperty(PRINTERS, "");
        for (String entry : setting.split(";")) {
            int eq = entry.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String name = entry.substring(0, eq).trim();
            String address = entry.substring(eq + 1).trim();
            if (!wanted.isEmpty() && (wanted.equalsIgnoreCase(address) || wanted.equals(name))) {
                printerName = name;
                printerAddress = address;
                clearJob();
                return 0;
            }
        }
        printerName = null;
        printerAddress = null;
        return -1;
    }

    public synchronized boolean isOpened() {
        return printerAddress != null;
    }

    /** Adds a command line to the current job: its length in bytes, or -1 when the port is closed. */
    public synchronized int command(String line) {
        if (!isOpened()) {
            return -1;
        }
        startJob();
        commands.append(line).append('\n');
        return line.getBytes(StandardCharsets.UTF_8).length;
    }

    /** Name the next image of the current job will be written under. */
    public synchronized String nextImageName(String extension) {
        startJob();
        return jobName + "-" + (images.size() + 1) + "." + extension;
    }

    private void startJob() {
        if (jobName == null) {
            jobName = "job-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + "-"
                    + JOBS.incrementAndGet() + "-" + language;
        }
    }

    /** Adds an image read from a file now (the file may change later): its size, or -1. */
    public synchronized int imageFile(String path, String imageName) {
        if (!isOpened()) {
            return -1;
        }
        try {
            byte[] data = Files.readAllBytes(new File(path).toPath());
            imageNames.add(imageName);
            images.add(data);
            return data.length;
        } catch (IOException | RuntimeException e) {
            Log.e("PrinterPort", "cannot read image " + path, e);
            return -1;
        }
    }

    /** Adds a bitmap as PNG: its size, or -1. */
    public synchronized int imageBitmap(Bitmap bitmap, String imageName) {
        if (!isOpened() || bitmap == null) {
            return -1;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        imageNames.add(imageName);
        images.add(png.toByteArray());
        return Math.max(png.size(), 1);
    }

    /** Ends the job with its last command and writes it out: the job's size in bytes, or -1. */
    public synchronized int endJob(String line) {
        if (command(line) < 0) {
            return -1;
        }
        File dir = new File(System.getProperty(DIR, new File(System.getProperty("java.io.tmpdir"), "wellavo-printer").getPath()));
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            String text = "; printer " + printerName + " " + printerAddress + "\n" + commands;
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            int size = bytes.length;
            write(new File(dir, jobName + ".txt"), bytes);
            for (int i = 0; i < images.size(); i++) {
                write(new File(dir, imageNames.get(i)), images.get(i));
                size += images.get(i).length;
            }
            return size;
        } catch (IOException e) {
            Log.e("PrinterPort", "cannot write job " + jobName, e);
            return -1;
        } finally {
            clearJob();
        }
    }

    private void clearJob() {
        jobName = null;
        commands.setLength(0);
        imageNames.clear();
        images.clear();
    }

    private static void write(File file, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
