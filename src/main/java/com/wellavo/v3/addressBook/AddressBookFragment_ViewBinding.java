/*
 * Binds AddressBookFragment's pager field to vp_address_list inside a given view and clears it in
 * unbind, which may run only once.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.main.R;

public class AddressBookFragment_ViewBinding implements Unbinder {
  private AddressBookFragment target;

  /**
   * Only this two-argument form exists, because a fragment has no window of its own; the caller
   * passes the fragment's inflated root.
   */
  @UiThread
  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    this.target = target;

    target.vpAddressList = Utils.findRequiredViewAsType(source, R.id.vp_address_list, "field 'vpAddressList'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAddressList = null;
  }
}
