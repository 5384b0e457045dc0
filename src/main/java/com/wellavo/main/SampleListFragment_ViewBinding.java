/*
 * Connects a SampleListFragment to the views in its layout and routes their clicks back to it. The
 * constructor looks up each view by id under the given source view and stores most of them in the
 * fragment's fields. Each clickable view gets a debouncing listener that forwards to the
 * fragment's single onViewClicked(View), which has to tell the views apart by id. Clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears the fragment's view fields and the listeners once, and rejects a second call.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SampleListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
     * already ran.
     */
    private SampleListFragment target;

    /**
     * Views that received a click listener, held only so unbind can remove that listener; views
     * such as tvHead that get no listener need no entry here.
     */
    private View imgFilterView;
    private View fabAddSampleView;
    private View tvOrderTimeView;
    private View tvOrderWidthView;
    private View tvOrderWeightView;
    private View tvOrderIdView;
    private View btnSelectView;
    private View cbSelectAllView;
    private View imgScanView;
    private View llSelectAllView;
    private View tvSelectAllView;
    private View tvExitModeView;

    /**
     * source must be the inflated root of the fragment's layout. Every lookup is required, so a
     * missing id or a view of the wrong class stops binding with an exception that names the field
     * or method from the description string. Fragment fields assigned before the failure stay
     * assigned.
     */
    @UiThread
    public SampleListFragment_ViewBinding(final SampleListFragment target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; its value is copied into the matching ...View
        // field before it is overwritten.
        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // same View object ends up in the fragment field and in imgFilterView.
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        imgFilterView = view;
        // The listener captures the final target directly rather than reading this.target, which
        // is why unbind has to remove the listener itself to cut the link to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rvSample and srlSample get no listener here, so they need no View field and no listener
        // cleanup.
        target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
        target.srlSample = Utils.findRequiredViewAsType(source, R.id.srl_sample, "field 'srlSample'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fab_add_sample, "field 'fabAddSample' and method 'onViewClicked'");
        target.fabAddSample = Utils.castView(view, R.id.fab_add_sample, "field 'fabAddSample'", FloatingActionButton.class);
        fabAddSampleView = view;
        // A DebouncingOnClickListener ignores a click that follows another too closely, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The four order labels all call the same handler, so onViewClicked must switch on the
        // clicked view's id to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime' and method 'onViewClicked'");
        target.tvOrderTime = Utils.castView(view, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        tvOrderTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_width, "field 'tvOrderWidth' and method 'onViewClicked'");
        target.tvOrderWidth = Utils.castView(view, R.id.tv_order_width, "field 'tvOrderWidth'", TextView.class);
        tvOrderWidthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_weight, "field 'tvOrderWeight' and method 'onViewClicked'");
        target.tvOrderWeight = Utils.castView(view, R.id.tv_order_weight, "field 'tvOrderWeight'", TextView.class);
        tvOrderWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId' and method 'onViewClicked'");
        target.tvOrderId = Utils.castView(view, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        tvOrderIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", PercentRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
        target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
        btnSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // For a CheckBox, the click listener runs after the check state has already toggled, so
        // the handler sees the new state.
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
        target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        cbSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Layout containers are bound as fields only, with no click handling.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", CoordinatorLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        // img_scan, ll_select_all, tv_select_all and tv_exit_mode are click targets without a
        // fragment field, so only findRequiredView is used and the View is kept only in this
        // binding.
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
        imgScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
        llSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit_mode, "method 'onViewClicked'");
        tvExitModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Must be called at most once; a second call throws because the first one cleared target.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled first, so the resets below work on the local
        // while the binding already counts as cleared.
        SampleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any fragment code that touches them
        // after unbind gets null.
        target.tvHead = null;
        target.imgFilter = null;
        target.rvSample = null;
        target.srlSample = null;
        target.fabAddSample = null;
        target.tvOrderTime = null;
        target.tvOrderWidth = null;
        target.tvOrderWeight = null;
        target.tvOrderId = null;
        target.rlToolbar = null;
        target.btnSelect = null;
        target.cbSelectAll = null;
        target.llBottom = null;
        target.clRoot = null;
        target.llOrder = null;

        // Each listener holds the fragment, so it is removed before the View reference is dropped;
        // every clickable view bound in the constructor is handled here in the same order.
        imgFilterView.setOnClickListener(null);
        imgFilterView = null;
        fabAddSampleView.setOnClickListener(null);
        fabAddSampleView = null;
        tvOrderTimeView.setOnClickListener(null);
        tvOrderTimeView = null;
        tvOrderWidthView.setOnClickListener(null);
        tvOrderWidthView = null;
        tvOrderWeightView.setOnClickListener(null);
        tvOrderWeightView = null;
        tvOrderIdView.setOnClickListener(null);
        tvOrderIdView = null;
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;
        cbSelectAllView.setOnClickListener(null);
        cbSelectAllView = null;
        imgScanView.setOnClickListener(null);
        imgScanView = null;
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvExitModeView.setOnClickListener(null);
        tvExitModeView = null;
    }
}
