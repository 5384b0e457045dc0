/*
 * Handles the company-detail response: it stores the company name, shows it in the header, builds
 * the share URL from the company key, then requests the shop and loads the page.
 */
package com.wellavo.v2;

import com.wellavo.model.ShopDetail;
import com.wellavo.network.ResultCallback;

class CompanyDetailCallback extends ResultCallback<ShopDetail> {
    final exhibitionFragment exhibitionHost;

    CompanyDetailCallback(exhibitionFragment exhibitionFragment) {
        this.exhibitionHost = exhibitionFragment;
    }

    @Override
    public void onSuccess(ShopDetail result) {
        exhibitionHost.companyName = result.getCompany().getName();
        exhibitionHost.tvHead.setText(result.getCompany().getName());
        // companyKey is appended unencoded as the only query parameter of a fixed exhibition page
        // address.
        exhibitionHost.shareUrl = "http://www.fabricshare.example/shareview/exhibition/index.html?companyKey=" + result.getCompany().getCompanyKey();
        exhibitionHost.loadShopLogo();
        // shareUrl is set above before this call, because loadWebContent loads that field.
        exhibitionHost.loadWebContent();
    }
}
