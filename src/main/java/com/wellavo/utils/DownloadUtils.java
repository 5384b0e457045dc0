package com.wellavo.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件下载: writes a downloaded body to a file.
 */
public class DownloadUtils {

    public interface DownloadCallback {
        /**
         * 文件已写完
         */
        void onComplete();
    }

    /**
     * Writes the body to savePath (folders made, an old file replaced), then calls onComplete;
     * a failed write deletes the partial file and does not call back.
     */
    public static void downloadFile(ResponseBody body, String savePath, DownloadCallback callback) {
        File file = new File(savePath);
        if (!FileUtils.createFile(file)) {
            return;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (callback != null) {
            callback.onComplete();
        }
    }
}
