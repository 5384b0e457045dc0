/*
 * Wires ReceiptListSearchActivity to its layout in the ButterKnife style. The constructor finds
 * each view by id, casts it and assigns it to the activity's fields. It also attaches click
 * listeners that forward to the activity's onClick. Seven clickable views are kept in this object
 * so that unbind can detach their listeners. unbind then nulls the activity's view fields and
 * drops those references, and it may run only once per binding.
 */
package com.wellavo.v3.finance;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ReceiptListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ReceiptListSearchActivity target;

  /**
   * These are kept only so unbind can remove their listeners. The two buttons have no field on the
   * activity, so commitView and resetView are their only references here.
   */
  private View imgBackView;
  private View startTimeView;
  private View endTimeView;
  private View customerView;
  private View sellerView;
  private View commitView;
  private View resetView;

  @UiThread
  public ReceiptListSearchActivity_ViewBinding(ReceiptListSearchActivity target) {
    // With no explicit root, lookups search the activity's whole decor view, so the content layout
    // must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptListSearchActivity_ViewBinding(final ReceiptListSearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type. A layout missing any of these ids therefore fails at bind time, not at
    // first use.
    target.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    // A view that also takes clicks is looked up once, then cast and stored. The same object gets
    // both the activity field and the listener.
    View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a click that follows another before clicks are re-enabled.
    // It then calls doClick, which hands the view to onClick, where the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onClick'");
    target.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    sellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSellmanId = Utils.findRequiredViewAsType(source, R.id.tv_sellman_id, "field 'tvSellmanId'", TextView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
    target.llCloseStatus = Utils.findRequiredViewAsType(source, R.id.ll_close_status, "field 'llCloseStatus'", LinearLayout.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    // The commit and reset buttons are bound only for clicks; the activity has no field for either
    // of them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptListSearchActivity target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 16 view fields are nulled, so the activity holds no views after unbind, and any later
    // use of them meets null.
    target.etSellOrderNo = null;
    target.tvOrderId = null;
    target.imgBack = null;
    target.tvHead = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCustomer = null;
    target.tvCustomerId = null;
    target.tvSellman = null;
    target.tvSellmanId = null;
    target.llOrderStatus = null;
    target.llOrderType = null;
    target.llCloseStatus = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;

    // Removing each listener drops the view's link to the anonymous listener and, through it, to
    // the activity; the view reference itself is then released.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    sellerView.setOnClickListener(null);
    sellerView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
