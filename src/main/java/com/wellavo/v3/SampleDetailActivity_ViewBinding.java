/*
 * Binds the sample detail screen. Ten views are looked up by id into SampleDetailActivity's
 * fields, and seven clickable views all send taps to one onClick(View), which has to branch on the
 * view id. Three of the clickable views also get fields; the other four are held only here. unbind
 * nulls every field, detaches all seven listeners, and throws if it has already run.
 */
package com.wellavo.v3;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleDetailActivity_ViewBinding implements Unbinder {
  private SampleDetailActivity target;

  /**
   * These seven views are held only so that unbind can detach their click listeners; four of them
   * have no field on the activity.
   */
  private View ibBasketView;

  private View btnShareView;

  private View btnEditView;

  private View imgMoreView;

  private View btnIntoBasketView;

  private View ibGotoHomeView;

  private View imgBackView;

  @UiThread
  public SampleDetailActivity_ViewBinding(SampleDetailActivity target) {
    // Uses the decor view as the search root, so all ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleDetailActivity_ViewBinding(final SampleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the quoted description in the message, so
    // a layout change that drops a view breaks here rather than later on first use.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it.
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    // Every listener here is a debouncing one, so a tap that arrives before the previous one has
    // been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tabLDetail = Utils.findRequiredViewAsType(source, R.id.tabL_detail, "field 'tabLDetail'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    target.srlDetail = Utils.findRequiredViewAsType(source, R.id.srl_detail, "field 'srlDetail'", SwipeRefreshLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", CoordinatorLayout.class);
    target.tvBasketNum = Utils.findRequiredViewAsType(source, R.id.tv_basket_num, "field 'tvBasketNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The back image, basket button, home button and basket icon have no activity field; only
    // their click handling is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_into_basket, "method 'onClick'");
    btnIntoBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_goto_home, "method 'onClick'");
    ibGotoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_basket, "method 'onClick'");
    ibBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleDetailActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the bound views.
    target.imgMore = null;
    target.tvHead = null;
    target.tabLDetail = null;
    target.vpDetail = null;
    target.srlDetail = null;
    target.clRoot = null;
    target.tvBasketNum = null;
    target.btnShare = null;
    target.btnEdit = null;
    target.llBottom = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners capture.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnIntoBasketView.setOnClickListener(null);
    btnIntoBasketView = null;
    ibGotoHomeView.setOnClickListener(null);
    ibGotoHomeView = null;
    ibBasketView.setOnClickListener(null);
    ibBasketView = null;
  }
}
