/*
 * Wraps a list of per-piece rows, and extends CommonResult. Each row gives bolt, dye lot, package
 * and color identifiers, a quantity with separate quantity and package units, a remark, and an OSS
 * object key for an image. No setter or constructor exists, so each value keeps its default unless
 * reflection assigns it.
 */
package com.wellavo.model;

import java.util.List;

public class qChildList extends CommonResult {

    /**
     * getDataResult returns this list as-is, and it is null until filled.
     */
    private List<qChildListBean> dataResult;

    public List<qChildListBean> getDataResult() {
        return dataResult;
    }

    public static class qChildListBean {

        /**
         * 布号
         */
        private String boltNo;
        /**
         * 缸号
         */
        private String dyelot;
        /**
         * 包号
         */
        private String packageNo;
        /**
         * 色号
         */
        private String colorName;

        /**
         * 数量
         */
        private float quantity;

        /**
         * 数量单位
         */
        private String quantityUnit;

        /**
         * 包装单位
         */
        private String packageUnit;

        /**
         * 备注
         */
        private String mark;
        /**
         * 图片的 OSS key
         */
        private String ossKey;
        /**
         * Only the stored key is returned; turning it into an image location is left to the
         * caller.
         */
        public String getOssKey() {
            return ossKey;
        }
        public String getColorName() {
            return colorName;
        }

        public String getMark() {
            return mark;
        }

        public String getBoltNo() {
            return boltNo;
        }

        public String getDyelot() {
            return dyelot;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        /**
         * The quantity is a float with about seven significant digits. So 123456.789 reads back as
         * roughly 123456.79, and that precision cannot be recovered here.
         */
        public float getQuantity() {
            return quantity;
        }

        public String getPackageUnit() {
            return packageUnit;
        }
    }
}
