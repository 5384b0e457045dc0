/*
 * Routes taps on the main menu by position. Positions 0 to 3 need a company: without one,
 * CompanyActivity opens and the tap is remembered. Positions 4 to 8 show a placeholder toast,
 * start a call or open PersonalActivity.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.main.CompanyActivity;
import com.wellavo.utils.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MainItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MainActivity activity;

  MainItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (position <= 3) {
      // With companyId 0, CompanyActivity opens with request code 100 and the position goes into
      // pendingOperation; tapping 2, for example, stores 2.
      if (activity.companyId == 0) {
        //还没有公司
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_MAIN", true);
        activity.startActivityForResultTo(CompanyActivity.class, bundle, 100);
        activity.pendingOperation = position;
        return;
      }
      activity.openOperation(position);
    } else {
      // Positions above 3 clear any saved pending operation by setting it to -1.
      activity.pendingOperation = -1;
    }
    // Positions 0 to 3 match no case, so nothing more happens after openOperation.
    switch (position) {
      case 4:
      case 5:
      case 6:
        activity.showToast("该功能开发中,敬请期待...");
        break;
      case 7:
        activity.startActivity(IntentUtils.getCallIntent("00000000000"));
        break;
      case 8:
        activity.startActivityTo(PersonalActivity.class);
        break;
    }
  }
}
