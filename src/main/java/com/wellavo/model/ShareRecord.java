/*
 * Holds one page of share events as RecordBean entries, each with company, sharer, viewer, avatar,
 * item number and time.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of share events: shares to the user, or views of the user's shares.
 */
public class ShareRecord extends CommonResultHasPageInfo {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public static class RecordBean {
        private String companyName;
        /**
         * Both sharerName and viewerName exist so one bean serves both kinds of event; no field
         * here marks which kind a record is.
         */
        private String sharerName;
        private String viewerName;
        private String userAvatar;
        private String itemNo;
        /**
         * Time is text; this class neither parses nor checks it.
         */
        private String time;

        public String getCompanyName() {
            return companyName;
        }

        public String getSharerName() {
            return sharerName;
        }

        public String getViewerName() {
            return viewerName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
