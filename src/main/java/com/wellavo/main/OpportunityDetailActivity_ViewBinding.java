/*
 * Binds the opportunity detail screen's views from its layout into the activity's fields and
 * routes clicks on the right-hand and back rows to the activity's onViewClicked. A constructor
 * looks up every required view by id under one root view and stores the two clickable ones so
 * unbind can detach their listeners later. Unbind clears both the activity fields and the
 * listeners, and may run only once per binding.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpportunityDetailActivity_ViewBinding implements Unbinder {
    private OpportunityDetailActivity target;

    private View viewLlRight;
    private View viewLlBack;

    @UiThread
    public OpportunityDetailActivity_ViewBinding(OpportunityDetailActivity target) {
        // With no root given, the window's decor view is used, so the whole activity layout is
        // searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpportunityDetailActivity_ViewBinding(final OpportunityDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        // One lookup serves both the llRight field and the click target, so the same view object
        // is cast, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        viewLlRight = view;
        // Both clickable rows call the same onViewClicked, so that method has to branch on the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The back row gets only a click listener and no activity field, so viewLlBack is the only
        // reference kept for detaching it in unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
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
        OpportunityDetailActivity target = this.target;
        // Nulling target first makes a second unbind fail fast here instead of touching fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.imgRight = null;
        target.llRight = null;
        target.rvRemark = null;
        target.llRoot = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer keep it reachable.
        viewLlRight.setOnClickListener(null);
        viewLlRight = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
