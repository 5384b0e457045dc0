/*
 * Holds a list of remark entries, each with its text, its voice-note references (an id and a key)
 * and its picture references (an id and a key), all read through getters.
 */
package com.wellavo.model;

import java.util.List;

/**
 * 面料复选备注参数
 */
public class SampleSelectFormRemark extends CommonResult {

    private List<SampleSelectFormRemarkBean> remarks;

    public List<SampleSelectFormRemarkBean> getRemarks() {
        return remarks;
    }


    /**
     * Declared as an inner, non-static class, as are its two nested types, so every instance holds
     * a reference to an enclosing instance and cannot be created without one.
     */
    public class SampleSelectFormRemarkBean {

        //语音批注列表
        public List<voiceRemarksBean> voiceRemarks;
        //批注图片
        public List<picsBean> pics;
        //备注文字内容
        public String remark;

        public List<SampleSelectFormRemark.SampleSelectFormRemarkBean.voiceRemarksBean> getVoiceRemarks() {
            return voiceRemarks;
        }

        public List<SampleSelectFormRemark.SampleSelectFormRemarkBean.picsBean> getPics() {
            return pics;
        }

        public String getRemark() {
            return remark;
        }

        public class voiceRemarksBean {
            public long docId;
            public String docKey;

            public long getDocId() {
                return docId;
            }

            public String getDocKey() {
                return docKey;
            }
        }

        public class picsBean {
            public long picId;
            public String picKey;

            public long getPicId() {
                return picId;
            }

            public String getPicKey() {
                return picKey;
            }
        }
    }
}
