/*
 * Handles a scan label row's add button. It sets the adapter's editable flag, advances
 * focusPosition, and passes the label's volume, derived index and label to the adapter's
 * itemListener.
 */
package com.wellavo.adapter;

import android.view.View;

import com.wellavo.model.ScanLabelBean;

class AddClickListener implements View.OnClickListener {
    final ScanLabelBean label;
    final ScanLabelListAdapter owner;

    AddClickListener(ScanLabelListAdapter owner, ScanLabelBean label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        owner.editable = true;
        owner.focusPosition++;
        String volume = "";

        for (int i = 0; i < owner.items.size(); i++) {
            if (owner.items.get(i).getVolume().equals(label.getVolume())) {
                volume = (owner.items.get(i).getVolume());
                break;
            }
        }

        // The index is volume minus owner.label, for example 105 − 100 = 5. If no item shares this
        // label's volume, volume stays "" and parseInt throws NumberFormatException.
        int position = Integer.parseInt(volume) - Integer.parseInt(owner.label);
        owner.itemListener.onItemChanged(label.getVolume(), position, label);
    }
}
