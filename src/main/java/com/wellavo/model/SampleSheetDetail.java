/*
 * Models a sample selection form: its id, a customer section, a list of remarks and one company's
 * list of samples. The customer, remark, voice-note and sample types implement Parcelable, so they
 * can be written to and rebuilt from an Android Parcel. Each pairs a writeToParcel that writes its
 * fields in a fixed order with a Parcel constructor that reads them back in that same order,
 * reached through its CREATOR. Nested lists are rebuilt with the element type's CREATOR, so
 * PicBean, VoiceRemarksBean and the sample attribute type must all be Parcelable too. The outer
 * form and CompanySamplesBean are plain holders and are not parcelled.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellavo.utils.CollectionUtils;

import java.util.List;

public class SampleSheetDetail extends CommonResult {
    /**
     * Null until setSampleSelectForm is called, because the class declares no constructor that
     * fills it.
     */
    private SampleSelectFormBean sampleSelectForm;

    public SampleSelectFormBean getSampleSelectForm() {
        return sampleSelectForm;
    }

    public void setSampleSelectForm(SampleSelectFormBean sampleSelectForm) {
        this.sampleSelectForm = sampleSelectForm;
    }

    /**
     * Not Parcelable itself: only its customer, its remarks and the individual samples inside
     * companySamples can go through a Parcel.
     */
    public static class SampleSelectFormBean {

        private long sampleSelectFormId;
        private CustomerBean customer;
        private List<RemarksBean> remarks;
        private CompanySamplesBean companySamples;

        public long getSampleSelectFormId() {
            return sampleSelectFormId;
        }

        public void setSampleSelectFormId(long sampleSelectFormId) {
            this.sampleSelectFormId = sampleSelectFormId;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public CompanySamplesBean getCompanySamples() {
            return companySamples;
        }

        public void setCompanySamples(CompanySamplesBean companySamples) {
            this.companySamples = companySamples;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from it
         * changes this form.
         */
        public List<RemarksBean> getRemarks() {
            return remarks;
        }

        public void setRemarks(List<RemarksBean> remarks) {
            this.remarks = remarks;
        }

        // 客户情况
        public static class CustomerBean implements Parcelable {

            private String name;
            private String mobile;
            private String remark;
            private List<PicBean> cards;
            private List<VoiceRemarksBean> voiceRemarks;

            /**
             * Leaves every field null, for callers that fill the customer through the setters
             * afterwards.
             */
            public CustomerBean() {
            }

            /**
             * Reads three strings, then the cards list, then the voice list, in exactly the order
             * writeToParcel writes them; the two methods must always be changed together.
             */
            protected CustomerBean(Parcel in) {
                this.name = in.readString();
                this.mobile = in.readString();
                this.remark = in.readString();
                // createTypedArrayList returns null when writeTypedList was given a null list, so
                // a null list stays null after a round trip instead of turning into an empty one.
                this.cards = in.createTypedArrayList(PicBean.CREATOR);
                this.voiceRemarks = in.createTypedArrayList(VoiceRemarksBean.CREATOR);
            }

            /**
             * Keeps the given list references as they are, so later changes to those lists show
             * through this object.
             */
            public CustomerBean(String name, String mobile, String remark, List<PicBean> cards, List<VoiceRemarksBean> voiceRemarks) {
                this.name = name;
                this.mobile = mobile;
                this.remark = remark;
                this.cards = cards;
                this.voiceRemarks = voiceRemarks;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<VoiceRemarksBean> getVoiceRemarks() {
                return voiceRemarks;
            }

            public void setVoiceRemarks(List<VoiceRemarksBean> voiceRemarks) {
                this.voiceRemarks = voiceRemarks;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<PicBean> getCards() {
                return cards;
            }

            public void setCards(List<PicBean> cards) {
                this.cards = cards;
            }

            @Override
            public int describeContents() {
                // Returning 0 tells the Parcel that these contents hold no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.mobile);
                dest.writeString(this.remark);
                // This order is the parcel layout that the Parcel constructor reads; reordering
                // one side alone shifts every later read onto the wrong field.
                dest.writeTypedList(this.cards);
                dest.writeTypedList(this.voiceRemarks);
            }

            /**
             * Parcel code looks up this static field to rebuild instances via createFromParcel,
             * and uses newArray to allocate typed arrays.
             */
            public static final Parcelable.Creator<CustomerBean> CREATOR = new Parcelable.Creator<CustomerBean>() {
                @Override
                public CustomerBean createFromParcel(Parcel source) {
                    return new CustomerBean(source);
                }

                @Override
                public CustomerBean[] newArray(int size) {
                    return new CustomerBean[size];
                }
            };
        }

        /**
         * One remark: its text plus optional pictures and voice notes, parcelled in the order
         * text, pictures, voice notes.
         */
        public static class RemarksBean implements Parcelable {

            private String remark;
            private List<PicBean> pics;
            private List<VoiceRemarksBean> voiceRemarks;

            public RemarksBean() {
            }

            public RemarksBean(String remark, List<PicBean> pics, List<VoiceRemarksBean> voiceRemarks) {
                this.remark = remark;
                this.pics = pics;
                this.voiceRemarks = voiceRemarks;
            }

            /**
             * Must mirror writeToParcel: one string, then two typed lists, each rebuilt with its
             * element type's CREATOR.
             */
            protected RemarksBean(Parcel in) {
                this.remark = in.readString();
                this.pics = in.createTypedArrayList(PicBean.CREATOR);
                this.voiceRemarks = in.createTypedArrayList(VoiceRemarksBean.CREATOR);
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<PicBean> getPics() {
                return pics;
            }

            public void setPics(List<PicBean> pics) {
                this.pics = pics;
            }

            public List<VoiceRemarksBean> getVoiceRemarks() {
                return voiceRemarks;
            }

            public void setVoiceRemarks(List<VoiceRemarksBean> voiceRemarks) {
                this.voiceRemarks = voiceRemarks;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Any new field has to be added at the same position here and in the Parcel
                // constructor.
                dest.writeString(this.remark);
                dest.writeTypedList(this.pics);
                dest.writeTypedList(this.voiceRemarks);
            }

            public static final Creator<RemarksBean> CREATOR = new Creator<RemarksBean>() {
                @Override
                public RemarksBean createFromParcel(Parcel in) {
                    return new RemarksBean(in);
                }

                @Override
                public RemarksBean[] newArray(int size) {
                    return new RemarksBean[size];
                }
            };
        }

        // 语音备注
        public static class VoiceRemarksBean implements Parcelable, CollectionUtils.ContentItem {

            /**
             * The only constructors take all three values or a Parcel, so there is no empty
             * instance to fill later through the setters.
             */
            private long docId;
            private String docKey;
            private int duration;

            public VoiceRemarksBean(long docId, String docKey, int duration) {
                this.docId = docId;
                this.docKey = docKey;
                this.duration = duration;
            }

            /**
             * Reads a long, a string and an int in that order, matching writeToParcel; reading any
             * of them as a different type would misalign the rest of the parcel.
             */
            protected VoiceRemarksBean(Parcel in) {
                this.docId = in.readLong();
                this.docKey = in.readString();
                this.duration = in.readInt();
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public long getDocId() {
                return docId;
            }

            public void setDocId(long docId) {
                this.docId = docId;
            }

            public String getDocKey() {
                return docKey;
            }

            public void setDocKey(String docKey) {
                this.docKey = docKey;
            }

            @Override
            public String getContent() {
                // Implements CollectionUtils.ContentItem by returning docId as decimal text; docId
                // 1024 gives "1024", and docKey and duration play no part in it.
                return String.valueOf(docId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.docId);
                dest.writeString(this.docKey);
                dest.writeInt(this.duration);
            }

            public static final Parcelable.Creator<VoiceRemarksBean> CREATOR = new Parcelable.Creator<VoiceRemarksBean>() {
                @Override
                public VoiceRemarksBean createFromParcel(Parcel in) {
                    return new VoiceRemarksBean(in);
                }

                @Override
                public VoiceRemarksBean[] newArray(int size) {
                    return new VoiceRemarksBean[size];
                }
            };
        }

        /**
         * 客户面料详情
         */
        public static class CompanySamplesBean {

            /**
             * This holder is not Parcelable, unlike the SamplesBean entries in samples, so only
             * those entries can be parcelled one by one.
             */
            private long companyId;
            private String companyName;
            private String companyKey;
            private List<SamplesBean> samples;

            public long getCompanyId() {
                return companyId;
            }

            public void setCompanyId(long companyId) {
                this.companyId = companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyKey() {
                return companyKey;
            }

            public void setCompanyKey(String companyKey) {
                this.companyKey = companyKey;
            }

            public List<SamplesBean> getSamples() {
                return samples;
            }

            public void setSamples(List<SamplesBean> samples) {
                this.samples = samples;
            }

            public static class SamplesBean implements Parcelable {
                /**
                 * Unit labels given as literal text: METER for metres and PART for portions.
                 */
                public static final String METER = "米";
                public static final String PART = "份";
                private long sampleId;
                private String samplePicKey;
                private long samplePicId;
                /**
                 * Kept as text rather than a number, so callers have to parse it before doing any
                 * arithmetic.
                 */
                private String sampleNum;
                private String unit;
                private List<SampleDetailV3.SampleBean.AttributesBean> attributes;

                public SamplesBean() {
                }

                /**
                 * The parcel order is sampleId, samplePicId, samplePicKey, which differs from the
                 * order the fields are declared in; keep this constructor in step with
                 * writeToParcel, not with the field list.
                 */
                protected SamplesBean(Parcel in) {
                    this.sampleId = in.readLong();
                    this.samplePicId = in.readLong();
                    this.samplePicKey = in.readString();
                    this.sampleNum = in.readString();
                    this.unit = in.readString();
                    // Rebuilt with the attribute type's own CREATOR, so that type's parcel layout
                    // has to match what writeTypedList wrote for it.
                    this.attributes = in.createTypedArrayList(SampleDetailV3.SampleBean.AttributesBean.CREATOR);
                }

                public String getUnit() {
                    // Returns "" for a null unit so callers can concatenate without a null check.
                    // The field itself stays null and writeToParcel writes that null as it is, so
                    // after a round trip getUnit still gives "".
                    return unit == null ? "" : unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public List<SampleDetailV3.SampleBean.AttributesBean> getAttributes() {
                    return attributes;
                }

                public void setAttributes(List<SampleDetailV3.SampleBean.AttributesBean> attributes) {
                    this.attributes = attributes;
                }

                public long getSampleId() {
                    return sampleId;
                }

                public void setSampleId(long sampleId) {
                    this.sampleId = sampleId;
                }

                public long getSamplePicId() {
                    return samplePicId;
                }

                public void setSamplePicId(long samplePicId) {
                    this.samplePicId = samplePicId;
                }

                public String getSamplePicKey() {
                    return samplePicKey;
                }

                public void setSamplePicKey(String samplePicKey) {
                    this.samplePicKey = samplePicKey;
                }

                public String getSampleNum() {
                    return sampleNum;
                }

                public void setSampleNum(String sampleNum) {
                    this.sampleNum = sampleNum;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(this.sampleId);
                    dest.writeLong(this.samplePicId);
                    dest.writeString(this.samplePicKey);
                    dest.writeString(this.sampleNum);
                    dest.writeString(this.unit);
                    // Attributes come last in the layout; any field added to writeToParcel must be
                    // read at the same position in the Parcel constructor.
                    dest.writeTypedList(this.attributes);
                }

                public static final Creator<SamplesBean> CREATOR = new Creator<SamplesBean>() {
                    @Override
                    public SamplesBean createFromParcel(Parcel in) {
                        return new SamplesBean(in);
                    }

                    @Override
                    public SamplesBean[] newArray(int size) {
                        return new SamplesBean[size];
                    }
                };
            }


        }
    }
}
