/*
 * Processes the update-check response for PersonalFragment. Any hasNewVersion other than 1 shows
 * an up-to-date toast and stops. Otherwise it stores whether haveToUpdate equals 1 and shows a
 * confirm/cancel alert wired to PersonalUpdateConfirm and PersonalUpdateDismiss.
 */
package com.wellavo.main;

import com.wellavo.model.UpdateResult;
import com.wellavo.network.ResultCallback;

class PersonalUpdateCheckCallback extends ResultCallback<UpdateResult> {
    final PersonalFragment fragment;

    PersonalUpdateCheckCallback(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void handleBusinessError(String code, String message, UpdateResult updateResult) {
    }

    @Override
    public void onSuccess(UpdateResult updateResult) {
        if (updateResult.getHasNewVersion() != 1) {
            this.fragment.showToast("当前已是最新版本!");
            return;
        }
        boolean mustUpdate;
        if (updateResult.getHaveToUpdate() == 1) {
            mustUpdate = true;
        } else {
            mustUpdate = false;
        }
        // Set before the alert is built, because the cancel label and the dismiss and Wi-Fi cancel
        // handlers all read this flag.
        this.fragment.forceUpdate = mustUpdate;
        this.fragment.showAlert("检测到有新的版本,是否更新?", "确定", new PersonalUpdateConfirm(this, updateResult), this.fragment.forceUpdate ? "退出" : "取消", new PersonalUpdateDismiss(this));
    }
}
