/*
 * Connects StoreinDetailActivity's annotated view fields to views found under a root view, and
 * routes back-image clicks to the activity's onClick. unbind reverses every assignment, and a
 * second call is rejected. Utils.findRequiredViewAsType fails for a missing id or a view of the
 * wrong type, so the layout must contain every listed id.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StoreinDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private StoreinDetailActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View backView;

    @UiThread
    public StoreinDetailActivity_ViewBinding(StoreinDetailActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreinDetailActivity_ViewBinding(final StoreinDetailActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo, "field 'tvStoreOrderNo'", TextView.class);
        target.tvStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_store_date, "field 'tvStoreDate'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        // The debouncing listener makes rapid repeat taps reach onClick once, so finish is not
        // requested twice in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreinDetailActivity target = this.target;
        // Rejects a second unbind, because the fields were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tvStoreOrderNo = null;
        target.tvStoreDate = null;
        target.tvWarehouse = null;
        target.tvSupplier = null;
        target.tvCreatorName = null;
        target.tvRemark = null;
        target.tvGoodsDetail = null;
        target.rvGoodsDetail = null;

        // Removing the listener drops the view's reference to the activity captured in the click
        // callback.
        backView.setOnClickListener(null);
        backView = null;
    }
}
