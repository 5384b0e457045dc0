/*
 * Generic base that fixes the holder type to n, takes a layout id and data list, and leaves the
 * per-item a method to subclasses.
 */
package com.wellavo.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.e_2;
import com.chad.library.adapter.base.n;

import java.util.List;

public abstract class BaseTypedAdapter<T> extends e_2<T, n> {

    public BaseTypedAdapter(@LayoutRes int layoutResId, @NonNull List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected abstract void convert(n helper, T item);
}
