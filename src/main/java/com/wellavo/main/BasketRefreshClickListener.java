/*
 * Sends the user from the basket fragment to the hosting activity's first tab by calling
 * selectTab(0).
 */
package com.wellavo.main;

import android.view.View;

class BasketRefreshClickListener implements View.OnClickListener {
    final BasketFragment fragment;

    BasketRefreshClickListener(BasketFragment basketFragment) {
        this.fragment = basketFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.mainActivity.setCurrentPage(0);
    }
}
