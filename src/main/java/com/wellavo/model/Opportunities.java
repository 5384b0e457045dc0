/*
 * Carries one page of business opportunities together with its paging numbers. Each BizOppsBean
 * holds scalar details plus three nested lists of pictures, dynamic entries and participants.
 * Every nested bean type is Parcelable, so a whole opportunity can be handed between Android
 * components. Parceling is positional: each Parcel constructor reads values in the exact order and
 * types its writeToParcel writes, and nested lists are rebuilt through each element type's
 * CREATOR. String getters turn null into an empty string, while list getters return the stored
 * reference, which may be null.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商机列表model
 */
public class Opportunities extends CommonResult {

    /**
     * Paging values are stored as given and never computed here; for instance pageCount is not
     * derived from recordCount and pageSize, so they must be consistent where they are set.
     */
    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;
    /**
     * The getter hands back this same list, not a copy, so changes made through it alter this
     * result; it stays null when no list was set.
     */
    private List<BizOppsBean> bizOpps;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<BizOppsBean> getBizOpps() {
        return bizOpps;
    }

    public void setBizOpps(List<BizOppsBean> bizOpps) {
        this.bizOpps = bizOpps;
    }

    /**
     * One opportunity. Its only constructor is the protected Parcel one, so ordinary Java code
     * outside this package and its subclasses can create one only through CREATOR.
     */
    public static class BizOppsBean implements Parcelable {
        /**
         * The Parcelable machinery looks this static field up by name; createFromParcel delegates
         * to the Parcel constructor, and newArray only allocates an array of nulls.
         */
        public static final Creator<BizOppsBean> CREATOR = new Creator<BizOppsBean>() {
            @Override
            public BizOppsBean createFromParcel(Parcel in) {
                return new BizOppsBean(in);
            }

            @Override
            public BizOppsBean[] newArray(int size) {
                return new BizOppsBean[size];
            }
        };

        private long bizOppId;
        private String bizOppTime;
        private long contactUserId;
        private String contactUserName;
        private String mobile;
        private int status;
        private String bizOppContent;
        private String creatorName;
        /**
         * dynamicCount is a separate value, not derived from the dynamic list, so it can differ
         * from dynamic.size().
         */
        private int dynamicCount;
        private List<BizOppPicBean> bizOppPics;
        private List<DynamicBean> dynamic;
        private List<ParticipantsBean> participants;

        /**
         * Reads back in the order and types writeToParcel writes them. A Parcel carries no field
         * names, so reading one value out of place, such as readInt where a long was written,
         * shifts every value after it without any error.
         */
        protected BizOppsBean(Parcel in) {
            bizOppId = in.readLong();
            bizOppTime = in.readString();
            contactUserId = in.readLong();
            contactUserName = in.readString();
            mobile = in.readString();
            status = in.readInt();
            bizOppContent = in.readString();
            creatorName = in.readString();
            dynamicCount = in.readInt();
            // Each list is rebuilt with its element type's CREATOR; a list written as null comes
            // back as null, and an empty one comes back empty.
            bizOppPics = in.createTypedArrayList(BizOppPicBean.CREATOR);
            dynamic = in.createTypedArrayList(DynamicBean.CREATOR);
            participants = in.createTypedArrayList(ParticipantsBean.CREATOR);
        }

        public long getBizOppId() {
            return bizOppId;
        }

        public void setBizOppId(long bizOppId) {
            this.bizOppId = bizOppId;
        }

        /**
         * Like the other string getters here, an unset value reads as an empty string rather than
         * null.
         */
        public String getBizOppTime() {
            return bizOppTime == null ? "" : bizOppTime;
        }

        public void setBizOppTime(String bizOppTime) {
            this.bizOppTime = bizOppTime;
        }

        public long getContactUserId() {
            return contactUserId;
        }

