/*
 * Assigns StoreinListDetailFragment's list and refresh-layout fields from views under the given
 * root, and clears them again in unbind. Both ids must exist in the layout, because
 * findRequiredViewAsType fails when either is missing or has the wrong type.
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

public class StoreinListDetailFragment_ViewBinding implements Unbinder {

    private StoreinListDetailFragment target;

    @UiThread
    public StoreinListDetailFragment_ViewBinding(StoreinListDetailFragment target, View source) {
        this.target = target;

        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
        target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field 'sflStoreList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreinListDetailFragment target = this.target;
        // A second unbind is rejected, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStoreList = null;
        target.sflStoreList = null;
    }
}
