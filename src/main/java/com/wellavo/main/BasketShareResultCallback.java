/*
 * Once the server returns a share key, opens the share flow through BasketFragment.popupHelper,
 * using the fragment's selected company name both as a value and in the 推荐新样 title.
 */
package com.wellavo.main;

import com.wellavo.model.ShareResult;
import com.wellavo.network.ResultCallback;

class BasketShareResultCallback extends ResultCallback<ShareResult> {
    final BasketFragment basketFragment;
    final String keyword;
    final int position;
    final boolean isShared;
    BasketShareResultCallback(BasketFragment basketFragment, String keyword , int position, boolean isShared){
        this.basketFragment=basketFragment;
        this.keyword=keyword;
        this.position=position;
        this.isShared=isShared;
    }


    @Override
    public void onSuccess(ShareResult shareResult) {
        // A keyword containing a comma passes 2 as the first argument, otherwise 1; e.g. "12,15"
        // gives 2 and "12" gives 1. The position and isShared values are passed through unchanged.
        basketFragment.shareHelper.shareWithScene(keyword.contains(",") ? 2 : 1,
                shareResult.getShareKey(), basketFragment.companyName, basketFragment.companyName + "推荐新样",
                "", position, isShared);
    }
}
