/*
 * Looks up every annotated view of PaymentListSearchActivity by id, stores it in the activity's
 * fields and routes clicks on seven views to the activity's single onClick. Views given a click
 * listener are also kept in private fields here, so unbind can detach the listeners after clearing
 * the activity's fields. The constructor needs the content view to be set already, because every
 * lookup is required and fails if an id is absent.
 */
package com.wellavo.v3.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PaymentListSearchActivity_ViewBinding implements Unbinder {
  private PaymentListSearchActivity target;

  /**
   * Kept only for unbind; the commit and reset buttons have no field in the activity, so these are
   * the only handles on them.
   */
  private View imgBackView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvCustomerView;
  private View tvSellmanView;
  private View btnCommitView;
  private View btnResetView;

  @UiThread
  public PaymentListSearchActivity_ViewBinding(PaymentListSearchActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentListSearchActivity_ViewBinding(final PaymentListSearchActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped and then cast, so one lookup serves
    // both the field and the listener.
    View view;
    // The quoted description goes into the error message when the id is missing or the view has
    // another type.
    target.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Each listener forwards the clicked view to onClick, which dispatches on its id; the
    // debouncing base drops further clicks until a re-enable posted to the main thread runs, so a
    // quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label and id views are bound without listeners.
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onClick'");
    target.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    tvSellmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSellman1 = Utils.findRequiredViewAsType(source, R.id.tv_sellman1, "field 'tvSellman1'", TextView.class);
    target.tvSellmanId = Utils.findRequiredViewAsType(source, R.id.tv_sellman_id, "field 'tvSellmanId'", TextView.class);
    // The three rows and tv_5 to tv_7 are bound so that initViews can hide them.
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
    target.llCloseStatus = Utils.findRequiredViewAsType(source, R.id.ll_close_status, "field 'llCloseStatus'", LinearLayout.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    // These buttons are needed only for their clicks, so nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    btnResetView = view;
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
    PaymentListSearchActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so reading a view field after unbind gives
    // null.
    target.etSellOrderNo = null;
    target.tvOrderId = null;
    target.imgBack = null;
    target.tvHead = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCustomer = null;
    target.tvCustomer1 = null;
    target.tvCustomerId = null;
    target.tvSellman = null;
    target.tvSellman1 = null;
    target.tvSellmanId = null;
    target.llOrderStatus = null;
    target.llOrderType = null;
    target.llCloseStatus = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;

    // Listeners are removed from the kept views so those views no longer hold listeners that
    // reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvSellmanView.setOnClickListener(null);
    tvSellmanView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
