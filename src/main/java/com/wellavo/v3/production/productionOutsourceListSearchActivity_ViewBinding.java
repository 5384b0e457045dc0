/*
 * Binds the search activity's views and click handling in Butterknife's style. The constructor
 * finds each required view by id, casts it, stores it in the activity's field, and gives each of
 * the ten clickable views a debouncing listener that forwards to the activity's one onClick. It
 * keeps its own references to those ten views so unbind can detach their listeners. unbind nulls
 * every bound field and the target, so a second call throws. The constructor must run after the
 * layout is set, since every lookup is required.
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

public class productionOutsourceListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null while bindings are live. unbind reads it and clears it first.
     */
    private productionOutsourceListSearchActivity target;

    /**
     * The ten clickable views kept only so unbind can remove their listeners. The buttons among
     * them have no field on the activity.
     */
    private View viewCommit;
    private View viewBack;
    private View viewReset;
    private View viewCustomer;
    private View viewProcessor;
    private View viewWarehouse;
    private View viewProcess;
    private View viewProductionState;
    private View viewEndTime;
    private View viewStartTime;

    @UiThread
    public productionOutsourceListSearchActivity_ViewBinding(productionOutsourceListSearchActivity
                                                          target) {
        // The one-argument form binds against the window's decor view, so the activity's content
        // must already be in place. A required id that is missing makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public productionOutsourceListSearchActivity_ViewBinding(final productionOutsourceListSearchActivity
                                                                  target, View source) {
        this.target = target;

        View view;

         // findRequiredViewAsType looks up and casts in one step. The quoted description is used
         // only in the error message if either step fails.
         target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);

target.tvProductionOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_production_orderNo_id, "field 'tvProductionOrderNoId'", TextView.class);

        // Clickable fields take three steps: the view is found once, cast into the activity's
        // field, and kept here so its listener can be cleared later.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewStartTime = view;
        // DebouncingOnClickListener drops taps that arrive before it re-enables after a handled
        // click. It then forwards to the activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.llProcessor = Utils.findRequiredViewAsType(source, R.id.ll_processor, "field 'llProcessor'",
                LinearLayout.class);
        target.tv_4 = Utils.findRequiredViewAsType(source,R.id.tv_4,"field 'tv_4'", TextView.class);

        target.llOutsourceProcessOrder = Utils.findRequiredViewAsType(source,R.id.ll_outsource_process_order,"field 'llOutsourceProcessOrder'", LinearLayout.class);

        target.tv_6 = Utils.findRequiredViewAsType(source,R.id.tv_6,"field 'tv_6'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source,R.id.tv_5,"field 'tv_5'", TextView.class);


        target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'",
                LinearLayout.class);
        target.tv_8 = Utils.findRequiredViewAsType(source,R.id.tv_8,"field 'tv_8'", TextView.class);

        target.tv_warehouse1 = Utils.findRequiredViewAsType(source,R.id.tv_warehouse1,"field 'tv_warehouse1'", TextView.class);
        // The activity repurposes this row for the manager picker, so its click also runs through
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method " +
                "'onClick'");
        target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        viewWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        viewCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_production_state, "field 'tvProductionState' " +
                "and method 'onClick'");
        target.tvProductionState = Utils.castView(view, R.id.tv_production_state,
                "field 'tvProductionState'", TextView.class);
        viewProductionState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The order-number field is an EditText, so commit reads typed text from it. The other
        // inputs here are TextViews.
        target.etProductionOrderNo = Utils.findRequiredViewAsType(source,R.id.et_production_orderNo,"field 'etProductionOrderNo'", EditText.class);

        target.tvSellOrder = Utils.findRequiredViewAsType(source,R.id.tv_sell_order,"field 'tvSellOrder'", TextView.class);

        target.tvSellOrderInput = Utils.findRequiredViewAsType(source,R.id.tv_sell_order_input,"field 'tvSellOrderInput'", TextView.class);

        target.tvItemNumber = Utils.findRequiredViewAsType(source,R.id.tv_item_number,"field 'tvItemNumber'", TextView.class);

        target.tvSellOrder1 = Utils.findRequiredViewAsType(source,R.id.tv_sell_order1,"field 'tvSellOrder1'", TextView.class);

        target.tvSellOrder1Input = Utils.findRequiredViewAsType(source,R.id.tv_sell_order1_input,"field 'tvSellOrder1Input'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_processor, "field 'tvProcessor' and method 'onClick'");
        target.tvProcessor = Utils.castView(view, R.id.tv_processor, "field 'tvProcessor'",
                TextView.class);
        viewProcessor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'onClick'");
        target.tvProcess = Utils.castView(view, R.id.tv_process,
                "field 'tvProcess'", TextView.class);
        viewProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llSellOrder = Utils.findRequiredViewAsType(source,R.id.ll_sell_order,"field 'llSellOrder'", LinearLayout.class);

        target.llproductionstate = Utils.findRequiredViewAsType(source, R.id.ll_production_state, "field 'llproductionstate'",
                LinearLayout.class);



        // Buttons get no field on the activity. Only the view reference is kept, so unbind can
        // drop its listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        productionOutsourceListSearchActivity target = this.target;
        // Reading the target and then clearing it means a second unbind fails with
        // IllegalStateException instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 25 fields the constructor set is nulled here, so the activity holds no views
        // after unbinding.
        target.tvHead = null;

        target.tvProductionOrderNoId = null;

        target.tvStartTime = null;

        target.tvEndTime = null;
        target.llProcessor = null;
        target.tv_4 = null;


        target.llOutsourceProcessOrder = null;
        target.tv_6 = null;
        target.tv_5 = null;

        target.llProcess = null;
        target.tv_8 = null;
        target.tv_warehouse1 = null;

        target.tvWarehouse = null;
        target.tvCustomer = null;
        target.tvProductionState = null;
        target.etProductionOrderNo = null;
        target.tvSellOrder = null;
        target.tvSellOrderInput = null;

        target.tvItemNumber = null;
        target.tvSellOrder1 = null;
        target.tvSellOrder1Input = null;
        target.tvProcessor = null;
        target.tvProcess = null;
        target.llSellOrder = null;
        target.llproductionstate = null;

        // Listeners are removed before the references are dropped, so views that outlive the
        // binding stop calling into the activity.
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewWarehouse.setOnClickListener(null);
        viewWarehouse = null;
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
        viewProductionState.setOnClickListener(null);
        viewProductionState = null;
        viewProcessor.setOnClickListener(null);
        viewProcessor = null;
        viewProcess.setOnClickListener(null);
        viewProcess = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
