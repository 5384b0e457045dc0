/*
 * Reads the user's permissions and then starts the list. The viewAmount flag is set before
 * setupList and loadList run, so the list is built knowing whether amounts may be shown.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class PurchaseReturnAuthorityCallback extends ResultCallback<UserAuthority> {

    final PurchaseReturnListDetailFragment fragment;

    PurchaseReturnAuthorityCallback(PurchaseReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        //获取权限成功
        for (UserAuthority.UserAuthorityItemsBean itemsBean : userAuthority.getUserAuthorityItems()) {
            switch (itemsBean.getKey()) {
                case "purchase_return_view_amount":
                    // A haveRight of 1 grants the amount right; any other value clears it. Other
                    // keys are ignored.
                    fragment.purchaseReturnViewAmount = itemsBean.getHaveRight() == 1;
                    break;
            }
        }
        fragment.setupList();
        fragment.loadPurchaseReturns();
    }
}
