/*
 * Binds the fragment's single RecyclerView field from the fragment's inflated view and clears it
 * again on unbind, so the fragment does not keep the view after its view is gone.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class BigGoodsInventoryInfoFragment_ViewBinding implements Unbinder {

    private BigGoodsInventoryInfoFragment target;

    @UiThread
    public BigGoodsInventoryInfoFragment_ViewBinding(BigGoodsInventoryInfoFragment target, View source) {
        this.target = target;

        target.rvInventoryInfoList = Utils.findRequiredViewAsType(source, R.id.rv_inventoryInfo_list, "field 'rvInventoryInfoList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigGoodsInventoryInfoFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInventoryInfoList = null;
    }
}
