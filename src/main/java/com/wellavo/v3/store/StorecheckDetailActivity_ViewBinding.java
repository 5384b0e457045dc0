/*
 * Binds StorecheckDetailActivity's header, order-number, date, warehouse, remark and goods-detail
 * text views, plus its goods RecyclerView, to the views under a given root. It also sends
 * back-icon taps to the activity's onClick. The constructor writes straight into the activity's
 * fields, and unbind reverses that once; a second unbind throws.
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

/**
 * @description： 盘点详情
 */
public class StorecheckDetailActivity_ViewBinding implements Unbinder {
    private StorecheckDetailActivity target;

    private View imgBackView;

    @UiThread
    public StorecheckDetailActivity_ViewBinding(StorecheckDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorecheckDetailActivity_ViewBinding(final StorecheckDetailActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo, "field 'tvStoreOrderNo'", TextView.class);
        target.tvStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_store_date, "field 'tvStoreDate'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        // The RecyclerView field is filled from the gv_goods_detail id. Each required lookup
        // throws if the id is absent or the view has a different type.
        target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);

        // Only the listener needs this view, so it is kept in this object for unbind instead of on
        // the activity.
        imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StorecheckDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any repeat call fails on the check above.
        this.target = null;

        target.tvHead = null;
        target.tvStoreOrderNo = null;
        target.tvStoreDate = null;
        target.tvWarehouse = null;
        target.tvRemark = null;
        target.tvGoodsDetail = null;
        target.rvGoodsDetail = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
