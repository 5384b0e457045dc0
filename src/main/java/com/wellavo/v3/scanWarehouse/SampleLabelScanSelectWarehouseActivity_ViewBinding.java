/*
 * Connects a SampleLabelScanSelectWarehouseActivity to its layout. It binds tvHead and tvWarehouse
 * and routes clicks on tv_warehouse, img_back and btn_next_step to the activity's onClick. The
 * clickable views are kept here so unbind can remove their listeners. unbind works once and throws
 * on any later call.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleLabelScanSelectWarehouseActivity_ViewBinding implements Unbinder {
    private SampleLabelScanSelectWarehouseActivity target;

    /**
     * These keep the clickable views so unbind can detach their listeners, including the two views
     * that have no field on the activity.
     */
    private View tvWarehouseView;
    private View imgBackView;
    private View btnNextStepView;

    @UiThread
    public SampleLabelScanSelectWarehouseActivity_ViewBinding(SampleLabelScanSelectWarehouseActivity target) {
        // The decor view is the search root, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SampleLabelScanSelectWarehouseActivity_ViewBinding(final SampleLabelScanSelectWarehouseActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        View view;
        // tv_warehouse is both a field and a click source, so it is cast into the field and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
        target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        tvWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // img_back and btn_next_step only receive click handlers; no activity field is assigned
        // for them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
        btnNextStepView = view;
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
        SampleLabelScanSelectWarehouseActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tvWarehouse = null;

        // Detaching each listener drops the reference from the view back to the activity.
        tvWarehouseView.setOnClickListener(null);
        tvWarehouseView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
