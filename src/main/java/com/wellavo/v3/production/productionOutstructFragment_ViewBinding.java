/*
 * Binds the fragment's tab strip and pager fields to views found under a given root, and unbind
 * clears them again; the constructor must run before the fields are used, and unbind can run once
 * per binding.
 */
package com.wellavo.v3.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class productionOutstructFragment_ViewBinding implements Unbinder {
  private productionOutstructFragment target;

  @UiThread
  public productionOutstructFragment_ViewBinding(productionOutstructFragment target,
      View source) {
    this.target = target;

    target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
    target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productionOutstructFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSaleType = null;
    target.vpSaleList = null;
  }
}
