/*
 * Binds SelectSampleActivity's views. The constructor finds each id in the root view, which
 * defaults to the decor view, assigns the activity's fields, and routes clicks on the back and
 * more buttons to the activity's onClick. Those two button views are kept here so unbind can
 * detach their listeners. unbind may run only once; it nulls every field it set.
 */
package com.wellavo.main;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectSampleActivity_ViewBinding implements Unbinder {
  private SelectSampleActivity target;

  /**
   * img_back and img_more have no field in the activity; these references exist only so unbind can
   * reach them.
   */
  private View backView;

  private View moreView;

  @UiThread
  public SelectSampleActivity_ViewBinding(SelectSampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSampleActivity_ViewBinding(final SelectSampleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has another type, and
    // the message names the field. All ten fields are required.
    target.tvquotaNo1 = Utils.findRequiredViewAsType(source, R.id.tv_quotaNo1, "field 'tvquotaNo1'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSampler = Utils.findRequiredViewAsType(source, R.id.tv_Sampler, "field 'tvSampler'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_Inventory, "field 'tvInventory'", TextView.class);
    target.quotation = Utils.findRequiredViewAsType(source, R.id.quotation, "field 'quotation'", LinearLayout.class);
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    // Debounced, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onClick'");
    moreView = view;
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
    SelectSampleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvquotaNo1 = null;
    target.tvHead = null;
    target.tvStatus = null;
    target.tvSampler = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvDate = null;
    target.tvInventory = null;
    target.quotation = null;
    target.rvGoodsDetail = null;

    // Detaching the listeners stops the views from referencing the activity.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
