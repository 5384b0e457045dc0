/*
 * Binds ExhibitionInvitationFragment's recyclerView field to the required view with that id inside
 * the given root, failing if the view is absent. unbind clears the field and throws if the
 * bindings were already cleared.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionInvitationFragment_ViewBinding implements Unbinder {
  private ExhibitionInvitationFragment target;

  @UiThread
  public ExhibitionInvitationFragment_ViewBinding(ExhibitionInvitationFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionInvitationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw above.
    this.target = null;

    target.recyclerView = null;
  }
}
