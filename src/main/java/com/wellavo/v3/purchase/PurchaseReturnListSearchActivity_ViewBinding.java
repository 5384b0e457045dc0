/*
 * Wires the activity's annotated fields to views found under a root view and forwards clicks on
 * ten views to activity.onClick. Views that only take clicks are kept in private fields so their
 * listeners can be detached later. unbind nulls every injected field and detaches every listener,
 * and the bindings cannot be cleared twice.
 */
package com.wellavo.v3.purchase;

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
 * One instance serves one activity for its bound lifetime. unbind ends it.
 */
public class PurchaseReturnListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value is how a second unbind call is detected.
   */
  private PurchaseReturnListSearchActivity activity;

  /**
   * Held only so unbind can remove the click listeners; the activity never reads these.
   */
  private View startTimeView;
  private View endTimeView;
  private View customerView;
  private View sellmanView;
  private View orderStatusView;
  private View saleOrderTypeView;
  private View saleCloseStatusView;
  private View commitButtonView;
  private View resetButtonView;
  private View backButtonView;

  @UiThread
  public PurchaseReturnListSearchActivity_ViewBinding(PurchaseReturnListSearchActivity activity) {
    // Uses the window's decor view as root, so lookups cover the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseReturnListSearchActivity_ViewBinding(final PurchaseReturnListSearchActivity activity,
      View source) {
    this.activity = activity;

    // Fails with the quoted description if the id is absent or the view has another type, so
    // layout changes surface at bind time.
    activity.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
    activity.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Click targets that are also fields are looked up once and then cast, so the field and the
    // listener share the same view.
    View view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    activity.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
    // twice back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    activity.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    activity.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onClick'");
    activity.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    sellmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvSellman1 = Utils.findRequiredViewAsType(source, R.id.tv_sellman1, "field 'tvSellman1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
    activity.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    orderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvOrderStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_order_status1, "field 'tvOrderStatus1'", TextView.class);
    // These two rows are hidden by the activity, yet they still get listeners because its @OnClick
    // list names them.
    view = Utils.findRequiredView(source, R.id.tv_sale_order_type, "field 'tvSaleOrderType' and method 'onClick'");
    activity.tvSaleOrderType = Utils.castView(view, R.id.tv_sale_order_type, "field 'tvSaleOrderType'", TextView.class);
    saleOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus' and method 'onClick'");
    activity.tvSaleCloseStatus = Utils.castView(view, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus'", TextView.class);
    saleCloseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    activity.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    activity.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    activity.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
    activity.llCloseCtatus = Utils.findRequiredViewAsType(source, R.id.ll_close_status, "field 'llCloseCtatus'", LinearLayout.class);
    // Buttons have no activity field; only the view kept for unbind is stored.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  /**
   * Throws if called again. Afterwards the activity holds no view references, and the views hold
   * no listeners that point back to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnListSearchActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.etSellOrderNo = null;
    activity.tvHead = null;
    activity.tvStartTime = null;
    activity.tvOrderId = null;
    activity.tvEndTime = null;
    activity.tvCustomer = null;
    activity.tvCustomer1 = null;
    activity.tvSellman = null;
    activity.tvSellman1 = null;
    activity.tvOrderStatus = null;
    activity.tvOrderStatus1 = null;
    activity.tvSaleOrderType = null;
    activity.tvSaleCloseStatus = null;
    activity.tv_5 = null;
    activity.tv_6 = null;
    activity.tv_7 = null;
    activity.llOrderType = null;
    activity.llCloseCtatus = null;

    // The listeners are removed before the references are dropped; once a field is null its view
    // can no longer be reached to detach its listener.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    sellmanView.setOnClickListener(null);
    sellmanView = null;
    orderStatusView.setOnClickListener(null);
    orderStatusView = null;
    saleOrderTypeView.setOnClickListener(null);
    saleOrderTypeView = null;
    saleCloseStatusView.setOnClickListener(null);
    saleCloseStatusView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
