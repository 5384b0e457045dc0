/*
 * Sends a debounced click from the check search screen to the activity's single click handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecheckClickListenerFive extends DebouncingOnClickListener{
	
	final StorecheckListSearchActivity_ViewBinding binding;
	final StorecheckListSearchActivity activity;
	
	StorecheckClickListenerFive(StorecheckListSearchActivity_ViewBinding binding, StorecheckListSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	
	/**
	 * A second tap arriving before the main thread re-enables clicks is dropped before it reaches
	 * doClick.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
