/*
 * Receives media picked in the picture picker for ExhibitionSampleSheetRemarkAddActivity. The list
 * form appends the items to the photo view, marks the remark as needing upload, and sets addable
 * only while the selection holds at most 9 items. The single-item form does nothing.
 */
package com.wellavo.v3.exhibition;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class ExhibitionSampleSheetRemarkAddPhotoSelectCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddPhotoSelectCallback(ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity) {
        this.activity = exhibitionSampleSheetRemarkAddActivity;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
        this.activity.rvPhoto.appendLocalData(list);
        this.activity.photosChanged = true;
        this.activity.rvPhoto.updateHeader(this.activity.rvPhoto.getLocalData().size() <= 9);
    }

    @Override
    public void onSelectSuccess(LocalMedia localMedia) {
    }
}
