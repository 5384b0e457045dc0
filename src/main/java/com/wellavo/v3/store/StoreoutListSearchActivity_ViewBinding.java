/*
 * Connects StoreoutListSearchActivity's annotated fields to views found under a given root view,
 * and points six clickable views at the activity's onClick. The constructor does every lookup at
 * once, so a missing id or a wrong view type fails there rather than at first use. The clickable
 * views are also kept in private fields. This lets unbind, which can succeed only once, detach
 * their listeners and clear each reference to the activity and its views.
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

public class StoreoutListSearchActivity_ViewBinding implements Unbinder {
    private StoreoutListSearchActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set
     * before this runs.
     */
    @UiThread
    public StoreoutListSearchActivity_ViewBinding(StoreoutListSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreoutListSearchActivity_ViewBinding(StoreoutListSearchActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvStoreOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo_id, "field 'tvStoreOrderNoId'", TextView.class);
        // Reused for each clickable view: it is looked up once, cast into a field when the
        // activity has one, kept for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread pass, so a fast double tap reaches onClick once.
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
        target.llWarehouseIn = Utils.findRequiredViewAsType(source, R.id.ll_warehouseIn, "field 'llWarehouseIn'", LinearLayout.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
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
        target.etStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.et_store_orderNo, "field 'etStoreOrderNo'", TextView.class);
        target.tvStoreItemNo = Utils.findRequiredViewAsType(source, R.id.tv_store_itemNo, "field 'tvStoreItemNo'", TextView.class);
        target.tvStoreColor = Utils.findRequiredViewAsType(source, R.id.tv_store_color, "field 'tvStoreColor'", TextView.class);
        target.tvStoreDyelot = Utils.findRequiredViewAsType(source, R.id.tv_store_dyelot, "field 'tvStoreDyelot'", TextView.class);
        // Commit, reset and back have no fields in the activity, so only their click handlers are
        // wired and the views are kept just for unbind.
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
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Throws on a second call because target is cleared first. It then nulls the activity's bound
     * fields and removes the six listeners, each of which reaches the activity through target.
     */
    @CallSuper
    @Override
    public void unbind() {
        StoreoutListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvHead = null;
        target.tvStoreOrderNoId = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.llWarehouseIn = null;
        target.tv_4 = null;
        target.tvWarehouse1 = null;
        target.tvWarehouse = null;
        target.etStoreOrderNo = null;
        target.tvStoreItemNo = null;
        target.tvStoreColor = null;
        target.tvStoreDyelot = null;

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
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * References kept only so that unbind can detach the click listeners.
     */
    private View startTimeView;
    private View endTimeView;
    private View warehouseView;
    private View commitView;
    private View resetView;
    private View backView;
}
