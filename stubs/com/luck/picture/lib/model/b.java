// Stand-in for PictureSelector 1.x's obfuscated picker entry (com.luck.picture.lib.model.b, PictureConfig
// at run time, not served). A pick takes the pictures of the folder named by the system property
// wellavo.pictures.dir (files sorted by name, at most the options' count) and hands them to the callback
// on the main thread: a(List) in multiple mode, a(LocalMedia) with the first one in single mode. With no
// setting or an empty folder nothing is picked and no callback comes, as when a user cancels.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b {
    private static final String TAG = "PictureSelector";
    private static final b INSTANCE = new b();
    private FunctionOptions options = new FunctionOptions();

    /** The result callback (onSelectSuccess under its obfuscated names). */
    public interface a {
        void a(List<LocalMedia> medias);
        void a(LocalMedia media);
    }

    /** The same callback under the name most callers use. */
    public interface a_2 extends a {
    }

    public static b a() {                                // the picker
        return INSTANCE;
    }

    public b a(FunctionOptions options) {               // options of the next pick
        this.options = options == null ? new FunctionOptions() : options;
        return this;
    }

    public void a(Context context, final a callback) {  // opens the picker
        final List<LocalMedia> picked = pick(options.maxSelectNum);
        if (picked.isEmpty() || callback == null) {
            Log.i(TAG, "nothing picked");
            return;
        }
        final boolean single = options.selectMode == FunctionOptions.MODE_SINGLE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (single) {
                    callback.a(picked.get(0));
                } else {
                    callback.a(picked);
                }
            }
        });
    }

    public void a(Activity activity, String folder, int position, List<LocalMedia> medias, String a, String b, String c) {
        Log.i(TAG, "preview " + position + " of " + (medias == null ? 0 : medias.size()) + " remote pictures"); // full-screen preview
    }

    /** Up to max pictures of the setting's folder, by file name. */
    static List<LocalMedia> pick(int max) {
        List<LocalMedia> result = new ArrayList<>();
        String dir = System.getProperty("wellavo.pictures.dir");
        if (dir == null || dir.isEmpty()) {
            return result;
        }
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return result;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp"))) {
                if (result.size() >= Math.max(1, max)) break;
                result.add(new LocalMedia(file.getAbsolutePath(), file.lastModified(), 0, 1));
            }
        }
        return result;
    }
}
