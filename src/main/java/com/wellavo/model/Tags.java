package com.wellavo.model;

import java.util.List;

/**
 * Deprecated; TagsV3 carries the same list built from SampleDetailV3 beans.
 */
@Deprecated
public class Tags extends CommonResult {
    private List<SampleDetail.SampleBean.TagsBean> tags;

    public List<SampleDetail.SampleBean.TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<SampleDetail.SampleBean.TagsBean> tags) {
        this.tags = tags;
    }
}
