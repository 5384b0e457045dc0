/*
 * Connects an ExhibitionSampleSheetDetailActivity to its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and gives five views click listeners
 * that all forward to onViewClicked. unbind reverses this by clearing the activity's fields,
 * detaching each listener and dropping its own references. The one-argument constructor uses the
 * window's decor view as the root for every lookup.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.BottomDividerLinearLayout;
import com.wellavo.interfacetool.BottomDividerTextView;
import com.wellavo.main.R;

public class ExhibitionSampleSheetDetailActivity_ViewBinding implements Unbinder {
  private ExhibitionSampleSheetDetailActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View viewSampleCompany;

  private View viewBack;

  private View viewCustomer;

  private View viewDelete;

  private View viewUserInfo;

  @UiThread
  public ExhibitionSampleSheetDetailActivity_ViewBinding(ExhibitionSampleSheetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionSampleSheetDetailActivity_ViewBinding(final ExhibitionSampleSheetDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // tv_sample_company is both a field and a click target, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_sample_company, "field 'tvSampleCompany' and method 'onViewClicked'");
    target.tvSampleCompany = Utils.castView(view, R.id.tv_sample_company, "field 'tvSampleCompany'", TextView.class);
    viewSampleCompany = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSampleCompany = Utils.findRequiredViewAsType(source, R.id.ll_sample_company, "field 'llSampleCompany'", BottomDividerLinearLayout.class);
    target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", BottomDividerTextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
    // tv_customer likewise serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_back, tv_delete and ll_user_info get click listeners only; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
    viewUserInfo = view;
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
    ExhibitionSampleSheetDetailActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvCompany = null;
    target.tvSampleCompany = null;
    target.llSampleCompany = null;
    target.rvSample = null;
    target.tvRemark = null;
    target.rvRemark = null;
    target.tvCustomer = null;

    // Detaching the listeners stops the views from keeping references to the cleared activity.
    viewSampleCompany.setOnClickListener(null);
    viewSampleCompany = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
  }
}
