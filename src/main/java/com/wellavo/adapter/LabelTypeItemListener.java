/*
 * Passes every child click from a label-type row's grid to the owning adapter's callback, with the
 * clicked child position and the grid's adapter; the outer row index is not passed.
 */
package com.wellavo.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class LabelTypeItemListener extends OnItemChildClickListener{
    final LabelTypeAdapter owner;
    final ScanLabelAdapter adapter;

    LabelTypeItemListener(LabelTypeAdapter owner, ScanLabelAdapter adapter) {
        super();
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Any clickable child view triggers this call, whatever its id.
        owner.clickListener.onItemClick(position, adapter);
    }
}
