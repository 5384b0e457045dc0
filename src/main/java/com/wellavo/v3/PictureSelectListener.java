/*
 * Receives picked images and sends them to SampleAdd2Activity.uploadPics under the activity's
 * current picRole; the single-item onSelectSuccess(LocalMedia) does nothing.
 */
package com.wellavo.v3;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureConfig;

import java.util.List;

class PictureSelectListener implements PictureConfig.OnSelectResultCallback {
    final SampleAdd2Activity activity;

    PictureSelectListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> medias) {
        // picRole is read when the picks arrive, not when this listener was created.
        this.activity.uploadPics(medias, this.activity.picRoleType);
    }

    @Override
    public void onSelectSuccess(LocalMedia pic) {
    }
}
