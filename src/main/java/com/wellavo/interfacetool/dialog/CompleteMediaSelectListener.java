/*
 * Takes the pictures chosen in the picker and hands them to picRecyclerView. Keeps them as
 * localMediaList for CompleteAfterSubmitListener to upload and sets picChanged. The single-item
 * callback does nothing.
 */
package com.wellavo.interfacetool.dialog;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class CompleteMediaSelectListener implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    final CompleteDialog dialog;

    CompleteMediaSelectListener(CompleteDialog completeDialog) {
        this.dialog = completeDialog;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> localMedia) {
        this.dialog.picRecyclerView.setLocalData(localMedia);
        this.dialog.localMediaList = localMedia;
        this.dialog.picChanged = true;
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {
    }
}
