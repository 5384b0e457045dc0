/*
 * Wires StorecheckListSearchActivity's fifteen annotated view fields to the views under a root.
 * Taps on the start-date, end-date, warehouse, commit, reset and back views all go to the
 * activity's single onClick, which tells them apart by view id. The clickable views are kept in
 * this object's own fields so that unbind can remove their listeners after it has nulled the
 * activity's fields. unbind can run only once.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

/**
 * @description： 盘点查询
 */
public class StorecheckListSearchActivity_ViewBinding implements Unbinder {
    private StorecheckListSearchActivity target;

    private View startTimeView;
    private View endTimeView;
    private View warehouseView;
    private View commitView;
    private View imgBackView;
    private View resetView;

    @UiThread
    public StorecheckListSearchActivity_ViewBinding(StorecheckListSearchActivity target) {
        // Defaults the root to the decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorecheckListSearchActivity_ViewBinding(final StorecheckListSearchActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvStoreOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo_id, "field 'tvStoreOrderNoId'", TextView.class);

        View view;
        // One lookup serves both the field and the listener. findRequiredView throws if the id is
        // missing, and castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These views are bound but not clickable; the activity hides llWarehouseIn and tv_4 to
        // tv_7 in initViews.
        target.llWarehouseIn = Utils.findRequiredViewAsType(source, R.id.ll_warehouseIn, "field 'llWarehouseIn'", LinearLayout.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tvWarehouse1'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
        target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        warehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Bound as a TextView, so the activity reads and clears the order number only through
        // TextView methods.
        target.etStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.et_store_orderNo, "field 'etStoreOrderNo'", TextView.class);
        target.llStoreItemNo = Utils.findRequiredViewAsType(source, R.id.ll_store_itemNo, "field 'llStoreItemNo'", LinearLayout.class);
        target.llStoreColor = Utils.findRequiredViewAsType(source, R.id.ll_store_color, "field 'llStoreColor'", LinearLayout.class);
        target.llStoreDyelot = Utils.findRequiredViewAsType(source, R.id.ll_tv_store_dyelot, "field 'llStoreDyelot'", LinearLayout.class);

        // Commit, reset and back have no field on the activity, so only this binding holds their
        // views.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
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
        StorecheckListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that any repeat call fails on the check above.
        this.target = null;

        // After this the activity no longer refers to any of the views that were looked up.
        target.tvHead = null;
        target.tvStoreOrderNoId = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.llWarehouseIn = null;
        target.tv_4 = null;
        target.tv_5 = null;
        target.tv_6 = null;
        target.tv_7 = null;
        target.tvWarehouse1 = null;
        target.tvWarehouse = null;
        target.etStoreOrderNo = null;
        target.llStoreItemNo = null;
        target.llStoreColor = null;
        target.llStoreDyelot = null;

        // Removes the anonymous listeners, each of which captures the activity, from the views
        // before dropping them.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        warehouseView.setOnClickListener(null);
        warehouseView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
