/*
 * Opens PurchaseReturnSampleActivity for the tapped goods row of PurchaseReturnDetailActivity,
 * passing that row's sample id, colour mark and name, picture key and units in a Bundle together
 * with the return id and row position.
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.PurchaseReturnDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseReturnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PurchaseReturnDetailActivity activity;

    PurchaseReturnItemClickListener(PurchaseReturnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from goodsAdapter.getData() at the given position; the adapter argument is
        // never used.
        PurchaseReturnDetail.PurchaseReturnDetailBean datas = activity.goodsAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("sampleId", datas.getSampleId());
        bundle.putString("colorMark", datas.getColorMark());
        bundle.putString("colorName", datas.getColorName());
        // Bundle keys are case-sensitive, so this value has to be read back as "SamplePicKey" with
        // a capital S.
        bundle.putString("SamplePicKey", datas.getSamplePicKey());
        bundle.putLong("returnId", activity.returnId);
        bundle.putInt("position", position);
        bundle.putString("numUnit", datas.getNumUnit());
        bundle.putString("packageUnit", datas.getPackageUnit());
        activity.startActivityTo(PurchaseReturnSampleActivity.class, bundle);
    }
}
