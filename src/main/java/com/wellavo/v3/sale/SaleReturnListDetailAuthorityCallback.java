/*
 * Sets the fragment's checked flag from the "sell_return_view_amount" right, where haveRight 1
 * gives true and any other value false. Other keys are ignored, and if the key is absent checked
 * keeps its earlier value. Only then does the fragment call initList and loadList.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class SaleReturnListDetailAuthorityCallback extends ResultCallback<UserAuthority> {

    final SaleReturnListDetailFragment fragment;

    SaleReturnListDetailAuthorityCallback(SaleReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserAuthority data) {
        for (UserAuthority.UserAuthorityItemsBean itemsBean : data.getUserAuthorityItems()) {
            switch (itemsBean.getKey()) {
                case "sell_return_view_amount": //查看金额
                    fragment.sellReturnViewAmount = itemsBean.getHaveRight() == 1;
                    break;
            }
        }
        //根据权限加载订单列表
        fragment.initList();
        fragment.loadSaleReturns();
    }

}
