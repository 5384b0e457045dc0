/*
 * Receives media from the picture selector: the list callback passes the media to uploadPics with
 * the activity's current picType, and the single-media callback does nothing.
 */
package com.wellavo.v3;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureConfig;

import java.util.List;

class SampleAddPicSelectListener implements PictureConfig.OnSelectResultCallback {

    private final SampleAddActivity activity;

    SampleAddPicSelectListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        activity.uploadPics(list, activity.picRole);
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {

    }
}
