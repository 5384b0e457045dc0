/*
 * Turns the checked sample-type radio button into ProductSkuDialog.sampleType and queries
 * inventory again.
 */
package com.wellavo.interfacetool.dialog;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.wellavo.main.R;

class UnitCheckListener implements RadioGroup.OnCheckedChangeListener {
	final ProductSkuDialog dialog;

	UnitCheckListener(ProductSkuDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		// An id outside rb_0 to rb_4 leaves sampleType unchanged but still takes the else branch
		// below.
		switch (checkedId) {
			case R.id.rb_0:
				dialog.sampleType = "挂卡";
				break;
			case R.id.rb_1:
				dialog.sampleType = "米样";
				break;
			case R.id.rb_2:
				dialog.sampleType = "公斤样";
				break;
			case R.id.rb_3:
				dialog.sampleType = "样衣";
				break;
			case R.id.rb_4:
				dialog.sampleType = "A4样";
				break;
		}
		// 挂卡 and A4样 hide the color title and grid and query without color; the other types show
		// them and query with the chosen color, if any.
		if (checkedId == R.id.rb_0 || checkedId == R.id.rb_4) {
			dialog.tvSelectColor.setVisibility(View.GONE);
			dialog.rvColor.setVisibility(View.GONE);
			dialog.loadInventory(false);
		} else {
			dialog.tvSelectColor.setVisibility(View.VISIBLE);
			dialog.rvColor.setVisibility(View.VISIBLE);
			dialog.loadInventory(true);
		}
	}
}
