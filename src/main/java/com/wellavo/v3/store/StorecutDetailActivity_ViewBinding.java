/*
 * Connects a StorecutDetailActivity to its layout with ButterKnife: the constructor looks up
 * nineteen views by id and stores them in the activity's fields, then routes clicks on the back
 * image to the activity's onClick. unbind reverses this by clearing those fields and detaching the
 * listener, and it may be called only once per binding.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StorecutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private StorecutDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View viewImgBack;

  @UiThread
  public StorecutDetailActivity_ViewBinding(StorecutDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorecutDetailActivity_ViewBinding(final StorecutDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted description names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo, "field 'tvStoreOrderNo'", TextView.class);
    target.tvStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_store_date, "field 'tvStoreDate'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSampleName1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_name1, "field 'tvSampleName1'", TextView.class);
    target.tvSampleName3 = Utils.findRequiredViewAsType(source, R.id.tv_sample_name3, "field 'tvSampleName3'", TextView.class);
    target.tvSampleColor1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_color1, "field 'tvSampleColor1'", TextView.class);
    target.tvSampleColor3 = Utils.findRequiredViewAsType(source, R.id.tv_sample_color3, "field 'tvSampleColor3'", TextView.class);
    target.tvSampleDyelotPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_dyelot_price1, "field 'tvSampleDyelotPrice1'", TextView.class);
    target.tvSampleDyelotPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_sample_dyelot_price3, "field 'tvSampleDyelotPrice3'", TextView.class);
    target.tvSampleBoltNoPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_boltNo_price1, "field 'tvSampleBoltNoPrice1'", TextView.class);
    target.tvSampleBoltNoPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_sample_boltNo_price3, "field 'tvSampleBoltNoPrice3'", TextView.class);
    target.tvSampleSum1 = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum1, "field 'tvSampleSum1'", TextView.class);
    target.tvSampleSum3 = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum3, "field 'tvSampleSum3'", TextView.class);
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    target.ivSample1 = Utils.findRequiredViewAsType(source, R.id.iv_sample1, "field 'ivSample1'", ImageView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
    // The back image is not stored in the activity; it is found only to attach the listener, so
    // its description names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches onClick once.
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
    StorecutDetailActivity target = this.target;
    // After the first call target is null, so calling unbind again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a layout being torn down; code
    // that touches them after unbind gets a NullPointerException.
    target.tvHead = null;
    target.tvStoreOrderNo = null;
    target.tvStoreDate = null;
    target.tvWarehouse = null;
    target.tvCreatorName = null;
    target.tvRemark = null;
    target.tvSampleName1 = null;
    target.tvSampleName3 = null;
    target.tvSampleColor1 = null;
    target.tvSampleColor3 = null;
    target.tvSampleDyelotPrice1 = null;
    target.tvSampleDyelotPrice3 = null;
    target.tvSampleBoltNoPrice1 = null;
    target.tvSampleBoltNoPrice3 = null;
    target.tvSampleSum1 = null;
    target.tvSampleSum3 = null;
    target.rvGoodsDetail = null;
    target.ivSample1 = null;
    target.ivSample = null;

    // Detaching the listener drops the anonymous class that still references the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
