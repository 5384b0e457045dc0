/*
 * Debounced click listener that the home page's view binding attaches to the scan button. Every
 * click that passes the debounce goes to homePageFragment.onViewClicked with the clicked view.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageClickListener extends DebouncingOnClickListener {
    final homePageFragment_ViewBinding bindingRef;
    final homePageFragment homeHost;

    HomePageClickListener(homePageFragment_ViewBinding homePageFragment_viewBinding, homePageFragment fragment) {
        this.bindingRef = homePageFragment_viewBinding;
        this.homeHost = fragment;
    }

    @Override
    public void doClick(View view) {
        homeHost.onViewClicked(view);
    }
}
