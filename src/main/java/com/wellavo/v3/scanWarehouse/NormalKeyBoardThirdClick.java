/*
 * Routes a debounced keyboard tap to NormalKeyBoardActivity.onClick, keeping all key handling in
 * one method of the activity.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalKeyBoardThirdClick extends DebouncingOnClickListener {
    final NormalKeyBoardActivity_ViewBinding binding;

    final NormalKeyBoardActivity activity;

    NormalKeyBoardThirdClick(NormalKeyBoardActivity_ViewBinding binding, NormalKeyBoardActivity normalKeyBoardActivity) {
        this.binding = binding;
        this.activity = normalKeyBoardActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so the
        // activity sees one click per burst.
        this.activity.onClick(view);
    }
}
