/*
 * Turns taps on a RadioRecyclerView item into single-choice selection. It updates checkedPosition
 * on the shared view and flips the item's checked state. It then reports the tapped item to the
 * view's listener.
 */
package com.wellavo.interfacetool;

import android.view.View;
import android.widget.Checkable;

import com.wellavo.adapter.BaseTypedAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 单选框条目点击事件
 */
class RadioItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final RadioRecyclerView recyclerView;
    private final BaseTypedAdapter adapter;


    RadioItemClickListener(final RadioRecyclerView recyclerView, BaseTypedAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseRecyclerViewAdapter, View view, int i) {
        // The tapped position is stored before clearChecked(false) runs, so that call already
        // sees the new position.
        recyclerView.checkedPosition = i;
        recyclerView.clearChecked(false);
        if (view instanceof Checkable) {
            // 切换条目 Checkable 状态
            Checkable checkable = (Checkable) view;
            checkable.toggle();
            // After the toggle, an unchecked item resets checkedPosition to -1. Tapping the
            // selected item again therefore deselects it. Items that are not Checkable always stay
            // selected.
            if (!checkable.isChecked()) { // 如果条目选中状态为false，则视为未选中
                recyclerView.checkedPosition = -1;
            }
        }
        // 调用自定义点击事件
        if (recyclerView.itemClickListener != null) {
            // The listener also fires on deselection, still with the tapped item and position i,
            // so it must read checkedPosition to tell the two cases apart.
            recyclerView.itemClickListener.onItemClick(view, adapter.getItem(i), i);
        }
    }
}
