/*
 * Binds ClothLabelPrintActivity's views for Butter Knife. The constructor looks up each required
 * view under the source view and stores it in the activity's field. Clickable views also get a
 * debounced listener that forwards to target.onClick, which then switches on the view id. Those
 * clickable views are kept in the binding's own fields so unbind can detach their listeners.
 * unbind nulls the activity's view fields and may run only once.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ClothLabelPrintActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which then uses a null value to detect a second call.
     */
    private ClothLabelPrintActivity target;

    /**
     * Held only so unbind can remove the click listeners these views were given.
     */
    private View viewProcessor;
    private View viewItemNumber;
    private View viewWarehouse;
    private View viewColor;
    private View viewBack;
    private View viewUnit12;
    private View viewContract;
    private View viewNextStep;

    @UiThread
    public ClothLabelPrintActivity_ViewBinding(ClothLabelPrintActivity target) {
        // Uses the window's decor view as the source, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClothLabelPrintActivity_ViewBinding(final ClothLabelPrintActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws if the id is missing or has the wrong type; the quoted text names
        // the field in that error.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // Views that are both a field and a click target are fetched as plain Views first, so the
        // same object can be cast for the field, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_processor, "field 'tvProcessor' and method 'onClick'");
        target.tvProcessor = Utils.castView(view, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
        viewProcessor = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
        target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        viewWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_item_number, "field 'tvItemNumber' and method 'onClick'");
        target.tvItemNumber = Utils.castView(view, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
        viewItemNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onClick'");
        target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
        viewColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onClick'");
        target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
        viewContract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views have no click binding, so they are only assigned to fields.
        target.tvDyelotNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_dyelot_number1, "field 'tvDyelotNumber1'", TextView.class);
        target.etDyelotNumber = Utils.findRequiredViewAsType(source, R.id.et_dyelot_number, "field 'etDyelotNumber'", EditText.class);
        target.etWarehouseInfo = Utils.findRequiredViewAsType(source, R.id.et_warehouse_info, "field 'etWarehouseInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_unit12, "field 'tvunit12' and method 'onClick'");
        target.tvunit12 = Utils.castView(view, R.id.tv_unit12, "field 'tvunit12'", TextView.class);
        viewUnit12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProcessor1 = Utils.findRequiredViewAsType(source, R.id.tv_processor1, "field 'tvProcessor1'", TextView.class);
        target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
        target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
        target.llWarehouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_info, "field 'llWarehouseInfo'", LinearLayout.class);
        target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
        // The back image and next-step button have no activity field; they are bound only for
        // their click forwarding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
        viewNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClothLabelPrintActivity target = this.target;
        // A second unbind throws here instead of dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tvProcessor = null;
        target.tvWarehouse = null;
        target.tvItemNumber = null;
        target.tvColor = null;
        target.tvContract = null;
        target.tvDyelotNumber1 = null;
        target.etDyelotNumber = null;
        target.etWarehouseInfo = null;
        target.tvunit12 = null;
        target.tvProcessor1 = null;
        target.llContract = null;
        target.tv_8 = null;
        target.llWarehouseInfo = null;
        target.tv_9 = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // forwarding listener.
        viewProcessor.setOnClickListener(null);
        viewProcessor = null;
        viewWarehouse.setOnClickListener(null);
        viewWarehouse = null;
        viewItemNumber.setOnClickListener(null);
        viewItemNumber = null;
        viewColor.setOnClickListener(null);
        viewColor = null;
        viewContract.setOnClickListener(null);
        viewContract = null;
        viewUnit12.setOnClickListener(null);
        viewUnit12 = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
    }
}
