/*
 * Wires ContractListActivity to its layout. The constructor finds the list, the refresh layout and
 * the title by id in the source view and stores them in the activity's fields. It then routes
 * clicks on the back and filter buttons to target.onClick through debouncing listeners. unbind
 * nulls those fields and detaches both listeners, and a second call throws.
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

public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  private View imgBackView;
  private View imgFilterView;

  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target) {
    // Searches the decor view, so the whole window is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with a message naming the field it was meant for.
    target.rvContractList = Utils.findRequiredViewAsType(source, R.id.rv_contract_list, "field 'rvContractList'", RecyclerView.class);
    target.sflContractList = Utils.findRequiredViewAsType(source, R.id.sfl_contract_list, "field 'sflContractList'", SwipeRefreshLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onClick'");
    imgFilterView = view;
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
    ContractListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContractList = null;
    target.sflContractList = null;
    target.tvHead = null;

    // Listeners are removed before the view references are dropped, so the buttons stop calling
    // back into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
  }
}
