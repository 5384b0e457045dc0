/*
 * Wraps the tags list of SampleDetailV3.SampleBean.TagsBean. Apart from the deprecation on Tags,
 * it has the same field and methods as that class.
 */
package com.wellavo.model;

import java.util.List;

public class TagsV3 extends CommonResult {
    private List<SampleDetailV3.SampleBean.TagsBean> tags;

    public List<SampleDetailV3.SampleBean.TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<SampleDetailV3.SampleBean.TagsBean> tags) {
        this.tags = tags;
    }
}
