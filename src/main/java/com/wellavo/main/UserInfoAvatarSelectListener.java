/*
 * Handles a picked avatar image when editing the card. For a single item, it stores the compressed
 * path when the item is compressed, otherwise the original path, in picturePath, then loads that
 * path into imgAvatar with Glide.
 */
package com.wellavo.main;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 编辑名片的头像选择事件
 */
class UserInfoAvatarSelectListener implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {

    final UserInfoUpdateActivity activity;

    UserInfoAvatarSelectListener(UserInfoUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> result) {

    }

    @Override
    public void onSelectSuccess(LocalMedia media) {
        activity.localAvatarPath =
                media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(activity).
                load(activity.localAvatarPath).
                into(activity.imgAvatar);
    }
}
