/*
 * Butter Knife binding for companyHomeFragment: the constructor assigns the banner and the two
 * RecyclerViews from the source view, each one required and type-checked. Clicks on tv_cn and
 * tv_en are routed to the single onViewClicked, which tells them apart by id. unbind clears the
 * fields and detaches both listeners; a second unbind throws IllegalStateException.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;
import com.youth.banner.Banner;

public class companyHomeFragment_ViewBinding implements Unbinder {
  private companyHomeFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners; they are not
   * fields of the fragment.
   */
  private View cnView;

  private View enView;

  @UiThread
  public companyHomeFragment_ViewBinding(final companyHomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvSampleList = Utils.findRequiredViewAsType(source, R.id.rv_sample_list, "field 'rvSampleList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cn, "method 'onViewClicked'");
    cnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_en, "method 'onViewClicked'");
    enView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    companyHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvHot = null;
    target.rvSampleList = null;

    // Removing the listeners releases the inner listener objects, which hold the final target
    // reference, before the view references are dropped.
    cnView.setOnClickListener(null);
    cnView = null;
    enView.setOnClickListener(null);
    enView = null;
  }
}
