package com.wellavo.model;

import java.util.List;

/**
 * Wraps a list of SampleDetailV3.SampleBean.TagsBean in the field tags. It is marked deprecated,
 * and apart from that its body matches TagsV3.
 */
@Deprecated
public class Tags extends CommonResult {
    private List<SampleDetailV3.SampleBean.TagsBean> tags;

    public List<SampleDetailV3.SampleBean.TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<SampleDetailV3.SampleBean.TagsBean> tags) {
        this.tags = tags;
    }
}
