/*
 * Applies the user's opportunity permissions once they load. It sets the empty-view message
 * according to canView. With view rights it loads data and shows the search icon, plus the add
 * icon when canAdd is true. Without them it clears the list and turns off pull-to-refresh.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.network.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.UserAuthority;

class OpportunityAuthorityCallback extends ResultCallback<UserAuthority> {
  final OpportunityActivity activity;

  OpportunityAuthorityCallback(OpportunityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    // Progress is hidden on completion, whether or not the request succeeded.
    activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(UserAuthority data) {
    activity.applyPermissions(data);
    //再次设置emptyView
    activity.showEmptyView(activity.rvOpportunity, activity.canView ? "暂无相关商机" : "您没有权限查看商机,请联系公司管理员");
    if (activity.canView) {
      //加载数据
      activity.loadOpportunities();
    }
    if (activity.canView) {
      activity.img1.setImageResource(R.drawable.phone_search);
      activity.img2.setImageResource(R.drawable.phone_add);
      activity.img1.setVisibility(View.VISIBLE);
      // The add icon is shown only when canAdd is also true, and it is never hidden here.
      if (activity.canAddUpdate) {
        activity.img2.setVisibility(View.VISIBLE);
      }

    } else {
      activity.adapter.getData().clear();
      activity.adapter.notifyDataSetChanged();
      activity.adapter.setEmptyView(activity.emptyView);
      // Without view permission, pull-to-refresh is turned off, so a swipe cannot start a reload.
      activity.srlOpportunity.setEnabled(false);
    }
  }
}
