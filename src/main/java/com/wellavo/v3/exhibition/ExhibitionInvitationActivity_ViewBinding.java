/*
 * Binds an ExhibitionInvitationActivity's search box, tab layout, pager and header to its fields,
 * and sends clicks on the search button and back image to onViewClicked. The one-argument form
 * searches the window's decor view, so it needs the content view to be set already. unbind clears
 * the fields and the listeners, and throws if the bindings were already cleared.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionInvitationActivity_ViewBinding implements Unbinder {
  private ExhibitionInvitationActivity target;

  /**
   * Both views are stored only so unbind can detach their listeners, because the activity keeps no
   * field for either.
   */
  private View btnSearch;
  private View imgBack;

  @UiThread
  public ExhibitionInvitationActivity_ViewBinding(ExhibitionInvitationActivity target) {
    // The decor view is the root of the whole window, so the lookups below find views anywhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionInvitationActivity_ViewBinding(final ExhibitionInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tlInvitation = Utils.findRequiredViewAsType(source, R.id.tl_invitation, "field 'tlInvitation'", TabLayout.class);
    target.vpInvitation = Utils.findRequiredViewAsType(source, R.id.vp_invitation, "field 'vpInvitation'", ViewPager.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Both views share onViewClicked, which chooses between search and finish by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above rather than a second
    // teardown.
    this.target = null;

    target.etSearch = null;
    target.tlInvitation = null;
    target.vpInvitation = null;
    target.tvHead = null;

    // Dropping the listeners releases the anonymous objects that reference the activity.
    btnSearch.setOnClickListener(null);
    btnSearch = null;
    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
