/*
 * A long press on a basket sample outside edit mode asks whether to remove it, passing the
 * position to the delete confirm listener.
 */
package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BasketItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final BasketFragment fragment;

    BasketItemLongClickListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (!fragment.sampleAdapter.isSelectMode()) {
            fragment.showAlert("是否从样品篮中移除该样品?", new BasketDeleteConfirmListener(this, position));
            // Returning true marks the long press as handled; in edit mode, returning false leaves
            // it unhandled.
            return true;
        }
        return false;
    }
}
