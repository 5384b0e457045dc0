/*
 * Watches a row's quantity field in the scan label list and writes each edit into the adapter's
 * shared items list, then reports it through the adapter's textListener. A row's index is its
 * label volume minus the adapter's label value, both parsed as integers. The watcher acts only
 * when that index equals the position it was created with. The adapter's editable flag, which
 * AddClickListener sets, limits the write to the case where this label's quantity is still empty.
 * afterTextChanged clears that flag, so the limit covers just one handled edit.
 */
package com.wellavo.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.wellavo.model.ScanLabelBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数量修改监听
 */

class NumTextWatcher implements TextWatcher {

    /**
     * Captured at bind time. position is compared with the index derived from label, so a watcher
     * left on a reused field with another row's label does nothing.
     */
    final ScanLabelListAdapter.ScanItemHolder holder;
    final int position;
    final ScanLabelBean label;
    final ScanLabelListAdapter owner;

    NumTextWatcher(ScanLabelListAdapter owner, ScanLabelListAdapter.ScanItemHolder holder, int position, ScanLabelBean label) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.label = label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matches text made of one or more digits followed by exactly one further character of any
        // kind, such as "12." or "125". The length cap is set only on a match.
        Pattern p = Pattern.compile("^\\d+.$");
        Matcher m = p.matcher(s);
        if (m.matches()) {
            //限制文本输入框长度，在当前内容后最多再输入两位
            InputFilter[] filters = {new InputFilter.LengthFilter(s.length() + 2)};
            // Example: for "12." (length 3) the cap becomes 5. This array replaces the field's
            // current filters and stays in place until another matching change resets it.
            holder.numberEdit.setFilters(filters);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: volume "105" with owner.label "100" gives index 5, so only the watcher built
        // for position 5 goes on. Either string failing to parse throws NumberFormatException.
        if (position == Integer.parseInt(label.getVolume()) - Integer.parseInt(owner.label)) {
            String volume = "";
            //editable为true时（点击添加后），仅在当前数量为空时更新
            if (owner.editable) {
                // Stops at the first item with the same volume, and only while this label's num is
                // still empty. If no item qualifies, volume stays "" and nothing is written.
                for (int i = 0; i < owner.items.size(); i++) {
                    if (owner.items.get(i).getVolume().equals(label.getVolume()) && label.getNum().equals("")) {
                        volume = (owner.items.get(i).getVolume());
                        break;
                    }
                }
                if (!volume.equals("")) {
                    int positoin = Integer.parseInt(volume) - Integer.parseInt(owner.label);
                    owner.items.get(positoin).setNum(s.toString());
                    // The listener is called after the item's num is already updated. It receives
                    // the volume, the derived index and the raw text.
                    owner.textListener.onTextChanged(label.getVolume(), positoin, s);
                }
            } else {
                // Without the add flag, the first item with a matching volume is updated whatever
                // its current quantity.
                for (int i = 0; i < owner.items.size(); i++) {
                    if (owner.items.get(i).getVolume().equals(label.getVolume())) {
                        volume = (owner.items.get(i).getVolume());
                        break;
                    }
                }
                if (!volume.equals("")) {
                    int positoin = Integer.parseInt(volume) - Integer.parseInt(owner.label);
                    owner.items.get(positoin).setNum(s.toString());
                    owner.textListener.onTextChanged(label.getVolume(), positoin, s);
                }
            }
            // Reset after every edit that passes the position check, so the empty-quantity rule
            // applies only to the first such edit after an add click.
            owner.editable = false;
        }
    }
}
