/*
 * Binds ShareListActivity's title and grid views by id and routes clicks on ll_back to
 * onViewClicked. unbind nulls both fields, detaches the back listener and throws if run twice. The
 * back view is kept in a field only for that detach step.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareListActivity_ViewBinding implements Unbinder {
    private ShareListActivity target;
    private View backView;

    @UiThread
    public ShareListActivity_ViewBinding(ShareListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareListActivity_ViewBinding(final ShareListActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // A missing view or a wrong type makes the lookup throw with the field name.
        target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        // Repeat taps that arrive too quickly are dropped before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what lets the check above catch a second call.
        this.target = null;

        target.tvHead = null;
        target.rvSample = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
