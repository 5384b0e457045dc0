/*
 * Handles the picture selector's result for internal pictures: it turns the chosen media into
 * paths and asks the fragment to upload them as type 1, together with its innerPics list.
 */
package com.wellavo.main;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureConfig;

import java.util.List;

class InnerPicSelectCallback implements PictureConfig.OnSelectResultCallback {
    private final SampleDetailBasicFragment fragment;

    InnerPicSelectCallback(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> mediaList) {
        // 1 = 内部图片
        fragment.uploadPics(fragment.toPicPaths(mediaList), 1, fragment.innerPics);
    }

    /**
     * The single-item result is ignored, so only a list result starts an upload.
     */
    @Override
    public void onSelectSuccess(LocalMedia localMedia) {

    }
}
