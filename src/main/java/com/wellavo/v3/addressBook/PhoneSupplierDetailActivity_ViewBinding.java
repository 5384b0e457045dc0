/*
 * Wires PhoneSupplierDetailActivity's view fields to the widgets in its layout and routes clicks
 * on four views to the activity's onClick. The constructor looks up each id under source, casts
 * the view to the field's type and assigns it on the target. For the four clickable views it also
 * keeps its own reference, so that unbind can later detach the listener. unbind must follow
 * construction and may run only once: it nulls the target's fields, then removes every listener it
 * installed.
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

public class PhoneSupplierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as cleared, which is how
   * unbind detects a second call.
   */
  private PhoneSupplierDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the name view; the other three View
   * fields serve the same purpose for their own views.
   */
  private View cuNameView;

  private View cuPhoneView;

  private View backView;

  private View rightView;

  @UiThread
  public PhoneSupplierDetailActivity_ViewBinding(PhoneSupplierDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated content; calling this before the content view is set makes the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSupplierDetailActivity_ViewBinding(final PhoneSupplierDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the field name in the message, when
    // the id is missing under source; a cast to the wrong widget type also throws. A layout change
    // that drops or retypes one of these ids therefore fails at bind time rather than later.
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    target.imgback = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgback'", ImageView.class);
    // The view is fetched once as a plain View, then cast for the field and also given the
    // listener, so the field and the click source are the same widget object.
    view = Utils.findRequiredView(source, R.id.cu_name, "field 'cuname' and method 'onClick'");
    target.cuname = Utils.castView(view, R.id.cu_name, "field 'cuname'", TextView.class);
    cuNameView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap normally reaches onClick
    // once; onClick receives the tapped view and must tell the four sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.culocationaddress = Utils.findRequiredViewAsType(source, R.id.cu_location_address, "field 'culocationaddress'", TextView.class);
    target.cudetailaddress = Utils.findRequiredViewAsType(source, R.id.cu_detail_address, "field 'cudetailaddress'", TextView.class);
    target.cuscale = Utils.findRequiredViewAsType(source, R.id.cu_scale, "field 'cuscale'", TextView.class);
    target.cubank = Utils.findRequiredViewAsType(source, R.id.cu_bank, "field 'cubank'", TextView.class);
    target.cucurrency = Utils.findRequiredViewAsType(source, R.id.cu_currency, "field 'cucurrency'", TextView.class);
    target.cucontact = Utils.findRequiredViewAsType(source, R.id.cu_contact, "field 'cucontact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cu_phone, "field 'cuphone' and method 'onClick'");
    target.cuphone = Utils.castView(view, R.id.cu_phone, "field 'cuphone'", TextView.class);
    cuPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cuemail = Utils.findRequiredViewAsType(source, R.id.cu_email, "field 'cuemail'", TextView.class);
    target.cufax = Utils.findRequiredViewAsType(source, R.id.cu_fax, "field 'cufax'", TextView.class);
    target.cusalesman = Utils.findRequiredViewAsType(source, R.id.cu_salesman, "field 'cusalesman'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", LinearLayout.class);
    target.imgright = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgright'", ImageView.class);
    target.tfltagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_participant, "field 'tfltagFlowLayout'", TagFlowLayout.class);
    target.rvBusinessPic = Utils.findRequiredViewAsType(source, R.id.rv_businessPic, "field 'rvBusinessPic'", PhotoRecyclerView.class);
    target.cucreatorname = Utils.findRequiredViewAsType(source, R.id.cu_creatorName, "field 'cucreatorname'", TextView.class);
    target.cushortname = Utils.findRequiredViewAsType(source, R.id.cu_shortname, "field 'cushortname'", TextView.class);
    // The back and right containers have no field on the activity; they are looked up only to
    // receive clicks, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSupplierDetailActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvhead = null;
    target.imgback = null;
    target.cuname = null;
    target.culocationaddress = null;
    target.cudetailaddress = null;
    target.cuscale = null;
    target.cubank = null;
    target.cucurrency = null;
    target.cucontact = null;
    target.cuphone = null;
    target.cuemail = null;
    target.cufax = null;
    target.cusalesman = null;
    target.llRoot = null;
    target.imgright = null;
    target.tfltagFlowLayout = null;
    target.rvBusinessPic = null;
    target.cucreatorname = null;
    target.cushortname = null;

    // Listeners are detached as well as references dropped, because each anonymous listener
    // captures target and would keep the activity reachable from any view that outlives it.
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
