/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.9.x's listener.OnItemChildClickListener under its
 * obfuscated name `c.a_2` (not served). Callers override the tap method typed on the adapter name
 * they use (BaseQuickAdapter, c_2 or e_2); a tap goes to the most specific form the adapter fits,
 * and each form passes it on to the next more general one unless overridden.
 */
package com.chad.library.adapter.base.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public abstract class a_2 extends OnItemChildClickListener {

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        a(adapter, view, position);
    }

    @Override
    public void dispatch(e_2 adapter, View view, int position) {
        if (adapter instanceof BaseQuickAdapter) {
            a((BaseQuickAdapter) adapter, view, position);
        } else if (adapter instanceof c_2) {
            a((c_2) adapter, view, position);
        } else {
            a(adapter, view, position);
        }
    }

    /** onItemChildClick for a BaseQuickAdapter; passes on to the c_2 form. */
    public void a(BaseQuickAdapter adapter, View view, int position) {
        a((c_2) adapter, view, position);
    }

    /** onItemChildClick for a c_2 adapter; passes on to the e_2 form. */
    public void a(c_2 adapter, View view, int position) {
        a((e_2) adapter, view, position);
    }

    /** onItemChildClick for an e_2 adapter. */
    public void a(e_2 adapter, View view, int position) {
    }
}
