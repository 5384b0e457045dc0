/*
 * Binds the views of a StoreOutSampleActivity layout into the activity's fields and routes the
 * back, print-all and print buttons to its onClick, then undoes both in unbind. Each view is
 * looked up by id under a source view, the window's decor view by default, and a missing or
 * mistyped view fails at bind time. Clicks pass through debouncing listeners, and onClick tells
 * the buttons apart by view id. unbind works once: it clears the stored target first, so a second
 * call throws, then nulls every bound field and detaches all three listeners.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StoreOutSampleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private StoreOutSampleActivity target;

  /**
   * The three button views are kept only so unbind can remove the listeners set on them.
   */
  private View viewImgBack;

  private View viewBtnAllPrint;

  private View viewBtnPrint;

  @UiThread
  public StoreOutSampleActivity_ViewBinding(StoreOutSampleActivity target) {
    // Uses the whole window as the lookup root, so any id in the activity's content view resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOutSampleActivity_ViewBinding(final StoreOutSampleActivity target, View source) {
    this.target = target;

    View view;
    // tlTableContent must resolve here because the activity adds and removes bolt rows in it on
    // every load and pause.
    target.tlTableHead = Utils.findRequiredViewAsType(source, R.id.table_head, "field 'tlTableHead'", TableLayout.class);
    target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView'", ScrollView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
    target.tvSampleColor = Utils.findRequiredViewAsType(source, R.id.tv_sample_color, "field 'tvSampleColor'", TextView.class);
    target.tvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_price, "field 'tvSamplePrice'", TextView.class);
    target.tvSampleSum = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum, "field 'tvSampleSum'", TextView.class);
    target.tvSampleIngredient = Utils.findRequiredViewAsType(source, R.id.tv_sample_ingredient, "field 'tvSampleIngredient'", TextView.class);
    target.tvMi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'tvMi'", TextView.class);
    target.tvJuan = Utils.findRequiredViewAsType(source, R.id.tv_juan, "field 'tvJuan'", TextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_numUnit, "field 'tvNumUnit'", TextView.class);
    target.tvPackageUnit = Utils.findRequiredViewAsType(source, R.id.tv_packageUnit, "field 'tvPackageUnit'", TextView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    // The buttons are not stored in the activity; each is looked up only to receive a listener
    // that forwards to the same target.onClick.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_print, "method 'onClick'");
    viewBtnAllPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    viewBtnPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOutSampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call fail the null check
    // above.
    this.target = null;

    target.tlTableHead = null;
    target.tlTableContent = null;
    target.scrollView = null;
    target.tvHead = null;
    target.tvSampleName = null;
    target.tvSampleColor = null;
    target.tvSamplePrice = null;
    target.tvSampleSum = null;
    target.tvSampleIngredient = null;
    target.tvMi = null;
    target.tvJuan = null;
    target.tvNumUnit = null;
    target.tvPackageUnit = null;
    target.ivSample = null;
    target.rlPrint = null;

    // Removing each listener drops the anonymous classes' hold on the old activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnAllPrint.setOnClickListener(null);
    viewBtnAllPrint = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
  }
}
