/*
 * Passes every child click in a label row's grid to the owning adapter's callback, together with
 * the row position and the grid's adapter, so the screen can act on that exact cell.
 */
package com.wellavo.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class LabelInWarehouseItemListener extends OnItemChildClickListener{
    final LabelInWarehouseAdapter owner;
    final int position;
    final ScanLabelAdapter adapter;

    LabelInWarehouseItemListener(LabelInWarehouseAdapter owner, int position, ScanLabelAdapter adapter) {
        super();
        this.owner = owner;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int childPosition) {
        // There is no filter on view id, so any clickable child reports here.
        owner.clickListener.onItemClick(position, childPosition, adapter);
    }
}
