/*
 * Opens SaleSampleActivity for a tapped row of the sale detail's goods list. It casts the element
 * at the tapped position to SaleDetailBean and passes that row's sample id, color mark, color name
 * and picture key in a Bundle.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SaleDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SaleDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SaleDetailActivity saleDetailActivity;

    SaleDetailItemClickListener(SaleDetailActivity instance) {
        this.saleDetailActivity = instance;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SaleDetail.SaleDetailBean bean = saleDetailActivity.goodsAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The key strings must match exactly, including the capitalized SamplePicKey, wherever
        // this Bundle is read back.
        bundle.putLong("sampleId", bean.getSampleId());
        bundle.putString("colorMark", bean.getColorMark());
        bundle.putString("colorName", bean.getColorName());
        bundle.putString("SamplePicKey", bean.getSamplePicKey());
        saleDetailActivity.startActivityTo(SaleSampleActivity.class, bundle);

    }
}
