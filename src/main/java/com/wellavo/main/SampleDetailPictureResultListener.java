package com.wellavo.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选择图片后作为公共图片上传
 */
class SampleDetailPictureResultListener implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    final SampleDetailBasicFragment fragment;

    SampleDetailPictureResultListener(SampleDetailBasicFragment sampleDetailBasicFragment) {
        this.fragment = sampleDetailBasicFragment;
    }

    @Override
    public void onSelectSuccess(LocalMedia localMedia) {
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        this.fragment.uploadPics(this.fragment.toPicPaths(list), 0, this.fragment.publicPics);
    }
}
