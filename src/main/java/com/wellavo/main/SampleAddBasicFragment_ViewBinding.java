/*
 * Looks up the views of SampleAddBasicFragment's layout by id, stores them in the fragment's
 * fields, and sends clicks on the tag input and picture views to the fragment's
 * onViewClicked(View). The constructor does all lookups at once and fails on the first required
 * view that is missing or has the wrong type. unbind reverses this: it nulls every field and
 * removes the two click listeners. The binding is single use: unbind nulls target first, and a
 * second call throws.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;

public class SampleAddBasicFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and a later unbind uses that null to
   * detect that the bindings were already cleared.
   */
  private SampleAddBasicFragment target;

  /**
   * Kept only so unbind can remove the click listener from the tag view after the fragment's own
   * field has been nulled.
   */
  private View etTagView;

  /**
   * Kept only so unbind can remove the click listener from the picture view, as with etTagView.
   */
  private View tvPicView;

  /**
   * Each Utils lookup throws an IllegalStateException if the id is absent from source or the view
   * cannot be cast, and the quoted description names the field in that message.
   */
  @UiThread
  public SampleAddBasicFragment_ViewBinding(final SampleAddBasicFragment target,
      View source) {
    this.target = target;

    View view;
    target.etItemNo = Utils.findRequiredViewAsType(source, R.id.et_item_no, "field 'etItemNo'", EditText.class);
    target.etFormerId = Utils.findRequiredViewAsType(source, R.id.et_former_id, "field 'etFormerId'", EditText.class);
    target.etSampleName = Utils.findRequiredViewAsType(source, R.id.et_sample_name, "field 'etSampleName'", EditText.class);
    target.etNameEn = Utils.findRequiredViewAsType(source, R.id.et_name_en, "field 'etNameEn'", EditText.class);
    target.etComponent = Utils.findRequiredViewAsType(source, R.id.et_component, "field 'etComponent'", EditText.class);
    target.etSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'etSpecification'", EditText.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etDepotPosition = Utils.findRequiredViewAsType(source, R.id.et_depot_position, "field 'etDepotPosition'", EditText.class);
    target.tflTagInput = Utils.findRequiredViewAsType(source, R.id.tfl_tag_input, "field 'tflTagInput'", TagFlowLayout.class);
    // The tag view is looked up untyped first so that the same View can be stored in etTagView for
    // unbind and cast separately for the fragment's field.
    view = Utils.findRequiredView(source, R.id.et_tag, "field 'etTag' and method 'onViewClicked'");
    target.etTag = Utils.castView(view, R.id.et_tag, "field 'etTag'", EditText.class);
    etTagView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onViewClicked once. Both clickable views share
    // onViewClicked, which must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tflTagOnline = Utils.findRequiredViewAsType(source, R.id.tfl_tag_online, "field 'tflTagOnline'", TagFlowLayout.class);
    target.etRemarkPublic = Utils.findRequiredViewAsType(source, R.id.et_remark_public, "field 'etRemarkPublic'", EditText.class);
    target.etRemarkPrivate = Utils.findRequiredViewAsType(source, R.id.et_remark_private, "field 'etRemarkPrivate'", EditText.class);
    // The picture view follows the same pattern as the tag view: untyped lookup, cast for the
    // field, and the raw View kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svAddSample = Utils.findRequiredViewAsType(source, R.id.sv_add_sample, "field 'svAddSample'", ScrollView.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.tflComponent = Utils.findRequiredViewAsType(source, R.id.tfl_component, "field 'tflComponent'", TagFlowLayout.class);
    target.tflWidth = Utils.findRequiredViewAsType(source, R.id.tfl_width, "field 'tflWidth'", TagFlowLayout.class);
    target.tflWeight = Utils.findRequiredViewAsType(source, R.id.tfl_weight, "field 'tflWeight'", TagFlowLayout.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", PhotoRecyclerView.class);
  }

  /**
   * The target is read into a local and the field is nulled before anything else, so a repeated
   * call fails fast instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SampleAddBasicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItemNo = null;
    target.etFormerId = null;
    target.etSampleName = null;
    target.etNameEn = null;
    target.etComponent = null;
    target.etSpecification = null;
    target.etWidth = null;
    target.etWeight = null;
    target.etRemark = null;
    target.etDepotPosition = null;
    target.tflTagInput = null;
    target.etTag = null;
    target.tflTagOnline = null;
    target.etRemarkPublic = null;
    target.etRemarkPrivate = null;
    target.tvPic = null;
    target.svAddSample = null;
    target.rvAttribute = null;
    target.tflComponent = null;
    target.tflWidth = null;
    target.tflWeight = null;
    target.rvPic = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the fragment after unbinding.
    etTagView.setOnClickListener(null);
    etTagView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
  }
}
