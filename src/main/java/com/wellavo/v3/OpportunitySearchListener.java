/*
 * Opens OpportunityContactSearchActivity for the filter's contact search. It passes the company id
 * and request code 100, so the result comes back to OpportunityActivity's result handling.
 */
package com.wellavo.v3;

import android.content.Intent;

import com.wellavo.interfacetool.window.OpportunityFilterPopupWindow;
import com.wellavo.main.OpportunityContactSearchActivity;

//筛选项中的联系人搜索回调
class OpportunitySearchListener implements OpportunityFilterPopupWindow.OnSearchListener {
  final OpportunityActivity activity;

  OpportunitySearchListener(OpportunityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSearch() {
    Intent i = new Intent(activity, OpportunityContactSearchActivity.class);
    i.putExtra("companyId", activity.companyId);
    activity.startActivityForResult(i, 100);
  }
}
