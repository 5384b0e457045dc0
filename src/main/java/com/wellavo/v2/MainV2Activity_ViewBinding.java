/*
 * Connects the activity's two view fields to the views with ids vp_fragment and tl_bottom, and
 * clears them again on unbind.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.main.R;

public class MainV2Activity_ViewBinding implements Unbinder {
  private MainV2Activity target;

  @UiThread
  public MainV2Activity_ViewBinding(MainV2Activity target) {
    // With no view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainV2Activity_ViewBinding(MainV2Activity target, View source) {
    this.target = target;

    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", NoScrollViewPager.class);
    target.tlBottom = Utils.findRequiredViewAsType(source, R.id.tl_bottom, "field 'tlBottom'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainV2Activity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFragment = null;
    target.tlBottom = null;
  }
}
