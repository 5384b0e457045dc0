/*
 * Receives photos chosen in the picture picker and appends them to the customer form's picture
 * strip.
 */
package com.wellavo.v3.exhibition;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class CustomerAddPhotoSelectCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
  final ExhibitionSampleSheetCustomerAddActivity activity;

  CustomerAddPhotoSelectCallback(ExhibitionSampleSheetCustomerAddActivity activity) {
    this.activity = activity;
  }

  /**
   * The single-item callback is left empty, so only the list variant has any effect.
   */
  @Override
  public void onSelectSuccess(LocalMedia media) {

  }

  @Override
  public void onSelectSuccess(List<LocalMedia> list) {
    activity.rvPhoto.appendLocalData(list);
    activity.photosChanged = true;
    // Adding stays enabled while nine or fewer photos are listed. For example, 7 existing plus 3
    // picked gives 10, which turns adding off.
    activity.rvPhoto.updateHeader(activity.rvPhoto.getLocalData().size() <= 9);
  }
}
