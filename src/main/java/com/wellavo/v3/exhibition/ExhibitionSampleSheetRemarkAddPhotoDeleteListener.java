/*
 * Deletes one photo from the remark being edited. It finds the first PicBean in the activity's
 * pics whose picture path equals the tapped media's path and removes only that one. It then
 * removes the media from the photo view, marks the remark as needing upload and recomputes whether
 * more photos may be added.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.model.PicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Iterator;

class ExhibitionSampleSheetRemarkAddPhotoDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddPhotoDeleteListener(ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity) {
        this.activity = exhibitionSampleSheetRemarkAddActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Iterator iterator = this.activity.pics.iterator();
        while (iterator.hasNext()) {
            if (this.activity.rvPhoto.getLocalData().get(position).getPath().equals(((PicBean) iterator.next()).getPicPath())) {
                iterator.remove();
                break;
            }
        }
        // This removal has to come after the lookup, because the lookup reads the media at this
        // same position.
        this.activity.rvPhoto.removeItem(position);
        this.activity.photosChanged = true;
        // Addable stays true while at most 9 remain. With 10 photos before the delete, 9 are left
        // and adding is enabled again.
        this.activity.rvPhoto.updateHeader(this.activity.rvPhoto.getLocalData().size() <= 9);
    }
}
