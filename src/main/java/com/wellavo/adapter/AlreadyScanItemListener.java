/*
 * Sends clicks on child views inside one already-scanned row's grid to the owning adapter's volume
 * or delete callback, chosen by the id of the clicked view.
 */
package com.wellavo.adapter;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class AlreadyScanItemListener extends OnItemChildClickListener{
    final AlreadyScanAdapter owner;
    final int position;
    final ScanLabelCheckAdapter adapter;
    AlreadyScanItemListener(AlreadyScanAdapter owner, int position,ScanLabelCheckAdapter adapter){
        super();
        this.owner=owner;
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onItemChildClick( BaseQuickAdapter baseQuickAdapter, View view, int childPosition) {
        // Only the volume field and the delete icon are handled, and clicks on any other child
        // view do nothing. The outer position was fixed when this listener was built, while the
        // child position comes from the click.
        switch (view.getId()){
            case R.id.et_volume_num:
                owner.volumeClickListener.onVolumeClick(position,childPosition,adapter);
                break;
            case R.id.iv_delete:
                owner.deleteListener.onDelete(position,childPosition,adapter);
                break;
        }
    }
}
