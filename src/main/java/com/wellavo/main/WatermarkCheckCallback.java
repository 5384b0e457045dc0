/*
 * Checks the selected watermark fields before uploading pictures.
 */
package com.wellavo.main;

import com.wellavo.model.WaterMarkerParamsBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class WatermarkCheckCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {

    final SampleAddBasicFragment fragment;

    WatermarkCheckCallback(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> selectList) {
        final StringBuilder noNeeds = new StringBuilder();
        final StringBuilder needs = new StringBuilder();
        final List<WaterMarkerParamsBean> list = fragment.realm.where(WaterMarkerParamsBean.class).findAll();
        for (WaterMarkerParamsBean w : list)
            if (w.getIsSelected() == 1) {
                final String value = fragment.getWaterMarkValue(w.getKey());
                // Null values are skipped; an empty companyNameEn is neither reported nor joined.
                if (value == null) continue;
                // selected watermark fields left empty are reported; filled ones are joined with "|"
                if (value.length() == 0 && !w.getKey().equals("companyNameEn")) {
                    noNeeds.append(w.getPrettyName()).append(",");
                } else if (value.length() > 0) {
                    needs.append(value).append("|");
                }
            }
        final int needsLength = needs.length();
        // Example: values "A", empty "Color", "B" give "Color," and "A|B|". The alert lists
        // "Color", and the upload gets "A|B".
        if (noNeeds.length() > 0) {
            fragment.showAlert("检测到以下样品水印值没有填写\n" + noNeeds.substring(0, noNeeds.length() - 1) +
                    "\n是否坚持上传?", new WatermarkConfirmListener(this, selectList, needsLength, needs));
        } else {
            // With no filled values, null is passed instead of an empty string.
            fragment.uploadPics(selectList, fragment.picRoleType,
                    needsLength > 0 ? needs.substring(0, needsLength - 1) : null);
        }
    }

    @Override
    public void onSelectSuccess(LocalMedia media) {

    }
}
