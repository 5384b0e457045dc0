/*
 * Fills the store-out detail screen when the detail request succeeds. The header fields come from
 * the first returned row, and a summary line combines the row count with the activity's
 * packageNum, quantity and kgQuantity values. The whole row list is then handed to
 * goodsAdapter.setNewData(). Error and completion handling stay with CommonResultCallback.
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreOutDetail;
import com.wellavo.network.ResultCallback;

class StoreOutDetailResultCallback extends ResultCallback<StoreOutDetail> {
    final StoreOutDetailActivity activity;

    StoreOutDetailResultCallback(StoreOutDetailActivity storeOutDetailActivity) {
        this.activity = storeOutDetailActivity;
    }

    @Override
    public void onSuccess(StoreOutDetail detail) {
        // Every header field reads get(0), so the header fields are set only when the result
        // has at least one row.
        if (!detail.getDataResult().isEmpty()) {
            this.activity.tvStoreOrderNo.setText(detail.getDataResult().get(0).getStoreOutNo());
            this.activity.tvStoreDate.setText(detail.getDataResult().get(0).getStorageTime());
            this.activity.tvWarehouse.setText(detail.getDataResult().get(0).getWarehouseName());
            this.activity.tvCreatorName.setText(detail.getDataResult().get(0).getOperatorName());
            this.activity.tvRemark.setText(detail.getDataResult().get(0).getRemark());
        }
        // The kg part is appended only when kgQuantity is neither null nor empty. For example, 3
        // rows with packageNum P and quantity Q give "3种,P,共Q"; with kgQuantity K the text becomes
        // "3种,P,共QK".
        if (this.activity.kgQuantity == null || this.activity.kgQuantity.equals("")) {
            this.activity.tvGoodsDetail.setText(new StringBuilder(String.valueOf(detail.getDataResult().size())).append("种,").append(this.activity.packageNum).append(",").append("共").append(this.activity.quantity).toString());
        } else {
            this.activity.tvGoodsDetail.setText(new StringBuilder(String.valueOf(detail.getDataResult().size())).append("种,").append(this.activity.packageNum).append(",").append("共").append(this.activity.quantity).append(this.activity.kgQuantity).toString());
        }
        this.activity.adapter.setNewData(detail.getDataResult());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
