// Stand-in for PictureSelector 1.x PictureConfig (not served): the callback interface of a pick.
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureConfig {
    /** The pick callback under its unobfuscated name; it is also the obfuscated b.a_2. */
    public interface OnSelectResultCallback extends b.a_2 {
        void onSelectSuccess(List<LocalMedia> medias);   // several pictures picked
        void onSelectSuccess(LocalMedia media);          // one picture picked (single mode, camera)

        @Override
        default void a(List<LocalMedia> medias) {
            onSelectSuccess(medias);
        }

        @Override
        default void a(LocalMedia media) {
            onSelectSuccess(media);
        }
    }
}
