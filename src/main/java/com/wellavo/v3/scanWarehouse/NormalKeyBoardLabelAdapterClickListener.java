/*
 * Handles taps on child views inside a label row of NormalKeyBoardActivity, branching on the
 * tapped view's id.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class NormalKeyBoardLabelAdapterClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    final NormalKeyBoardActivity activity;
    NormalKeyBoardLabelAdapterClickListener(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //编辑缸号
            case R.id.et_volume_num:
                // Selection moves from the old row, found at 1-based activeIndex - 1, to the
                // tapped row, and activeIndex becomes position + 1; for example, tapping row 2
                // sets it to 3.
                activity.labels.get(activity.activeIndex - 1).setIsSelect(0);
                activity.labels.get(position).setIsSelect(1);
                activity.activeIndex = position + 1;
                activity.labelAdapter.notifyDataSetChanged();
                break;
            //删除
            case R.id.iv_delete:
                // Deletion is refused when labelAdapter.getItemCount() is 1. Otherwise selectedIndex and
                // activeIndex become the tapped position, the entry before it is checked and
                // selected, and then remove(position) and scheduleRefresh() run.
                if (activity.labelAdapter.getItemCount() == 1) {
                    activity.showToast("最后一个不能删除");
                } else {
                    activity.selectedIndex = position;
                    activity.activeIndex = activity.selectedIndex;
                    activity.labels.get(activity.selectedIndex - 1).setCheck(true);
                    activity.labels.get(activity.selectedIndex - 1).setIsSelect(1);
                    activity.labelAdapter.remove(position);
                    activity.scheduleRefresh();
                }
                break;
        }
    }
}
