/*
 * Wires MapActivity to its layout. The constructor finds the map, search box, my-location button,
 * header texts and the right and back areas, stores them in the activity's fields, and gives the
 * four clickable views separate listeners built with this binding and the activity. Those four
 * views are held here so unbind can remove their listeners after clearing the activity's fields;
 * unbind may run only once.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View viewSearchView;

  private View viewFabMyLocation;

  private View viewLlRight;

  private View viewLlBack;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // The lookup and the cast are split so the same view can fill the activity field and also
    // receive the listener below.
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", SearchView.class);
    viewSearchView = view;
    view.setOnClickListener(new MapClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.fab_my_location, "field 'fabMyLocation' and method 'onViewClicked'");
    target.fabMyLocation = Utils.castView(view, R.id.fab_my_location, "field 'fabMyLocation'", FloatingActionButton.class);
    viewFabMyLocation = view;
    view.setOnClickListener(new MapClickListener2(this, target));
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewLlRight = view;
    view.setOnClickListener(new MapClickListener3(this, target));
    // The back area has no field in the activity. It is found only for its listener and kept in
    // viewLlBack so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new MapClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call before any
    // field was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.searchView = null;
    target.fabMyLocation = null;
    target.tvHead = null;
    target.tvRight = null;
    target.llRight = null;

    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    viewFabMyLocation.setOnClickListener(null);
    viewFabMyLocation = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
