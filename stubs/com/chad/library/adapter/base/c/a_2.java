/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.9.x's listener.OnItemChildClickListener under its
 * obfuscated name `c.a_2` (not served). Callers override the tap method under its obfuscated name a.
 */
package com.chad.library.adapter.base.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public abstract class a_2 extends OnItemChildClickListener {

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        a(adapter, view, position);
    }

    /** onItemChildClick under its obfuscated name. */
    public void a(BaseQuickAdapter adapter, View view, int position) {
    }
}
