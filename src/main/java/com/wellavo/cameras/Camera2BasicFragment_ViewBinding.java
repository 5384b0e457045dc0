/*
 * Generated-style binder that fills the fragment's three view fields from the given root view in
 * its constructor and clears them in unbind. It keeps its own reference to the fragment so that
 * unbind can clear those same fields, and it drops that reference so a second unbind can be
 * detected.
 */
package com.wellavo.cameras;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class Camera2BasicFragment_ViewBinding implements Unbinder {
  private Camera2BasicFragment target;

  @UiThread
  public Camera2BasicFragment_ViewBinding(Camera2BasicFragment target, View source) {
    this.target = target;

    target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
    target.imgPost = Utils.findRequiredViewAsType(source, R.id.img_post, "field 'imgPost'", ImageView.class);
    target.imgCir = Utils.findRequiredViewAsType(source, R.id.img_cir, "field 'imgCir'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Camera2BasicFragment target = this.target;
    // A null target means unbind already ran, so calling it twice fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texture = null;
    target.imgPost = null;
    target.imgCir = null;
  }
}
