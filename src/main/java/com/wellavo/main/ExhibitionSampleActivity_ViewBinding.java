/*
 * Connects ExhibitionSampleActivity's bound view fields to views found under a root view, and
 * sends taps on the back and more icons to the activity's onClick. unbind undoes both, clearing
 * the fields and the two click listeners.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExhibitionSampleActivity_ViewBinding implements Unbinder {
  private ExhibitionSampleActivity target;

  private View viewImgBack;

  private View viewImgMore;

  @UiThread
  public ExhibitionSampleActivity_ViewBinding(ExhibitionSampleActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionSampleActivity_ViewBinding(final ExhibitionSampleActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has the wrong
    // type, so a layout change shows up here at bind time.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvSampler = Utils.findRequiredViewAsType(source, R.id.tv_Sampler, "field 'tvSampler'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_Inventory, "field 'tvInventory'", TextView.class);
    target.exhibition = Utils.findRequiredViewAsType(source, R.id.exhibition, "field 'exhibition'", LinearLayout.class);
    target.llExhibitionInfo = Utils.findRequiredViewAsType(source, R.id.ll_exhibition_info, "field 'llExhibitionInfo'", LinearLayout.class);
    target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // A DebouncingOnClickListener drops a click that comes right after another one, so a double
    // tap doesn't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onClick'");
    viewImgMore = view;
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
    ExhibitionSampleActivity target = this.target;
    // Binding can be undone only once, because target is cleared on the first call and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvSampler = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvInventory = null;
    target.exhibition = null;
    target.llExhibitionInfo = null;
    target.rvSample = null;
    target.rvRemark = null;

    // The listeners are removed so that these views stop holding the activity through the
    // anonymous classes.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
  }
}
