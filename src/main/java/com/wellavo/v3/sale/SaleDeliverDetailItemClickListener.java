/*
 * Opens SaleDeliverSampleActivity for the tapped goods row of a delivery. It passes the sample id,
 * colour, picture key and units, plus the delivery id and the row position, in a Bundle.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SaleDeliverDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 发货详情item点击
 */
class SaleDeliverDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SaleDeliverDetailActivity activity;

    SaleDeliverDetailItemClickListener(SaleDeliverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the entry at this position in goodsAdapter.getData() to be a
        // SaleDeliverDetailBean; any other type throws ClassCastException.
        SaleDeliverDetail.SaleDeliverDetailBean data = activity.goodsAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("sampleId", data.getSampleId());
        bundle.putString("colorMark", data.getColorMark());
        bundle.putString("colorName", data.getColorName());
        // Bundle keys are case-sensitive, so the receiving screen must read "SamplePicKey" with
        // its capital S.
        bundle.putString("SamplePicKey", data.getSamplePicKey());
        bundle.putLong("deliverId", activity.deliverId);
        bundle.putInt("position", position);
        bundle.putString("numUnit", data.getNumUnit());
        bundle.putString("packageUnit", data.getPackageUnit());
        activity.startActivityTo(SaleDeliverSampleActivity.class, bundle);
    }
}
