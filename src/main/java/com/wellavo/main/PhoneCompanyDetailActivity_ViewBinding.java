/*
 * Wires the activity's view fields and click handling to views found under a given root, and
 * clears them again on unbind. Three clickable views, the right button, the telephone text and the
 * back button, each get a DebouncingOnClickListener that forwards the click to the activity's
 * onClick. Those views are kept in fields so unbind can detach their listeners as well as null out
 * every bound field.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;

public class PhoneCompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PhoneCompanyDetailActivity target;

  private View viewLlRight;

  private View viewTvTelephone;

  private View viewLlBack;

  @UiThread
  public PhoneCompanyDetailActivity_ViewBinding(PhoneCompanyDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCompanyDetailActivity_ViewBinding(final PhoneCompanyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // The same view is both a field and a click source, so it is found once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_cityName, "field 'tvCityName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_telephone, "field 'tvTelephone' and method 'onClick'");
    target.tvTelephone = Utils.castView(view, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    viewTvTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", LinearLayout.class);
    target.rvBusinessPic = Utils.findRequiredViewAsType(source, R.id.rv_businessPic, "field 'rvBusinessPic'", PhotoRecyclerView.class);
    // The back button has no field in the activity; only its listener and the local reference are
    // kept.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCompanyDetailActivity target = this.target;
    // Unbinding twice fails fast here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they are not used after
    // unbinding.
    target.tvHead = null;
    target.llRight = null;
    target.imgRight = null;
    target.tvName = null;
    target.tvCityName = null;
    target.tvAddress = null;
    target.tvScale = null;
    target.tvNature = null;
    target.tvTelephone = null;
    target.tvEmail = null;
    target.tvFax = null;
    target.tvManager = null;
    target.llRoot = null;
    target.rvBusinessPic = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity
    // through the captured target.
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewTvTelephone.setOnClickListener(null);
    viewTvTelephone = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
