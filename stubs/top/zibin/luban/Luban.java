/*
 * Stands in for the Luban image compressor 1.1 (top.zibin:Luban, not served): makes a smaller JPEG
 * of an image in the app's cache folder, off the main thread, and tells the OnCompressListener on
 * the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int QUALITY = 60;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File file;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A compressor writing into this context's cache folder. */
    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** The image file to compress. */
    public Luban load(File file) {
        this.file = file;
        return this;
    }

    /** The listener: hears the start, the smaller file or the failure. */
    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Tells onStart, compresses on a worker thread, then tells the result. */
    public void launch() {
        final OnCompressListener target = listener;
        if (target != null) {
            target.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress(file);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (target != null) target.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (target != null) target.onError(e);
                        }
                    });
                }
            }
        }, "luban").start();
    }

    /** Scales the image down by a power of two as Luban does (about 1280px on its long side) and writes it as JPEG. */
    private File compress(File source) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image file: " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int width = bounds.outWidth % 2 == 1 ? bounds.outWidth + 1 : bounds.outWidth;
        int height = bounds.outHeight % 2 == 1 ? bounds.outHeight + 1 : bounds.outHeight;
        int longSide = Math.max(width, height);
        int shortSide = Math.max(1, Math.min(width, height));
        float ratio = (float) shortSide / longSide;
        int sampleSize;
        if (ratio <= 1 && ratio > 0.5625) {
            sampleSize = longSide < 1664 ? 1 : longSide < 4990 ? 2 : longSide < 10240 ? 4 : Math.max(1, longSide / 1280);
        } else if (ratio <= 0.5625 && ratio > 0.5) {
            sampleSize = Math.max(1, longSide / 1280);
        } else {
            sampleSize = (int) Math.ceil(longSide / (1280.0 / ratio));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
