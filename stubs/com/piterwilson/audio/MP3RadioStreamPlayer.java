/*
 * Stand-in for piterwilson's com.piterwilson.audio.MP3RadioStreamPlayer (no artifact; decodes MP3
 * to an AudioTrack). Nothing sounds here: play reads the MP3 (local file or http URL) on a worker
 * thread, measures its length from the frame headers and "plays" for that time, telling the
 * delegate buffering, started, then stopped (or error).
 */
package com.piterwilson.audio;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MP3RadioStreamPlayer {
    private static final int[] BITRATES_V1_L3 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] RATES_V1 = {44100, 48000, 32000, 0};

    private String url;
    private MP3RadioStreamDelegate delegate;
    private Thread worker;

    /** A local path or an http URL. */
    public void setUrlString(String url) {
        this.url = url;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    /** Plays on a worker thread; fails at once when a local file is missing. */
    public void play() throws IOException {
        if (url == null) {
            throw new IOException("no url");
        }
        if (!url.startsWith("http") && !new File(url).isFile()) {
            throw new IOException("no file " + url);
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                decodeLoop();
            }
        }, "MP3RadioStreamPlayer");
        worker.start();
    }

    public void stop() {
        Thread playing = worker;
        worker = null;
        if (playing != null) {
            playing.interrupt();
        }
    }

    public void release() {
        stop();
        delegate = null;
    }

    private void decodeLoop() {
        MP3RadioStreamDelegate listener = delegate;
        if (listener != null) {
            listener.onRadioPlayerBuffering(this);
        }
        long millis;
        try (InputStream in = new BufferedInputStream(url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url))) {
            millis = lengthMillis(in);
        } catch (IOException e) {
            if (delegate != null) {
                delegate.onRadioPlayerError(this);
            }
            return;
        }
        if (delegate != null) {
            delegate.onRadioPlayerPlaybackStarted(this);
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
            // stopped
        }
        if (delegate != null) {
            delegate.onRadioPlayerStopped(this);
        }
    }

    /** Sums the durations of the MPEG-1 Layer III frames of the stream (skipping an ID3v2 tag). */
    private static long lengthMillis(InputStream in) throws IOException {
        byte[] all = readAll(in);
        int pos = 0;
        if (all.length > 10 && all[0] == 'I' && all[1] == 'D' && all[2] == '3') {
            pos = 10 + ((all[6] & 0x7F) << 21 | (all[7] & 0x7F) << 14 | (all[8] & 0x7F) << 7 | (all[9] & 0x7F));
        }
        double millis = 0;
        while (pos + 4 <= all.length) {
            int b1 = all[pos + 1] & 0xFF;
            int b2 = all[pos + 2] & 0xFF;
            if ((all[pos] & 0xFF) != 0xFF || (b1 & 0xFE) != 0xFA) {
                pos++;
                continue;
            }
            int bitrate = BITRATES_V1_L3[b2 >> 4] * 1000;
            int rate = RATES_V1[(b2 >> 2) & 3];
            if (bitrate == 0 || rate == 0) {
                pos++;
                continue;
            }
            int size = 144 * bitrate / rate + ((b2 >> 1) & 1);
            millis += 1152 * 1000.0 / rate;
            pos += size;
        }
        return (long) millis;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
