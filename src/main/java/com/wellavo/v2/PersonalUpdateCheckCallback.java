/*
 * Handles a version-check response. It either asks the user to update or reports that the app is
 * current, and it records on the fragment whether the update is mandatory.
 */
package com.wellavo.v2;

import com.wellavo.model.UpdateResult;
import com.wellavo.network.ResultCallback;

class PersonalUpdateCheckCallback extends ResultCallback<UpdateResult> {
    final PersonalV2Fragment fragment;

    PersonalUpdateCheckCallback(PersonalV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UpdateResult result) {
        // For example, with hasNewVersion 1 and haveToUpdate 1, versionExpired becomes true and
        // the second button is labeled with the exit text. With haveToUpdate 0, it gets the cancel
        // text.
        if (result.getHasNewVersion() == 1) {
            fragment.forceUpdate = result.getHaveToUpdate() == 1;
            fragment.showAlert("检测到有新的版本,是否更新?", "确定",
                    new WifiUpdateConfirmListener(this,result), fragment.forceUpdate ? "退出" : "取消", new ResumeUpdateListener(this));
        } else {
            fragment.showToast("当前已是最新版本!");
        }
    }

    /**
     * The empty override means the base class's failure handling is not run for this request.
     */
    @Override
    public void onFailure(String code, String message, UpdateResult value) {

    }
}
