/*
 * Takes the LocalMedia list given to onSelectSuccess(List), turns it into paths with toPicPaths and passes them
 * to uploadPics with role type 2 and privatePics. The overload that takes a single LocalMedia does
 * nothing, so only list results are uploaded.
 */
package com.wellavo.v3;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class PrivatePicSelectListener implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    private final SampleDetailBasicFragment fragment;

    PrivatePicSelectListener(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        fragment.uploadPics(fragment.toPicPaths(list),
                2, fragment.privatePics);
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {

    }
}
