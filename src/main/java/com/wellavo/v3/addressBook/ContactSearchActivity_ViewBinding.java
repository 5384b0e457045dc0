/*
 * Connects ContactSearchActivity's fields to its layout views and routes clicks on the back icon,
 * the search and reset buttons and the five source rows to its onClick. Each clickable view is
 * kept in its own field so that unbind can remove its listener later. The two input fields, the
 * header and the five option labels are bound without listeners. unbind nulls every target field
 * and every listener it set, and throws if the bindings were already cleared.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ContactSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private ContactSearchActivity target;

  /**
   * Each of these eight holders keeps one clickable view so its listener can be removed in unbind.
   */
  private View viewSeReset;

  private View viewSeSearch;

  private View viewImgBack;

  private View viewLlOne;

  private View viewLlTwo;

  private View viewLlThree;

  private View viewLlFour;

  private View viewLlFive;

  @UiThread
  public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactSearchActivity_ViewBinding(final ContactSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the message names the field so
    // the failure points at the right binding.
    target.editname = Utils.findRequiredViewAsType(source, R.id.cu_name, "field 'editname'", EditText.class);
    target.editphone = Utils.findRequiredViewAsType(source, R.id.cu_phone, "field 'editphone'", EditText.class);
    // The reset button is stored in its field and also given a listener, so the lookup description
    // names both.
    view = Utils.findRequiredView(source, R.id.se_reset, "field 'btreset' and method 'onClick'");
    target.btreset = Utils.castView(view, R.id.se_reset, "field 'btreset'", Button.class);
    viewSeReset = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Search follows the same steps; a debounced click returns the filters once.
    view = Utils.findRequiredView(source, R.id.se_search, "field 'busearch' and method 'onClick'");
    target.busearch = Utils.castView(view, R.id.se_search, "field 'busearch'", Button.class);
    viewSeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    // The back icon is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgback' and method 'onClick'");
    target.imgback = Utils.castView(view, R.id.img_back, "field 'imgback'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the five source rows is found, cast into its field, kept for unbind and given a
    // listener that forwards to onClick, where selectSource handles the highlight.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    viewLlOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    viewLlTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    viewLlThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onClick'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    viewLlFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onClick'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    viewLlFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five labels are only recolored by selectSource, so they need no listener.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSearchActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind.
    target.editname = null;
    target.editphone = null;
    target.btreset = null;
    target.busearch = null;
    target.tvhead = null;
    target.imgback = null;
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

    // Each listener is removed before its holder is nulled; reversing the two steps would leave
    // the listener attached with no reference left to clear it.
    viewSeReset.setOnClickListener(null);
    viewSeReset = null;
    viewSeSearch.setOnClickListener(null);
    viewSeSearch = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlOne.setOnClickListener(null);
    viewLlOne = null;
    viewLlTwo.setOnClickListener(null);
    viewLlTwo = null;
    viewLlThree.setOnClickListener(null);
    viewLlThree = null;
    viewLlFour.setOnClickListener(null);
    viewLlFour = null;
    viewLlFive.setOnClickListener(null);
    viewLlFive = null;
  }
}
