/*
 * Binds CompanyActivity's recycler, refresh layout and header views from the layout, and routes
 * clicks on the back view to onViewClicked through ButterKnife's debouncing listener. unbind
 * clears those fields and the listener, and throws if it is called a second time.
 */
package com.wellavo.v3;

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

public class CompanyActivity_ViewBinding implements Unbinder {
    private CompanyActivity target;
    private View backView;

    @UiThread
    public CompanyActivity_ViewBinding(CompanyActivity target) {
        // Looks up views in the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
        this.target = target;

        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
        target.srlCompany = Utils.findRequiredViewAsType(source, R.id.srl_company, "field 'srlCompany'", SwipeRefreshLayout.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        // The debouncing listener ignores repeat clicks that arrive too close together.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CompanyActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCompany = null;
        target.srlCompany = null;
        target.tvHead = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
