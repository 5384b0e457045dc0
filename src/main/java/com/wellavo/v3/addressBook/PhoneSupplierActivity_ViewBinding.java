/*
 * Binds a PhoneSupplierActivity to its form layout. The constructors resolve each view by resource
 * id into the activity's fields. Seven views (area, scale, currency, salesman, add, save and back)
 * get debouncing click listeners, and every one of them forwards to the activity's single
 * onViewClicked method. Those seven views are held here so that unbind, callable once, can detach
 * their listeners after nulling the activity's bound fields.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;

public class PhoneSupplierActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it to reject a second call.
   */
  private PhoneSupplierActivity target;
  /**
   * Each clickable view is retained only so unbind can clear its listener. backView is the only
   * reference to ll_back, which has no activity field.
   */
  private View areaView;
  private View scaleView;
  private View currencyNameView;
  private View salesmanNameView;
  private View addView;
  private View saveView;
  private View backView;

  @UiThread
  public PhoneSupplierActivity_ViewBinding(PhoneSupplierActivity activity) {
    // Uses the decor view as the lookup root, so setContentView must have run before this binding
    // is created.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSupplierActivity_ViewBinding(final PhoneSupplierActivity activity, View source) {
    this.target = activity;
    // A missing id, or a view that does not match the requested class, makes these lookups throw
    // IllegalStateException quoting the description string.
    activity.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    activity.etet_shortName = Utils.findRequiredViewAsType(source, R.id.et_shortName, "field 'etet_shortName'", EditText.class);
    // The view is fetched untyped first, because it is both stored as a field and given a
    // listener.
    View area = Utils.findRequiredView(source, R.id.tv_area, "field 'tvarea' and method 'onViewClicked'");
    activity.tvarea = Utils.castView(area, R.id.tv_area, "field 'tvarea'", TextView.class);
    areaView = area;
    // Every listener in this class calls the same onViewClicked, so the activity must branch on
    // the clicked view's id.
    area.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.etaddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etaddress'", EditText.class);
    View scale = Utils.findRequiredView(source, R.id.et_scale, "field 'etscale' and method 'onViewClicked'");
    // Cast to TextView, which also accepts an EditText, since EditText extends TextView.
    activity.etscale = Utils.castView(scale, R.id.et_scale, "field 'etscale'", TextView.class);
    scaleView = scale;
    scale.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
    activity.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    activity.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    activity.etaccountsBank = Utils.findRequiredViewAsType(source, R.id.et_accountsBank, "field 'etaccountsBank'", EditText.class);
    View currencyName = Utils.findRequiredView(source, R.id.et_currencyName, "field 'etcurrencyName' and method 'onViewClicked'");
    activity.etcurrencyName = Utils.castView(currencyName, R.id.et_currencyName, "field 'etcurrencyName'", TextView.class);
    currencyNameView = currencyName;
    currencyName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.etmanager = Utils.findRequiredViewAsType(source, R.id.et_manager, "field 'etmanager'", EditText.class);
    View salesmanName = Utils.findRequiredView(source, R.id.et_salesmanName, "field 'etsalesmanName' and method 'onViewClicked'");
    activity.etsalesmanName = Utils.castView(salesmanName, R.id.et_salesmanName, "field 'etsalesmanName'", TextView.class);
    salesmanNameView = salesmanName;
    salesmanName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.tflPermission = Utils.findRequiredViewAsType(source, R.id.tfl_permission, "field 'tflPermission'", TagFlowLayout.class);
    // The add button is stored as a Button field, which lets the activity change its state while
    // clicks still route through onViewClicked.
    View add = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    activity.btnAdd = Utils.castView(add, R.id.btn_add, "field 'btnAdd'", Button.class);
    addView = add;
    add.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", PhotoRecyclerView.class);
    activity.llParticipant = Utils.findRequiredViewAsType(source, R.id.ll_participant, "field 'llParticipant'", LinearLayout.class);
    // The save button's field is cubaocun. It still reports to onViewClicked like the other six
    // clickable views.
    View save = Utils.findRequiredView(source, R.id.cu_baocun, "field 'cubaocun' and method 'onViewClicked'");
    activity.cubaocun = Utils.castView(save, R.id.cu_baocun, "field 'cubaocun'", Button.class);
    saveView = save;
    save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.tvParticipantDivider = Utils.findRequiredViewAsType(source, R.id.tv_participant_divider, "field 'tvParticipantDivider'", TextView.class);
    // Bound only for its click, with no activity field; the description names just the method.
    View back = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = back;
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSupplierActivity activity = target;
    // Guards against a double unbind, which would otherwise throw a NullPointerException below on
    // the already-cleared view fields.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked released even though the rest of the
    // method only writes nulls.
    target = null;
    activity.tvHead = null;
    activity.tvRight = null;
    activity.etName = null;
    activity.etet_shortName = null;
    activity.tvarea = null;
    activity.etaddress = null;
    activity.etscale = null;
    activity.etphone = null;
    activity.etEmail = null;
    activity.etFax = null;
    activity.etaccountsBank = null;
    activity.etcurrencyName = null;
    activity.etmanager = null;
    activity.etsalesmanName = null;
    activity.tflPermission = null;
    activity.btnAdd = null;
    activity.rvPic = null;
    activity.llParticipant = null;
    activity.cubaocun = null;
    activity.tvParticipantDivider = null;

    // Detaching each listener releases the captured activity reference, so the views cannot keep
    // the activity alive after unbind. The view references are dropped right after.
    areaView.setOnClickListener(null);
    areaView = null;
    scaleView.setOnClickListener(null);
    scaleView = null;
    currencyNameView.setOnClickListener(null);
    currencyNameView = null;
    salesmanNameView.setOnClickListener(null);
    salesmanNameView = null;
    addView.setOnClickListener(null);
    addView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
