/*
 * Connects AwardActivity's view fields and its back-row click handler to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the root. Each lookup fails with the given description if the id is missing or the view has the
 * wrong type. unbind can succeed only once.
 */
package com.wellavo.v3.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class AwardActivity_ViewBinding implements Unbinder {
    private AwardActivity target;

    /**
     * Kept so unbind can remove the click listener installed here.
     */
    private View llBackView;

    @UiThread
    public AwardActivity_ViewBinding(AwardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AwardActivity_ViewBinding(final AwardActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvAwardNum = Utils.findRequiredViewAsType(source, R.id.tv_award_num, "field 'tvAwardNum'", TextView.class);
        target.tvGetDay = Utils.findRequiredViewAsType(source, R.id.tv_get_day, "field 'tvGetDay'", TextView.class);
        target.rvAward = Utils.findRequiredViewAsType(source, R.id.rv_award, "field 'rvAward'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        // The debounced listener passes the clicked view to onViewClicked, which picks the action
        // by view id.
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
        AwardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind call reaches the exception
        // above.
        this.target = null;

        target.tvHead = null;
        target.tvAwardNum = null;
        target.tvGetDay = null;
        target.rvAward = null;

        // Detaching the listener drops its captured reference to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
