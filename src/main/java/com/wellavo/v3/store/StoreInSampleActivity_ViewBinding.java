/*
 * Connects StoreInSampleActivity to its layout. The constructor looks up fifteen views by id and
 * stores them in the activity's fields. It also hooks the back, full print and partial print views
 * to the activity's onClick. unbind reverses both steps, so it runs once, after the constructor.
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

public class StoreInSampleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private StoreInSampleActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View viewBtnAllPrint;

  private View viewBtnPrint;

  private View viewImgBack;

  @UiThread
  public StoreInSampleActivity_ViewBinding(StoreInSampleActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInSampleActivity_ViewBinding(final StoreInSampleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error naming the field if the id is absent or the view has
    // another type.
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
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // The debouncing listener drops repeat taps that arrive while an earlier tap is still being
    // handled, then forwards the tapped view to onClick, which switches on its id.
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
    StoreInSampleActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity no longer holds references to its views.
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

    // Listeners are removed before the view references are dropped, because the views cannot be
    // reached from here afterwards.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnAllPrint.setOnClickListener(null);
    viewBtnAllPrint = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
  }
}
