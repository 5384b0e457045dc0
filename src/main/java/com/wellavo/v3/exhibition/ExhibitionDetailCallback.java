/*
 * Passes only the expo part of the exhibition detail response to
 * ExhibitionDetailActivity.bindExpo; errors and completion keep CommonResultCallback's handling.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.ExhibitionDetail;
import com.wellavo.network.ResultCallback;

/**
 * 获取展会详情的接口调用返回接口
 */
class ExhibitionDetailCallback extends ResultCallback<ExhibitionDetail> {
    private final ExhibitionDetailActivity activity;

    ExhibitionDetailCallback(ExhibitionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExhibitionDetail exhibitionDetail) {
        activity.showExpo(exhibitionDetail.getExpo());
    }
}
