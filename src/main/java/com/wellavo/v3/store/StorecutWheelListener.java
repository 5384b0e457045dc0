/*
 * Drives the warehouse wheel on the cut search screen: cancel and dismiss close it, and a
 * selection closes it and records the name and its id.
 */
package com.wellavo.v3.store;

import com.wellavo.interfacetool.WheelDialogFragment;

class StorecutWheelListener implements WheelDialogFragment.OnWheelSelectListener{
	
	final StorecutListSearchActivity activity;
	final WheelDialogFragment fragment;
	
	StorecutWheelListener(StorecutListSearchActivity activity, WheelDialogFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}
	
	@Override
	public void onCancel(String s, int i) {
		fragment.dismiss();
	}

	/**
	 * Ignored, so the screen changes only when a name is actually selected.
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
		// Looked up by the displayed name, so a name missing from the map sets warehouseId to
		// null.
		activity.selectedWarehouseId = activity.warehouseIdsByName.get(showText);
	}
}
