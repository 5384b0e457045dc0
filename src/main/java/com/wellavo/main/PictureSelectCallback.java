/*
 * Receives pictures chosen in the picker, adds them to the picture grid, marks that a card picture
 * exists and turns the add button on or off.
 */
package com.wellavo.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class PictureSelectCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {

    private final PhoneContactAddActivity activity;

    PictureSelectCallback(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        activity.rvPic.appendLocalData(list);
        activity.picsChanged = true;
        // The add button stays enabled while the grid holds at most 9 pictures; with 10 it is
        // disabled.
        activity.rvPic.updateHeader(activity.rvPic.getLocalData().size() <= 9);
    }

    @Override
    public void onSelectSuccess(LocalMedia localMedia) {
    }
}
