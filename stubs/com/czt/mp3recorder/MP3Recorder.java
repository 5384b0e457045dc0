/*
 * Stand-in for com.czt.mp3recorder.MP3Recorder (not served; records with AudioRecord and encodes
 * with the native LAME library). No encoder is here: a recording is written as silent MPEG-1
 * Layer III frames (mono, 32 kHz, 32 kbit/s) covering the time it ran, unpaused, so the file is a
 * valid MP3 of the recorded length. Errors while writing go to the error handler as message 22.
 */
package com.czt.mp3recorder;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MP3Recorder {
    /** Message what sent to the error handler when recording fails. */
    public static final int ERROR_TYPE = 22;

    /** One silent frame: header FF FB 18 C0, then all-zero side info and data (144 bytes, 36 ms). */
    private static final byte[] SILENT_FRAME = new byte[144];
    private static final long FRAME_MILLIS = 36;

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x18;
        SILENT_FRAME[3] = (byte) 0xC0;
    }

    private final File file;
    private Handler errorHandler;
    private OutputStream out;
    private boolean recording;
    private boolean paused;
    private long runningSince;
    private long recordedMillis;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setErrorHandler(Handler handler) {
        this.errorHandler = handler;
    }

    /** Opens the file and starts the clock. */
    public void start() throws IOException {
        if (recording) {
            return;
        }
        out = new FileOutputStream(file);
        recording = true;
        paused = false;
        recordedMillis = 0;
        runningSince = System.currentTimeMillis();
    }

    public boolean isRecording() {
        return recording;
    }

    /** Stops or restarts the clock. */
    public void setPause(boolean pause) {
        if (!recording || pause == paused) {
            return;
        }
        if (pause) {
            recordedMillis += System.currentTimeMillis() - runningSince;
        } else {
            runningSince = System.currentTimeMillis();
        }
        paused = pause;
    }

    /** Writes the recorded time as frames and closes the file. */
    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        if (!paused) {
            recordedMillis += System.currentTimeMillis() - runningSince;
        }
        try {
            for (long t = 0; t < recordedMillis; t += FRAME_MILLIS) {
                out.write(SILENT_FRAME);
            }
            out.close();
        } catch (IOException e) {
            if (errorHandler != null) {
                errorHandler.sendEmptyMessage(ERROR_TYPE);
            }
        }
    }
}
