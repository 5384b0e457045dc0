/*
 * Connects the views of MapSearchActivity to its fields and click handlers, then undoes that link
 * on unbind. The constructor fills etSearch and rvResult and hangs a listener on each of the back
 * and search icons. unbind clears the fields and listeners and may be called only once.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  private View viewBack;

  private View viewSearch;

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // With no root view given, the window's decor view is searched, so the whole activity layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type. The quoted text only names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    // The back and search icons get no field. Each is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new MapSearchClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new MapSearchClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvResult = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // point back into the binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
