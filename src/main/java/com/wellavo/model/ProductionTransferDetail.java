/*
 * Carries the detail of a transfer order between two processes: the current process order and
 * name, the next process name and order number, the manager, creator and remark, plus a list of
 * item rows with transfer figures. Only getters exist, so reflection fills the private fields and
 * callers read them as stored.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionTransferDetail extends CommonResult {
    private String orderNo;
    private String orderDate;
    private String processorName;
    private String processOrderNo;
    private String processName;
    private String nextProcessName;
    private String nextProcessOrderNo;
    private String managerName;
    private String remark;
    private String creatorName;
    /**
     * managerId is a primitive long beside the string managerName, so an absent id reads 0 while
     * an absent name reads null.
     */
    private long managerId;
    private List<ProductionTransferDetailBean> samples;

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

    public String getProcessName() {
        return processName;
    }

    public String getNextProcessName() {
        return nextProcessName;
    }

    public String getNextProcessOrderNo() {
        return nextProcessOrderNo;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public long getManagerId() {
        return managerId;
    }

    public List<ProductionTransferDetailBean> getSamples() {
        return samples;
    }

    /**
     * One item row. transferableNum and transferablePackageNum sit beside transferNum and
     * transferPackageNum, and nothing here checks one against the other: a row with transferNum 30
     * and transferableNum 20 is kept exactly as given.
     */
    public static class ProductionTransferDetailBean {
        private long transferablePackageNum;
        private double transferableNum;
        private double transferNum;
        private long sampleId;
        private long colorId;
        private long transferPackageNum;
        private String itemNo;
        private String colorMark;
        private String colorName;
        private String samplePicKey;
        /**
         * Each row has its own remark, separate from the order-level one.
         */
        private String remark;
        private String numUnit;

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

        public long getTransferablePackageNum() {
            return transferablePackageNum;
        }

        public double getTransferableNum() {
            return transferableNum;
        }

        public long getSampleId() {
            return sampleId;
        }

        public long getColorId() {
            return colorId;
        }

        public String getRemark() {
            return remark;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }
    }
}
