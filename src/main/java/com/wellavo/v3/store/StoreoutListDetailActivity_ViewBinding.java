/*
 * Binds the outbound list activity's list, refresh layout and header, and attaches listener
 * objects to the header, back and filter views. unbind reverses this once, clearing the activity's
 * fields and detaching every listener.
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

public class StoreoutListDetailActivity_ViewBinding implements Unbinder {
    private StoreoutListDetailActivity target;
    private View backView;
    private View tvHeadView;
    private View filterView;

    @UiThread
    public StoreoutListDetailActivity_ViewBinding(StoreoutListDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreoutListDetailActivity_ViewBinding(final StoreoutListDetailActivity target, View source) {
        this.target = target;
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field " +
        "'rvStoreList'", RecyclerView.class);
        target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field " +
        "'sflStoreList'", SwipeRefreshLayout.class);


        // The header is both a field and a click source, so it is looked up once, kept for unbind,
        // then cast.
        tvHeadView = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method " +
                "'onViewClicked'");
        target.tvHead = Utils.castView(tvHeadView, R.id.tv_head, "field 'tvHead'",
        TextView.class);
        tvHeadView.setOnClickListener(new StoreoutDetailClickListener1(this,target));

        // Back and filter have no field in the activity and are kept only here for unbind.
        backView = Utils.findRequiredView(source, R.id.img_back,
                "method 'onViewClicked'");
        backView.setOnClickListener(new StoreoutDetailClickListener2(this,target));
        filterView = Utils.findRequiredView(source, R.id.img_filter,
                "method 'onViewClicked'");
        filterView.setOnClickListener(new StoreoutDetailClickListener3(this,target));
    }


    @Override
    @CallSuper
    public void unbind() {
        StoreoutListDetailActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStoreList = null;
        target.sflStoreList = null;
        target.tvHead = null;

        // Each listener is detached before its reference is dropped.
        tvHeadView.setOnClickListener(null);
        tvHeadView = null;
        backView.setOnClickListener(null);
        backView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
