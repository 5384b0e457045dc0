/*
 * Wires the views of InstructionSearchActivity's layout to its fields and click handler, and later
 * undoes that wiring. The constructor looks up each required view by id, casts it into the
 * matching activity field, and gives eleven views a DebouncingOnClickListener. Each listener
 * forwards to target.onClick, whose switch on the view id picks the action. The clickable views
 * are also kept here so that unbind can detach their listeners. unbind may run only once per
 * binding.
 */
package com.wellavo.v3.contractAndInstruction;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class InstructionSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings were already
   * released.
   */
  private InstructionSearchActivity target;

  /**
   * These fields exist so that unbind can remove the click listeners. btnCommit, btnReset and
   * imgBack have no activity field, so these are their only references here.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvCustomerView;
  private View tvSellmanView;
  private View tvMerchandiserView;
  private View tvSaleCloseStatusView;
  private View tvOrderStatusView;
  private View tvSaleOrderTypeView;
  private View btnCommitView;
  private View btnResetView;
  private View imgBackView;

  @UiThread
  public InstructionSearchActivity_ViewBinding(InstructionSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionSearchActivity_ViewBinding(final InstructionSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
    target.etContract = Utils.findRequiredViewAsType(source, R.id.et_contract, "field 'etContract'", EditText.class);
    target.etOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'etOrderNum'", EditText.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Each clickable field's view is looked up once, cast into the activity field, and kept here
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener suppresses rapid repeated clicks across bound views, then hands the
    // view to target.onClick.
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
    view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onClick'");
    target.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    tvSellmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchandiser, "field 'tvMerchandiser' and method 'onClick'");
    target.tvMerchandiser = Utils.castView(view, R.id.tv_merchandiser, "field 'tvMerchandiser'", TextView.class);
    tvMerchandiserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus' and method 'onClick'");
    target.tvSaleCloseStatus = Utils.castView(view, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus'", TextView.class);
    tvSaleCloseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    tvOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_order_type, "field 'tvSaleOrderType' and method 'onClick'");
    target.tvSaleOrderType = Utils.castView(view, R.id.tv_sale_order_type, "field 'tvSaleOrderType'", TextView.class);
    tvSaleOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The buttons and back image are bound for clicks only; the activity holds no field for them.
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
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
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
    InstructionSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer reference the view tree. Any use after
    // unbind sees null.
    target.etSellOrderNo = null;
    target.etContract = null;
    target.etOrderNum = null;
    target.tvHead = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCustomer = null;
    target.tvSellman = null;
    target.tvMerchandiser = null;
    target.tvSaleCloseStatus = null;
    target.tvOrderStatus = null;
    target.tvSaleOrderType = null;

    // Listeners are removed before the stored views are dropped, since each listener still refers
    // to target.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvSellmanView.setOnClickListener(null);
    tvSellmanView = null;
    tvMerchandiserView.setOnClickListener(null);
    tvMerchandiserView = null;
    tvSaleCloseStatusView.setOnClickListener(null);
    tvSaleCloseStatusView = null;
    tvOrderStatusView.setOnClickListener(null);
    tvOrderStatusView = null;
    tvSaleOrderTypeView.setOnClickListener(null);
    tvSaleOrderTypeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
