/*
 * Holds one page of shared samples as ShareBean entries. Each entry has sample id, public key,
 * picture key and a map of attribute texts. Unlike ShareList, attributes come as a map instead of
 * fixed fields.
 */
package com.wellavo.model;

import java.util.List;
import java.util.Map;

/**
 * One page of shared samples; attributes are keyed by attribute id.
 */
public class ShareListV3 extends CommonResultHasPageInfo {
    private List<ShareBean> share;

    public List<ShareBean> getShare() {
        return share;
    }

    public static class ShareBean {
        private long sampleId;
        private String publicKey;
        private String samplePicKey;
        /**
         * Keys are Long, so look up with get(5L). A call to get(5) boxes to Integer, which never
         * equals a Long, and returns null.
         */
        private Map<Long, String> attributes;

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public void setSamplePicKey(String samplePicKey) {
            this.samplePicKey = samplePicKey;
        }

        public Map<Long, String> getAttributes() {
            return attributes;
        }

        public void setAttributes(Map<Long, String> attributes) {
            this.attributes = attributes;
        }
    }
}
