/*
 * Holds a company's groups, each with its users, under the result fields from CommonResult.
 * GroupBean implements Parcelable so a group can travel in an Intent or Bundle. Its Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, and CREATOR
 * routes unparcelling to that constructor. isCheck and isMy are view-state flags that ride along
 * through the parcel with the server fields.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Groups (departments) of a company with their users.
 */
public class UserGroup extends CommonResult {
    private List<GroupBean> groups;

    public List<GroupBean> getGroups() {
        return groups;
    }

    /**
     * Any field added here must be written in writeToParcel and read in the Parcel constructor at
     * the same position. Otherwise every later field is read from the wrong bytes.
     */
    public static class GroupBean implements Parcelable {
        private long groupId;
        private String name;
        private String code;
        private int type;
        private int isManager;
        private int isPushable;
        private int isViewable;
        /**
         * Set by the lists: ticked, and the user's own entry.
         */
        public boolean isCheck;
        private boolean isMy;
        private List<CompanyUsers.CompanyUserBean> companyUsers;

        public GroupBean() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them: groupId, name, code, type, the
         * three int flags, isCheck, isMy, then companyUsers.
         */
        public GroupBean(Parcel in) {
            this.groupId = in.readLong();
            this.name = in.readString();
            this.code = in.readString();
            this.type = in.readInt();
            this.isManager = in.readInt();
            this.isPushable = in.readInt();
            this.isViewable = in.readInt();
            // Booleans travel as one byte each; any non-zero byte reads back as true.
            this.isCheck = in.readByte() != 0;
            this.isMy = in.readByte() != 0;
            // The user beans' class loader is passed so readArrayList can rebuild each
            // CompanyUserBean element. A list written as null comes back null.
            this.companyUsers = in.readArrayList(CompanyUsers.CompanyUserBean.class.getClassLoader());
        }

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsManager() {
            return isManager;
        }

        public void setIsManager(int isManager) {
            this.isManager = isManager;
        }

        public int getIsPushable() {
            return isPushable;
        }

        public int getIsViewable() {
            return isViewable;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public boolean isMy() {
            return isMy;
        }

        public void setMy(boolean isMy) {
            this.isMy = isMy;
        }

        public List<CompanyUsers.CompanyUserBean> getCompanyUsers() {
            return companyUsers;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.groupId);
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeInt(this.type);
            dest.writeInt(this.isManager);
            dest.writeInt(this.isPushable);
            dest.writeInt(this.isViewable);
            // Written as 1 or 0 so the constructor's != 0 test restores it.
            dest.writeByte((byte) (this.isCheck ? 1 : 0));
            dest.writeByte((byte) (this.isMy ? 1 : 0));
            // writeList requires every element to be a type a Parcel can hold, so CompanyUserBean
            // must itself be parcelable or otherwise supported.
            dest.writeList(this.companyUsers);
        }

        /**
         * Android uses this static field to rebuild GroupBean objects and arrays from a Parcel.
         */
        public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
            @Override
            public GroupBean createFromParcel(Parcel source) {
                return new GroupBean(source);
            }

            @Override
            public GroupBean[] newArray(int size) {
                return new GroupBean[size];
            }
        };
    }
}
