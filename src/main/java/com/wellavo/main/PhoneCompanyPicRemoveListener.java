package com.wellavo.main;

import android.view.View;

import com.wellavo.model.PhoneCompanyDetail;
import com.chad.library.adapter.base.e_2;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Iterator;

class PhoneCompanyPicRemoveListener implements e_2.b_2 {
    final PhoneCompanyAddActivity activity;

    PhoneCompanyPicRemoveListener(PhoneCompanyAddActivity phoneCompanyAddActivity) {
        this.activity = phoneCompanyAddActivity;
    }

    @Override
    public void a(e_2 adapter, View view, int position) {
        Iterator it = this.activity.licensePics.iterator();
        while (it.hasNext()) {
            PhoneCompanyDetail.BusinessLicensePicBean pic = (PhoneCompanyDetail.BusinessLicensePicBean) it.next();
            if (((LocalMedia) this.activity.rvPic.getPics().get(position)).getPath().equals(pic.getKey())) {
                it.remove();
                break;
            }
        }
        this.activity.rvPic.removePic(position);
        this.activity.picturesChanged = true;
        this.activity.rvPic.setAddEnabled(this.activity.rvPic.getPics().size() <= 9);
    }
}
