/*
 * Click listener for the outsource detail screen whose onClick does nothing, so a click changes no
 * state.
 */
package com.wellavo.v3.production;

import android.view.View;

class OutsourceDetailNoOpClickListener implements View.OnClickListener {

    final productionOutsourceListDetailActivity activity;

    OutsourceDetailNoOpClickListener(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
