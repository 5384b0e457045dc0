/*
 * Handles a successful remark add. It builds the remark locally from the stored user fields and
 * the typed text, clears the input, and passes the remark to the adapter at index 0.
 */
package com.wellavo.main;

import com.wellavo.model.AddRemarkResult;
import com.wellavo.model.Remark;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class AddRemarkCallback extends ResultCallback<AddRemarkResult> {
    private final SampleDetailRemarkFragment fragment;
    private final int remarkType;

    AddRemarkCallback(SampleDetailRemarkFragment fragment, int remarkType) {

        this.fragment = fragment;
        this.remarkType = remarkType;
    }

    @Override
    public void onSuccess(AddRemarkResult data) {
        fragment.showToast("添加成功");
        // The remark is built locally from the stored user id, name and avatar, so the list is not
        // reloaded.
        Remark.RemarksBean remark = new Remark.RemarksBean(remarkType, data.getRemarkId(),
                AppPreferences.getLong("mUserId"),
                AppPreferences.getString("mUserName"),
                AppPreferences.getString("mAvatar"),
                fragment.getTrimmedText(fragment.remarkInput));
        fragment.remarkInput.setText("");
        fragment.remarkAdapter.addData(0, remark);
        fragment.updatePublicLayoutVisibility();
    }
}
