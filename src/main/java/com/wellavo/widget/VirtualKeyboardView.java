/*
 * An on-screen number pad: a bar with a hide arrow (layoutBack / imgBack) over a three-column
 * grid of twelve keys, 1-9, ".", 0 and backspace. Each key's text is the "name" entry of its map
 * in getValueList(); the screen handles the key taps through getGridView().
 */
package com.wellavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.wellavo.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 虚拟数字键盘
 */
public class VirtualKeyboardView extends RelativeLayout {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "⌫"};

    private final ArrayList<Map<String, String>> valueList = new ArrayList<>();
    private final GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_virtual_keyboard, this);
        for (String key : KEYS) {
            Map<String, String> map = new HashMap<>();
            map.put("name", key);
            valueList.add(map);
        }
        gridView = view.findViewById(R.id.gv_keyboard);
        gridView.setAdapter(new SimpleAdapter(context, valueList, R.layout.item_virtual_keyboard,
                new String[]{"name"}, new int[]{R.id.btn_keys}));
    }

    /**
     * 按键的值，位置与网格中的按键一一对应
     */
    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    public GridView getGridView() {
        return gridView;
    }
}
