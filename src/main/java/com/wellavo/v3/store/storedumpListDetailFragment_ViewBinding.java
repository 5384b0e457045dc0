/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from the given view by id in the
 * constructor, and clears both fields on unbind. findRequiredViewAsType fails when a view is
 * missing or has the wrong type, and its message names the field. unbind works once: a second call
 * finds target null and throws IllegalStateException.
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

public class storedumpListDetailFragment_ViewBinding implements Unbinder {
    private storedumpListDetailFragment target;

    @UiThread
    public storedumpListDetailFragment_ViewBinding(storedumpListDetailFragment target, View source) {
        this.target = target;

        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
        target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field 'sflStoreList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        storedumpListDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStoreList = null;
        target.sflStoreList = null;
    }
}
