/*
 * Hides the soft keyboard as soon as the sample detail pager moves; onPageScrolled fires
 * repeatedly during a swipe, so the hide call runs many times, while selection and state changes
 * are ignored.
 */
package com.wellavo.main;

import android.support.v4.view.ViewPager;

import com.wellavo.utils.KeyboardUtils;

class SampleDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final SampleDetailActivity activity;

    SampleDetailPageChangeListener(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        KeyboardUtils.hideKeyboard(this.activity);
    }

    @Override
    public void onPageSelected(int i) {
    }
}
