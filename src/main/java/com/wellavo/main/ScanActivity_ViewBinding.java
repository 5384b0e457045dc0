/*
 * Binds ScanActivity's header text view and forwards clicks on ll_back to its no-argument
 * onViewClicked; unbind undoes both.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    private View llBackView;

    /**
     * Uses the window's decor view as the lookup root for the activity.
     */
    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The handler takes no View, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    /**
     * A second call throws because the first nulls target; removing the listener stops the view
     * from holding the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
