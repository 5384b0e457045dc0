/*
 * Item click handler for the debug list that reads the String at the tapped position and passes
 * it, with the activity, to ContentFilter.apply.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.adapter.DebugAdapter;
import com.wellavo.function.SearchKeywordChecker;
import com.chad.library.adapter.base.BaseQuickAdapter;

class DebugAllItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final DebugAllActivity activity;
    private final DebugAdapter adapter;

    DebugAllItemClickListener(DebugAllActivity activity, DebugAdapter adapter) {

        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lookup uses the captured DebugAdapter field rather than the adapter parameter,
        // and each item must be a String.
        SearchKeywordChecker.handleDebugInput(activity, this.adapter.getData().get(position));
    }
}
