/*
 * Connects the progress activity to its layout. Each view field of the target is looked up by id
 * in a root view and cast to its declared type. The back button gets a click listener that
 * forwards to the activity's onClick. unbind reverses this by clearing the fields and the
 * listener, and it can run only once.
 */
package com.wellavo.v3.production;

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

public class productionInstructProgressStatisticActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity's fields; it is set to null once unbinding
   * starts.
   */
  private productionInstructProgressStatisticActivity target;

  /**
   * Remembered so that unbind can remove the click listener installed here.
   */
  private View viewImgBack;

  @UiThread
  public productionInstructProgressStatisticActivity_ViewBinding(productionInstructProgressStatisticActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionInstructProgressStatisticActivity_ViewBinding(final productionInstructProgressStatisticActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change therefore shows up at bind time rather than as a null
    // field later.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tvCustomerName'", TextView.class);
    target.tvSellOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sellOrderNo, "field 'tvSellOrderNo'", TextView.class);
    target.tvLeadTime = Utils.findRequiredViewAsType(source, R.id.tv_leadTime, "field 'tvLeadTime'", TextView.class);
    target.tvItemNo = Utils.findRequiredViewAsType(source, R.id.tv_itemNo, "field 'tvItemNo'", TextView.class);
    target.tvSampleColor = Utils.findRequiredViewAsType(source, R.id.tv_sample_color, "field 'tvSampleColor'", TextView.class);
    target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvSampleProcess = Utils.findRequiredViewAsType(source, R.id.tv_sample_process, "field 'tvSampleProcess'", TextView.class);
    target.tvSampleCompletePackageNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_completePackageNum, "field 'tvSampleCompletePackageNum'", TextView.class);
    target.tvSampleCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_completeNum, "field 'tvSampleCompleteNum'", TextView.class);
    target.gvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'gvGoodsDetail'", RecyclerView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // on back calls onClick once.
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
    productionInstructProgressStatisticActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above trips on any repeat call.
    this.target = null;

    target.tvHead = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvCustomerName = null;
    target.tvSellOrderNo = null;
    target.tvLeadTime = null;
    target.tvItemNo = null;
    target.tvSampleColor = null;
    target.tvSampleName = null;
    target.tvItemName = null;
    target.tvSampleProcess = null;
    target.tvSampleCompletePackageNum = null;
    target.tvSampleCompleteNum = null;
    target.gvGoodsDetail = null;
    target.ivSample = null;

    // Removing the listener stops the back button from calling into the activity after unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
