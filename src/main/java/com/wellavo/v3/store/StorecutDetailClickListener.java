/*
 * Sends a debounced click from the cut detail screen to the activity's onClick.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutDetailClickListener extends DebouncingOnClickListener{
	
	final StorecutDetailActivity_ViewBinding binding;
	final StorecutDetailActivity activity;
	
	StorecutDetailClickListener(StorecutDetailActivity_ViewBinding binding, StorecutDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	
	/**
	 * The debouncing base lets one click through per main-thread pass before it calls doClick.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
