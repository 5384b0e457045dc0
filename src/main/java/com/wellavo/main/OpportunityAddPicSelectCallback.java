/*
 * Picture-picker callback that appends the list of selected media to OpportunityAddActivity's
 * rvPic and sets needUpload so the activity knows its pictures changed.
 */
package com.wellavo.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class OpportunityAddPicSelectCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {

    final OpportunityAddActivity activity;

    OpportunityAddPicSelectCallback(OpportunityAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        activity.rvPic.appendLocalData(list);
        activity.picsChanged = true;
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {

    }

}
