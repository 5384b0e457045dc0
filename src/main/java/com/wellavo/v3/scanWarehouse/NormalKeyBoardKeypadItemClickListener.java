/*
 * Edits the number of the selected label from NormalKeyBoardActivity's on-screen keypad.
 * activeIndex is 1-based, so index activeIndex - 1 is read through labelAdapter.getItem. The
 * matching labels entry becomes currentLabel, gets the new number, and labelAdapter.notifyItemChanged is then
 * called at that index.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;
import android.widget.AdapterView;

class NormalKeyBoardKeypadItemClickListener implements AdapterView.OnItemClickListener {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardKeypadItemClickListener(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 10 append the key's "name" text from keyList, position 11 is
        // backspace, and any higher position does nothing.
        if (position < 11) {
            String currentNum = activity.labelAdapter.getItem(activity.activeIndex - 1).getNum();
            // Input is capped at five characters: once "12345" is present, a further key press
            // only shows a toast.
            if (currentNum.length() >= 5) {
                activity.showToast("最多输入5位数");
                return;
            }
            currentNum = currentNum + activity.keyList.get(position).get("name");
            activity.currentLabel = activity.labels.get(activity.activeIndex - 1);
            activity.currentLabel.setNum(currentNum);
            activity.labelAdapter.notifyItemChanged(activity.activeIndex - 1);
        }
        //退格键
        else if (position == 11) {
            String currentNum = activity.labelAdapter.getItem(activity.activeIndex - 1).getNum();
            // Backspace on an empty number does nothing, so substring never gets a negative end.
            if (currentNum.length() > 0) {
                currentNum = currentNum.substring(0, currentNum.length() - 1);
                activity.currentLabel = activity.labels.get(activity.activeIndex - 1);
                activity.currentLabel.setNum(currentNum);
                activity.labelAdapter.notifyItemChanged(activity.activeIndex - 1);
            }
        }
    }
}
