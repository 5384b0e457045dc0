/*
 * Reacts to a tap on a basket row. In select mode it toggles that row's selection in the adapter;
 * otherwise it opens SampleDetailActivity for the row's sample.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.samplesColorDetail;
import com.wellavo.v3.SampleDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleInWarehouseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseItemClickListener(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The bean is read from the adapter's current data, so i indexes whichever list was last
        // set on it.
        samplesColorDetail.samplesColorDetailBean colorDetailBean = basket.adapter.getData().get(i);
        if (basket.adapter.isSelectMode()) {
            basket.adapter.toggleSelect(i);
        } else {
            // The bundle carries the company name and id, the sample id and the basket's five
            // permission flags, passed unchanged under the same key names.
            Bundle bundle = new Bundle();
            bundle.putString("companyName", basket.companyName);
            bundle.putLong("companyId", basket.recentCompanyId);
            bundle.putLong("sampleId", colorDetailBean.getSampleId());
            bundle.putBoolean("canAddUpdate", basket.canAddUpdate);
            bundle.putBoolean("canShare", basket.canShare);
            bundle.putBoolean("canViewSecret", basket.canViewSecret);
            bundle.putBoolean("canDelete", basket.canDelete);
            bundle.putBoolean("canViewRecord", basket.canViewRecord);
            basket.startActivityTo(SampleDetailActivity.class, bundle);
        }
    }
}
