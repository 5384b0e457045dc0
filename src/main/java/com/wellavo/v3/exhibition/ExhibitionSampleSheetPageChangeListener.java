/*
 * Notifies the sample-sheet pager's fragment for the page that has just been selected. Page 0 goes
 * to sampleFragment and page 1 to remarkFragment.
 */
package com.wellavo.v3.exhibition;

import android.support.v4.view.ViewPager;

class ExhibitionSampleSheetPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ExhibitionSampleSheetAddActivity activity;

    ExhibitionSampleSheetPageChangeListener(ExhibitionSampleSheetAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The pager's current item is read instead of position. A fragment that has not been
        // created yet is skipped, and pages above 1 notify no one.
        if (activity.vpSampleSheet.getCurrentItem() == 0) {
            if (activity.sampleFragment != null) {
                activity.sampleFragment.exitEditMode();
            }
        }
        if (activity.vpSampleSheet.getCurrentItem() == 1) {
            if (activity.remarkFragment != null) {
                activity.remarkFragment.exitEditMode();
            }
        }
    }

    /**
     * The interface requires this method and onPageScrolled, but scrolling needs no handling here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
