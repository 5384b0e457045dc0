/*
 * Copies the search text, the selected tag ids and the has-pictures flag from the filter popup
 * into SampleListFragment's fields. It then calls loadSamples starting from the first page.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.Callback;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

/**
 * 过滤器
 */
class SampleFilterListener implements Callback {
        final SampleListFragment host;

        SampleFilterListener(SampleListFragment host) {
            this.host = host;
        }

        @Override
        public void call() {
            host.keyword = host.searchEdit.getText().toString();
            // Tag ids are joined with commas and the trailing comma is removed, e.g. tags 3 and 7
            // give "3,7". With no selected tags, tagIds becomes an empty string, so the
            // lastIndexOf call never runs on an empty builder.
            if (host.filterWindow.getSelectedTags().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (SampleDetailV3.SampleBean.TagsBean tag : host.filterWindow.getSelectedTags()) {
                    sb.append(tag.getTagId()).append(",");
                }
                sb.deleteCharAt(sb.lastIndexOf(","));
                host.tagIds = sb.toString();
            } else {
                host.tagIds = "";
            }
            host.havePics = host.filterWindow.getCheckedState();
            // Resetting to page 1 makes the new filter start from the first page instead of
            // continuing the previous paging.
            host.pageNo = 1;
            host.loadSamples();
        }
    }
