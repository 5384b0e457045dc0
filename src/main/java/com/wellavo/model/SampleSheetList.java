/*
 * Lists exhibition selection sheets as ExpoSampleSelectFormsBean entries. Each entry has its id,
 * customer, creator, time, free content text and pictures.
 */
package com.wellavo.model;

import java.util.List;

/**
 * Sample selection sheets taken at an exhibition.
 */
public class SampleSheetList extends CommonResult {
    /**
     * Getter only, returning the stored list itself, so edits through it change this result; null
     * when never filled.
     */
    private List<ExpoSampleSelectFormsBean> expoSampleSelectForms;

    public List<ExpoSampleSelectFormsBean> getExpoSampleSelectForms() {
        return expoSampleSelectForms;
    }

    public static class ExpoSampleSelectFormsBean {
        /**
         * A long that defaults to 0, so an unset id reads as 0.
         */
        private long expoSampleSelectFormId;
        private String customerName;
        private String creatorName;
        private String createTime;
        private String content;
        /**
         * setPics replaces the whole list reference; passing null leaves the sheet with no
         * pictures list.
         */
        private List<PicBean> pics;

        public long getExpoSampleSelectFormId() {
            return expoSampleSelectFormId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<PicBean> getPics() {
            return pics;
        }

        public void setPics(List<PicBean> pics) {
            this.pics = pics;
        }
    }
}
