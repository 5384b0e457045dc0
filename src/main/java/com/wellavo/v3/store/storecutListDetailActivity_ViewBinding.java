/*
 * Binds the store-cut list activity's views from its layout. It looks up the list, the refresh
 * layout and the title, and attaches a listener to the title, back and filter views. It keeps
 * those views so unbind can detach their listeners. Construction runs on the UI thread, and unbind
 * works once and rejects a repeat.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class storecutListDetailActivity_ViewBinding implements Unbinder {
    private storecutListDetailActivity target;
    private View viewImgBack;
    private View viewImgFilter;
    private View viewTvHead;

    @UiThread
    public storecutListDetailActivity_ViewBinding(storecutListDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // for the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public storecutListDetailActivity_ViewBinding(storecutListDetailActivity target, View source) {
        this.target = target;
        // A required lookup throws if the id is missing or has the wrong type. The quoted text
        // only names the field or method in that error.
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
        target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field 'sflStoreList'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
        target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
        this.viewTvHead = view;
        view.setOnClickListener(new StorecutListFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        this.viewImgBack = view;
        view.setOnClickListener(new StorecutListSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
        this.viewImgFilter = view;
        view.setOnClickListener(new StorecutListThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first, so calling unbind a second time hits the IllegalStateException
        // instead of clearing the views and listeners again.
        storecutListDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvStoreList = null;
        target.sflStoreList = null;
        target.tvHead = null;
        this.viewTvHead.setOnClickListener(null);
        this.viewTvHead = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
        this.viewImgFilter.setOnClickListener(null);
        this.viewImgFilter = null;
    }
}
