/*
 * Deletes a tapped photo from the customer form's picture strip, removes its matching uploaded
 * card and then decides again whether more photos may be added.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.model.PicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Iterator;

class CustomerAddPhotoDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ExhibitionSampleSheetCustomerAddActivity activity;

  CustomerAddPhotoDeleteListener(ExhibitionSampleSheetCustomerAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only the first card whose picPath equals the tapped media's path is removed. That path is
    // read at position before removeMedia(position) runs.
    for (Iterator<PicBean> iterator = activity.cardPics.iterator(); iterator.hasNext(); ) {
      PicBean card = iterator.next();
      if (activity.rvPhoto.getLocalData().get(position).getPath().equals(card.getPicPath())) {
        iterator.remove();
        break;
      }
    }
    activity.rvPhoto.removeItem(position);
    activity.photosChanged = true;
    // Adding stays enabled while nine or fewer photos remain. For example, deleting one of ten
    // leaves nine and turns adding back on.
    activity.rvPhoto.updateHeader(activity.rvPhoto.getLocalData().size() <= 9);
  }
}
