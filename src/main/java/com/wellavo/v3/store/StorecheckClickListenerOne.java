/*
 * Forwards a debounced click on a check search view to the activity's shared onClick.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecheckClickListenerOne extends DebouncingOnClickListener{
	
	final StorecheckListSearchActivity_ViewBinding binding;
	final StorecheckListSearchActivity activity;
	
	StorecheckClickListenerOne(StorecheckListSearchActivity_ViewBinding binding, StorecheckListSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	
	/**
	 * ButterKnife's base class drops further clicks until the main thread re-enables them, so a
	 * quick double tap reaches onClick once.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