        public void setContactUserId(long contactUserId) {
            this.contactUserId = contactUserId;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getContactUserName() {
            return contactUserName == null ? "" : contactUserName;
        }

        public void setContactUserName(String contactUserName) {
            this.contactUserName = contactUserName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBizOppContent() {
            return bizOppContent == null ? "" : bizOppContent;
        }

        public void setBizOppContent(String bizOppContent) {
            this.bizOppContent = bizOppContent;
        }

        public String getCreatorName() {
            return creatorName == null ? "" : creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public int getDynamicCount() {
            return dynamicCount;
        }

        public void setDynamicCount(int dynamicCount) {
            this.dynamicCount = dynamicCount;
        }

        /**
         * List getters, unlike the string getters, pass null through, so callers must check before
         * iterating.
         */
        public List<BizOppPicBean> getBizOppPics() {
            return bizOppPics;
        }

        public void setBizOppPics(List<BizOppPicBean> bizOppPics) {
            this.bizOppPics = bizOppPics;
        }

        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        public void setDynamic(List<DynamicBean> dynamic) {
            this.dynamic = dynamic;
        }

        public List<ParticipantsBean> getParticipants() {
            return participants;
        }

        public void setParticipants(List<ParticipantsBean> participants) {
            this.participants = participants;
        }

        @Override
        public int describeContents() {
            // Zero means the parceled contents hold no file descriptors.
            return 0;
        }

        /**
         * Write order: id, time, contact id, contact name, mobile, status, content, creator,
         * dynamic count, then the three lists. Keep it in step with the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(bizOppId);
            dest.writeString(bizOppTime);
            dest.writeLong(contactUserId);
            dest.writeString(contactUserName);
            dest.writeString(mobile);
            dest.writeInt(status);
            dest.writeString(bizOppContent);
            dest.writeString(creatorName);
            dest.writeInt(dynamicCount);
            // writeTypedList writes the size and then each element's own writeToParcel output, or
            // -1 for a null list, which is what lets createTypedArrayList return null on the
            // reading side.
            dest.writeTypedList(bizOppPics);
            dest.writeTypedList(dynamic);
            dest.writeTypedList(participants);
        }

        /**
         * Picture reference for an opportunity: an id and a key. Unlike BizOppsBean it has public
         * no-argument and two-argument constructors for building instances in code. Its Parcel
         * form is the id as a long followed by the key as a string.
         */
        public static class BizOppPicBean implements Parcelable {
            public static final Creator<BizOppPicBean> CREATOR = new Creator<BizOppPicBean>() {
                @Override
                public BizOppPicBean createFromParcel(Parcel in) {
                    return new BizOppPicBean(in);
                }

                @Override
                public BizOppPicBean[] newArray(int size) {
                    return new BizOppPicBean[size];
                }
            };
            private long bizOppPicId;
            private String bizOppPicKey;

            /**
             * Leaves the id at 0 and the key null, which getBizOppPicKey reports as an empty
             * string.
             */
            public BizOppPicBean() {
            }

            public BizOppPicBean(long bizOppPicId, String bizOppPicKey) {
                this.bizOppPicId = bizOppPicId;
                this.bizOppPicKey = bizOppPicKey;
            }

            protected BizOppPicBean(Parcel in) {
                bizOppPicId = in.readLong();
                bizOppPicKey = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(bizOppPicId);
                dest.writeString(bizOppPicKey);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public long getBizOppPicId() {
                return bizOppPicId;
            }

            public void setBizOppPicId(long bizOppPicId) {
                this.bizOppPicId = bizOppPicId;
            }

            public String getBizOppPicKey() {
                return bizOppPicKey == null ? "" : bizOppPicKey;
            }

            public void setBizOppPicKey(String bizOppPicKey) {
                this.bizOppPicKey = bizOppPicKey;
            }
        }

        /**
         * One dynamic entry: a business id and type, a creation time, a user name, content text
         * and a record id. Its Parcel layout is long, int, three strings, long. recordId goes last
         * in both writeToParcel and the Parcel constructor even though its accessors come first.
         */
        public static class DynamicBean implements Parcelable {
            public static final Creator<DynamicBean> CREATOR = new Creator<DynamicBean>() {
                @Override
                public DynamicBean createFromParcel(Parcel in) {
                    return new DynamicBean(in);
                }

                @Override
                public DynamicBean[] newArray(int size) {
                    return new DynamicBean[size];
                }
            };
            private long bizId;
            private int bizType;
            private String createTime;
            private String userName;
            private String content;
            private long recordId;

            /**
             * Left with zero ids and null strings; setters fill it, and the string getters turn
             * the nulls into empty strings.
             */
            public DynamicBean() {
            }

            protected DynamicBean(Parcel in) {
                bizId = in.readLong();
                bizType = in.readInt();
                createTime = in.readString();
                userName = in.readString();
                content = in.readString();
                recordId = in.readLong();
            }

            public long getRecordId() {
                return recordId;
            }

            public void setRecordId(long recordId) {
                this.recordId = recordId;
            }

            public long getBizId() {
                return bizId;
            }

            public void setBizId(long bizId) {
                this.bizId = bizId;
            }

            public int getBizType() {
                return bizType;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(bizId);
                dest.writeInt(bizType);
                dest.writeString(createTime);
                dest.writeString(userName);
                dest.writeString(content);
                dest.writeLong(recordId);
            }
        }

        /**
         * Participant as a user id and name. Its Parcel constructor is public, unlike the other
         * beans here. userId is an int, written with writeInt and read with readInt, so widening
         * it to long means changing both the write and the read together.
         */
        public static class ParticipantsBean implements Parcelable {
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

            private int userId;
            private String userName;

            public ParticipantsBean(Parcel _ps) {
                userId = _ps.readInt();
                userName = _ps.readString();
            }

            public ParticipantsBean() {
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
