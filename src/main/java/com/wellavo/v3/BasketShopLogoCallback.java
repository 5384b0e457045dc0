/*
 * Receives the company shop info for BasketActivity and, when a logo exists, stores the first
 * logo's key in imageUrl and starts a LogoLoadThread.
 */
package com.wellavo.v3;

import com.wellavo.model.CompanyShop;
import com.wellavo.network.ResultCallback;

class BasketShopLogoCallback extends ResultCallback<CompanyShop> {
    final BasketActivity activity;

    BasketShopLogoCallback(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyShop shopLogo) {
        // An empty logo list leaves imageUrl untouched and starts no thread; imageUrl is assigned
        // before the thread is started.
        if (shopLogo.getCompanyShop().getShopLogo().size() > 0) {
            activity.shopLogoKey = shopLogo.getCompanyShop().getShopLogo().get(0).getPicKey();
            activity.new ShopLogoThread().start();
        }
    }
}
