/*
 * Connects an InstructionListActivity to its layout. The constructor fills the list, swipe-refresh
 * and title fields, and routes clicks on the back and filter images to the activity's onClick.
 * unbind runs only once; it nulls those three fields and removes both click listeners, so the
 * views no longer refer to the activity through them.
 */
package com.wellavo.v3.contractAndInstruction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class InstructionListActivity_ViewBinding implements Unbinder {
  private InstructionListActivity target;

  private View backView;

  /**
   * Held only so unbind can detach the listener from the filter image, which has no field on the
   * activity.
   */
  private View filterView;

  @UiThread
  public InstructionListActivity_ViewBinding(InstructionListActivity target) {
    // Looks up every id within the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionListActivity_ViewBinding(final InstructionListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView; the quoted text names the
    // field in the error message.
    target.rvContractList = Utils.findRequiredViewAsType(source, R.id.rv_contract_list, "field 'rvContractList'", RecyclerView.class);
    target.sflContractList = Utils.findRequiredViewAsType(source, R.id.sfl_contract_list, "field 'sflContractList'", SwipeRefreshLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onClick'");
    filterView = view;
    // Debounced, so a rapid second tap on the filter image is ignored rather than opening the
    // filter screen twice.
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
    InstructionListActivity target = this.target;
    // A second call to unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContractList = null;
    target.sflContractList = null;
    target.tvHead = null;

    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
