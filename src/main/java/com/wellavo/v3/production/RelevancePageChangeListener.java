/*
 * Page-change listener for the relevance screen's ViewPager. All three callbacks are empty, so
 * scrolling or selecting a page runs no code here.
 */
package com.wellavo.v3.production;

import android.support.v4.view.ViewPager;

class RelevancePageChangeListener implements ViewPager.OnPageChangeListener {
    final completeRelevanceActivity activity;

    RelevancePageChangeListener(completeRelevanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
