/*
 * Binds the search activity's views into its fields and sends clicks on eight views to the
 * activity's single onClick method. The two-argument constructor looks up each view by id under
 * the given root, and the one-argument form uses the window's decor view as that root. Each view
 * that gets a listener is also kept in a field of this object, so unbind can detach the listener
 * after it clears the activity's fields. A binding can be cleared once; a second unbind throws.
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

public class productionInstructListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private productionInstructListSearchActivity target;

  /**
   * Views with click listeners are stored here because commit, reset and back have no field on the
   * activity, so these are the only references unbind can use to remove their listeners.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewWarehouse;

  private View viewReset;

  private View viewCustomer;

  private View viewProductionState;

  private View viewCommit;

  private View viewBack;

  @UiThread
  public productionInstructListSearchActivity_ViewBinding(productionInstructListSearchActivity target) {
    // Lookups go through the window's decor view, so the activity's layout must already be set
    // when this runs, or the first required view is reported missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionInstructListSearchActivity_ViewBinding(final productionInstructListSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id and casts it to the class, throwing if the view is
    // absent or of another type; the quoted text is used only in that error message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvProductionOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_production_orderNo_id, "field 'tvProductionOrderNoId'", TextView.class);
    // Views that are both fields and click targets are found once as a plain View and then cast,
    // so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // The debouncing listener ignores a further click that arrives before the current one has
    // finished, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onClick, which has to tell the
        // views apart by v.getId().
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
    target.llProcessor = Utils.findRequiredViewAsType(source, R.id.ll_processor, "field 'llProcessor'", LinearLayout.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.llOutsourceProcessOrder = Utils.findRequiredViewAsType(source, R.id.ll_outsource_process_order, "field 'llOutsourceProcessOrder'", LinearLayout.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_warehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tv_warehouse1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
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
    view = Utils.findRequiredView(source, R.id.tv_production_state, "field 'tvProductionState' and method 'onClick'");
    target.tvProductionState = Utils.castView(view, R.id.tv_production_state, "field 'tvProductionState'", TextView.class);
    viewProductionState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etProductionOrderNo = Utils.findRequiredViewAsType(source, R.id.et_production_orderNo, "field 'etProductionOrderNo'", EditText.class);
    // This view is cast to EditText, so the activity's field must be declared as EditText or a
    // supertype, or the cast fails here.
    target.tvSellOrderInput = Utils.findRequiredViewAsType(source, R.id.tv_sell_order_input, "field 'tvSellOrderInput'", EditText.class);
    target.tvSellOrder = Utils.findRequiredViewAsType(source, R.id.tv_sell_order, "field 'tvSellOrder'", TextView.class);
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.llSellOrder = Utils.findRequiredViewAsType(source, R.id.ll_sell_order, "field 'llSellOrder'", LinearLayout.class);
    target.llSellOrderInput = Utils.findRequiredViewAsType(source, R.id.ll_sell_order_input, "field 'llSellOrderInput'", LinearLayout.class);
    target.llproductionstate = Utils.findRequiredViewAsType(source, R.id.ll_production_state, "field 'llproductionstate'", LinearLayout.class);
    // Commit, reset and back are bound for clicks only, and the activity gets no field for them.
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
    productionInstructListSearchActivity target = this.target;
    // A binding can be cleared once; a second unbind fails here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after they are gone.
    target.tvHead = null;
    target.tvProductionOrderNoId = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llProcessor = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.llOutsourceProcessOrder = null;
    target.tv_6 = null;
    target.tv_9 = null;
    target.llProcess = null;
    target.tv_8 = null;
    target.tv_warehouse1 = null;
    target.tvWarehouse = null;
    target.tvCustomer = null;
    target.tvProductionState = null;
    target.etProductionOrderNo = null;
    target.tvSellOrderInput = null;
    target.tvSellOrder = null;
    target.tvItemNumber = null;
    target.llSellOrder = null;
    target.llSellOrderInput = null;
    target.llproductionstate = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // activity.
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
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
