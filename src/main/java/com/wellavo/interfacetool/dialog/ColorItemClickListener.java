/*
 * Handles taps inside ProductSkuDialog's color grid; only the cb_color view reacts, moving the
 * selection and reloading inventory for the new color.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ColorItemClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
	final ProductSkuDialog dialog;

	ColorItemClickListener(ProductSkuDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			case R.id.cb_color:
				dialog.colorSelected = true;
				dialog.colorMark = dialog.colors.get(position).getMark();
				dialog.colorName = dialog.colors.get(position).getName();
				/**
				 * 选择改变设置颜色状态和位置索引
				 * 重置当前颜色
				 */
				dialog.colors.get(dialog.colorPosition - 1).setSelect(false);
				dialog.colors.get(position).setSelect(true);
				dialog.colorPosition = position + 1;
				dialog.selectedColorIndex = position;
				dialog.tvSelectColor.setText("颜色：" + dialog.colorMark + "#" + dialog.colorName);
				dialog.colorAdapter.notifyDataSetChanged();
				/**
				 * 加载所选颜色的库存
				 */
				dialog.loadInventory(true);
				break;
		}
	}
}
