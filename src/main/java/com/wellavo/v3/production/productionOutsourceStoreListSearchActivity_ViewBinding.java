/*
 * Connects productionOutsourceStoreListSearchActivity to its layout. The constructor finds each
 * view by id, casts it into the matching field of the target, and gives eight clickable views a
 * DebouncingOnClickListener that forwards to target.onClick. Those eight views are also kept in
 * fields here, so unbind can detach their listeners later. unbind nulls the target's view fields
 * and the listeners, then drops the target, so a second call throws IllegalStateException.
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

public class productionOutsourceStoreListSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get set. It is null after unbind, which is how a repeated unbind is
   * caught.
   */
  private productionOutsourceStoreListSearchActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View startTimeView;
  private View endTimeView;
  private View warehouseView;
  private View processorView;
  private View outsourceProcessOrderView;
  private View commitView;
  private View resetView;
  private View backView;

  @UiThread
  public productionOutsourceStoreListSearchActivity_ViewBinding(
      productionOutsourceStoreListSearchActivity target) {
    // Searches from the window's decor view, so every required id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionOutsourceStoreListSearchActivity_ViewBinding(
      final productionOutsourceStoreListSearchActivity target, View source) {
    this.target = target;

    // view is reused for each clickable item: findRequiredView finds it, castView checks its type
    // for the field, and then the listener is attached.
    View view;
    // Lookup fails with an exception if the id is absent or the view is of another type. The
    // quoted text names the field in that error message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvProductionOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_production_orderNo_id, "field 'tvProductionOrderNoId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores clicks that come before the one being handled is finished,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields without a click handler are only looked up and cast.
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
    warehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    view = Utils.findRequiredView(source, R.id.tv_processor, "field 'tvProcessor' and method 'onClick'");
    target.tvProcessor = Utils.castView(view, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
    processorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSellOrderInput = Utils.findRequiredViewAsType(source, R.id.ll_sell_order_input, "field 'llSellOrderInput'", LinearLayout.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_outsource_process_order, "field 'tvOutsourceProcessOrder' and method 'onClick'");
    target.tvOutsourceProcessOrder = Utils.castView(view, R.id.tv_outsource_process_order, "field 'tvOutsourceProcessOrder'", TextView.class);
    outsourceProcessOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button, reset button and back image have no field in the activity; they are found
    // only to attach a click listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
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
    // The target is read and cleared first, so the clearing below runs at most once per binding.
    productionOutsourceStoreListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbind.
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

    // Removing each listener drops the reference to target that the anonymous listener classes
    // hold.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    warehouseView.setOnClickListener(null);
    warehouseView = null;
    processorView.setOnClickListener(null);
    processorView = null;
    outsourceProcessOrderView.setOnClickListener(null);
    outsourceProcessOrderView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
