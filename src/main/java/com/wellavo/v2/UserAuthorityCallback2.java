/*
 * Turns the user's authority items into the warehouse fragment's permission flags. Each known key
 * sets one flag: true when haveRight is 1, and false for any other value.
 */
package com.wellavo.v2;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class UserAuthorityCallback2 extends ResultCallback<UserAuthority> {

  final ScanWarehouseFragment fragment;

  UserAuthorityCallback2(ScanWarehouseFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(UserAuthority result) {
    for (UserAuthority.UserAuthorityItemsBean bean : result.getUserAuthorityItems()) {
      // Unknown keys are skipped, and keys absent from the response leave their flag as it was. If
      // a key repeats, the last item's value wins.
      switch (bean.getKey()) {
        // Flag names need not match their keys; for example, sample_store sets sampleRight and
        // store_dump sets allotRight.
        case "sample_store":
          fragment.sampleRight = bean.getHaveRight() == 1;
          break;
        case "store_in":
          fragment.storeInRight = bean.getHaveRight() == 1;
          break;
        case "store_out":
          fragment.storeOutRight = bean.getHaveRight() == 1;
          break;
        case "store_dump":
          fragment.allotRight = bean.getHaveRight() == 1;
          break;
        case "store_check":
          fragment.checkRight = bean.getHaveRight() == 1;
          break;
        case "store_cut":
          fragment.cutRight = bean.getHaveRight() == 1;
          break;
        case "store_in_add_update":
          fragment.hasInWarehousePermission = bean.getHaveRight() == 1;
          break;
        case "store_out_add_update":
          fragment.hasOutWarehousePermission = bean.getHaveRight() == 1;
          break;
      }
    }
  }
}
