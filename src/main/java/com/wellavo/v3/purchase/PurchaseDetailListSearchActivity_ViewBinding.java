/*
 * Binds the search activity's views and clicks to its fields and its onClick method. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. For each
 * clickable view it installs a debouncing listener that forwards to target.onClick and keeps the
 * view so unbind can detach it. unbind reverses this by clearing the target reference, nulling
 * every bound field and removing each listener, and it may run only once per instance.
 */
package com.wellavo.v3.purchase;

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

public class PurchaseDetailListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private PurchaseDetailListSearchActivity target;

  /**
   * Kept only so unbind can remove the click listeners; btn_commit and btn_reset have no activity
   * field and are held only here.
   */
  private View viewImgBack;
  private View viewStartTime;
  private View viewEndTime;
  private View viewCustomer;
  private View viewSellman;
  private View viewOrderStatus;
  private View viewSaleOrderType;
  private View viewSaleCloseStatus;
  private View viewCommit;
  private View viewReset;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public PurchaseDetailListSearchActivity_ViewBinding(PurchaseDetailListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required-view helpers throw IllegalStateException when an id is absent from source or the
   * view has another type, naming the field or method from the description string in the message.
   */
  @UiThread
  public PurchaseDetailListSearchActivity_ViewBinding(final PurchaseDetailListSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
    // For views that are both fields and click targets, the view is found once, cast for the
    // field, then kept and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted to the main thread
    // re-enables them, so a quick double tap runs onClick once; every listener forwards the
    // clicked view, letting onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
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
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field binding with no click handling.
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onClick'");
    target.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    viewSellman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSellmanId = Utils.findRequiredViewAsType(source, R.id.tv_sellman_id, "field 'tvSellmanId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    viewOrderStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_order_status1, "field 'tvOrderStatus1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_order_type, "field 'tvSaleOrderType' and method 'onClick'");
    target.tvSaleOrderType = Utils.castView(view, R.id.tv_sale_order_type, "field 'tvSaleOrderType'", TextView.class);
    viewSaleOrderType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus' and method 'onClick'");
    target.tvSaleCloseStatus = Utils.castView(view, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus'", TextView.class);
    viewSaleCloseStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    target.tvSellman1 = Utils.findRequiredViewAsType(source, R.id.tv_sellman1, "field 'tvSellman1'", TextView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
    target.tvSaleCloseStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_close_status1, "field 'tvSaleCloseStatus1'", TextView.class);
    // Only a listener is attached here; the activity declares no field for this button.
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
  }

  /**
   * Subclasses that override this must call it; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call fails at the check above.
    this.target = null;

    target.etSellOrderNo = null;
    target.imgBack = null;
    target.tvHead = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCustomer = null;
    target.tvCustomerId = null;
    target.tvSellman = null;
    target.tvSellmanId = null;
    target.tvOrderStatus = null;
    target.tvOrderStatus1 = null;
    target.tvSaleOrderType = null;
    target.tvSaleCloseStatus = null;
    target.tvOrderId = null;
    target.tv_6 = null;
    target.tvCustomer1 = null;
    target.tvSellman1 = null;
    target.llOrderType = null;
    target.tvSaleCloseStatus1 = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // keep the activity reachable through them.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewSellman.setOnClickListener(null);
    viewSellman = null;
    viewOrderStatus.setOnClickListener(null);
    viewOrderStatus = null;
    viewSaleOrderType.setOnClickListener(null);
    viewSaleOrderType = null;
    viewSaleCloseStatus.setOnClickListener(null);
    viewSaleCloseStatus = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
