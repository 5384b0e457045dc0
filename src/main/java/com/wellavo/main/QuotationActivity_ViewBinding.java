/*
 * Connects QuotationActivity's annotated fields to views found in its layout and routes taps on
 * the back and more buttons to its onClick. The constructor looks up each view by id and assigns
 * it to the activity. It keeps the two clickable views in fields so that unbind() can detach their
 * listeners and clear every reference it set.
 */
package com.wellavo.main;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unobstructive access to all {@code findViewById}-based injection sites in
 * {@link QuotationActivity}.
 */
public class QuotationActivity_ViewBinding implements Unbinder {
  private QuotationActivity target;

  private View view2131296610;

  private View view2131296629;

  @UiThread
  public QuotationActivity_ViewBinding(QuotationActivity target) {
    // With no source view given, the views are looked up in the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationActivity_ViewBinding(final QuotationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvquotaNo1 = Utils.findRequiredViewAsType(source, R.id.tv_quotaNo1, "field 'tvquotaNo1'", TextView.class);
    target.tvcontact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvcontact'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvquoter = Utils.findRequiredViewAsType(source, R.id.tv_quoter, "field 'tvquoter'", TextView.class);
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    // img_more both fills a field and gets a click listener, while img_back below only gets the
    // listener, matching the fields the activity declares.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgmore' and method 'onClick'");
    target.imgmore = Utils.castView(view, R.id.img_more, "field 'imgmore'", ImageView.class);
    view2131296629 = view;
    // The debouncing listener drops a tap that follows too closely on one already handled, then
    // forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quotation1 = Utils.findRequiredViewAsType(source, R.id.quotation, "field 'quotation1'", LinearLayout.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_Inventory, "field 'tvInventory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296610 = view;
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
    QuotationActivity target = this.target;
    // Clearing target first makes a second unbind() fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvquotaNo1 = null;
    target.tvcontact = null;
    target.tvdate = null;
    target.tvquoter = null;
    target.rvGoodsDetail = null;
    target.imgmore = null;
    target.quotation1 = null;
    target.tvInventory = null;

    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
