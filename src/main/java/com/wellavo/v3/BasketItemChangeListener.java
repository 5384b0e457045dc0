/*
 * Makes BasketActivity recompute its selection state when an item reports a result or a status
 * code with a position; the values passed in are not read, and onStatus with only a boolean does
 * nothing.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.model.SamplesV3;

class BasketItemChangeListener implements ResultCallback<SamplesV3.SamplesBean> {

    private final BasketActivity activity;

    BasketItemChangeListener(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean showTip, int code, SamplesV3.SamplesBean data) {
        activity.updateSelectState();
    }

    @Override
    public void onStatus(boolean isSelected) {

    }

    @Override
    public void onStatusCode(boolean isSelected, int position) {
        activity.updateSelectState();
    }
}
