/*
 * Passes a debounced click from a check search view on to the activity's onClick.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecheckClickListenerTwo extends DebouncingOnClickListener{
	
	final StorecheckListSearchActivity_ViewBinding binding;
	final StorecheckListSearchActivity activity;
	
	StorecheckClickListenerTwo(StorecheckListSearchActivity_ViewBinding binding, StorecheckListSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	
	/**
	 * Clicks arriving before ButterKnife re-enables clicks on the main thread never reach doClick.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
