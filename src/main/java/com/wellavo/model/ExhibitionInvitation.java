/*
 * Holds one page of invitation records for an exhibition stand, with the paging fields coming from
 * CommonResultHasPageInfo.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of the people invited to an exhibition stand and whether they came.
 */
public class ExhibitionInvitation extends CommonResultHasPageInfo {
    /**
     * Read-only outside this class: it has no setter, and the getter hands back the stored list
     * itself.
     */
    private List<InvitationBean> records;

    public List<InvitationBean> getRecords() {
        return records;
    }

    /**
     * An invited person as a list row; the ids and key are read-only, while name, position, pic
     * and the visit flag have setters so a screen can update a row in place.
     */
    public static class InvitationBean {
        private long recordId;
        private long invitedId;
        private String invitedKey;
        private String name;
        private String companyName;
        private String position;
        private String pic;
        /**
         * 1 once the invited person has visited.
         */
        private int isVisited;

        public long getRecordId() {
            return recordId;
        }

        public long getInvitedId() {
            return invitedId;
        }

        public String getInvitedKey() {
            return invitedKey;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getIsVisited() {
            return isVisited;
        }

        /**
         * Stores the value as given, with no check that it is a known flag value.
         */
        public void setIsVisited(int isVisited) {
            this.isVisited = isVisited;
        }
    }
}
