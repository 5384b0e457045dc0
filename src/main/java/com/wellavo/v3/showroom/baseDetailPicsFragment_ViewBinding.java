/*
 * Butter Knife binding for baseDetailPicsFragment: it assigns the required rv_attribute
 * RecyclerView from the source view to rvAttribute, throwing if the view is missing or of another
 * type; unbind clears the field and the target, so a repeated unbind throws IllegalStateException.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class baseDetailPicsFragment_ViewBinding implements Unbinder {
  private baseDetailPicsFragment target;

  @UiThread
  public baseDetailPicsFragment_ViewBinding(baseDetailPicsFragment target, View source) {
    this.target = target;

    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    baseDetailPicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttribute = null;
  }
}
