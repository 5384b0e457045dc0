/*
 * Hides the soft keyboard on every page-scroll callback of the activity's ViewPager, so an open
 * keyboard does not stay over the next page; selection and scroll-state changes are ignored.
 */
package com.wellavo.v3;

import android.support.v4.view.ViewPager;

import com.wellavo.utils.KeyboardUtils;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SampleDetailActivity activity;

    PageChangeListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires many times during one swipe, so hideKeyboard is called repeatedly
        // and must tolerate being called when no keyboard is open.
        KeyboardUtils.hideKeyboard(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
