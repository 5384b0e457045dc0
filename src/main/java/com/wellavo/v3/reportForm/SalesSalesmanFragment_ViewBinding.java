/*
 * Connects SalesSalesmanFragment to its inflated layout. The constructor looks up each required
 * view in source and stores it in the fragment's package-visible fields. It also attaches a
 * debounced click listener to the seven clickable ids, each forwarding to onViewClicked. unbind
 * reverses this by nulling the fragment's fields and detaching the listeners, and it may run only
 * once per binding. The constructor needs the layout to exist already, since any missing id makes
 * a lookup fail.
 */
package com.wellavo.v3.reportForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SalesSalesmanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, whose check relies on this to reject a second call.
   */
  private SalesSalesmanFragment target;

  /**
   * Clickable views are also held here so unbind can remove their listeners; search and reset have
   * no fragment field, so these are their only references.
   */
  private View viewToday;
  private View viewTomorrow;
  private View viewThisMonth;
  private View viewStartTime;
  private View viewEndTime;
  private View viewSearch;
  private View viewReset;

  /**
   * Each lookup fails with the quoted description if an id is missing or the view has the wrong
   * type, naming the field or method that needed it.
   */
  @UiThread
  public SalesSalesmanFragment_ViewBinding(final SalesSalesmanFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click sources are found once with findRequiredView and then
    // cast, so the same View gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    viewToday = view;
    // DebouncingOnClickListener drops a click that comes before the previous debounced click has
    // re-enabled clicks, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and type-checked in one call.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvClientNum = Utils.findRequiredViewAsType(source, R.id.tv_client_num, "field 'tvClientNum'", TextView.class);
    target.tvSingleNum = Utils.findRequiredViewAsType(source, R.id.tv_single_num, "field 'tvSingleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'onViewClicked'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    viewTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onViewClicked'");
    target.tvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
    viewThisMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edEdit = Utils.findRequiredViewAsType(source, R.id.ed_edit, "field 'edEdit'", EditText.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvSampleNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_num, "field 'tvSampleNum'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvClientNum1 = Utils.findRequiredViewAsType(source, R.id.tv_client_num1, "field 'tvClientNum1'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    // tv_search and tv_reset only carry the click handler and have no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesSalesmanFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the fragment first, then clears every view field so the fragment holds no
    // views once its layout is gone.
    this.target = null;

    target.tvToday = null;
    target.tvMoney = null;
    target.tvSaleNum = null;
    target.tvClientNum = null;
    target.tvSingleNum = null;
    target.tvTomorrow = null;
    target.tvThisMonth = null;
    target.tlTableContent = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.edEdit = null;
    target.tvGoods = null;
    target.tvSampleNum = null;
    target.tvColor = null;
    target.tvNum = null;
    target.tvClientNum1 = null;
    target.tvSellNum = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    viewToday.setOnClickListener(null);
    viewToday = null;
    viewTomorrow.setOnClickListener(null);
    viewTomorrow = null;
    viewThisMonth.setOnClickListener(null);
    viewThisMonth = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
