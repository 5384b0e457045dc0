/*
 * Connects the basic sample-detail fragment to its layout. The constructor looks up nine views
 * under the given source view and stores each one in a field of the fragment, and unbind later
 * clears those same fields. Each lookup must succeed: findRequiredViewAsType throws an exception
 * carrying the quoted field description when a view is absent or of another class. One binding
 * serves one target, and unbind may run only once.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;

public class SampleDetailBasicFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as spent.
   */
  private SampleDetailBasicFragment target;

  @UiThread
  public SampleDetailBasicFragment_ViewBinding(SampleDetailBasicFragment target, View source) {
    this.target = target;

    // The source view must contain every id below. The first missing one aborts the constructor
    // and leaves the fields assigned before it set.
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.tflTag = Utils.findRequiredViewAsType(source, R.id.tfl_tag, "field 'tflTag'", TagFlowLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.rvPublicPic = Utils.findRequiredViewAsType(source, R.id.rv_public_pic, "field 'rvPublicPic'", PhotoRecyclerView.class);
    target.rvInnerPic = Utils.findRequiredViewAsType(source, R.id.rv_inner_pic, "field 'rvInnerPic'", PhotoRecyclerView.class);
    target.rvPrivatePic = Utils.findRequiredViewAsType(source, R.id.rv_private_pic, "field 'rvPrivatePic'", PhotoRecyclerView.class);
    target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    target.llInner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'llInner'", LinearLayout.class);
    target.llPrivate = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'llPrivate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing the views. A second unbind call
    // then hits the null check and throws instead of running twice.
    SampleDetailBasicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttribute = null;
    target.tflTag = null;
    target.llTag = null;
    target.rvPublicPic = null;
    target.rvInnerPic = null;
    target.rvPrivatePic = null;
    target.llPublic = null;
    target.llInner = null;
    target.llPrivate = null;
  }
}
