/*
 * Read-only result for one production completion record: order and process-order references, the
 * current and next process names, manager, quality description, a picture value and creator, plus
 * one bean per sample line in samples. No setters exist, so values arrive only by filling the
 * private fields directly. Missing strings read as null and missing numbers as 0.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionCompleteDetail extends CommonResult {

    private String orderNo;
    private String orderDate;
    private String processorName;
    private String processOrderNo;
    private long processOrderId;
    private String processName;
    private String nextProcessName;
    private String managerName;
    private String qualityDesc;
    /**
     * A single picture value for the whole record, separate from each sample's samplePicKey.
     */
    private String pic;
    private long managerId;
    private String creatorName;
    private List<ProductionCompleteDetailBean> samples;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getProcessorName() {
        return processorName;
    }

    public String getProcessOrderNo() {
        return processOrderNo;
    }

    public long getProcessOrderId() {
        return processOrderId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getNextProcessName() {
        return nextProcessName;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getQualityDesc() {
        return qualityDesc;
    }

    public String getPic() {
        return pic;
    }

    public long getManagerId() {
        return managerId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    /**
     * Returned as stored, not copied, and null if no sample list was set.
     */
    public List<ProductionCompleteDetailBean> getSamples() {
        return samples;
    }


    /**
     * One sample line identified by sample and color ids. Package counts are longs while
     * quantities are doubles, so only the quantity fields hold fractional amounts. processNum has
     * no package-count partner, and putPackageNum has no quantity partner.
     */
    public static class ProductionCompleteDetailBean {

        private long sampleId;
        private long colorId;
        private String itemNo;
        private String colorMark;
        private String colorName;
        /**
         * numUnit is a free string with no check against any quantity field.
         */
        private String numUnit;
        private String samplePicKey;
        /**
         * completePackageNum/completeNum and completedPackageNum/completedNum are separate fields
         * with separate getters, and nothing here links them, so choose the getter by its exact
         * spelling.
         */
        private long completePackageNum;
        private double completeNum;
        /**
         * storePackageNum and storeNum are kept as given; nothing in this class checks them
         * against the completed or returned amounts.
         */
        private long storePackageNum;
        private double storeNum;
        private long completedPackageNum; //完成
        private double completedNum;  //完成
        private double processNum; //加工
        private long returnPackageNum;  //加工户退货
        private double returnNum;       //加工户退货
        private String remark;  //款式备注
        private long transferPackageNum; //转境内加工
        private double transferNum;     //转境内加工
        private long putPackageNum;     //已p板数量（包）

        public long getSampleId() {
            return sampleId;
        }

        public long getColorId() {
            return colorId;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getColorMark() {
            return colorMark;
        }

        public String getColorName() {
            return colorName;
        }

        public long getTransferPackageNum() {
            return transferPackageNum;
        }

        public double getTransferNum() {
            return transferNum;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public long getCompletePackageNum() {
            return completePackageNum;
        }

        public double getCompleteNum() {
            return completeNum;
        }

        public long getStorePackageNum() {
            return storePackageNum;
        }

        public double getStoreNum() {
            return storeNum;
        }

        public long getCompletedPackageNum() {
            return completedPackageNum;
        }

        public double getCompletedNum() {
            return completedNum;
        }

        public double getProcessNum() {
            return processNum;
        }

        public long getReturnPackageNum() {
            return returnPackageNum;
        }

        public double getReturnNum() {
            return returnNum;
        }

        public String getRemark() {
            return remark;
        }

        public long getPutPackageNum() {
            return putPackageNum;
        }
    }
}
