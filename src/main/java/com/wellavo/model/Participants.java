/*
 * Wraps a list of participant users; each ParticipantBean holds a user id, a name and the
 * changeable flag, and is Serializable, as the Serializable detail classes that hold these lists
 * need for Java serialization.
 */
package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Users who take part in a record; changeable 0 marks one that cannot be removed.
 */
public class Participants extends CommonResult {
    private List<ParticipantBean> participants;

    public List<ParticipantBean> getParticipants() {
        return participants;
    }

    public void setParticipants(List<ParticipantBean> participants) {
        this.participants = participants;
    }

    public static class ParticipantBean implements Serializable {
        private long userId;
        private String userName;
        private int changeable;

        public ParticipantBean() {
        }

        /**
         * Lets a caller build a row without a server reply; for example new ParticipantBean(5,
         * name, 0) makes a row that cannot be removed.
         */
        public ParticipantBean(long userId, String userName, int changeable) {
            this.userId = userId;
            this.userName = userName;
            this.changeable = changeable;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getChangeable() {
            return changeable;
        }

        public void setChangeable(int changeable) {
            this.changeable = changeable;
        }
    }
}
