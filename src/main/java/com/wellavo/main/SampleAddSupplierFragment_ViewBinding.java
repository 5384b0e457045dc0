/*
 * Looks up the views of SampleAddSupplierFragment's layout by id, stores them in the fragment's
 * fields, and sends clicks on the sync button to the fragment's no-argument onViewClicked. The
 * constructor fails on the first required view that is missing or has the wrong type. unbind nulls
 * every field and removes the button's listener. The binding is single use: a second unbind throws
 * because target has already been cleared.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.tag.TagFlowLayout;

public class SampleAddSupplierFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null and uses that null to refuse a second
   * call.
   */
  private SampleAddSupplierFragment target;

  /**
   * Kept only so unbind can remove the sync button's click listener after the fragment's tvSync
   * field has been nulled.
   */
  private View tvSyncView;

  /**
   * Each required lookup throws an IllegalStateException naming the quoted field when the id is
   * absent from source or the view has another type, so the layout must contain every id listed
   * here.
   */
  @UiThread
  public SampleAddSupplierFragment_ViewBinding(final SampleAddSupplierFragment target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etItemNo = Utils.findRequiredViewAsType(source, R.id.et_item_no, "field 'etItemNo'", EditText.class);
    target.etSampleName = Utils.findRequiredViewAsType(source, R.id.et_sample_name, "field 'etSampleName'", EditText.class);
    target.etNameEn = Utils.findRequiredViewAsType(source, R.id.et_name_en, "field 'etNameEn'", EditText.class);
    target.etComponent = Utils.findRequiredViewAsType(source, R.id.et_component, "field 'etComponent'", EditText.class);
    target.etSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'etSpecification'", EditText.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etClothPrice = Utils.findRequiredViewAsType(source, R.id.et_cloth_price, "field 'etClothPrice'", EditText.class);
    target.etFinishedPrice = Utils.findRequiredViewAsType(source, R.id.et_finished_price, "field 'etFinishedPrice'", EditText.class);
    target.tflName = Utils.findRequiredViewAsType(source, R.id.tfl_name, "field 'tflName'", TagFlowLayout.class);
    target.tflComponent = Utils.findRequiredViewAsType(source, R.id.tfl_component, "field 'tflComponent'", TagFlowLayout.class);
    target.tflWidth = Utils.findRequiredViewAsType(source, R.id.tfl_width, "field 'tflWidth'", TagFlowLayout.class);
    target.tflWeight = Utils.findRequiredViewAsType(source, R.id.tfl_weight, "field 'tflWeight'", TagFlowLayout.class);
    target.svAddSample = Utils.findRequiredViewAsType(source, R.id.sv_add_sample, "field 'svAddSample'", ScrollView.class);
    // The sync view is looked up untyped first so that one View can be kept in tvSyncView for
    // unbind and cast separately into the fragment's TextView field.
    view = Utils.findRequiredView(source, R.id.tv_sync, "field 'tvSync' and method 'onViewClicked'");
    target.tvSync = Utils.castView(view, R.id.tv_sync, "field 'tvSync'", TextView.class);
    tvSyncView = view;
    // The debouncing listener drops a click that comes before the previous click's reset has run,
    // so a quick double tap runs the sync copy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
  }

  /**
   * The target is read into a local and the field is nulled before the fragment's fields are
   * cleared, so a repeated call fails at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    SampleAddSupplierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etItemNo = null;
    target.etSampleName = null;
    target.etNameEn = null;
    target.etComponent = null;
    target.etSpecification = null;
    target.etWidth = null;
    target.etWeight = null;
    target.etClothPrice = null;
    target.etFinishedPrice = null;
    target.tflName = null;
    target.tflComponent = null;
    target.tflWidth = null;
    target.tflWeight = null;
    target.svAddSample = null;
    target.tvSync = null;
    target.llContainer = null;
    target.rvAttribute = null;

    // Clearing the listener drops the anonymous class that captures target, so the sync view no
    // longer references the fragment.
    tvSyncView.setOnClickListener(null);
    tvSyncView = null;
  }
}
