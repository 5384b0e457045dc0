/*
 * Holds one page of records of samples passing between a producer and a consumer, with page data
 * from CommonResultHasPageInfo. Each RecordBean has a time and a list of RecordDetailBean lines
 * naming the samples involved.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of the sending and quoting records of samples.
 */
public class SampleRecord extends CommonResultHasPageInfo {
    private List<RecordBean> records;

    public List<RecordBean> getRecords() {
        return records;
    }

    public static class RecordBean {
        private String producerName;
        private String consumerName;
        /**
         * Kept as text; nothing here parses or checks its format.
         */
        private String createTime;
        /**
         * One record can cover several samples; each detail carries the sample id, its item number
         * and a content text.
         */
        private List<RecordDetailBean> recordDetail;

        public String getProducerName() {
            return producerName;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<RecordDetailBean> getRecordDetail() {
            return recordDetail;
        }

        public static class RecordDetailBean {
            private long sampleId;
            private String sampleItemNo;
            private String sampleContent;

            public long getSampleId() {
                return sampleId;
            }

            public void setSampleId(long sampleId) {
                this.sampleId = sampleId;
            }

            public String getSampleItemNo() {
                return sampleItemNo;
            }

            public String getSampleContent() {
                return sampleContent;
            }
        }
    }
}
