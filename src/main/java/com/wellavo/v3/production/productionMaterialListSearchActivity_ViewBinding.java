/*
 * Binds the search screen's views into the activity's fields and sends every click to the
 * activity's single onClick handler, then undoes both on unbind. The constructor looks up each
 * view by id below a source view. In the one-argument form that source is the window's decor view.
 * Views that also take clicks are found untyped, cast into their field, and kept in private fields
 * of this binding, since unbind needs them to detach their listeners. The target reference is the
 * shared state: unbind clears it first, so a second unbind throws.
 */
package com.wellavo.v3.production;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

/**
 * Holds the bound activity and its clickable views from construction until unbind; one instance
 * serves one activity.
 */
public class productionMaterialListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect that bindings were
     * already cleared.
     */
    private productionMaterialListSearchActivity target;

    /**
     * Binds against the whole window, so it must run after the activity's content view is set;
     * otherwise the required lookups fail.
     */
    @UiThread
    public productionMaterialListSearchActivity_ViewBinding(productionMaterialListSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is a required one: an id missing below source makes construction fail, with the
     * quoted field or method description in the error.
     */
    @UiThread
    public productionMaterialListSearchActivity_ViewBinding(productionMaterialListSearchActivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvProductionOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_production_orderNo_id, "field 'tvProductionOrderNoId'", TextView.class);
        // Reused for each clickable view. It is found as a plain View, cast into the activity's
        // typed field, then kept in a binding field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // Kept here as well as in the activity, because unbind nulls the activity field before it
        // removes this view's listener.
        startTimeView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on a
        // date field reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same onClick, which must tell them apart by the
                // clicked view's id.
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
        // These views are bound with no listener. They are only reachable through the activity's
        // fields.
        target.llProcessor = Utils.findRequiredViewAsType(source, R.id.ll_processor, "field 'llProcessor'", LinearLayout.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.llOutsourceProcessOrder = Utils.findRequiredViewAsType(source, R.id.ll_outsource_process_order, "field 'llOutsourceProcessOrder'", LinearLayout.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
        target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.llItemNumber = Utils.findRequiredViewAsType(source, R.id.ll_item_number, "field 'llItemNumber'", LinearLayout.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        target.llProductionState = Utils.findRequiredViewAsType(source, R.id.ll_production_state, "field 'llProductionState'", LinearLayout.class);
        target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
        target.llSellOrder = Utils.findRequiredViewAsType(source, R.id.ll_sell_order, "field 'llSellOrder'", LinearLayout.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_warehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tv_warehouse1'", TextView.class);
        // The warehouse, customer and process fields follow the same pattern as the date fields: a
        // typed field, a kept reference and a click listener.
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
        target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        warehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        customerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvProductionState = Utils.findRequiredViewAsType(source, R.id.tv_production_state, "field 'tvProductionState'", TextView.class);
        // The order-number input is bound as an EditText; every other field here is a TextView or
        // LinearLayout.
        target.etProductionOrderNo = Utils.findRequiredViewAsType(source, R.id.et_production_orderNo, "field 'etProductionOrderNo'", EditText.class);
        target.tvSellOrder = Utils.findRequiredViewAsType(source, R.id.tv_sell_order, "field 'tvSellOrder'", TextView.class);
        target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
        target.tvSellOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_order1, "field 'tvSellOrder1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'onClick'");
        target.tvProcess = Utils.castView(view, R.id.tv_process, "field 'tvProcess'", TextView.class);
        processView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
        target.llSellOrderInput = Utils.findRequiredViewAsType(source, R.id.ll_sell_order_input, "field 'llSellOrderInput'", LinearLayout.class);
        target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);

        // Commit, reset and back get no field in the activity, only a click route, so their
        // description names just the method.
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
     * Must be called once per binding. Subclasses that override it must call through.
     */
    @CallSuper
    @Override
    public void unbind() {
        productionMaterialListSearchActivity target = this.target;
        // A second unbind finds target already null and throws instead of failing on the nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that this binding stops referring to the activity even
        // though the steps below still use the local copy.
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the destroyed view
        // tree.
        target.tvHead = null;
        target.tvProductionOrderNoId = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.llProcessor = null;
        target.tv_4 = null;
        target.llOutsourceProcessOrder = null;
        target.tv_6 = null;
        target.llProcess = null;
        target.tv_8 = null;
        target.llCustomer = null;
        target.tv_3 = null;
        target.llItemNumber = null;
        target.tv_7 = null;
        target.llProductionState = null;
        target.tv_9 = null;
        target.llSellOrder = null;
        target.tv_5 = null;
        target.tv_warehouse1 = null;
        target.tvWarehouse = null;
        target.tvCustomer = null;
        target.tvProductionState = null;
        target.etProductionOrderNo = null;
        target.tvSellOrder = null;
        target.tvItemNumber = null;
        target.tvSellOrder1 = null;
        target.tvProcess = null;
        target.tvCustomer1 = null;
        target.llSellOrderInput = null;
        target.tv_11 = null;

        // Removing each listener also releases the anonymous listener, which captures target, so
        // the views no longer keep the activity reachable.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        warehouseView.setOnClickListener(null);
        warehouseView = null;
        customerView.setOnClickListener(null);
        customerView = null;
        processView.setOnClickListener(null);
        processView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Assigned in the constructor and nulled in unbind; unbind calls setOnClickListener on each,
     * so all eight must have been bound.
     */
    private View startTimeView;
    private View endTimeView;
    private View warehouseView;
    private View customerView;
    private View processView;
    private View commitView;
    private View resetView;
    private View backView;
}
