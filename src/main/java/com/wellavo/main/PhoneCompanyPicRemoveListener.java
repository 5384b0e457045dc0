/*
 * Removes a picture from the company form. It drops the first licensePics entry whose key equals
 * the local path at that position. It then removes the item from rvPic, sets picturesChanged and
 * refreshes the header.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.model.PhoneCompanyDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Iterator;

class PhoneCompanyPicRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PhoneCompanyAddActivity activity;

    PhoneCompanyPicRemoveListener(PhoneCompanyAddActivity phoneCompanyAddActivity) {
        this.activity = phoneCompanyAddActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The path is read at this position before removeItem runs, since the removal would shift
        // later positions.
        Iterator it = this.activity.licensePics.iterator();
        while (it.hasNext()) {
            PhoneCompanyDetail.BusinessLicensePicBean pic = (PhoneCompanyDetail.BusinessLicensePicBean) it.next();
            if (this.activity.rvPic.getLocalData().get(position).getPath().equals(pic.getKey())) {
                it.remove();
                break;
            }
        }
        this.activity.rvPic.removeItem(position);
        this.activity.picturesChanged = true;
        // updateHeader receives true when 9 or fewer pictures remain; for example, removing one of
        // 10 leaves 9 and passes true.
        this.activity.rvPic.updateHeader(this.activity.rvPic.getLocalData().size() <= 9);
    }
}
