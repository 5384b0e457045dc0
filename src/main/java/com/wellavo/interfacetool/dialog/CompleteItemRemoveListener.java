/*
 * Runs when a picture is removed from CompleteDialog's list: drops matching upload keys, updates
 * picRecycler and sets pendingFlag so the next submit takes the upload path.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.chad.library.adapter.base.e_2;

class CompleteItemRemoveListener implements e_2.b_2 {
    final CompleteDialog dialog;

    CompleteItemRemoveListener(CompleteDialog completeDialog) {
        this.dialog = completeDialog;
    }

    @Override
    public void a(e_2 baseQuickAdapter, View view, int position) {
        for (int i = 0; i < this.dialog.picKeys.size(); i++) {
            if (((String) this.dialog.picKeys.get(i)).equals(this.dialog.picPaths.get(position))) {
                this.dialog.picKeys.remove(i);
                // Stepping back keeps the index on the element shifted into the removed slot, so
                // [k1,k2,k2] with path k2 becomes [k1].
                i--;
            }
        }
        this.dialog.picRecycler.o(position);
        boolean canAddMore = this.dialog.picRecycler.V().size() < this.dialog.picRecycler.T();
        this.dialog.picRecycler.d(canAddMore);
        this.dialog.pendingFlag = true;
    }
}
