/*
 * Connects the views of a PhoneOtherAddActivity layout to the activity's fields and sends clicks
 * on seven views to the activity's single onViewClicked handler. The constructor finds each view
 * by resource id under a source view and casts it to the field's type. For each clickable view it
 * also keeps the view in a private field and attaches a debouncing listener. unbind reverses this
 * by clearing the activity's fields, detaching every listener and dropping the kept views, so it
 * may run only once per binding.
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

public class PhoneOtherAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; set to null by unbind, which marks this
   * binding as already cleared.
   */
  private PhoneOtherAddActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners; ll_back has no activity
   * field, so viewLlBack is its only reference here.
   */
  private View viewTvArea;

  private View viewEtScale;

  private View viewEtCurrencyName;

  private View viewBtnAdd;

  private View viewCuBaocun;

  private View viewLlBack;

  private View viewEtSalesmanName;

  @UiThread
  public PhoneOtherAddActivity_ViewBinding(PhoneOtherAddActivity target) {
    // Uses the window's decor view as the root so lookups search the whole activity window; the
    // content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneOtherAddActivity_ViewBinding(final PhoneOtherAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted description names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etet_shortName = Utils.findRequiredViewAsType(source, R.id.et_shortName, "field 'etet_shortName'", EditText.class);
    // A clickable view is found once, cast for the activity field, kept for unbind and then given
    // a listener; its description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvarea' and method 'onViewClicked'");
    target.tvarea = Utils.castView(view, R.id.tv_area, "field 'tvarea'", TextView.class);
    viewTvArea = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.etaddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_scale, "field 'etscale' and method 'onViewClicked'");
    target.etscale = Utils.castView(view, R.id.et_scale, "field 'etscale'", TextView.class);
    viewEtScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    target.etaccountsBank = Utils.findRequiredViewAsType(source, R.id.et_accountsBank, "field 'etaccountsBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_currencyName, "field 'etcurrencyName' and method 'onViewClicked'");
    target.etcurrencyName = Utils.castView(view, R.id.et_currencyName, "field 'etcurrencyName'", TextView.class);
    viewEtCurrencyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etmanager = Utils.findRequiredViewAsType(source, R.id.et_manager, "field 'etmanager'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_salesmanName, "field 'etsalesmanName' and method 'onViewClicked'");
    target.etsalesmanName = Utils.castView(view, R.id.et_salesmanName, "field 'etsalesmanName'", TextView.class);
    viewEtSalesmanName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare these ids with the project's TagFlowLayout and PhotoRecyclerView
    // classes, or the type check throws.
    target.tflPermission = Utils.findRequiredViewAsType(source, R.id.tfl_permission, "field 'tflPermission'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", PhotoRecyclerView.class);
    target.llParticipant = Utils.findRequiredViewAsType(source, R.id.ll_participant, "field 'llParticipant'", LinearLayout.class);
    target.tvParticipantDivider = Utils.findRequiredViewAsType(source, R.id.tv_participant_divider, "field 'tvParticipantDivider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cu_baocun, "field 'cubaocun' and method 'onViewClicked'");
    target.cubaocun = Utils.castView(view, R.id.cu_baocun, "field 'cubaocun'", Button.class);
    viewCuBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back binds only a click method and no activity field, so the lookup error describes just
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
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
    // Copies target to a local before nulling the field so the clearing below can still reach the
    // activity; a second call finds null and throws.
    PhoneOtherAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.tvHead = null;
    target.tvRight = null;
    target.etName = null;
    target.etet_shortName = null;
    target.tvarea = null;
    target.etaddress = null;
    target.etscale = null;
    target.etphone = null;
    target.etEmail = null;
    target.etFax = null;
    target.etaccountsBank = null;
    target.etcurrencyName = null;
    target.etmanager = null;
    target.etsalesmanName = null;
    target.tflPermission = null;
    target.btnAdd = null;
    target.rvPic = null;
    target.llParticipant = null;
    target.tvParticipantDivider = null;
    target.cubaocun = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewEtScale.setOnClickListener(null);
    viewEtScale = null;
    viewEtCurrencyName.setOnClickListener(null);
    viewEtCurrencyName = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewCuBaocun.setOnClickListener(null);
    viewCuBaocun = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewEtSalesmanName.setOnClickListener(null);
    viewEtSalesmanName = null;
  }
}
