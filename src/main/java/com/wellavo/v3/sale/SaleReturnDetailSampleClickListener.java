/*
 * Opens the return-sample screen for a tapped goods line. It reads that line's sample fields, adds
 * the return id and the tapped position, and hands the Bundle to startActivityTo with
 * SaleReturnSampleActivity as the target.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SaleReturnDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SaleReturnDetailSampleClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SaleReturnDetailActivity activity;

    SaleReturnDetailSampleClickListener(SaleReturnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The element at position in goodsAdapter.getData() is cast to SaleReturnDetailBean, so that
        // list must hold only such beans.
        SaleReturnDetail.SaleReturnDetailBean sampleBean = activity.goodsAdapter.getData().get(position);
        Bundle bundle1 = new Bundle();
        bundle1.putLong("sampleId", sampleBean.getSampleId());
        bundle1.putString("colorMark", sampleBean.getColorMark());
        bundle1.putString("colorName", sampleBean.getColorName());
        bundle1.putString("SamplePicKey", sampleBean.getSamplePicKey());
        bundle1.putLong("returnId",activity.returnId);
        // The sample screen indexes the return's detail lines by a position field, so this index
        // must match the order of those lines.
        bundle1.putInt("position", position);
        bundle1.putString("numUnit", sampleBean.getNumUnit());
        bundle1.putString("packageUnit", sampleBean.getPackageUnit());
        activity.startActivityTo(SaleReturnSampleActivity.class, bundle1);
    }
}
