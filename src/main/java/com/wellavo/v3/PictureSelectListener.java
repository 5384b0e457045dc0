/*
 * Receives picked images and sends them to SampleAdd2Activity.uploadPics under the activity's
 * current picRole; the single-item a(LocalMedia) does nothing.
 */
package com.wellavo.v3;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.d;

import java.util.List;

class PictureSelectListener implements d.a_2 {
    final SampleAdd2Activity activity;

    PictureSelectListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<LocalMedia> medias) {
        // picRole is read when the picks arrive, not when this listener was created.
        this.activity.uploadPics(medias, this.activity.picRoleType);
    }

    @Override
    public void a(LocalMedia pic) {
    }
}
