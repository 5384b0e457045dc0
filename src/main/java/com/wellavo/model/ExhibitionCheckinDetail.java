/*
 * Holds a check-in record for an expo: CommonResult extended by one ExpoRegisterBean, which nests
 * an ExpoBean and a list of ParticipantsBean. Both nested beans implement Parcelable, so the
 * register can be written to a Parcel and rebuilt from it. Each writeToParcel mirrors its Parcel
 * constructor value for value. String getters turn null into an empty string, while numeric,
 * object and list getters return the field untouched.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExhibitionCheckinDetail extends CommonResult {

    /**
     * Null until it is set or deserialised, so callers of getExpoRegister must handle null.
     */
    private ExpoRegisterBean expoRegister;

    public ExpoRegisterBean getExpoRegister() {
        return expoRegister;
    }

    public void setExpoRegister(ExpoRegisterBean expoRegister) {
        this.expoRegister = expoRegister;
    }

    public static class ExpoRegisterBean implements Parcelable {

        private int expoRegisterId;
        private int creatorId;
        private String position;
        private int roleType;
        private int companyId;
        private ExpoBean expo;
        private int countdown;
        private String companyName;
        private String inviteKey;
        private String creatorName;
        private int companyPay;
        /**
         * Gson fills this from either inviteCustomerNum or invitCustomerNum in the JSON, and
         * always writes it back as inviteCustomerNum; if the key is absent the int stays 0.
         */
        @SerializedName(value = "inviteCustomerNum", alternate = "invitCustomerNum")
        private int inviteCustomerNum;
        private int invitationNum;
        private int selectFormNum;
        private String codeUrl;
        private List<ParticipantsBean> participants;

        /**
         * Reads 16 values in exactly the order writeToParcel writes them. Adding, dropping or
         * reordering a value on one side only makes every later read return the wrong field.
         */
        protected ExpoRegisterBean(Parcel in) {
            expoRegisterId = in.readInt();
            creatorId = in.readInt();
            position = in.readString();
            roleType = in.readInt();
            companyId = in.readInt();
            // The class loader lets readParcelable resolve ExpoBean's CREATOR; a null expo that
            // was written comes back as null.
            expo = in.readParcelable(ExpoBean.class.getClassLoader());
            countdown = in.readInt();
            companyName = in.readString();
            inviteKey = in.readString();
            creatorName = in.readString();
            companyPay = in.readInt();
            inviteCustomerNum = in.readInt();
            invitationNum = in.readInt();
            selectFormNum = in.readInt();
            codeUrl = in.readString();
            // createTypedArrayList returns null when a null list was written, so participants can
            // be null after unparcelling as well as after JSON that lacks the key.
            participants = in.createTypedArrayList(ParticipantsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(expoRegisterId);
            dest.writeInt(creatorId);
            dest.writeString(position);
            dest.writeInt(roleType);
            dest.writeInt(companyId);
            // writeParcelable stores the ExpoBean's class name ahead of its fields, which is what
            // readParcelable in the constructor uses to find the matching CREATOR.
            dest.writeParcelable(expo, flags);
            dest.writeInt(countdown);
            dest.writeString(companyName);
            dest.writeString(inviteKey);
            dest.writeString(creatorName);
            dest.writeInt(companyPay);
            dest.writeInt(inviteCustomerNum);
            dest.writeInt(invitationNum);
            dest.writeInt(selectFormNum);
            dest.writeString(codeUrl);
            // writeTypedList stores only each element's fields, not its class, so the reader has
            // to name ParticipantsBean.CREATOR itself; a null list is stored as a -1 length
            // marker.
            dest.writeTypedList(participants);
        }

        @Override
        public int describeContents() {
            // 0 means none of the parcelled values are file descriptors.
            return 0;
        }

        /**
         * Parcel finds this by reflection under the name CREATOR when rebuilding an
         * ExpoRegisterBean, so it must stay public, static and named exactly this.
         */
        public static final Creator<ExpoRegisterBean> CREATOR = new Creator<ExpoRegisterBean>() {
            @Override
            public ExpoRegisterBean createFromParcel(Parcel in) {
                return new ExpoRegisterBean(in);
            }

            @Override
            public ExpoRegisterBean[] newArray(int size) {
                return new ExpoRegisterBean[size];
            }
        };

        public int getExpoRegisterId() {
            return expoRegisterId;
        }

        public void setExpoRegisterId(int expoRegisterId) {
            this.expoRegisterId = expoRegisterId;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getPosition() {
            // Null becomes an empty string only in the returned value; the field stays null. A
            // null written to a parcel also reads back as null, so this fallback still applies
            // after unparcelling.
            return position == null ? "" : position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        /**
         * Unlike the String getters, this can return null.
         */
        public ExpoBean getExpo() {
            return expo;
        }

        public void setExpo(ExpoBean expo) {
            this.expo = expo;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getInviteKey() {
            return inviteKey == null ? "" : inviteKey;
        }

        public void setInviteKey(String inviteKey) {
            this.inviteKey = inviteKey;
        }

        public String getCreatorName() {
            return creatorName == null ? "" : creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public int getCompanyPay() {
            return companyPay;
        }

        public void setCompanyPay(int companyPay) {
            this.companyPay = companyPay;
        }

        public int getInviteCustomerNum() {
            return inviteCustomerNum;
        }

        public void setInviteCustomerNum(int inviteCustomerNum) {
            this.inviteCustomerNum = inviteCustomerNum;
        }

        public int getInvitationNum() {
            return invitationNum;
        }

        public void setInvitationNum(int invitationNum) {
            this.invitationNum = invitationNum;
        }

        public int getSelectFormNum() {
            return selectFormNum;
        }

        public void setSelectFormNum(int selectFormNum) {
            this.selectFormNum = selectFormNum;
        }

        public String getCodeUrl() {
            return codeUrl == null ? "" : codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        /**
         * Returns the stored list itself, not a copy; it may be null, and edits through it change
         * this bean.
         */
        public List<ParticipantsBean> getParticipants() {
            return participants;
        }

        public void setParticipants(List<ParticipantsBean> participants) {
            this.participants = participants;
        }

        /**
         * One participant, parcelled as an int id followed by a string name in both directions.
         */
        public static class ParticipantsBean implements Parcelable {

            private int userId;
            private String userName;

            protected ParticipantsBean(Parcel in) {
                userId = in.readInt();
                userName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(userId);
                dest.writeString(userName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ParticipantsBean> CREATOR = new Creator<ParticipantsBean>() {
                @Override
                public ParticipantsBean createFromParcel(Parcel in) {
                    return new ParticipantsBean(in);
                }

                @Override
                public ParticipantsBean[] newArray(int size) {
                    return new ParticipantsBean[size];
                }
            };

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }


    }
}
