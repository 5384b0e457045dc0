/*
 * Wraps a click handler for InputNumberDialog: it hides the keyboard, copies the number input into
 * owner.sampleId, dismisses, then runs the wrapped listener, which can then read getSampleId().
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class DismissClickListener implements View.OnClickListener {
	final InputNumberDialog owner;
	final View.OnClickListener listener;

	DismissClickListener(InputNumberDialog owner, View.OnClickListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		KeyboardUtils.hideKeyboard(owner.activity);
		owner.sampleId = owner.sampleIdInput.getText().toString();
		owner.dismiss();
		listener.onClick(v);
	}
}
