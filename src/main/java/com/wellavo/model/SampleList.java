/*
 * Result carrying a list of read-only sample summaries; neither the list nor any summary has
 * setters, so their values are filled by writing the fields directly.
 */
package com.wellavo.model;

import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 样本列表
 */

public class SampleList extends CommonResult{

    private List<samplesListBean> samples;

    public List<samplesListBean> getSamples() {
        return samples;
    }

    public static class samplesListBean {
        /**
         * A boxed Long, so an unset id reads as null rather than 0.
         */
        private Long sampleId;
        private String itemNo;
        private String name;
        private String samplePicKey;
        private Map<Long,String> attributes;
        private String publicKey;

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getName() {
            return name;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public Map<Long,String> getAttributes() {
            return attributes;
        }

        public Long getSampleId() {
            return sampleId;
        }

    }
}
