/*
 * Handles the reply to adding a remark. It builds a RemarksBean from the returned remark id, the
 * stored user id, name and avatar, and the typed content, then clears the input and puts the new
 * entry at index 0 of the adapter.
 */
package com.wellavo.v3;

import android.text.TextUtils;

import com.wellavo.model.AddRemarkResult;
import com.wellavo.model.Remark;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class AddRemarkCallback extends ResultCallback<AddRemarkResult> {

  private final SampleDetailRemarkFragment fragment;
  private final String content;
  private final int position;

  AddRemarkCallback(SampleDetailRemarkFragment fragment, String content, int position) {
    this.fragment = fragment;
    this.content = content;
    this.position = position;
  }

  @Override
  public void onSuccess(AddRemarkResult addRemark) {
    // With empty content nothing happens: no toast is shown, and the input and the list stay
    // unchanged.
    if (TextUtils.isEmpty(content)) return;

    fragment.showToast("添加成功");
    Remark.RemarksBean remark = new Remark.RemarksBean(
        position,
        addRemark.getRemarkId(),
        AppPreferences.getInt("mUserId"),
        AppPreferences.getString("mUserName"),
        AppPreferences.getString("mAvatar"),
        content
    );
    fragment.remarkInput.setText("");
    fragment.remarkAdapter.addData(0, remark);
    fragment.updateEmptyState();
  }
}
