/*
 * Forwards a debounced click to NormalKeyBoardActivity.onClick, where one shared handler tells the
 * key views apart by id.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalKeyBoardFirstClick extends DebouncingOnClickListener {
    final NormalKeyBoardActivity_ViewBinding binding;

    final NormalKeyBoardActivity activity;

    NormalKeyBoardFirstClick(NormalKeyBoardActivity_ViewBinding binding, NormalKeyBoardActivity normalKeyBoardActivity) {
        this.binding = binding;
        this.activity = normalKeyBoardActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged. The debouncing base class calls doClick only once
        // for a quick burst of taps.
        this.activity.onClick(view);
    }
}
