// Stand-in for PictureSelector 1.x PictureConfig (not served): the callback interface of a pick.
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureConfig {
    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> medias);   // several pictures picked
        void onSelectSuccess(LocalMedia media);          // one picture picked (single mode, camera)
    }
}
