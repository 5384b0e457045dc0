/*
 * Applies the search text and the picture filter to SampleActivity's list. It copies both values
 * into the activity, adds or removes a header view for each one, then reloads from the first page.
 */
package com.wellavo.v3;

import android.text.TextUtils;

import com.wellavo.interfacetool.Callback;

class SampleFilterListener implements Callback {
    final SampleActivity activity;

    SampleFilterListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        this.activity.keyword = this.activity.searchEdit.getText().toString();
        this.activity.havePics = this.activity.filterPopup.getCheckedState();
        // An empty key removes headerView; otherwise headerView is inserted at index 0 and shows
        // the key.
        if (TextUtils.isEmpty(this.activity.keyword)) {
            this.activity.adapter.removeHeaderView(this.activity.searchHeader);
        } else {
            if (this.activity.searchHeader.getParent() == null) {
                this.activity.adapter.addHeaderView(this.activity.searchHeader, 0);
            }
            this.activity.searchTextView.setText(this.activity.keyword);
        }
        // -1 means no picture filter; 0 labels the header "无图" (no pictures), and any other value
        // labels it "有图" (has pictures).
        if (this.activity.havePics == -1) {
            this.activity.adapter.removeHeaderView(this.activity.picHeader);
        } else {
            // Add the picture filter header after any existing headers
            if (this.activity.picHeader.getParent() == null) {
                // Reached only when secondHeaderView has no parent, so applying the filter again
                // never adds it twice; a null getHeaderLayout() gives index 0.
                this.activity.adapter.addHeaderView(this.activity.picHeader, this.activity.adapter.getHeaderLayout() != null ? this.activity.adapter.getHeaderLayout().getChildCount() : 0);
            }
            this.activity.picTextView.setText(this.activity.havePics == 0 ? "无图" : "有图");
        }
        // Resetting pageNo to 1 makes the filtered results start from the first page.
        this.activity.pageNo = 1;
        this.activity.loadSamples();
    }
}
