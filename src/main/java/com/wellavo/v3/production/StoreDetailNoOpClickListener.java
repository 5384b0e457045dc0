/*
 * Click listener for the store detail screen whose onClick is empty, so a click on its view runs
 * no code.
 */
package com.wellavo.v3.production;

import android.view.View;

class StoreDetailNoOpClickListener implements View.OnClickListener {
    final productionProcessStoreDetailActivity activity;

    StoreDetailNoOpClickListener(productionProcessStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
