/*
 * Handles a tap on a transfer row by recording the row's position and loading its transferable and
 * current package and quantity values, along with the unit, into the activity's edit dialog before
 * showing it.
 */
package com.wellavo.v3.production;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TransferDetailItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final productionProcessTransferDetailActivity activity;

    TransferDetailItemClickListener(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The submit listener later reads transferIndex to check its limits against this same row.
        activity.selectedIndex = position;
        activity.transferDialog.setData(activity.detailBeans.get(position).getTransferablePackageNum(), activity.detailBeans.get(position).getTransferableNum(),
                activity.detailBeans.get(position).getTransferPackageNum(), activity.detailBeans.get(position).getTransferNum(),
                activity.detailBeans.get(position).getNumUnit());
        activity.transferDialog.show();
    }
}
