/*
 * Applies the filter popup when it is confirmed: it reads the search text, the selected tags and
 * the picture choice into activity fields, adds or removes the two header views to match, and
 * starts loading again from page one.
 */
package com.wellavo.v2;

import android.text.TextUtils;
import android.view.View;

import com.wellavo.interfacetool.Callback;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

class FilterConfirmListener implements Callback {
    final SampleV2Activity activity;

    FilterConfirmListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.keyword = activity.searchInput.getText().toString();
        if (activity.filterWindow.getSelectedTags().size() > 0) {
            StringBuilder buff = new StringBuilder();
            for (SampleDetailV3.SampleBean.TagsBean tag : activity.filterWindow.getSelectedTags()) {
                buff.append(tag.getTagId());
                buff.append(",");
            }
            // Removes the trailing comma, so tags 3 and 7 give 3,7; the size check above keeps
            // lastIndexOf from returning -1 on an empty buffer.
            buff.deleteCharAt(buff.lastIndexOf(","));
            activity.tagIds = buff.toString();
        } else {
            activity.tagIds = "";
        }
        activity.havePicsFilter = activity.filterWindow.getCheckedState();
        if (!TextUtils.isEmpty(activity.keyword)) {
            // A non-empty search key puts headerView at index 0 and shows the key in it.
            if (activity.keywordHeader.getParent() == null) {
                activity.sampleAdapter.addHeaderView(activity.keywordHeader, 0);
            }
            activity.keywordText.setText(activity.keyword);
        } else {
            activity.sampleAdapter.removeHeaderView(activity.keywordHeader);
        }
        if (activity.havePicsFilter != -1) {
            // Adding the header only when it has no parent keeps it from being inserted twice.
            if (activity.imageHeader.getParent() == null) {
                // Puts the second header after the headers already present; count is 0 when getHeaderLayout()
                // returns null.
                int count = activity.sampleAdapter.getHeaderLayout() != null ? activity.sampleAdapter.getHeaderLayout().getChildCount() : 0;
                activity.sampleAdapter.addHeaderView(activity.imageHeader, count);
            }
            activity.imageText.setText(activity.havePicsFilter == 0 ? "无图" : "有图");
        } else {
            activity.sampleAdapter.removeHeaderView(activity.imageHeader);
        }
        activity.pageNo = 1;
        activity.loadSamples();
    }
}
