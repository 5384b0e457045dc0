// Stand-in for PictureSelector 1.x's obfuscated preview entry (com.luck.picture.lib.model.d, not served)
// and its result callback d.a_2.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class d {
    private static final d INSTANCE = new d();

    /** The result callback of a pick under another obfuscated name (the same as b.a_2). */
    public interface a_2 extends b.a_2 {
    }

    public static d a() {                                              // the previewer
        return INSTANCE;
    }

    public void a(Activity activity, int position, List<LocalMedia> medias) { // full-screen preview of local pictures
        Log.i("PictureSelector", "preview " + position + " of " + (medias == null ? 0 : medias.size()) + " pictures");
    }
}
