/*
 * Abstract base for adapters whose rows all inflate one layout. The layout id and item list pass
 * straight to BaseQuickAdapter, and each subclass fills a row from its item in convert.
 */
package com.wellavo.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 使用同一个item布局的adapter基类
 * @param <T> item数据类型
 */
public abstract class TypedItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public TypedItemAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Redeclared abstract, so every concrete subclass must provide its own row binding.
     */
    @Override abstract protected void convert(BaseViewHolder helper, T item);
}
