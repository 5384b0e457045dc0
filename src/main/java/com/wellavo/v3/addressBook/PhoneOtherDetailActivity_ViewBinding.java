/*
 * Binds a PhoneOtherDetailActivity to its layout. The constructors look up each view by resource
 * id and store it in the activity's fields. Four views also get click listeners, and every one of
 * them forwards to the activity's single onClick method. Those four clickable views are kept here
 * as well, so that unbind can detach their listeners and null each field the constructor filled.
 * unbind may be called only once after binding.
 */
package com.wellavo.v3.addressBook;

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
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;

public class PhoneOtherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private PhoneOtherDetailActivity target;
  /**
   * These views are kept only so unbind can remove their listeners. The back and right containers
   * have no activity field, so these references are the only handle on them.
   */
  private View cuNameView;
  private View cuPhoneView;
  private View backView;
  private View rightView;

  @UiThread
  public PhoneOtherDetailActivity_ViewBinding(PhoneOtherDetailActivity activity) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PhoneOtherDetailActivity_ViewBinding(final PhoneOtherDetailActivity activity, View source) {
    this.target = activity;
    // Each required lookup throws IllegalStateException, naming the quoted description, if the id
    // is absent or the view is of another type. A layout missing any of these ids cannot be bound.
    activity.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    activity.imgback = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgback'", ImageView.class);
    // The view is looked up plainly and then cast, because the same view serves both as a field
    // and as a click source.
    View cuName = Utils.findRequiredView(source, R.id.cu_name, "field 'cuname' and method 'onClick'");
    activity.cuname = Utils.castView(cuName, R.id.cu_name, "field 'cuname'", TextView.class);
    cuNameView = cuName;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after a previous one. The anonymous class captures activity, which is why unbind must
    // clear it.
    cuName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    activity.culocationaddress = Utils.findRequiredViewAsType(source, R.id.cu_location_address, "field 'culocationaddress'", TextView.class);
    activity.cudetailaddress = Utils.findRequiredViewAsType(source, R.id.cu_detail_address, "field 'cudetailaddress'", TextView.class);
    activity.cuscale = Utils.findRequiredViewAsType(source, R.id.cu_scale, "field 'cuscale'", TextView.class);
    activity.cubank = Utils.findRequiredViewAsType(source, R.id.cu_bank, "field 'cubank'", TextView.class);
    activity.cucurrency = Utils.findRequiredViewAsType(source, R.id.cu_currency, "field 'cucurrency'", TextView.class);
    activity.cucontact = Utils.findRequiredViewAsType(source, R.id.cu_contact, "field 'cucontact'", TextView.class);
    View cuPhone = Utils.findRequiredView(source, R.id.cu_phone, "field 'cuphone' and method 'onClick'");
    activity.cuphone = Utils.castView(cuPhone, R.id.cu_phone, "field 'cuphone'", TextView.class);
    cuPhoneView = cuPhone;
    cuPhone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    activity.cuemail = Utils.findRequiredViewAsType(source, R.id.cu_email, "field 'cuemail'", TextView.class);
    activity.cufax = Utils.findRequiredViewAsType(source, R.id.cu_fax, "field 'cufax'", TextView.class);
    activity.cusalesman = Utils.findRequiredViewAsType(source, R.id.cu_salesman, "field 'cusalesman'", TextView.class);
    activity.tfltagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_participant, "field 'tfltagFlowLayout'", TagFlowLayout.class);
    activity.rvBusinessPic = Utils.findRequiredViewAsType(source, R.id.rv_businessPic, "field 'rvBusinessPic'", PhotoRecyclerView.class);
    activity.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", LinearLayout.class);
    activity.imgright = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgright'", ImageView.class);
    activity.cucreatorname = Utils.findRequiredViewAsType(source, R.id.cu_creatorName, "field 'cucreatorname'", TextView.class);
    activity.cushortname = Utils.findRequiredViewAsType(source, R.id.cu_shortname, "field 'cushortname'", TextView.class);
    // Bound only for clicks. All four listeners reach the same onClick, so the activity must tell
    // them apart by the clicked view's id.
    View back = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = back;
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    View right = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    rightView = right;
    right.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneOtherDetailActivity activity = target;
    // A second unbind call fails here rather than silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    activity.tvhead = null;
    activity.imgback = null;
    activity.cuname = null;
    activity.culocationaddress = null;
    activity.cudetailaddress = null;
    activity.cuscale = null;
    activity.cubank = null;
    activity.cucurrency = null;
    activity.cucontact = null;
    activity.cuphone = null;
    activity.cuemail = null;
    activity.cufax = null;
    activity.cusalesman = null;
    activity.tfltagFlowLayout = null;
    activity.rvBusinessPic = null;
    activity.llRoot = null;
    activity.imgright = null;
    activity.cucreatorname = null;
    activity.cushortname = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    cuNameView.setOnClickListener(null);
    cuNameView = null;
    cuPhoneView.setOnClickListener(null);
    cuPhoneView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
