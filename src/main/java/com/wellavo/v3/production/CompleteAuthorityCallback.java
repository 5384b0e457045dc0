/*
 * Reads the user's permission items and turns two of them into flags on the completion detail
 * activity. It then builds the activity's view with those flags already set.
 */
package com.wellavo.v3.production;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class CompleteAuthorityCallback extends ResultCallback<UserAuthority> {
  final productionProcessCompleteDetailActivity activity;

  CompleteAuthorityCallback(final productionProcessCompleteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final UserAuthority data) {
    for (final UserAuthority.UserAuthorityItemsBean bean : data.getUserAuthorityItems()) {
      final String key = bean.getKey();
      int index = -1;
      // The hash switch only narrows the choice, and equals decides. For any other key, index
      // stays -1 and the item is skipped. getKey must not return null, because hashCode is called
      // on it.
      switch (key.hashCode()) {
        case 319088033:
          if (key.equals("process_complete_delete")) {
            index = 0;
            break;
          }
          break;
        case -1445565667:
          if (key.equals("process_complete_add_update")) {
            index = 1;
            break;
          }
          break;
      }
      switch (index) {
        case 0:
          // Only a haveRight of exactly 1 grants the right, and any other value stores false. If a
          // key repeats, the last item wins, and a missing key leaves its flag as it was.
          this.activity.canDelete = (bean.getHaveRight() == 1);
          break;
        case 1:
          this.activity.canAddUpdate = (bean.getHaveRight() == 1);
          break;
      }
    }
    // Runs after the loop, so initView sees both flags settled.
    this.activity.initView();
  }
}
