/*
 * Reads the user's permission items and records in fragment.sellDeliverViewAmount whether delivery amounts may
 * be seen. Only after that does it build and load the delivery list, so the list and later item
 * clicks see the final flag.
 */
package com.wellavo.v3.sale;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

import java.util.List;

/**
 * 获取用户权限接口回调
 */
class SaleDeliverAuthorityCallback extends ResultCallback<UserAuthority> {
    final SaleDeliverListFragment fragment;

    SaleDeliverAuthorityCallback(SaleDeliverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserAuthority data) {
        //区分权限信息
        List<UserAuthority.UserAuthorityItemsBean> userAuthorityItems = data.getUserAuthorityItems();
        for (UserAuthority.UserAuthorityItemsBean bean : userAuthorityItems) {
            switch (bean.getKey()) {
                // Only this key is acted on. showPrice becomes true only for a haveRight of
                // exactly 1; if the key is absent, showPrice keeps its previous value.
                case "sell_deliver_view_amount":
                    //发货可以查看金额
                    fragment.sellDeliverViewAmount = bean.getHaveRight() == 1;
                    break;
            }
        }
        //初始化RecyclerView
        fragment.setupList();
        //请求发货列表数据
        fragment.loadDeliverList();
    }
}
