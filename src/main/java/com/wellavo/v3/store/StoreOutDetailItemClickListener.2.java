/*
 * Handles a tap on a row of the store-out detail list by opening StoreOutSampleActivity for that
 * row. The Bundle carries the row's item id, color id, mark, color name, picture key and unit
 * strings, plus the activity's storeOutId and lastCompanyId.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.StoreOutDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreOutDetailItemClickListener implements BaseQuickAdapter.d {
    final StoreOutDetailActivity activity;

    StoreOutDetailItemClickListener(StoreOutDetailActivity storeOutDetailActivity) {
        this.activity = storeOutDetailActivity;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list returned by goodsAdapter.u(), and the cast assumes the element
        // there is a StoreOutDetailBean; the quantity key carries the quantity-unit string, not a
        // number.
        StoreOutDetail.StoreOutDetailBean detailBean = (StoreOutDetail.StoreOutDetailBean) this.activity.adapter.u().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("sampleId", detailBean.getItemId());
        bundle.putLong("storeOutId", this.activity.storeOutId);
        bundle.putLong("colorId", detailBean.getColorId());
        bundle.putLong("companyId", this.activity.lastCompanyId);
        bundle.putString("colorMark", detailBean.getMark());
        bundle.putString("colorName", detailBean.getColorName());
        bundle.putString("SamplePicKey", detailBean.getOssKey());
        bundle.putString("quantity", detailBean.getQuantityUnit());
        bundle.putString("packageUnit", detailBean.getPackageUnit());
        this.activity.startActivityTo(StoreOutSampleActivity.class, bundle);
    }
}
