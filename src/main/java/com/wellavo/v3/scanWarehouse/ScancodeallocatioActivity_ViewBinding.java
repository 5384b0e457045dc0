/*
 * Connects ScancodeallocatioActivity's layout to the activity. It fills eight of the activity's
 * view fields and sends clicks from four views to the activity's one onClick method. The
 * constructor looks up each required view in the source tree and casts it to the field's type. It
 * keeps every clickable view in a private field, so unbind can take off its listener. unbind then
 * clears the fields and listeners, and it works only once.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

@SuppressWarnings("unchecked")
public class ScancodeallocatioActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected and rejected.
     */
    private ScancodeallocatioActivity target;

    /**
     * Clickable views are kept here and not only in the activity's fields. img_back and btn_scan
     * have no activity field, but unbind still has to reach them to remove their listeners.
     */
    private View viewBtnInWarehouse;

    private View viewTvWarehouse;

    private View viewBtnScan;

    private View viewImgBack;

    @UiThread
    public ScancodeallocatioActivity_ViewBinding(ScancodeallocatioActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScancodeallocatioActivity_ViewBinding(final ScancodeallocatioActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
        target.l2Warehouse = Utils.findRequiredViewAsType(source, R.id.l2_warehouse, "field 'l2Warehouse'", LinearLayout.class);
        target.tvWarehouse3 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse3, "field 'tvWarehouse3'", TextView.class);
        // tv_warehouse is both a field and a click source. It is found once as a plain View, cast
        // for the field, and the same reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
        target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        viewTvWarehouse = view;
        // A debouncing listener drops a repeat click that arrives before the earlier click has
        // been handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAlreadyScanNum = Utils.findRequiredViewAsType(source, R.id.tv_already_scan_num, "field 'tvAlreadyScanNum'", TextView.class);
        target.rvScanTotal = Utils.findRequiredViewAsType(source, R.id.rv_scan_total, "field 'rvScanTotal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_in_warehouse, "field 'btnInWarehouse' and method 'onClick'");
        target.btnInWarehouse = Utils.castView(view, R.id.btn_in_warehouse, "field 'btnInWarehouse'", Button.class);
        viewBtnInWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // img_back only routes clicks; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
        viewBtnScan = view;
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
        ScancodeallocatioActivity target = this.target;
        // The target is cleared before any other work, so a later or repeated call fails fast
        // instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.llWarehouse = null;
        target.l2Warehouse = null;
        target.tvWarehouse3 = null;
        target.tvWarehouse = null;
        target.tvAlreadyScanNum = null;
        target.rvScanTotal = null;
        target.btnInWarehouse = null;

        // Each listener's anonymous class holds the activity. Removing the listeners breaks that
        // reference from the views back to the activity.
        viewTvWarehouse.setOnClickListener(null);
        viewTvWarehouse = null;
        viewBtnInWarehouse.setOnClickListener(null);
        viewBtnInWarehouse = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewBtnScan.setOnClickListener(null);
        viewBtnScan = null;
    }
}
