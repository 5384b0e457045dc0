/*
 * Binds OpportunityV2Activity's view fields and click handler to the views under a given root. The
 * constructor looks up each required id, casts and stores it into the target, and routes clicks on
 * add, filter and back to target.onViewClicked through debouncing listeners. unbind clears those
 * fields and listeners, and it can run only once.
 */
package com.wellavo.v2;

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

import com.wellavo.main.R;

public class OpportunityV2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state to detect a second call.
     */
    private OpportunityV2Activity target;

    /**
     * The clicked views are kept here so unbind can remove their listeners.
     */
    private View imgAddView;
    private View imgFilterView;
    private View backView;

    @UiThread
    public OpportunityV2Activity_ViewBinding(OpportunityV2Activity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpportunityV2Activity_ViewBinding(final OpportunityV2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the text names the field and method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        imgAddView = view;
        // The debouncing listener suppresses rapid repeat clicks, so one tap opens the add screen
        // or popup at most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        imgFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", PercentRelativeLayout.class);
        target.rvOpportunity = Utils.findRequiredViewAsType(source, R.id.rv_opportunity, "field 'rvOpportunity'", RecyclerView.class);
        target.srlOpportunity = Utils.findRequiredViewAsType(source, R.id.srl_opportunity, "field 'srlOpportunity'", SwipeRefreshLayout.class);
        // The back view has no field on the target; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpportunityV2Activity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAdd = null;
        target.imgFilter = null;
        target.rlToolbar = null;
        target.rvOpportunity = null;
        target.srlOpportunity = null;

        // Listeners are removed so the views no longer refer back to the target.
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        imgFilterView.setOnClickListener(null);
        imgFilterView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
