/*
 * Handles the warehouse wheel on the check search screen: cancel and dismiss only close it, while
 * a selection closes it and stores the picked name and its id.
 */
package com.wellavo.v3.store;

import com.wellavo.interfacetool.WheelDialogFragment;

class StorecheckWheelListener implements WheelDialogFragment.OnWheelSelectListener{
	
	final StorecheckListSearchActivity activity;
	final WheelDialogFragment fragment;
	
	StorecheckWheelListener(StorecheckListSearchActivity activity, WheelDialogFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}
	
	@Override
	public void onCancel(String s, int i) {
		fragment.dismiss();
	}

	/**
	 * Scrolling alone changes nothing; only onSelected updates the screen.
	 */
	@Override
	public void onValueChanged(String s, int i) {

	}

	@Override
	public void onRightClick(String s, int i) {
		fragment.dismiss();
	}

	@Override
	public void onConfirm(String showText, int i) {
		fragment.dismiss();
		activity.tvWarehouse.setText(showText);
		// The id comes from the name map, so a name with no entry leaves warehouseId null.
		activity.warehouseId = activity.warehouseIdMap.get(showText);
	}
}
