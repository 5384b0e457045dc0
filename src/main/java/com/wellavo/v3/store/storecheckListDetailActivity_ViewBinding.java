/*
 * Binds the store-check list activity's views from its layout. It looks up the list, the refresh
 * layout and the title, and attaches a listener to the title, back and filter views. It keeps
 * those three views so unbind can detach their listeners. Construction runs on the UI thread, and
 * unbind clears everything once and rejects a second call.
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

public class storecheckListDetailActivity_ViewBinding implements Unbinder {
    private storecheckListDetailActivity target;
    private View viewImgBack;
    private View viewImgFilter;
    private View viewTvHead;

    @UiThread
    public storecheckListDetailActivity_ViewBinding(storecheckListDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be in
        // place for the required lookups to find their ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public storecheckListDetailActivity_ViewBinding(storecheckListDetailActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view has the wrong type. The
        // quoted text only names the field or method in that error message.
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
        target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field 'sflStoreList'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
        target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
        this.viewTvHead = view;
        view.setOnClickListener(new StoreCheckDetailClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        this.viewImgBack = view;
        view.setOnClickListener(new StoreCheckDetailClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
        this.viewImgFilter = view;
        view.setOnClickListener(new StoreCheckDetailClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the views, so a second unbind finds it null and throws
        // IllegalStateException instead of clearing twice.
        storecheckListDetailActivity target = this.target;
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
