/*
 * Models a sample's detail result as a tree of beans that Android can parcel between components:
 * the sample, its picture groups by role, its tags and its attribute pairs. Each Parcelable type
 * writes its fields in one fixed order in writeToParcel, and its Parcel constructor reads them
 * back in that same order; nested lists go through writeTypedList and createTypedArrayList with
 * the child's CREATOR, so a change on one side must be mirrored on the other. Many String getters
 * turn null into an empty string, while list getters return the stored list or null. Pictures and
 * tags also expose their numeric id as text through getContent.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellavo.utils.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p/>
 * 样本详情
 */

public class SampleDetailV3 extends CommonResult {


    /**
     * The single sample of the result; null until set.
     */
    private SampleBean sample;

    public SampleBean getSample() {
        return sample;
    }

    public void setSample(SampleBean sample) {
        this.sample = sample;
    }

    /**
     * Sample header plus its pictures, tags and attributes. Its only constructor reads a Parcel.
     */
    public static class SampleBean implements Parcelable {
        private long sampleId;
        private long companyId;
        private int isPublished;
        private int status;
        private String companyName;
        private List<PicsBean> pics;
        private List<TagsBean> tags;
        private List<AttributesBean> attributes;

        /**
         * Stored last in the parcel, after the three lists, and mirrored in both parcel methods.
         */
        private int topType;

        /**
         * Reads fields in exactly the order writeToParcel writes them: two longs, two ints, the
         * company name, the three typed lists, then topType. Reading out of order would shift
         * every later value; swapping the two longs, for example, would exchange sampleId and
         * companyId.
         */
        public SampleBean(Parcel in) {
            sampleId = in.readLong();
            companyId = in.readLong();
            isPublished = in.readInt();
            status = in.readInt();
            companyName = in.readString();
            // Each list is rebuilt with the child type's CREATOR; a list written as null comes
            // back as null, not as an empty list.
            pics = in.createTypedArrayList(PicsBean.CREATOR);
            tags = in.createTypedArrayList(TagsBean.CREATOR);
            attributes = in.createTypedArrayList(AttributesBean.CREATOR);
            topType = in.readInt();
        }

        public int getTopType() {
            return topType;
        }

        public void setTopType(int topType) {
            this.topType = topType;
        }

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public int getIsPublished() {
            return isPublished;
        }

        public void setIsPublished(int isPublished) {
            this.isPublished = isPublished;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Null becomes "", so callers can display or compare the name without a null check.
         */
        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns the stored list itself, possibly null; unlike the name getter there is no empty
         * default.
         */
        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(sampleId);
            dest.writeLong(companyId);
            dest.writeInt(isPublished);
            dest.writeInt(status);
            // writeString accepts null and the matching readString returns null, so a null name
            // survives the round trip.
            dest.writeString(companyName);
            dest.writeTypedList(pics);
            dest.writeTypedList(tags);
            dest.writeTypedList(attributes);
            // Must stay last to match the read side.
            dest.writeInt(topType);
        }

        @Override
        public int describeContents() {
            // 0 means the parcelled content holds no file descriptors.
            return 0;
        }

        /**
         * The platform reads Parcelable values through this public static field; createFromParcel
         * delegates to the Parcel constructor, and newArray only allocates a typed array of nulls.
         */
        public static final Creator<SampleBean> CREATOR = new Creator<SampleBean>() {
            @Override
            public SampleBean createFromParcel(Parcel in) {
                return new SampleBean(in);
            }

            @Override
            public SampleBean[] newArray(int size) {
                return new SampleBean[size];
            }
        };

        /**
         * One group of pictures sharing a roleType, the value SampleModifyRequest uses as a slot
         * index.
         */
        public static class PicsBean implements Parcelable {
            private int roleType;
            private List<PicBean> pic;

            public PicsBean(int roleType, List<PicBean> pic) {
                this.roleType = roleType;
                this.pic = pic;
            }

            /**
             * Reads roleType and then the picture list, the order writeToParcel below uses.
             */
            protected PicsBean(Parcel in) {
                roleType = in.readInt();
                pic = in.createTypedArrayList(PicBean.CREATOR);
            }

            public int getRoleType() {
                return roleType;
            }

            public void setRoleType(int roleType) {
                this.roleType = roleType;
            }

            public List<PicBean> getPic() {
                return pic;
            }

            public void setPic(List<PicBean> pic) {
                this.pic = pic;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(roleType);
                dest.writeTypedList(pic);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PicsBean> CREATOR = new Creator<PicsBean>() {
                @Override
                public PicsBean createFromParcel(Parcel in) {
                    return new PicsBean(in);
                }

                @Override
                public PicsBean[] newArray(int size) {
                    return new PicsBean[size];
                }
            };

            /**
             * One picture reference. Its parcel form is the two longs followed by the key, and
             * getContent reports docId as text.
             */
            public static class PicBean implements Parcelable, CollectionUtils.ContentItem {
                private long sampleDocId;
                private long docId;
                private String sampleDocKey;

                public PicBean() {
                }

                /**
                 * Fills docId only; sampleDocId stays 0 and sampleDocKey stays null, which
                 * getSampleDocKey reports as "".
                 */
                public PicBean(long docId) {
                    this.docId = docId;
                }

                public PicBean(long sampleDocId, long docId, String sampleDocKey) {
                    this.sampleDocId = sampleDocId;
                    this.docId = docId;
                    this.sampleDocKey = sampleDocKey;
                }

                protected PicBean(Parcel in) {
                    sampleDocId = in.readLong();
                    docId = in.readLong();
                    sampleDocKey = in.readString();
                }

                public long getSampleDocId() {
                    return sampleDocId;
                }

                public void setSampleDocId(long sampleDocId) {
                    this.sampleDocId = sampleDocId;
                }

                public long getDocId() {
                    return docId;
                }

                public void setDocId(long docId) {
                    this.docId = docId;
                }

                public String getSampleDocKey() {
                    return sampleDocKey == null ? "" : sampleDocKey;
                }

                public void setSampleDocKey(String sampleDocKey) {
                    this.sampleDocKey = sampleDocKey;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(sampleDocId);
                    dest.writeLong(docId);
                    dest.writeString(sampleDocKey);
                }

                @Override
                public String getContent() {
                    // Exposes docId as the item's content, e.g. docId 305 gives "305"; the other
                    // two fields play no part.
                    return String.valueOf(docId);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
                    @Override
                    public PicBean createFromParcel(Parcel in) {
                        return new PicBean(in);
                    }

                    @Override
                    public PicBean[] newArray(int size) {
                        return new PicBean[size];
                    }
                };
            }

        }

