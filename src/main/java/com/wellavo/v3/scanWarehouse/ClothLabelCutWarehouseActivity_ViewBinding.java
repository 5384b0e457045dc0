/*
 * Binds the activity's views. It looks up the header, warehouse row and label, scan count label
 * and list by id under a root view and stores them in the target's fields. It also wires the back
 * and scan buttons to the target's onClick through debouncing listeners. The binding keeps the
 * target and both button views so that unbind can null the fields and detach the listeners, and
 * unbind can run only once.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ClothLabelCutWarehouseActivity_ViewBinding implements Unbinder {
	private ClothLabelCutWarehouseActivity target;

	private View imgBackView;

	private View btnScanView;

	@UiThread
	public ClothLabelCutWarehouseActivity_ViewBinding(ClothLabelCutWarehouseActivity target) {
		// Uses the window's decor view as the lookup root, so the activity's content must already
		// be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ClothLabelCutWarehouseActivity_ViewBinding(final ClothLabelCutWarehouseActivity target, View source) {
		this.target = target;

		// Each required lookup throws if the id is missing or the view has another type, and names
		// the field in the message.
		target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
		target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'",
				LinearLayout.class);
		target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'",
				TextView.class);
		target.tvAlreadyScanNum = Utils.findRequiredViewAsType(source, R.id.tv_already_scan_num, "field 'tvAlreadyScanNum'", TextView.class);
		target.rvScanTotal = Utils.findRequiredViewAsType(source, R.id.rv_scan_total, "field 'rvScanTotal'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
		// Kept so unbind can detach the listener from this view later.
		imgBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
		btnScanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ClothLabelCutWarehouseActivity target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvHead = null;
		target.llWarehouse = null;
		target.tvWarehouse = null;
		target.tvAlreadyScanNum = null;
		target.rvScanTotal = null;

		imgBackView.setOnClickListener(null);
		imgBackView = null;
		btnScanView.setOnClickListener(null);
		btnScanView = null;
	}
}
