/*
 * Binds ScanResultActivity's views. The constructor looks up each id in the given root view, which
 * defaults to the window's decor view, stores the results in the activity's fields, and attaches
 * click listeners that forward to onViewClicked. Views that get listeners are also kept in this
 * object's fields so unbind can detach them. unbind clears every field it set and may run only
 * once; a second call throws.
 */
package com.wellavo.main;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  /**
   * Kept only so unbind can remove its listener; the same view is also stored in the activity's
   * tvNext.
   */
  private View nextView;

  private View basketView;

  private View intoBasketView;

  private View backView;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // Uses the decor view as the lookup root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.rvSharePic = Utils.findRequiredViewAsType(source, R.id.rv_share_pic, "field 'rvSharePic'", PhotoRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basket, "field 'tvBasket' and method 'onViewClicked'");
    target.tvBasket = Utils.castView(view, R.id.tv_basket, "field 'tvBasket'", TextView.class);
    basketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBasketNum = Utils.findRequiredViewAsType(source, R.id.tv_basket_num, "field 'tvBasketNum'", TextView.class);
    // tv_into_basket and img_back have no field in the activity; only their click listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.tv_into_basket, "method 'onViewClicked'");
    intoBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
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
    ScanResultActivity target = this.target;
    // target also serves as the bound flag. It is nulled first, so a repeated unbind fails right
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.rvAttribute = null;
    target.rvSharePic = null;
    target.tvEmpty = null;
    target.tvNext = null;
    target.tvBasket = null;
    target.tvBasketNum = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    basketView.setOnClickListener(null);
    basketView = null;
    intoBasketView.setOnClickListener(null);
    intoBasketView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
