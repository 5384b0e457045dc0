/*
 * Switches the store pager to the page for the tapped menu entry, sets the matching title and
 * closes the popup. The in, out, allot, check and cut entries map to pages 0 through 4 in that
 * order.
 */
package com.wellavo.v3.store;

import android.view.View;

import com.wellavo.main.R;

class StoreTabClickListener implements View.OnClickListener{
	
	final StoreActivity activity;
	
	StoreTabClickListener(StoreActivity activity) {
		this.activity = activity;
	}
	
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.ll_in_storage:
					activity.vpStoreList.setCurrentItem(0);
					activity.tvHead.setText("成品入库单");
					break;
				case R.id.ll_out_storage:
					activity.vpStoreList.setCurrentItem(1);
					activity.tvHead.setText("出库单");
					break;
				case R.id.ll_allot_storage:
					activity.vpStoreList.setCurrentItem(2);
					activity.tvHead.setText("调拨单");
					break;
				case R.id.ll_check_storage:
					activity.tvHead.setText("盘点单");
					activity.vpStoreList.setCurrentItem(3);
					break;
				case R.id.ll_cut_storage:
					activity.vpStoreList.setCurrentItem(4);
					activity.tvHead.setText("开剪单");
					break;
			}
			// Runs after every click, even for an id that is not listed, so the popup always
			// closes.
			activity.storePopup.dismiss();
		}
}
