/*
 * Generic base that fixes the holder type to BaseViewHolder, takes a layout id and data list, and leaves the
 * per-item convert method to subclasses.
 */
package com.wellavo.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseTypedAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseTypedAdapter(@LayoutRes int layoutResId, @NonNull List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected abstract void convert(BaseViewHolder helper, T item);
}
