/*
 * Connects a SampleInWarehouseBasket screen to its layout. It looks up each required view under
 * the source root, stores it in the screen's fields, and sends clicks on seven of the views to the
 * screen's onViewClicked. Each clickable view is also kept here, so unbind can later detach its
 * listener. unbind clears the screen's fields and those listeners, and it works only once. A
 * second call throws IllegalStateException.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleInWarehouseBasket_ViewBinding implements Unbinder {
    /**
     * The screen being bound is held until unbind, which sets this to null to mark the bindings as
     * cleared.
     */
    private SampleInWarehouseBasket target;

    /**
     * Each of these holds a view that carries a click listener, so unbind can remove that
     * listener. This includes img_back, which has no field on the screen.
     */
    private View tvRightView;
    private View cbSelectAllView;
    private View btnRemoveView;
    private View btnInWarehouseView;
    private View btnScanView;
    private View tvSelectAllView;
    private View imgBackView;

    @UiThread
    public SampleInWarehouseBasket_ViewBinding(SampleInWarehouseBasket target) {
        // The window's decor view is used as the search root, so every id in the activity's layout
        // can be found. The content view must therefore already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SampleInWarehouseBasket_ViewBinding(final SampleInWarehouseBasket target, View source) {
        this.target = target;

        // If the id is missing or the view has another type, this throws. The quoted text names
        // the field in that error.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        View view;
        // Each clickable view follows the same order: find it once, cast it into the screen's
        // field, keep it here, then attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // ButterKnife's debouncing listener drops a click that comes in before the previous one
        // has been handled, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
        target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        cbSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'onViewClicked'");
        target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", Button.class);
        btnRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_in_warehouse, "field 'btnInWarehouse' and method 'onViewClicked'");
        target.btnInWarehouse = Utils.castView(view, R.id.btn_in_warehouse, "field 'btnInWarehouse'", Button.class);
        btnInWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
        target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", Button.class);
        btnScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // For img_back only the click handler is bound; no field on the screen is assigned.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SampleInWarehouseBasket target = this.target;
        // Calling unbind again after the bindings are cleared lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The screen's view fields are set to null, so any code that reads them after unbind gets
        // null.
        target.tvHead = null;
        target.tvRight = null;
        target.rvSample = null;
        target.cbSelectAll = null;
        target.btnRemove = null;
        target.btnInWarehouse = null;
        target.btnScan = null;
        target.llBottom = null;
        target.rlRoot = null;
        target.tvSelectAll = null;

        // Removing each listener drops the reference from the view back to the screen through its
        // anonymous listener.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        cbSelectAllView.setOnClickListener(null);
        cbSelectAllView = null;
        btnRemoveView.setOnClickListener(null);
        btnRemoveView = null;
        btnInWarehouseView.setOnClickListener(null);
        btnInWarehouseView = null;
        btnScanView.setOnClickListener(null);
        btnScanView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
