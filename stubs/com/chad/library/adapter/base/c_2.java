/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.9.x's BaseQuickAdapter under its obfuscated name
 * `c_2` (not served). The adapter's work is done in e_2 (see there); this class adds the listener
 * types the callers write on c_2.
 */
package com.chad.library.adapter.base;

import android.view.View;

import java.util.List;

public abstract class c_2<T, K extends BaseViewHolder> extends e_2<T, K> {

    /** OnItemChildClickListener typed on c_2; it is also a BaseQuickAdapter.OnItemChildClickListener. */
    public interface b extends BaseQuickAdapter.OnItemChildClickListener {
        void a(c_2 adapter, View view, int position);

        @Override
        default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            a(adapter, view, position);
        }
    }

    /** OnItemClickListener typed on c_2. */
    public interface d {
        void a(c_2 adapter, View view, int position);
    }

    /** OnItemLongClickListener typed on c_2; true when handled. */
    public interface e {
        boolean a(c_2 adapter, View view, int position);
    }

    /** RequestLoadMoreListener. */
    public interface f {
        void a();
    }

    public c_2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public c_2(List<T> data) {
        super(data);
    }

    public c_2(int layoutResId) {
        super(layoutResId);
    }

    /** setOnItemChildClickListener for a listener typed on c_2. */
    public void a(final b listener) {
        a(listener == null ? null : new e_2.b_2() {
            @Override
            public void a(e_2 adapter, View view, int position) {
                listener.a((c_2) adapter, view, position);
            }
        });
    }

    /** setOnItemClickListener for a listener typed on c_2. */
    public void a(final d listener) {
        a(listener == null ? null : new e_2.d() {
            @Override
            public void a(e_2 adapter, View view, int position) {
                listener.a((c_2) adapter, view, position);
            }
        });
    }

    /** setOnItemLongClickListener for a listener typed on c_2. */
    public void a(final e listener) {
        a(listener == null ? null : new e_2.e() {
            @Override
            public boolean a(e_2 adapter, View view, int position) {
                return listener.a((c_2) adapter, view, position);
            }
        });
    }
}
