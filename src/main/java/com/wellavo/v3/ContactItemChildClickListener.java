/*
 * Reacts to taps on child views inside contact rows. A tap on the mobile field opens a
 * confirmation dialog and hands the row position to ContactCallConfirmListener.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item子view 点击回调
 */
class ContactItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ContactActivity activity;

  ContactItemChildClickListener(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Child views with any other id fall through with no action.
    switch (view.getId()) {
      case R.id.tv_mobile:
        activity.showConfirmDialog("是否呼叫该联系人?", new ContactCallConfirmListener(this, position));
        break;
    }
  }


}
