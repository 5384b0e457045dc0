/*
 * Takes the LocalMedia list given to onSelectSuccess(List), turns it into paths with toPicPaths and passes them
 * to uploadPics with role type 0 and publicPics. The overload that takes a single LocalMedia does
 * nothing, so only list results are uploaded.
 */
package com.wellavo.v3;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class PublicPicSelectListener implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    private final SampleDetailBasicFragment fragment;

    PublicPicSelectListener(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        fragment.uploadPics(fragment.toPicPaths(list),
                0, fragment.publicPics);
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {

    }
}
