/*
 * Takes the company-shop response. When the shop has at least one logo, it stores the first logo's
 * key and starts a background thread that turns that key into the share thumbnail.
 */
package com.wellavo.v2;

import com.wellavo.model.CompanyShop;
import com.wellavo.network.ResultCallback;

class CompanyShopCallback extends ResultCallback<CompanyShop> {
    final exhibitionFragment exhibitionHost;

    CompanyShopCallback(exhibitionFragment exhibitionFragment) {
        this.exhibitionHost = exhibitionFragment;
    }

    @Override
    public void onSuccess(CompanyShop result) {
        // With an empty logo list, picKey and shareBitmap are left unchanged.
        if (result.getCompanyShop().getShopLogo().size() > 0) {
            exhibitionHost.picKey = result.getCompanyShop().getShopLogo().get(0).getPicKey();
            exhibitionHost.new LogoLoadThread().start();
        }
    }
}
