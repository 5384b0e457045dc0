/*
 * Handles the result of uploading the remark's selected photos. On success it pairs each returned
 * picture id with the selected media at the same index and adds them to the activity's pics. It
 * then saves the remark through saveNewRemark or saveExistingRemark, chosen by isNew. onComplete
 * hides the progress indicator.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.PicBean;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class ExhibitionSampleSheetRemarkAddUploadPicCallback extends ResultCallback<UploadPicResult> {
    final /* synthetic */ List selectedMedia;
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddUploadPicCallback(ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity, List list) {
        this.activity = exhibitionSampleSheetRemarkAddActivity;
        this.selectedMedia = list;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(UploadPicResult uploadPicResult) {
        // A null id list stops here, with no toast, no new PicBeans and no save.
        if (uploadPicResult.getPicIds() == null) {
            return;
        }
        this.activity.showToast("上传成功");
        // Pairing stops at the shorter list: 3 selected media and 2 returned ids give only 2
        // PicBeans.
        int end = Math.min(this.selectedMedia.size(), uploadPicResult.getPicIds().size());
        for (int i = 0; i < end; i++) {
            // Stores the compressed file's path when the media was compressed, otherwise the
            // original path.
            this.activity.pics.add(new PicBean(uploadPicResult.getPicIds().get(i).longValue(), ((LocalMedia) this.selectedMedia.get(i)).isCompressed() ? ((LocalMedia) this.selectedMedia.get(i)).getCompressPath() : ((LocalMedia) this.selectedMedia.get(i)).getPath(), 0));
        }
        if (this.activity.isCreating) {
            this.activity.submitNewRemark();
        } else {
            this.activity.submitExistingRemark();
        }
    }
}
