/*
 * Looks up ten views of the fragment in a source view by resource id, stores each in the matching
 * fragment field cast to its expected class, and clears them all again on unbind. The constructor
 * needs a source view that already holds these ids, and unbind may run only once per binding.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;

public class SampleDetailBasicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks this binding as already cleared.
   */
  private SampleDetailBasicFragment target;

  @UiThread
  public SampleDetailBasicFragment_ViewBinding(SampleDetailBasicFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the source view or the view has another
    // class; the quoted field name only labels that error.
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.tflTag = Utils.findRequiredViewAsType(source, R.id.tfl_tag, "field 'tflTag'", TagFlowLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.rvPublicPic = Utils.findRequiredViewAsType(source, R.id.rv_public_pic, "field 'rvPublicPic'", PhotoRecyclerView.class);
    target.rvInnerPic = Utils.findRequiredViewAsType(source, R.id.rv_inner_pic, "field 'rvInnerPic'", PhotoRecyclerView.class);
    target.rvPrivatePic = Utils.findRequiredViewAsType(source, R.id.rv_private_pic, "field 'rvPrivatePic'", PhotoRecyclerView.class);
    target.rvDetailsPic = Utils.findRequiredViewAsType(source, R.id.rv_details_pic, "field 'rvDetailsPic'", PhotoRecyclerView.class);
    target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    target.llInner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'llInner'", LinearLayout.class);
    target.llPrivate = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'llPrivate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleDetailBasicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to views of a destroyed layout.
    target.rvAttribute = null;
    target.tflTag = null;
    target.llTag = null;
    target.rvPublicPic = null;
    target.rvInnerPic = null;
    target.rvPrivatePic = null;
    target.rvDetailsPic = null;
    target.llPublic = null;
    target.llInner = null;
    target.llPrivate = null;
  }
}
