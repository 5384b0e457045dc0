/*
 * Binds a DebugAllActivity's list view with Butter Knife and clears it again in unbind(). There
 * are no click listeners to detach, and a second unbind() throws.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DebugAllActivity_ViewBinding implements Unbinder {
  private DebugAllActivity target;

  @UiThread
  public DebugAllActivity_ViewBinding(DebugAllActivity target) {
    // Searches the whole window for the list id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugAllActivity_ViewBinding(DebugAllActivity target, View source) {
    this.target = target;

    // Fails with the quoted description if the layout has no rv_secret view.
    target.rvSecret = Utils.findRequiredViewAsType(source, R.id.rv_secret, "field 'rvSecret'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugAllActivity target = this.target;
    // The null check makes a repeated unbind() fail because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSecret = null;
  }
}
