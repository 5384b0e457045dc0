/*
 * Connects PhoneSearchActivity to its layout. Each view is found by id in a root view and stored
 * in the matching activity field. Click listeners on the eight tab layouts and the back image
 * forward taps to the activity's onClick. The constructor does all binding at once; unbind undoes
 * it by nulling the 21 activity fields, removing the nine listeners and dropping its own
 * references. A binding is used once: after unbind target is null, and a second call throws.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private PhoneSearchActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener; backView has no matching
   * activity field.
   */
  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  private View sixView;

  private View sevenView;

  private View eightView;

  private View backView;

  @UiThread
  public PhoneSearchActivity_ViewBinding(PhoneSearchActivity target) {
    // Binds against the window's decor view, the root that contains the activity's content, so ids
    // are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSearchActivity_ViewBinding(final PhoneSearchActivity target, View source) {
    this.target = target;
    // The Required lookups throw when the id is missing or the view has another type. The
    // description string names the field in that message, so a layout mismatch shows up when the
    // screen starts.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    // One local is reused for each clickable view: it is found, cast into the activity field,
    // saved for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    oneView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a quick
    // double tap reaches onClick once. Every listener here calls the same onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onClick'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onClick'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onClick'");
    target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_seven, "field 'llSeven' and method 'onClick'");
    target.llSeven = Utils.castView(view, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eight, "field 'llEight' and method 'onClick'");
    target.llEight = Utils.castView(view, R.id.ll_eight, "field 'llEight'", LinearLayout.class);
    eightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    // The back image is bound only for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this, so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneSearchActivity target = this.target;
    // Reading target into a local and nulling the field first makes unbind one-shot: a repeat call
    // hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to the bound views.
    target.tvHead = null;
    target.etSearch = null;
    target.rvContact = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.llFive = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.llContact = null;
    target.tvSix = null;
    target.llSix = null;
    target.tvSeven = null;
    target.llSeven = null;
    target.tvEight = null;
    target.llEight = null;
    target.llCompany = null;

    // Removing each listener breaks the view's link back to the activity through the anonymous
    // listener that calls target.onClick.
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
