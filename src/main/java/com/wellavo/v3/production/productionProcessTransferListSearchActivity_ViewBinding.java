/*
 * Binds the views of a production-process-transfer search screen to fields of its activity and
 * routes clicks from eleven views to the activity's single onClick method. The constructor looks
 * up each required view by id under a root view and casts it to the field's type. For each
 * clickable view it keeps its own reference, so that unbind can remove the listener later. The
 * binding must be created after the activity's layout is set, and unbind may run only once: a
 * second call throws IllegalStateException.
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

public class productionProcessTransferListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is non-null from construction until unbind, which uses it to
   * detect a repeated call.
   */
  private productionProcessTransferListSearchActivity target;

  /**
   * These references exist only so that unbind can detach the listeners. They are assigned once in
   * the constructor and are never exposed to the activity.
   */
  private View tvStartTimeClickListenerView;
  private View tvEndTimeView;
  private View tvWarehouseView;
  private View tvCustomerView;
  private View tvProductionStateView;
  private View tvSellOrderView;
  private View tvProcessView;
  private View tvProcessorView;
  private View commitButton;
  private View resetButton;
  private View backButton;

  @UiThread
  public productionProcessTransferListSearchActivity_ViewBinding(productionProcessTransferListSearchActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionProcessTransferListSearchActivity_ViewBinding(final productionProcessTransferListSearchActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for each view that gets both a field and a listener: it is found
    // once as a plain View, cast for the field, and then kept for unbind.
    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvProductionOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_production_orderNo_id, "field 'tvProductionOrderNoId'", TextView.class);
    // ButterKnife's findRequiredView throws when no view has this id, and the description string
    // is used in the error message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickListenerView = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity
    // receives only the clicked view and must tell the sources apart from it. ButterKnife's
    // debouncing listener also ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These layouts and labels are bound without listeners, so unbind only has to null their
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
    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tvWarehouse1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_production_state, "field 'tvProductionState' and method 'onClick'");
    target.tvProductionState = Utils.castView(view, R.id.tv_production_state, "field 'tvProductionState'", TextView.class);
    tvProductionStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws if the view at this id is not an EditText, so the layout and
    // field types must agree.
    target.etProductionOrderNo = Utils.findRequiredViewAsType(source, R.id.et_production_orderNo, "field 'etProductionOrderNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sell_order, "field 'tvSellOrder' and method 'onClick'");
    target.tvSellOrder = Utils.castView(view, R.id.tv_sell_order, "field 'tvSellOrder'", TextView.class);
    tvSellOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvSellOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_order1, "field 'tvSellOrder1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'onClick'");
    target.tvProcess = Utils.castView(view, R.id.tv_process, "field 'tvProcess'", TextView.class);
    tvProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    target.tvProductionState1 = Utils.findRequiredViewAsType(source, R.id.tv_production_state1, "field 'tvProductionState1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_processor, "field 'tvProcessor' and method 'onClick'");
    target.tvProcessor = Utils.castView(view, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
    tvProcessorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSellOrderInput = Utils.findRequiredViewAsType(source, R.id.ll_sell_order_input, "field 'llSellOrderInput'", LinearLayout.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    // The commit, reset and back views have no target field, so this class holds the only
    // reference it keeps to them.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backButton = view;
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
    // The field is copied to a local variable and cleared first, so that any later call finds null
    // and throws instead of touching views a second time.
    productionProcessTransferListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Any later code in the
    // activity that reads these fields gets null.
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

    // Removing each listener stops the views from calling back into the unbound activity. Every
    // reference here is set unconditionally in the constructor, so none of them is null at this
    // point.
    tvStartTimeClickListenerView.setOnClickListener(null);
    tvStartTimeClickListenerView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvWarehouseView.setOnClickListener(null);
    tvWarehouseView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvProductionStateView.setOnClickListener(null);
    tvProductionStateView = null;
    tvSellOrderView.setOnClickListener(null);
    tvSellOrderView = null;
    tvProcessView.setOnClickListener(null);
    tvProcessView = null;
    tvProcessorView.setOnClickListener(null);
    tvProcessorView = null;
    commitButton.setOnClickListener(null);
    commitButton = null;
    resetButton.setOnClickListener(null);
    resetButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
