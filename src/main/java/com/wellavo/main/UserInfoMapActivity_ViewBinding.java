/*
 * Binds the map activity's single MapView field from the window's view tree and clears it again in
 * unbind. The lookup is required, so a missing or mistyped map_view throws at bind time.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

public class UserInfoMapActivity_ViewBinding implements Unbinder {
  private UserInfoMapActivity target;

  @UiThread
  public UserInfoMapActivity_ViewBinding(UserInfoMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoMapActivity_ViewBinding(UserInfoMapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoMapActivity target = this.target;
    // Unbinding twice throws; the target reference is dropped first, so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
