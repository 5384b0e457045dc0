/*
 * Connects the search activity's layout to its fields and click handling. The two-argument
 * constructor finds each required view under a root view and stores it in the activity's fields.
 * It also sends clicks on eleven views to the activity's single onClick. Those eleven clickable
 * views are also held here so unbind can later remove their listeners. Build it on the UI thread
 * once the layout is in place, and call unbind exactly once; a second call throws.
 */
package com.wellavo.v3.production;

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

/**
 * Describe: 生产加工完成列表搜索
 */

public class productionProcessCompleteListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private productionProcessCompleteListSearchActivity target;

  /**
   * The clickable views are kept here, not only on the activity, because commit, reset and back
   * have no activity field. Without these references unbind could not reach all eleven views to
   * clear their listeners.
   */
  private View viewStartTime;
  private View viewEndTime;
  private View viewWarehouse;
  private View viewCustomer;
  private View viewProductionState;
  private View viewSellOrder;
  private View viewProcess;
  private View viewProcessor;
  private View viewCommit;
  private View viewReset;
  private View viewBack;

  @UiThread
  public productionProcessCompleteListSearchActivity_ViewBinding(productionProcessCompleteListSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionProcessCompleteListSearchActivity_ViewBinding(final productionProcessCompleteListSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is of
    // another type. The quoted text only names the field in that error message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvProductionOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_production_orderNo_id, "field 'tvProductionOrderNoId'", TextView.class);
    // For a view that is both a field and a click target, it is looked up once, cast for the
    // field, kept for unbinding, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // Every listener forwards to the same target.onClick, so the activity has to tell views apart
    // by id. The debouncing listener drops a repeat click that arrives before the previous one has
    // been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows and labels are bound only as fields with no click handling, so they need no
    // listener cleanup in unbind.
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
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    viewWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_production_state, "field 'tvProductionState' and method 'onClick'");
    target.tvProductionState = Utils.castView(view, R.id.tv_production_state, "field 'tvProductionState'", TextView.class);
    viewProductionState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only EditText bound here; every other field is a TextView or a LinearLayout.
    target.etProductionOrderNo = Utils.findRequiredViewAsType(source, R.id.et_production_orderNo, "field 'etProductionOrderNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sell_order, "field 'tvSellOrder' and method 'onClick'");
    target.tvSellOrder = Utils.castView(view, R.id.tv_sell_order, "field 'tvSellOrder'", TextView.class);
    viewSellOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvSellOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_order1, "field 'tvSellOrder1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'onClick'");
    target.tvProcess = Utils.castView(view, R.id.tv_process, "field 'tvProcess'", TextView.class);
    viewProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    target.tvProductionState1 = Utils.findRequiredViewAsType(source, R.id.tv_production_state1, "field 'tvProductionState1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_processor, "field 'tvProcessor' and method 'onClick'");
    target.tvProcessor = Utils.castView(view, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
    viewProcessor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSellOrderInput = Utils.findRequiredViewAsType(source, R.id.ll_sell_order_input, "field 'llSellOrderInput'", LinearLayout.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    // Commit, reset and back are bound for clicks only, so viewCommit, viewReset and viewBack are
    // the only references to them. The quoted text mentions just the method for that reason.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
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
    productionProcessCompleteListSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a detached activity and
    // dereference the cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    // Drops the activity's references to its views so they do not outlive the teardown.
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

    // Each anonymous listener captures the activity. Removing it cuts the link from the view back
    // to the activity before this binding forgets the view.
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
    viewSellOrder.setOnClickListener(null);
    viewSellOrder = null;
    viewProcess.setOnClickListener(null);
    viewProcess = null;
    viewProcessor.setOnClickListener(null);
    viewProcessor = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