        /**
         * A tag with an id and a name; for getContent its identity is the id, not the name.
         */
        public static class TagsBean implements Parcelable, CollectionUtils.ContentItem {
            /**
             * Gson fills this field from either a "tagName" or a "name" key and writes it back as
             * "tagName".
             */
            @SerializedName(value = "tagName", alternate = "name")
            private String tagName;
            private long tagId;
            /**
             * Number of samples carrying the tag, as the tag list reports it; not parcelled.
             */
            private int count;

            public TagsBean(long tagId, String tagName) {
                this.tagId = tagId;
                this.tagName = tagName;
            }

            /**
             * Chains to the two-argument constructor, then adds the count.
             */
            public TagsBean(long tagId, String tagName, int count) {
                this(tagId, tagName);
                this.count = count;
            }

            /**
             * Reads tagId then tagName, the write order; count stays 0 after a round trip.
             */
            protected TagsBean(Parcel in) {
                tagId = in.readLong();
                tagName = in.readString();
            }

            public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
                @Override
                public TagsBean createFromParcel(Parcel in) {
                    return new TagsBean(in);
                }

                @Override
                public TagsBean[] newArray(int size) {
                    return new TagsBean[size];
                }
            };

            public long getTagId() {
                return tagId;
            }

            public void setTagId(long tagId) {
                this.tagId = tagId;
            }

            /**
             * Null reads as "", so a tag created with a null name still shows an empty label.
             */
            public String getTagName() {
                return tagName == null ? "" : tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(tagId);
                dest.writeString(tagName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public String getContent() {
                // Returns the id as text, e.g. tagId 7 gives "7", so two tags with the same id but
                // different names give the same content.
                return String.valueOf(tagId);
            }
        }

        /**
         * One attribute of the sample: key and id, display names in two languages, a link type and
         * link id, and the value.
         */
        public static class AttributesBean implements Parcelable {
            private String attributeKey;
            private long attributeId;
            private String prettyName;
            private String prettyNameEn;
            private int linkType;
            private long linkId;
            private String value;

            /**
             * A shown pair only: a label such as "成分:" and its value.
             */
            public AttributesBean(String prettyName, String value) {
                // The key, English name, ids and link type keep their defaults, so attributeId
                // reads 0 and getAttributeKey reads "".
                this.prettyName = prettyName;
                this.value = value;
            }

            /**
             * Reads all seven fields in the order writeToParcel writes them: key, id, both names,
             * link type, link id, value.
             */
            public AttributesBean(Parcel in) {
                attributeKey = in.readString();
                attributeId = in.readLong();
                prettyName = in.readString();
                prettyNameEn = in.readString();
                linkType = in.readInt();
                linkId = in.readLong();
                value = in.readString();
            }

            public String getAttributeKey() {
                // Like the other String getters here, null reads as ""; the long and int getters
                // return 0 when never set.
                return attributeKey == null ? "" : attributeKey;
            }

            public void setAttributeKey(String attributeKey) {
                this.attributeKey = attributeKey;
            }

            public long getAttributeId() {
                return attributeId;
            }

            public void setAttributeId(long attributeId) {
                this.attributeId = attributeId;
            }

            public String getPrettyName() {
                return prettyName == null ? "" : prettyName;
            }

            public void setPrettyName(String prettyName) {
                this.prettyName = prettyName;
            }

            public String getPrettyNameEn() {
                return prettyNameEn == null ? "" : prettyNameEn;
            }

            public void setPrettyNameEn(String prettyNameEn) {
                this.prettyNameEn = prettyNameEn;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public long getLinkId() {
                return linkId;
            }

            public void setLinkId(long linkId) {
                this.linkId = linkId;
            }

            public String getValue() {
                return value == null ? "" : value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public static final Creator<AttributesBean> CREATOR = new Creator<AttributesBean>() {
                @Override
                public AttributesBean createFromParcel(Parcel in) {
                    return new AttributesBean(in);
                }

                @Override
                public AttributesBean[] newArray(int size) {
                    return new AttributesBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must match the Parcel constructor; any field added here needs a read
                // at the same position there.
                dest.writeString(attributeKey);
                dest.writeLong(attributeId);
                dest.writeString(prettyName);
                dest.writeString(prettyNameEn);
                dest.writeInt(linkType);
                dest.writeLong(linkId);
                dest.writeString(value);
            }
        }
    }

}
