/*
 * Connects PhoneContactAddActivity's text fields, rating bar, tag layout, photo list and
 * participant row to views in a view tree. It sends clicks from six views to onViewClicked through
 * DebouncingOnClickListener: the area, source, add button, save button, back and company rows.
 * Four of those six also fill fields; the back and company rows are bound only for clicks. The
 * one-argument constructor uses the activity's decor view, and unbind may run once and throws
 * IllegalStateException after that.
 */
package com.wellavo.main;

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

import com.wellavo.interfacetool.CancelableRatingBar;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;

public class PhoneContactAddActivity_ViewBinding implements Unbinder {
  private PhoneContactAddActivity target;

  /**
   * The six clickable views are stored so unbind can remove their listeners. viewLlBack and
   * viewLlCompany are the only references held to those two rows.
   */
  private View viewTvArea;

  private View viewTvSource;

  private View viewBtnAdd;

  private View viewCuBaocun;

  private View viewLlBack;

  private View viewLlCompany;

  @UiThread
  public PhoneContactAddActivity_ViewBinding(PhoneContactAddActivity target) {
    // Searches the whole window, so every required id must be somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneContactAddActivity_ViewBinding(final PhoneContactAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when its id is missing or the view has another type. The quoted
    // name is used in that error message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", CancelableRatingBar.class);
    // The area text is looked up once with findRequiredView and then cast, so the field and the
    // click source are the same View.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
    viewTvSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tag layout, photo list, participant row and divider are only bound to fields; no click
    // handling is attached to them here.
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
    // The id cu_baocun is bound to the field cubaocun, and clicks on it also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cu_baocun, "field 'cubaocun' and method 'onViewClicked'");
    target.cubaocun = Utils.castView(view, R.id.cu_baocun, "field 'cubaocun'", Button.class);
    viewCuBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two rows get listeners but no fields on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClicked'");
    viewLlCompany = view;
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
    PhoneContactAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes a repeated unbind fail the check above instead of clearing
    // fields twice.
    this.target = null;

    // Every field set in the constructor is set back to null, so the activity no longer refers to
    // these views.
    target.tvHead = null;
    target.tvRight = null;
    target.etName = null;
    target.etPhone = null;
    target.etCompanyName = null;
    target.ratingBar = null;
    target.tvArea = null;
    target.etAddress = null;
    target.etEmail = null;
    target.etFax = null;
    target.tvSource = null;
    target.tflPermission = null;
    target.btnAdd = null;
    target.rvPic = null;
    target.llParticipant = null;
    target.tvParticipantDivider = null;
    target.cubaocun = null;

    // Each listener captures the final target, so it is removed before its view reference is
    // dropped. Otherwise the view would keep the activity reachable.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvSource.setOnClickListener(null);
    viewTvSource = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewCuBaocun.setOnClickListener(null);
    viewCuBaocun = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlCompany.setOnClickListener(null);
    viewLlCompany = null;
  }
}
