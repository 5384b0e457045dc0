/*
 * Closes ProductSkuDialog through dismiss on click, without sending anything to its listener.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final ProductSkuDialog dialog;

	CloseClickListener(ProductSkuDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
