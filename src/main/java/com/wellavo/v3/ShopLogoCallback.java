/*
 * When the company shop loads, stores the pic key of the first shop logo in imageUrl and starts a
 * new LoadImageTask of the activity; an empty logo list leaves both untouched.
 */
package com.wellavo.v3;

import com.wellavo.model.CompanyShop;
import com.wellavo.network.ResultCallback;

class ShopLogoCallback extends ResultCallback<CompanyShop> {

    private final SampleDetailActivity activity;

    ShopLogoCallback(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyShop result) {
        if (result.getCompanyShop().getShopLogo().size() > 0) {
            activity.shopLogoPicKey = result.getCompanyShop().getShopLogo().get(0).getPicKey();
            activity.new LogoLoadThread().start();
        }
    }
}
