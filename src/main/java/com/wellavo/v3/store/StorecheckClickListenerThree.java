/*
 * Relays a debounced check search click to the activity, which picks the action by view id.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecheckClickListenerThree extends DebouncingOnClickListener{
	
	final StorecheckListSearchActivity_ViewBinding binding;
	final StorecheckListSearchActivity activity;
	
	StorecheckClickListenerThree(StorecheckListSearchActivity_ViewBinding binding, StorecheckListSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	
	/**
	 * The debouncing base runs doClick once per burst of taps, so the activity is not called twice
	 * for a double tap.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
