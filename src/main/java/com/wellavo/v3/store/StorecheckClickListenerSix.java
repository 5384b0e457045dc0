/*
 * Routes a debounced check search click into the activity's onClick by view.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecheckClickListenerSix extends DebouncingOnClickListener{
	
	final StorecheckListSearchActivity_ViewBinding binding;
	final StorecheckListSearchActivity activity;
	
	StorecheckClickListenerSix(StorecheckListSearchActivity_ViewBinding binding, StorecheckListSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	
	/**
	 * Through ButterKnife's debouncing base, only the first of several rapid taps reaches the
	 * activity.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

}
