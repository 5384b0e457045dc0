/*
 * Connects an ExhibitionSampleSheetListActivity to its layout. The constructor finds the header,
 * list and search field by id, stores them in the activity's fields, and makes the search button
 * and back image forward their clicks to onViewClicked. unbind clears those fields and detaches
 * both listeners.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class ExhibitionSampleSheetListActivity_ViewBinding implements Unbinder {
  private ExhibitionSampleSheetListActivity target;

  /**
   * These views are kept so that unbind can detach their click listeners; the activity has no
   * fields for them.
   */
  private View viewSearch;

  private View viewBack;

  @UiThread
  public ExhibitionSampleSheetListActivity_ViewBinding(ExhibitionSampleSheetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionSampleSheetListActivity_ViewBinding(final ExhibitionSampleSheetListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    target.rvSampleSheet = Utils.findRequiredViewAsType(source, R.id.rv_sample_sheet, "field 'rvSampleSheet'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // A debounced listener forwards each click with its view so onViewClicked can switch on its
    // id.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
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
    ExhibitionSampleSheetListActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.rvSampleSheet = null;
    target.etSearch = null;

    // Detaching the listeners stops the views from keeping references to the cleared activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
