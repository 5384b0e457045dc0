/*
 * Binds ShareDetailActivity's four views by id and sends clicks on ll_back to onViewClicked.
 * unbind nulls those fields and removes the back listener, and it throws if it has already run.
 * The back view is kept in a field only so unbind can detach its listener.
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

import com.wellavo.interfacetool.PhotoRecyclerView;

public class ShareDetailActivity_ViewBinding implements Unbinder {
    private ShareDetailActivity target;
    private View backView;

    @UiThread
    public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when its view is absent or of the wrong type, naming the field in the
        // message.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
        target.rvSharePic = Utils.findRequiredViewAsType(source, R.id.rv_share_pic, "field 'rvSharePic'", PhotoRecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        // Rapid repeat taps are dropped before onViewClicked runs.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the rest makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.tvHead = null;
        target.rvAttribute = null;
        target.rvSharePic = null;
        target.tvEmpty = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
