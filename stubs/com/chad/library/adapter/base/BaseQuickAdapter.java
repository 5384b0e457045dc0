/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.9.x's BaseQuickAdapter (com.github.CymChad,
 * JitPack only, not served) under its real name. The adapter's work is done in e_2 (see there why);
 * this class adds the listener types the callers write on BaseQuickAdapter, real and obfuscated.
 */
package com.chad.library.adapter.base;

import android.view.View;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends c_2<T, K> {

    /** The log tag subclasses write with. */
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    /** OnItemClickListener: a tap on an item. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** OnItemChildClickListener: a tap on a child view given to addOnClickListener. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** OnItemLongClickListener: a long press on an item; true when handled. */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** RequestLoadMoreListener: the list reached its end and wants the next page. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** OnItemChildClickListener under its obfuscated name; it is also an OnItemChildClickListener. */
    public interface b extends OnItemChildClickListener {
        void a(BaseQuickAdapter adapter, View view, int position);

        @Override
        default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            a(adapter, view, position);
        }
    }

    /** OnItemChildClickListener under its other obfuscated name. */
    public interface b_2 {
        void a(BaseQuickAdapter adapter, View view, int position);
    }

    /** OnItemClickListener under its obfuscated name. */
    public interface d {
        void a(BaseQuickAdapter adapter, View view, int position);
    }

    /** OnItemLongClickListener under its obfuscated name; true when handled. */
    public interface e {
        boolean a(BaseQuickAdapter adapter, View view, int position);
    }

    /** RequestLoadMoreListener under its obfuscated name. */
    public interface f {
        void a();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(List<T> data) {
        super(data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** setOnItemClickListener: hears taps on items. */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        a(listener == null ? null : new e_2.d() {
            @Override
            public void a(e_2 adapter, View view, int position) {
                listener.onItemClick((BaseQuickAdapter) adapter, view, position);
            }
        });
    }

    /** setOnItemClickListener under its obfuscated name. */
    public void a(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** setOnItemClickListener(d) under its obfuscated name. */
    public void a(final d listener) {
        a(listener == null ? null : new e_2.d() {
            @Override
            public void a(e_2 adapter, View view, int position) {
                listener.a((BaseQuickAdapter) adapter, view, position);
            }
        });
    }

    /** setOnItemChildClickListener: hears taps on child views given to addOnClickListener. */
    public void setOnItemChildClickListener(final OnItemChildClickListener listener) {
        a(listener == null ? null : new e_2.b_2() {
            @Override
            public void a(e_2 adapter, View view, int position) {
                listener.onItemChildClick((BaseQuickAdapter) adapter, view, position);
            }
        });
    }

    /** setOnItemChildClickListener under its obfuscated name. */
    public void a(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    /** setOnItemChildClickListener(b) under its obfuscated name. */
    public void a(final b listener) {
        a(listener == null ? null : new e_2.b_2() {
            @Override
            public void a(e_2 adapter, View view, int position) {
                listener.a((BaseQuickAdapter) adapter, view, position);
            }
        });
    }

    /** setOnItemChildClickListener(b_2) under its obfuscated name. */
    public void a(final b_2 listener) {
        a(listener == null ? null : new e_2.b_2() {
            @Override
            public void a(e_2 adapter, View view, int position) {
                listener.a((BaseQuickAdapter) adapter, view, position);
            }
        });
    }

    /** setOnItemLongClickListener: hears long presses on items. */
    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        a(listener == null ? null : new e_2.e() {
            @Override
            public boolean a(e_2 adapter, View view, int position) {
                return listener.onItemLongClick((BaseQuickAdapter) adapter, view, position);
            }
        });
    }

    /** setOnItemLongClickListener under its obfuscated name. */
    public void a(OnItemLongClickListener listener) {
        setOnItemLongClickListener(listener);
    }

    /** setOnItemLongClickListener(e) under its obfuscated name. */
    public void a(final e listener) {
        a(listener == null ? null : new e_2.e() {
            @Override
            public boolean a(e_2 adapter, View view, int position) {
                return listener.a((BaseQuickAdapter) adapter, view, position);
            }
        });
    }
}
