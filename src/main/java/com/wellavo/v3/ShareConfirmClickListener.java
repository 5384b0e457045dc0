/*
 * Adds the displayed sample to the basket once its detail has loaded and it belongs to the current
 * company.
 */
package com.wellavo.v3;

import android.view.View;

class ShareConfirmClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    ShareConfirmClickListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sampleDetail != null) {
            // On a company mismatch this returns before dismiss(), so the more-menu stays open
            // under the toast; with no detail loaded it only closes the menu.
            if (activity.sampleDetail.getSample().getCompanyId() != activity.companyId) {
                activity.showToast("该样品非本样品间样品,请切换样品间至" + activity.sampleDetail.getSample().getCompanyName());
                return;
            }
            activity.addToBasket();
        }
        activity.moreMenuWindow.dismiss();
    }
}
