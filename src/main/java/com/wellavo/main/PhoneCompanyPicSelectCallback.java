/*
 * Appends multi-selected pictures to the company form's rvPic and sets picturesChanged. It then
 * tells updateHeader whether the total is at most 9. A single-picture result is ignored.
 */
package com.wellavo.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class PhoneCompanyPicSelectCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    final PhoneCompanyAddActivity activity;

    PhoneCompanyPicSelectCallback(PhoneCompanyAddActivity phoneCompanyAddActivity) {
        this.activity = phoneCompanyAddActivity;
    }

    @Override
    public void onSelectSuccess(LocalMedia localMedia) {
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        this.activity.rvPic.appendLocalData(list);
        this.activity.picturesChanged = true;
        // For example, 8 existing plus 2 picked gives 10, so false is passed.
        this.activity.rvPic.updateHeader(this.activity.rvPic.getLocalData().size() <= 9);
    }
}
