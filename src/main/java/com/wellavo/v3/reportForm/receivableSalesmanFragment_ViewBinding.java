/*
 * Connects a receivableSalesmanFragment to its inflated layout by finding each required view by ID
 * under the given root and storing it in the fragment's fields. It also attaches debounced click
 * listeners that send the start-time, end-time, search and reset taps to onViewClicked. unbind
 * then removes those listeners and nulls every field it set, and a second call throws.
 */
package com.wellavo.v3.reportForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class receivableSalesmanFragment_ViewBinding implements Unbinder {
    private receivableSalesmanFragment target;
    private View startTimeView;
    private View endTimeView;
    private View searchView;
    private View resetView;

    /**
     * The root is passed in explicitly; source must be a layout that contains every ID below, or
     * the lookups throw.
     */
    @UiThread
    public receivableSalesmanFragment_ViewBinding(final receivableSalesmanFragment target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvClientNum = Utils.findRequiredViewAsType(source, R.id.tv_client_num, "field 'tvClientNum'", TextView.class);
        target.tvSingleNum = Utils.findRequiredViewAsType(source, R.id.tv_single_num, "field 'tvSingleNum'", TextView.class);
        // A single lookup serves the tvStartTime field and its click listener, and castView checks
        // that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // Kept so unbind can remove the listener after the fragment field is cleared.
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edEdit = Utils.findRequiredViewAsType(source, R.id.ed_edit, "field 'edEdit'", EditText.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.tvPackageUnit = Utils.findRequiredViewAsType(source, R.id.tv_packageUnit, "field 'tvPackageUnit'", TextView.class);
        // Only the RecyclerView reference is bound here; the fragment sets its layout manager and
        // adapter itself.
        target.rvReceivableList = Utils.findRequiredViewAsType(source, R.id.rv_receivable_list, "field 'rvReceivableList'", RecyclerView.class);
        // Search and reset have no fragment field, so these stored references are the only way
        // unbind can reach them.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        resetView = view;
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
        // Copying and then nulling the target first makes a repeat unbind throw instead of
        // clearing the views a second time.
        receivableSalesmanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvSaleNum = null;
        target.tvClientNum = null;
        target.tvSingleNum = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.edEdit = null;
        target.tvGoods = null;
        target.tvPackageUnit = null;
        target.rvReceivableList = null;

        // Removing the listeners stops taps on views that outlive the binding from reaching the
        // fragment.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
