/*
 * Hands a debounced tap on a keyboard view to the activity's onClick, so this key runs through the
 * same handler as the others.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalKeyBoardSecondClick extends DebouncingOnClickListener {
    final NormalKeyBoardActivity_ViewBinding binding;

    final NormalKeyBoardActivity activity;

    NormalKeyBoardSecondClick(NormalKeyBoardActivity_ViewBinding binding, NormalKeyBoardActivity normalKeyBoardActivity) {
        this.binding = binding;
        this.activity = normalKeyBoardActivity;
    }

    @Override
    public void doClick(View view) {
        // Only the view reaches the activity. Which key was pressed is decided there from the view
        // id.
        this.activity.onClick(view);
    }
}
