/*
 * Holds one page of samples the user shared, with page data from CommonResultHasPageInfo. Each
 * ShareBean carries id, item number, name, component, width, weight, picture key and a list of
 * ViewersBean entries. Viewers carry only an avatar here, with no name or id.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of the samples the user shared, with who viewed each.
 */
public class ShareList extends CommonResultHasPageInfo {
    /**
     * Null when never filled; getShare returns the stored list itself, so edits through it change
     * this page.
     */
    private List<ShareBean> share;

    public List<ShareBean> getShare() {
        return share;
    }

    public static class ShareBean {
        private long sampleId;
        private String itemNo;
        private String name;
        private String component;
        private String width;
        private String weight;
        /**
         * A String key, not image data; turning it into a picture happens outside this class.
         */
        private String samplePicKey;
        /**
         * Getter only. Each viewer holds just avatar text, and the list is null when never filled.
         */
        private List<ViewersBean> viewers;

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComponent() {
            return component;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public void setSamplePicKey(String samplePicKey) {
            this.samplePicKey = samplePicKey;
        }

        public List<ViewersBean> getViewers() {
            return viewers;
        }

        public static class ViewersBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
