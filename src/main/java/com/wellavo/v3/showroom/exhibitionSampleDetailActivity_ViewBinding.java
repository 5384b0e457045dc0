/*
 * Binds exhibitionSampleDetailActivity's three view fields and its back-button handler. The
 * constructor looks the views up under a root view, which defaults to the window's decor view, and
 * attaches a debounced listener to the back view that forwards to onViewClicked. unbind reverses
 * this, and a second call throws.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class exhibitionSampleDetailActivity_ViewBinding implements Unbinder {
  private exhibitionSampleDetailActivity target;

  private View backView;

  @UiThread
  public exhibitionSampleDetailActivity_ViewBinding(exhibitionSampleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public exhibitionSampleDetailActivity_ViewBinding(final exhibitionSampleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing from the layout
    // or the view has a different type.
    target.tlExhibitionType = Utils.findRequiredViewAsType(source, R.id.tl_exhibition_type, "field 'tlExhibitionType'", TabLayout.class);
    target.vpExhibitionList = Utils.findRequiredViewAsType(source, R.id.vp_exhibition_list, "field 'vpExhibitionList'", ViewPager.class);
    target.ivPublicKey = Utils.findRequiredViewAsType(source, R.id.iv_publicKey, "field 'ivPublicKey'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept in a field so unbind can later detach the listener from this exact view.
    backView = view;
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
    exhibitionSampleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the null check above instead of
    // running twice.
    this.target = null;

    target.tlExhibitionType = null;
    target.vpExhibitionList = null;
    target.ivPublicKey = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
