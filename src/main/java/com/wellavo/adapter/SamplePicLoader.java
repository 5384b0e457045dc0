/*
 * Fetches a sample's picture on a background thread and reports its absolute file path through an
 * array the caller supplies. doInBackground starts a Glide request from the owning adapter's
 * context, waits on the returned future and writes the path into paths[0]. onPostExecute then
 * hands its result to the onPathLoaded hook, which subclasses can override.
 */
package com.wellavo.adapter;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.wellavo.main.R;
import com.wellavo.model.SaleDetail;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * 加载样布图片
 */

class SamplePicLoader extends AsyncTask<Void, Integer, File> {

    /**
     * The caller keeps this array and reads element 0 after the task runs, so it needs at least
     * one slot.
     */
    final String[] paths;
    final SaleDetail.SaleDetailBean bean;
    final SaleDetailAdapter owner;

    SamplePicLoader(SaleDetailAdapter samplePicLoader, SaleDetail.SaleDetailBean item, String[] pathTemp) {
        owner = samplePicLoader;
        bean = item;
        paths = pathTemp;

    }

    @Override
    protected File doInBackground(Void... params) {
        try {

            // Integer.MIN_VALUE 表示按原始尺寸下载
            Future<?> future = Glide.with(owner.context)
                    .load(TextUtils.isEmpty(bean.getSamplePicKey()) ? R.drawable.sample_default_pic
                            : bean.getSamplePicKey())
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
            try {
                // Blocks the background thread until the request finishes; on interruption or
                // failure the stack trace is printed and paths[0] is cleared to null.
                File file = (File) future.get();
                paths[0] = file.getAbsolutePath();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                paths[0] = null;
                return null;
            }
            Log.e("path", paths[0]);


        } catch (Exception e) {
            Log.e(SaleDetailAdapter.TAG, e.getMessage());
            return null;
        }

        // Every exit returns null, so onPathLoaded receives null and the path reaches the caller
        // only through paths[0].
        return null;
    }

    @Override
    protected void onPostExecute(File result) {
        onPathLoaded(result);
    }

    protected void onPathLoaded(File path) {

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

}
