/*
 * Connects a SaleFragment's views for Butter Knife. The constructor looks up each required view in
 * the inflated layout, stores it in the fragment's fields, and sends clicks on the back and filter
 * images to the same onViewClicked method. The two clickable views are also kept here so that
 * unbind can remove their listeners. unbind must run after the constructor and only once, because
 * a second call throws.
 */
package com.wellavo.v3.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SaleFragment_ViewBinding implements Unbinder {
  private SaleFragment fragment;

  /**
   * This is the same view as fragment.imgBack. It is kept here so unbind can still remove its
   * listener after that fragment field has been set to null.
   */
  private View imgBackView;

  /**
   * The filter image has no field on the fragment, so this reference is the only way unbind can
   * reach its listener.
   */
  private View imgFilterView;

  @UiThread
  public SaleFragment_ViewBinding(final SaleFragment fragment, View view) {
    this.fragment = fragment;

    fragment.tlSaleType = Utils.findRequiredViewAsType(view, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
    fragment.vpSaleList = Utils.findRequiredViewAsType(view, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
    fragment.tvHead = Utils.findRequiredViewAsType(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    fragment.imgBack = Utils.castView(view2, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view2;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onViewClicked once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    View imgFilterView = Utils.findRequiredView(view, R.id.img_filter, "method 'onViewClicked'");
    this.imgFilterView = imgFilterView;
    imgFilterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFragment fragment = this.fragment;
    // The fragment is set to null first, so a repeated unbind fails here instead of touching
    // fields that are already cleared.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tlSaleType = null;
    fragment.vpSaleList = null;
    fragment.tvHead = null;
    fragment.imgBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
  }
}
