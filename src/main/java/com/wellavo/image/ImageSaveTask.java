/*
 * Loads an image with Glide, resizes it to a width and height picked by which code substring
 * productCode contains, and may rotate it. It then writes the result as a JPEG to a templateCache
 * folder under the public Pictures directory and reports through BitmapCallback. run drives the
 * work; saveBitmap sets the imageFile field, and run checks that field afterwards to choose
 * between onBitmap and onFinish. Because the Glide get call blocks, run is meant for a worker
 * thread.
 */
package com.wellavo.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.utils.AppPreferences;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaveTask implements Runnable {

    private String imagePath;
    private BitmapCallback callback;
    private Context context;
    /**
     * This stays null until saveBitmap runs; run reads it in its finally block to tell whether a
     * file was written.
     */
    private File imageFile;
    private boolean compress;
    private int scale;
    private String tag,productCode;
    private long orientation;


    public ImageSaveTask(Context context, String imagePath, BitmapCallback callback, boolean compress, int scale,String tag,String productCode,long orientation) {
        this.imagePath = imagePath;
        this.callback = callback;
        this.context = context;
        this.compress = compress;
        this.scale = scale;
        this.tag=tag;
        this.productCode=productCode;
        this.orientation=orientation;
    }


    @Override
    public void run() {
        try {
            Bitmap bitmap = null;
            try {

                // Blocks until Glide delivers the bitmap, loaded at a requested size of 1800 by
                // 800.
                bitmap = Glide.with(context).load(imagePath).asBitmap().into(1800, 800).get();

                if (bitmap != null) {
                    if (compress) {
                        // The first matching substring wins, so the order of checks decides for
                        // codes that contain more than one. With compress, the height is scale
                        // times the base height: scale 2 and a "7030" code give 550 wide and 460
                        // high.
                        if(productCode.contains("10050")) {
                            saveBitmap(context,scaleBitmap(bitmap, 800, scale*400));
                        }else if(productCode.contains("100100")) {
                            saveBitmap(context,scaleBitmap(bitmap, 800, scale*800));
                        }else if(productCode.contains("7030")) {
                            saveBitmap(context,scaleBitmap(bitmap, 550, scale*230));
                        }else if(productCode.contains("6040")) {
                            saveBitmap(context,scaleBitmap(bitmap, 460, scale*310));
                        }else if(productCode.contains("7040")) {
                            saveBitmap(context,scaleBitmap(bitmap, 550, scale*310));
                        }else if(productCode.contains("7050")) {
                            saveBitmap(context,scaleBitmap(bitmap, 550, scale*390));
                        }else
                            saveBitmap(context,scaleBitmap(bitmap, 580, scale*400));
                    }else{
                        if(productCode.contains("10050")) {
                            saveBitmap(context,scaleBitmap(bitmap, 800, 400));
                        }else if(productCode.contains("100100")) {
                            saveBitmap(context,scaleBitmap(bitmap, 800, 800));
                        }else if(productCode.contains("7030")) {
                            saveBitmap(context,scaleBitmap(bitmap, 550, 230));
                        }else if(productCode.contains("6040")) {
                            saveBitmap(context,scaleBitmap(bitmap, 460, 310));
                        }else if(productCode.contains("7040")) {
                            saveBitmap(context,scaleBitmap(bitmap, 550, 310));
                        }else if(productCode.contains("7050")) {
                            saveBitmap(context,scaleBitmap(bitmap, 550, 390));
                        }else  saveBitmap(context, scaleBitmap(bitmap, 560, 400));
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Passes the loaded bitmap, not the resized one. If loading threw before
                // saveBitmap ran, imageFile is null and this check throws, so the outer catch
                // still calls onFinish and the callback is told the task ended.
                if (bitmap != null && imageFile.exists()) {
                    callback.onBitmap(bitmap);
                }else {
                    callback.onFinish();
                }
            }
        } catch (Exception e) {
            callback.onFinish();
        }

    }


    /**
     * Scales the width to newWidth and the height to rate; a rate of 0 keeps the original height,
     * which happens when scale is 0. Example: a 1100 by 920 source with newWidth 550 and rate 460
     * gives factors of 0.5 and 0.5, so the result is 550 by 460.
     */
    private Bitmap scaleBitmap(Bitmap origin, int newWidth, int rate) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;

        if (rate == 0) rate = height;
        float scaleHeight = rate / (float) height;


        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Rotation comes after scaling, so for this orientation value the saved image has its
        // width and height swapped.
        if(orientation == 37471L){
            matrix.postRotate(90);
        }
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        newBM.getWidth();
        newBM.getHeight();

        return newBM;
    }

    /**
     * Clears Glide's disk cache away from the main thread: when called on the main thread it
     * starts a new thread for this, otherwise it clears in place.
     */
    public void clearGlideCache(final Context context) {

        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else Glide.get(context).clearDiskCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBitmap(Context context,Bitmap bitmap) {

        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File file1 = new File(file,"templateCache");
        if (!file1.exists())
            file1.mkdirs();
        // The file name is built from the value read back from preferences, so the stored
        // "ImageTime" and the file name match.
        AppPreferences.put("ImageTime",(Object) (System.currentTimeMillis()+""));
        imageFile = new File(file1,"templateCache"+AppPreferences.getString("ImageTime")+".jpg");//图片保存的路径和文件名
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("JPEG encoding failed");
            }
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed encode deletes the partial file, so imageFile.exists() is false and run
            // calls onFinish.
            imageFile.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                    // The Glide cache is cleared only after the stream closes without error.
                    clearGlideCache(context);
                } catch (IOException e) {
                    e.printStackTrace();
                    imageFile.delete();
                }
            }
        }

        // Asks the media scanner to index the file so gallery apps can list it; this broadcast is
        // sent even when writing failed.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imageFile.getPath()))));
    }




}
