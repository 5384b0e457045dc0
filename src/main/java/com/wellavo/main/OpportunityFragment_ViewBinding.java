/*
 * Binds the opportunity list fragment's toolbar, list, refresh layout and two image buttons from a
 * given root view into the fragment's fields. Clicks on the add and filter buttons are routed to
 * the fragment's onViewClicked, which branches on the view id. Only a constructor taking an
 * explicit root exists, so the caller supplies the fragment's inflated view. unbind clears the
 * fields and detaches both listeners, and throws if it is called again.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpportunityFragment_ViewBinding implements Unbinder {
    private OpportunityFragment target;

    private View viewImgAdd;
    private View viewImgFilter;

    @UiThread
    public OpportunityFragment_ViewBinding(final OpportunityFragment target, View source) {
        this.target = target;

        View view;
        // Each button is looked up once and the same view is cast into the field, kept for unbind
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        viewImgAdd = view;
        // The listener calls the fragment captured at bind time, not this.target, so it keeps
        // working until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        viewImgFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are only assigned to fields; they get no listeners here and so have
        // nothing to detach in unbind.
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", PercentRelativeLayout.class);
        target.rvOpportunity = Utils.findRequiredViewAsType(source, R.id.rv_opportunity, "field 'rvOpportunity'", RecyclerView.class);
        target.srlOpportunity = Utils.findRequiredViewAsType(source, R.id.srl_opportunity, "field 'srlOpportunity'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpportunityFragment target = this.target;
        // Nulling target first means a repeated unbind throws here rather than clearing already
        // cleared fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAdd = null;
        target.imgFilter = null;
        target.rlToolbar = null;
        target.rvOpportunity = null;
        target.srlOpportunity = null;

        // Detaching the listeners stops the button views from holding the fragment through the
        // anonymous listeners.
        viewImgAdd.setOnClickListener(null);
        viewImgAdd = null;
        viewImgFilter.setOnClickListener(null);
        viewImgFilter = null;
    }
}
