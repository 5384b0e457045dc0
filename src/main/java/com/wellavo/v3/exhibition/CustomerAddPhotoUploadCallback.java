/*
 * Upload callback for customer photos. It turns the returned picture ids into PicBean cards on the
 * activity and then saves the customer as new or as edited.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.PicBean;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class CustomerAddPhotoUploadCallback extends ResultCallback<UploadPicResult> {
  final ExhibitionSampleSheetCustomerAddActivity activity;
  final List pictures;

  CustomerAddPhotoUploadCallback(ExhibitionSampleSheetCustomerAddActivity activity, List pictures) {
    this.activity = activity;
    this.pictures = pictures;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    // The progress indicator is hidden in onComplete, after the base class step, rather than in
    // onSuccess.
    activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(UploadPicResult result) {
    // A null id list skips everything, so no toast, no cards and no save.
    if (result.getPicIds() != null) {
      activity.showToast("上传成功");
      // Ids and pictures are paired by index up to the shorter list. For example, 3 pictures with
      // 2 ids give 2 cards, and the third picture gets none.
      int min = Math.min(pictures.size(), result.getPicIds().size());
      for (int j = 0; j < min; j++) {
        // Each card uses the compressed path when the picture was compressed, otherwise the
        // original path.
        PicBean card = new PicBean(result.getPicIds().get(j), ((LocalMedia) pictures.get(j)).isCompressed() ?
            ((LocalMedia) pictures.get(j)).getCompressPath() : ((LocalMedia) pictures.get(j)).getPath(), 0);
        activity.cardPics.add(card);
      }
      // The cards are appended before either save method is called.
      if (activity.isNewCustomer) {
        activity.finishWithNewCustomer();
      } else {
        activity.finishWithCustomer();
      }
    }
  }
}
