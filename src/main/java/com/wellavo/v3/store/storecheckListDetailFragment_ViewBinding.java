/*
 * Binds the list fragment's RecyclerView and SwipeRefreshLayout from the given root view, failing
 * at construction if either id is missing or has the wrong type; unbind clears both and can
 * succeed only once.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class storecheckListDetailFragment_ViewBinding implements Unbinder {
    private storecheckListDetailFragment target;

    @UiThread
    public storecheckListDetailFragment_ViewBinding(storecheckListDetailFragment target, View source) {
        this.target = target;

        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
        target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field 'sflStoreList'", SwipeRefreshLayout.class);
    }

    /**
     * Clearing target first makes a second unbind throw instead of running twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        storecheckListDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvStoreList = null;
        target.sflStoreList = null;
    }
}
