/*
 * Runs when a picture is removed from CompleteDialog's list: drops matching upload keys, updates
 * picRecyclerView and sets picChanged so the next submit takes the upload path.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CompleteItemRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CompleteDialog dialog;

    CompleteItemRemoveListener(CompleteDialog completeDialog) {
        this.dialog = completeDialog;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        for (int i = 0; i < this.dialog.picPaths.size(); i++) {
            if (this.dialog.picPaths.get(i).equals(this.dialog.originalPicPathList.get(position))) {
                this.dialog.picPaths.remove(i);
                // Stepping back keeps the index on the element shifted into the removed slot, so
                // [k1,k2,k2] with path k2 becomes [k1].
                i--;
            }
        }
        this.dialog.picRecyclerView.removeItem(position);
        boolean canAddMore = this.dialog.picRecyclerView.getLocalData().size() < this.dialog.picRecyclerView.getLocalMaxSize();
        this.dialog.picRecyclerView.updateHeader(canAddMore);
        this.dialog.picChanged = true;
    }
}
