package com.wellavo.main;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.model.Samples;

class BasketSampleCallback implements ResultCallback<Samples.SamplesBean> {
    final BasketFragment fragment;

    BasketSampleCallback(BasketFragment basketFragment) {
        this.fragment = basketFragment;
    }

    @Override
    public void onResult(boolean isStatusMode, int statusCode, Samples.SamplesBean samplesBean) {
        this.fragment.updateSelectAllState();
    }

    @Override
    public void onStatus(boolean isStatusMode) {
    }

    @Override
    public void onStatusCode(boolean isStatusMode, int statusCode) {
        this.fragment.updateSelectAllState();
    }
}
