/*
 * Long-press handler for the basket list. When sampleAdapter.isLoading() is false, it asks for
 * confirmation, passes the pressed position to BasketRemoveConfirmListener and returns true to
 * consume the press; otherwise it returns false.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BasketItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final BasketActivity activity;

    BasketItemLongClickListener(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter aAdapter, View aView, int aPosition) {

        if (!activity.adapter.isLoading()) {
            activity.showConfirmDialog("是否从样品篮中移除该样品?", new BasketRemoveConfirmListener(this, aPosition));
            return true;
        } else {
            //长按无效
            return false;
        }
    }

}
