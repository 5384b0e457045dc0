/*
 * Wires CustomerSearchActivity's six view fields to its layout and routes clicks on reset, search
 * and back to its onClick. The one-argument constructor searches the window's decor view, so the
 * content view must be set first; the two-argument form takes any root view. unbind detaches the
 * three listeners and nulls the fields, and it throws if called twice.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class CustomerSearchActivity_ViewBinding implements Unbinder {
  private CustomerSearchActivity target;

  /**
   * Views with listeners are held here so unbind can remove those listeners after the activity's
   * fields are cleared.
   */
  private View btResetView;
  private View buSearchView;
  private View imgBackView;

  @UiThread
  public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSearchActivity_ViewBinding(final CustomerSearchActivity target, View source) {
    this.target = target;

    target.editname = Utils.findRequiredViewAsType(source, R.id.cu_name, "field 'editname'", EditText.class);
    target.editphone = Utils.findRequiredViewAsType(source, R.id.cu_phone, "field 'editphone'", EditText.class);
    // A missing id or a view of the wrong type throws IllegalStateException at bind time, and the
    // quoted field and method are named in the message.
    View view = Utils.findRequiredView(source, R.id.se_reset, "field 'btreset' and method 'onClick'");
    target.btreset = Utils.castView(view, R.id.se_reset, "field 'btreset'", Button.class);
    btResetView = view;
    // Debouncing drops a second click that arrives before the first has been handled. A fast
    // double tap on search therefore calls onClick, and with it setResult and finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.se_search, "field 'busearch' and method 'onClick'");
    target.busearch = Utils.castView(view, R.id.se_search, "field 'busearch'", Button.class);
    buSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgback' and method 'onClick'");
    target.imgback = Utils.castView(view, R.id.img_back, "field 'imgback'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSearchActivity target = this.target;
    // A null target means unbind already ran, and this check fires before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editname = null;
    target.editphone = null;
    target.btreset = null;
    target.busearch = null;
    target.tvhead = null;
    target.imgback = null;

    btResetView.setOnClickListener(null);
    btResetView = null;
    buSearchView.setOnClickListener(null);
    buSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
