/*
 * Binds AddressBookActivity's pager field to vp_address_list and clears it again in unbind, which
 * throws if called a second time.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.main.R;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Looks the view up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a NoScrollViewPager.
    target.vpAddressList = Utils.findRequiredViewAsType(source, R.id.vp_address_list, "field 'vpAddressList'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAddressList = null;
  }
}
