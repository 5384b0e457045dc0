/*
 * Carries the detail of a store order: header values such as order number, date, processor,
 * warehouse and creator, a list of stored item rows, and a list of the process orders linked to
 * it. The two lists are separate, and no id or index in this class ties a given item row to a
 * given process order. There are no setters, so reflection fills the fields.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionStoreDetail extends CommonResult {
    private String orderNo;
    private String orderDate;
    private String processorName;
    private String remark;
    private String warehouseName;
    private String creatorName;
    /**
     * Both lists read as null, not empty, when absent.
     */
    private List<ProductionStoreDetailBean> samples;
    private List<ProductionStoreProcessOrdersBean> processOrders;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getProcessorName() {
        return processorName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public List<ProductionStoreDetailBean> getSamples() {
        return samples;
    }

    public List<ProductionStoreProcessOrdersBean> getProcessOrders() {
        return processOrders;
    }

    /**
     * Each stored row gives a double amount with a long package count beside it, and the process
     * name for that row.
     */
    public static class ProductionStoreDetailBean {
        private double storeNum;
        private long storePackageNum;
        private String numUnit;
        private String itemNo;
        private String colorMark;
        private String colorName;
        private String processName;
        private String samplePicKey;

        public String getItemNo() {
            return itemNo;
        }

        public String getColorMark() {
            return colorMark;
        }

        public String getColorName() {
            return colorName;
        }

        public String getProcessName() {
            return processName;
        }

        public long getStorePackageNum() {
            return storePackageNum;
        }

        public double getStoreNum() {
            return storeNum;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }
    }

    /**
     * Pairs a process order's long id with its number; the id reads 0 when absent.
     */
    public static class ProductionStoreProcessOrdersBean {
        private long processOrderId;
        private String processOrderNo;

        public String getProcessOrderNo() {
            return processOrderNo;
        }

        public long getProcessOrderId() {
            return processOrderId;
        }
    }
}
