/*
 * Result listener that makes BasketFragment refresh its selection state whenever a sample result
 * or a bare status code arrives. The status-only notification is ignored, and the delivered
 * SamplesBean and code are never read.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.model.SamplesV3;

class BasketSampleCallback implements ResultCallback<SamplesV3.SamplesBean> {
    final BasketFragment fragment;

    BasketSampleCallback(BasketFragment basketFragment) {
        this.fragment = basketFragment;
    }

    @Override
    public void onResult(boolean isStatusMode, int statusCode, SamplesV3.SamplesBean samplesBean) {
        this.fragment.updateSelectState();
    }

    @Override
    public void onStatus(boolean isStatusMode) {
    }

    @Override
    public void onStatusCode(boolean isStatusMode, int statusCode) {
        this.fragment.updateSelectState();
    }
}
