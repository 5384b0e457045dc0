/*
 * Connects SalesClientFragment to its inflated layout. The constructor looks up each annotated
 * view by id and assigns it to the fragment's field. For the seven clickable ids it also attaches
 * a debouncing click listener that forwards to onViewClicked. It keeps those clickable views so
 * that unbind can detach their listeners and then null every field. The constructor must run for
 * an inflated view before fragment code touches the fields, and unbind can run only once.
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

public class SalesClientFragment_ViewBinding implements Unbinder {
  private SalesClientFragment target;

  /**
   * These seven view fields exist only so unbind can remove the listeners. For search and reset
   * they are the only references kept, because the fragment has no field for those views.
   */
  private View viewToday;

  private View viewTomorrow;

  private View viewEndTime;

  private View viewThisMonth;

  private View viewReset;

  private View viewSearch;

  private View viewStartTime;

  @UiThread
  public SalesClientFragment_ViewBinding(final SalesClientFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method if the id is missing,
    // so a layout lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    viewToday = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // search or reset does not start a duplicate pair of requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvClientNum = Utils.findRequiredViewAsType(source, R.id.tv_client_num, "field 'tvClientNum'", TextView.class);
    target.tvSingleNum = Utils.findRequiredViewAsType(source, R.id.tv_single_num, "field 'tvSingleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'onViewClicked'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    viewTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onViewClicked'");
    target.tvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
    viewThisMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edEdit = Utils.findRequiredViewAsType(source, R.id.ed_edit, "field 'edEdit'", EditText.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvSampleNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_num, "field 'tvSampleNum'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvClientNum1 = Utils.findRequiredViewAsType(source, R.id.tv_client_num1, "field 'tvClientNum1'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    // This view only gets a click listener: the description names just the method, because no
    // fragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesClientFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no views from the released layout; fragment code that touches
    // these fields after unbind gets null.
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

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment through onViewClicked.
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
