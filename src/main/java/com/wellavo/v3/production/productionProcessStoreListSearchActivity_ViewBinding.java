/*
 * Connects productionProcessStoreListSearchActivity to its layout. The constructor looks up each
 * view the activity declares by id, casts it to the field's type and assigns it. For the eight
 * clickable views it also installs a debouncing listener that forwards to the activity's onClick.
 * It keeps its own references to those eight views so unbind can detach their listeners. unbind
 * then clears every field it set on the activity, and it may run only once.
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

public class productionProcessStoreListSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it first, which makes a second unbind fail.
   */
  private productionProcessStoreListSearchActivity target;

  /**
   * Each clickable view is kept here, including commit, reset and back, which have no field on the
   * activity, so unbind can remove its listener.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewWarehouse;

  private View viewProcessor;

  private View viewBack;

  private View viewOutsourceProcessOrder;

  private View viewReset;

  private View viewCommit;

  /**
   * Binds against the activity window's decor view, so every id is looked up across the whole
   * window; the layout must already be set.
   */
  @UiThread
  public productionProcessStoreListSearchActivity_ViewBinding(productionProcessStoreListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes the lookup fail with the quoted field or method description,
   * so the layout and the activity's field list must stay in step.
   */
  @UiThread
  public productionProcessStoreListSearchActivity_ViewBinding(final productionProcessStoreListSearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast into the field where there is one,
    // stored, then given the click listener.
    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvProductionOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_production_orderNo_id, "field 'tvProductionOrderNoId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // The listener drops a tap that arrives before the previous one has been processed, then
    // passes the view to onClick, which switches on its id.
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
    // Fields with no click handling are found and cast in one step.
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
    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tvWarehouse1'", TextView.class);
    // The warehouse field opens the warehouse wheel through onClick.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    viewWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvProductionState = Utils.findRequiredViewAsType(source, R.id.tv_production_state, "field 'tvProductionState'", TextView.class);
    target.etProductionOrderNo = Utils.findRequiredViewAsType(source, R.id.et_production_orderNo, "field 'etProductionOrderNo'", EditText.class);
    target.tvSellOrder = Utils.findRequiredViewAsType(source, R.id.tv_sell_order, "field 'tvSellOrder'", TextView.class);
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvSellOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_order1, "field 'tvSellOrder1'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    target.tvProductionState1 = Utils.findRequiredViewAsType(source, R.id.tv_production_state1, "field 'tvProductionState1'", TextView.class);
    // Tapping the processor field leads through onClick to the company list.
    view = Utils.findRequiredView(source, R.id.tv_processor, "field 'tvProcessor' and method 'onClick'");
    target.tvProcessor = Utils.castView(view, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
    viewProcessor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSellOrderInput = Utils.findRequiredViewAsType(source, R.id.ll_sell_order_input, "field 'llSellOrderInput'", LinearLayout.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    // Same for the outsource order field, which opens the order wheel.
    view = Utils.findRequiredView(source, R.id.tv_outsource_process_order, "field 'tvOutsourceProcessOrder' and method 'onClick'");
    target.tvOutsourceProcessOrder = Utils.castView(view, R.id.tv_outsource_process_order, "field 'tvOutsourceProcessOrder'", TextView.class);
    viewOutsourceProcessOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Commit, reset and back have no field on the activity, so only their listeners are set and
    // their views kept for unbind.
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

  @Override
  @CallSuper
  public void unbind() {
    productionProcessStoreListSearchActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity, so it holds no views after unbinding.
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
    target.tvWarehouse1 = null;
    target.tvWarehouse = null;
    target.tvCustomer = null;
    target.tvProductionState = null;
    target.etProductionOrderNo = null;
    target.tvSellOrder = null;
    target.tvItemNumber = null;
    target.tvSellOrder1 = null;
    target.tvProcess = null;
    target.tvCustomer1 = null;
    target.tvProductionState1 = null;
    target.tvProcessor = null;
    target.llSellOrderInput = null;
    target.tv_11 = null;
    target.tvOutsourceProcessOrder = null;

    // Detaches each listener before dropping the reference, so a late tap no longer reaches the
    // activity's onClick.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewWarehouse.setOnClickListener(null);
    viewWarehouse = null;
    viewProcessor.setOnClickListener(null);
    viewProcessor = null;
    viewOutsourceProcessOrder.setOnClickListener(null);
    viewOutsourceProcessOrder = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
