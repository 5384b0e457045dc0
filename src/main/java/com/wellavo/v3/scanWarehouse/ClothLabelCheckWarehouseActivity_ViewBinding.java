/*
 * Binds the activity's views and clicks. The constructor looks up each required view by id under
 * the source view and assigns it to the matching field; a missing view or wrong type fails there.
 * Clicks on the submit button, back image and scan button are routed through
 * DebouncingOnClickListener to target.onClick. unbind nulls the fields and detaches the listeners,
 * and may run only once.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ClothLabelCheckWarehouseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ClothLabelCheckWarehouseActivity target;

    /**
     * Views are kept so unbind can detach their click listeners.
     */
    private View btnInWarehouseView;
    private View imgBackView;
    private View btnScanView;

    @UiThread
    public ClothLabelCheckWarehouseActivity_ViewBinding(ClothLabelCheckWarehouseActivity target) {
        // Uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClothLabelCheckWarehouseActivity_ViewBinding(final ClothLabelCheckWarehouseActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvAlreadyScanNum = Utils.findRequiredViewAsType(source, R.id.tv_already_scan_num, "field 'tvAlreadyScanNum'", TextView.class);
        target.rvScanTotal = Utils.findRequiredViewAsType(source, R.id.rv_scan_total, "field 'rvScanTotal'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_in_warehouse, "field 'btnInWarehouse' and method 'onClick'");
        target.btnInWarehouse = Utils.castView(view, R.id.btn_in_warehouse, "field 'btnInWarehouse'", Button.class);
        btnInWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back image has no field, so only its click is wired.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
        btnScanView = view;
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
        ClothLabelCheckWarehouseActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.llWarehouse = null;
        target.tvWarehouse = null;
        target.tvAlreadyScanNum = null;
        target.rvScanTotal = null;
        target.btnInWarehouse = null;

        // Removing the listeners drops their references to the activity.
        btnInWarehouseView.setOnClickListener(null);
        btnInWarehouseView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnScanView.setOnClickListener(null);
        btnScanView = null;
    }
}
