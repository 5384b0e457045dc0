/*
 * Binds the company-entry form's views to a CompanyAddActivity with Butter Knife and routes clicks
 * on the back row, the upload-photo button and the commit button to the activity's single
 * onClick(View). The constructor looks up each required view inside source, casts it to the
 * field's declared type and stores it in the activity's field. Three clickable views are also kept
 * here so that unbind() can remove their listeners. unbind() may run only once per binding, and
 * after it every bound field of the activity is null.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Tied to one activity instance until unbind() clears the reference; a second unbind() throws
 * instead of doing nothing.
 */
public class CompanyAddActivity_ViewBinding implements Unbinder {
  private CompanyAddActivity target;

  /**
   * Kept only so that unbind() can remove its click listener; the activity sees the same view
   * through llBack.
   */
  private View llBackView;
  private View btnUploadPhotoView;
  private View btnCommitView;

  @UiThread
  public CompanyAddActivity_ViewBinding(CompanyAddActivity target) {
    // Uses the window's decor view as the search root, so each bound id can be anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddActivity_ViewBinding(final CompanyAddActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout has no view with this id, so the layout and
    // these fields must stay in step.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, which must tell them apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.spinnerCompanyScale = Utils.findRequiredViewAsType(source, R.id.spinner_company_scale, "field 'spinnerCompanyScale'", AppCompatSpinner.class);
    target.spinnerCompanyNature = Utils.findRequiredViewAsType(source, R.id.spinner_company_nature, "field 'spinnerCompanyNature'", AppCompatSpinner.class);
    target.tvCompanyPhoto = Utils.findRequiredViewAsType(source, R.id.tv_company_photo, "field 'tvCompanyPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onClick'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", Button.class);
    btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCompanyNameEn = Utils.findRequiredViewAsType(source, R.id.et_company_name_en, "field 'etCompanyNameEn'", EditText.class);
    target.etCompanyLinkman = Utils.findRequiredViewAsType(source, R.id.et_company_linkman, "field 'etCompanyLinkman'", EditText.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAddActivity target = this.target;
    // Guards against a double unbind; the check relies on target being set to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, and any later use of them
    // throws NullPointerException.
    target.llBack = null;
    target.tvHead = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.spinnerCompanyScale = null;
    target.spinnerCompanyNature = null;
    target.tvCompanyPhoto = null;
    target.btnUploadPhoto = null;
    target.btnCommit = null;
    target.etCompanyNameEn = null;
    target.etCompanyLinkman = null;
    target.etCompanyPhone = null;

    // The listeners hold the activity through their anonymous classes, so they are detached before
    // the view references are dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnUploadPhotoView.setOnClickListener(null);
    btnUploadPhotoView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
