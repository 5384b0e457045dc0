/*
 * Scans the user's permission items and sets fragment.purchaseStockViewAmount from the
 * purchase_stock_view_amount entry.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class PurchaseDeliverListAuthorityCallback extends ResultCallback<UserAuthority> {
  final PurchaseDeliverListFragment fragment;

  PurchaseDeliverListAuthorityCallback(PurchaseDeliverListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(UserAuthority authority) {
    for (UserAuthority.UserAuthorityItemsBean bean : authority.getUserAuthorityItems()) {
      // Only that key is handled. If it is absent, the flag keeps its earlier value; haveRight
      // values other than 1 clear it.
      switch (bean.getKey()) {
        case "purchase_stock_view_amount":
          fragment.purchaseStockViewAmount = bean.getHaveRight() == 1;
          break;
      }
    }
    // applyAuthority runs before loadList, so the list is fetched with the flag already decided.
    fragment.setupAdapter();
    fragment.loadData();
  }
}
