/*
 * Hands a debounced click on a check search view to the activity's onClick switch.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecheckClickListenerFour extends DebouncingOnClickListener{
	
	final StorecheckListSearchActivity_ViewBinding binding;
	final StorecheckListSearchActivity activity;
	
	StorecheckClickListenerFour(StorecheckListSearchActivity_ViewBinding binding, StorecheckListSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	
	/**
	 * ButterKnife blocks clicks on all its debounced listeners until the next main-thread pass,
	 * and only then calls doClick.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
