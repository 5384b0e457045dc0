/*
 * Binds ContactV2Fragment's three annotated views from the inflated layout and routes clicks on
 * img_add, img_card and img_search to its onViewClicked, through ButterKnife's debouncing
 * listener. unbind reverses this by clearing the fragment's view fields and the listeners, and may
 * run only once per binding.
 */
package com.wellavo.v2;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.SideBar;
import com.wellavo.main.R;

public class ContactV2Fragment_ViewBinding implements Unbinder {
  private ContactV2Fragment target;

  private View imgCardView;

  private View imgAddView;

  private View imgSearchView;

  @UiThread
  public ContactV2Fragment_ViewBinding(final ContactV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card, "method 'onViewClicked'");
    imgCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactV2Fragment target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContact = null;
    target.tvDialog = null;
    target.sidebar = null;

    // Removing the listeners stops these views from referring to the fragment after unbinding.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgCardView.setOnClickListener(null);
    imgCardView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
