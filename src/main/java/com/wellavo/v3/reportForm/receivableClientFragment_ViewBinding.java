/*
 * Binds receivableClientFragment's views and click handlers from an inflated layout. The
 * constructor fills the fragment's view fields and attaches click listeners that all forward to
 * onViewClicked. It keeps the four clickable views so that unbind can detach their listeners and
 * clear the fragment's fields. Only one unbind is allowed per binding.
 */
package com.wellavo.v3.reportForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class receivableClientFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which makes this field the guard against a
   * second unbind.
   */
  private receivableClientFragment target;

  /**
   * Held only so unbind can remove the listeners attached below.
   */
  private View startTimeView;
  private View endTimeView;
  private View searchView;
  private View resetView;

  @UiThread
  public receivableClientFragment_ViewBinding(final receivableClientFragment target, View source) {
    this.target = target;

    // The required lookups fail at bind time if the layout lacks one of these ids, rather than
    // leaving a null field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvClientNum = Utils.findRequiredViewAsType(source, R.id.tv_client_num, "field 'tvClientNum'", TextView.class);
    target.tvSingleNum = Utils.findRequiredViewAsType(source, R.id.tv_single_num, "field 'tvSingleNum'", TextView.class);
    //选择起始时间
    View view;
    // This view serves both as the tvStartTime field and as a click source, so it is looked up
    // once, then cast and stored.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // All four clickable views forward to the single onViewClicked, which dispatches on the view
    // id. ButterKnife's debouncing listener ignores a repeat click arriving before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    //选择结束时间
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 关键字
    target.edEdit = Utils.findRequiredViewAsType(source, R.id.ed_edit, "field 'edEdit'", EditText.class);
    // 按客户统计列表
    target.rvReceivableList = Utils.findRequiredViewAsType(source, R.id.rv_receivable_list, "field 'rvReceivableList'", RecyclerView.class);
    //查询
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    //重置
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is read and then nulled before the fields are cleared, so calling unbind a second
    // time throws instead of running twice.
    receivableClientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvSaleNum = null;
    target.tvClientNum = null;
    target.tvSingleNum = null;
    //选择起始时间
    target.tvStartTime = null;
    //选择结束时间
    target.tvEndTime = null;
    // 关键字
    target.edEdit = null;
    // 按客户统计列表
    target.rvReceivableList = null;

    // Removing the listeners stops these views from holding on to the fragment through the click
    // callbacks.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
