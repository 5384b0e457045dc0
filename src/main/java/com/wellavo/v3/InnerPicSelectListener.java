/*
 * Takes the LocalMedia list given to onSelectSuccess(List), turns it into paths with toPicPaths and passes them
 * to uploadPics with role type 1 and innerPics. The overload that takes a single LocalMedia is
 * empty, so only list results upload.
 */
package com.wellavo.v3;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class InnerPicSelectListener implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    private final SampleDetailBasicFragment fragment;

    InnerPicSelectListener(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        fragment.uploadPics(fragment.toPicPaths(list),
                1, fragment.innerPics);
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {

    }
}
