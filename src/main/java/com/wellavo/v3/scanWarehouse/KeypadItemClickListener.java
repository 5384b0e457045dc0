/*
 * Edits the count string of one row in a label-check list from a keypad grid. The tapped index
 * picks the action: 0 to 10 append the "name" text of that keyboard item, 11 drops the last
 * character, and any tap then calls notifyItemChanged() with the row's position.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;
import android.widget.AdapterView;

import com.wellavo.adapter.ScanLabelCheckAdapter;
import com.wellavo.model.ScanLabelBean;

import java.util.Map;

/**
 * 键盘条目点击监听
 */
class KeypadItemClickListener implements AdapterView.OnItemClickListener {
    final ClothLabelCheckSelectListener listener;
    final ScanLabelCheckAdapter adapter;
    final int position;

    KeypadItemClickListener(ClothLabelCheckSelectListener listener, ScanLabelCheckAdapter adapter, int position) {
        this.listener = listener;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        String s = adapter.getItem(position).getNum();
        // 前11个键追加字符，第12个键删除末位
        if (i < 11) {
            // Caps the entry at five characters; e.g. with "12345" any digit key only shows a
            // toast and returns before notifyItemChanged() is reached.
            if (s.length() >= 5) {
                listener.activity.showToast("最多输入5位数");
                return;
            }
            s = s + (String) ((Map) listener.activity.keyboardValues.get(i)).get("name");
            adapter.getItem(position).setNum(s);
        } else if (i == 11 && s.length() > 0) {
            s = s.substring(0, s.length() - 1);
            adapter.getItem(position).setNum(s);
        }
        // Reached even when nothing changed, such as a delete on an empty string or an index above
        // 11.
        adapter.notifyItemChanged(position);
    }
}
