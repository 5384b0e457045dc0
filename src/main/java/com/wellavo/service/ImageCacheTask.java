/*
 * Fetches one image, either through a given Retrofit call wrapped in an ImageSource with a random
 * key or straight from imageUrl. It then scales the image to a size picked from templateCode and
 * writes it to a single JPEG under the public Pictures directory. saveBitmap sets cacheFile, which
 * the finally block in run checks to choose between callback.onBitmap and callback.onFinish. After
 * writing, the task clears the cache and sends a media-scanner broadcast for the file.
 */
package com.wellavo.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.wellavo.interfacetool.listener.BitmapCallback;

import retrofit2.Call;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCacheTask implements Runnable{
    // URL of the image to load when no call is given
    private String imageUrl;
    private BitmapCallback callback;
    private Context context;
    private File cacheFile;
    private boolean scaleByHeight;
    private int heightFactor;
    private String templateCode;
    private String templateId;
    private Call call;
    /**
     * templateCode must be non-null whenever a bitmap arrives, because run calls contains on it;
     * heightFactor multiplies the target height only when scaleByHeight is true.
     */
    public ImageCacheTask(Context context, String url, BitmapCallback callback, boolean scaleByHeight, int heightFactor, String templateId, String templateCode, Call call){
        this.imageUrl = url;
        this.callback = callback;
        this.context = context;
        this.scaleByHeight = scaleByHeight;
        this.heightFactor = heightFactor;
        this.templateId = templateId;
        this.templateCode = templateCode;
        this.call = call;
    }

    /**
     * Loads the image, scales it for the template, saves it
     * and notifies the callback
     */
    @Override
    public void run() {
        Bitmap bitmapReturned = null;
        try {
            // The get call blocks this thread until the image arrives or fails; a failure goes to
            // the catch below.
            if (call != null) {
                // Load our image and set the request options
                bitmapReturned = Glide.with(this.context).load(new ImageSource(call, new RandomKeyProvider(ImageCacheTask.this)))
                        .asBitmap()
                        .into(800, 600)
                        .get();
            } else {
                // Load our image and set the request options
                bitmapReturned = Glide.with(this.context).load(this.imageUrl)
                        .asBitmap()
                        .into(800, 600)
                        .get();
            }
            // A null bitmap skips saving, so the finally block reports onFinish without reading
            // cacheFile.
            if(bitmapReturned != null){
                // Checks run in this order, so the first matching substring wins and the last else
                // takes any other code. With heightFactor 2 and code "X10050" the target is 800 by
                // 800, and a heightFactor of 0 gives height 0, which scaleBitmap treats as keeping
                // the source height.
                if(scaleByHeight){
                    if(templateCode.contains("10050")){
                        saveBitmap(context, scaleBitmap(bitmapReturned, 800, 400*heightFactor));
                    } else if(templateCode.contains("100100")){
                        saveBitmap(context, scaleBitmap(bitmapReturned, 800, 800*heightFactor));
                    } else if(templateCode.contains("7040")){
                        saveBitmap(context, scaleBitmap(bitmapReturned, 580, 320*heightFactor));
                    } else {
                        saveBitmap(context, scaleBitmap(bitmapReturned, 580, 400*heightFactor));
                    }
                } else {
                    if(templateCode.contains("10050")){
                        saveBitmap(context, scaleBitmap(bitmapReturned, 800, 400));
                    } else if(templateCode.contains("100100")){
                        saveBitmap(context, scaleBitmap(bitmapReturned, 800, 800));
                    } else if(templateCode.contains("7040")){
                        saveBitmap(context, scaleBitmap(bitmapReturned, 580, 320));
                    } else {
                        saveBitmap(context, scaleBitmap(bitmapReturned, 580, 400));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmapReturned = null;
        } finally {
            try {
                // onBitmap receives the bitmap as fetched, not the scaled copy, which exists only
                // in the saved file; when no file exists, the method reports onFinish.
                if (bitmapReturned != null && cacheFile.exists()) {
                    // notify the callback with the new bitmap
                    callback.onBitmap(bitmapReturned);
                } else {
                    // notify the callback that we're done
                    callback.onFinish();
                }
            } catch (Exception e) {
                // Falls back to onFinish when the check or the onBitmap call throws.
                callback.onFinish();
            }
        }
    }

    /**
     * Scales x and y by separate factors, so the aspect ratio is not kept. A 1000 by 500 bitmap
     * sent to 800 by 400 gets factors 0.8 and 0.8, but sent to 800 by 800 it gets 0.8 and 1.6.
     */
    private Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) (newHeight == 0 ? height : newHeight)) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing true turns on bilinear filtering while the matrix is applied.
        Bitmap newBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        width = newBitmap.getWidth();
        height = newBitmap.getHeight();
        return newBitmap;
    }

    /**
     * Clears the image disk cache, on a new thread
     * when called from the main thread
     */
    public void clearCache(Context context) {
        try {
            // This check decides whether the clearing runs on a new CacheClearTask thread or
            // inline on the calling thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new CacheClearTask(this, context)).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBitmap(Context context, Bitmap bitmapReturned) {
        File SDCardRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File fileDir = new File(SDCardRoot, "templateCache");
        if (!fileDir.exists()) {//判断文件目录是否存在
            fileDir.mkdirs();
        }
        // Every save targets the same templateCache.jpg, so each call overwrites the image from
        // the call before.
        cacheFile = new File(fileDir, "templateCache.jpg");
        FileOutputStream fos = null;
        try {
            // Quality 100 is the highest JPEG setting; the finally block closes the stream whether
            // or not compress throws.
            fos = new FileOutputStream(cacheFile);
            //把位图输出到指定的文件中
            if (!bitmapReturned.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("JPEG compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            cacheFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
            cacheFile.delete();
        } finally {
            if(fos != null)
                try {
                    fos.close();
                    // This runs after any successful close, including one after a failed write, as
                    // long as the stream was opened.
                    clearCache(context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); //直接发送更新广播，不管是否安装了sd卡，或者sd卡是否正在使用
        // The broadcast goes out even when writing failed, pointing the media scanner at the path
        // of cacheFile.
        Uri uri = Uri.fromFile(new File(cacheFile.getPath()));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
