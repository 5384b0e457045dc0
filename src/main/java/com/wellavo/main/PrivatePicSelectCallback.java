/*
 * Handles the picture selector's result for private pictures: it turns the chosen media into paths
 * and asks the fragment to upload them as type 2, together with its privatePics list.
 */
package com.wellavo.main;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureConfig;

import java.util.List;

class PrivatePicSelectCallback implements PictureConfig.OnSelectResultCallback {
    private final SampleDetailBasicFragment fragment;

    PrivatePicSelectCallback(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> mediaList) {
        // 2 = 私有图片
        fragment.uploadPics(fragment.toPicPaths(mediaList), 2, fragment.privatePics);
    }

    /**
     * The single-item result is ignored, so only a list result starts an upload.
     */
    @Override
    public void onSelectSuccess(LocalMedia localMedia) {

    }
}
