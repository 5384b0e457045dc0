/*
 * Connects StoreCheckSampleActivity to its layout through ButterKnife. The constructor finds
 * fifteen views by id, casts each one to its field type and assigns it to the activity. It then
 * routes clicks on the back, print-all and print views into the activity's single onClick switch.
 * unbind clears those fields and listeners and throws if it is called a second time.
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

public class StoreCheckSampleActivity_ViewBinding implements Unbinder {
  private StoreCheckSampleActivity target;

  private View viewImgBack;

  private View viewBtnAllPrint;

  private View viewBtnPrint;

  @UiThread
  public StoreCheckSampleActivity_ViewBinding(StoreCheckSampleActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // window when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCheckSampleActivity_ViewBinding(final StoreCheckSampleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails with an exception that quotes the field description
    // passed here.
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
    // These three views are not activity fields. They are kept here only so that unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // All three listeners call the same onClick, and the activity tells them apart by view id.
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
    StoreCheckSampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    // After this point the activity's view fields are null and must not be used.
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

    // Detaching the listeners means the views no longer hold a reference to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnAllPrint.setOnClickListener(null);
    viewBtnAllPrint = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
  }
}
