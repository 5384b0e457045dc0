/*
 * Carries the read-only result of a material order detail lookup: header values such as order
 * number, process, warehouse and manager id, plus a list of item rows in the nested bean. There is
 * no constructor or setter, so the private fields can only be filled by reflection, for example a
 * JSON mapper writing fields directly. The getters hand the values back unchanged. Object fields
 * stay null and numeric fields stay 0 when nothing sets them, so callers must check before use.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionMaterialDetail extends CommonResult {
    private String orderNo;
    private String orderDate;
    private String processorName;
    private String processOrderNo;
    private String processName;
    private String remark;
    private String warehouseName;
    private String creatorName;
    /**
     * Ids are primitive longs, so an unset id reads as 0 rather than null, and a caller can't tell
     * an absent id from a real 0.
     */
    private long warehouseId;
    private long managerId;
    /**
     * One entry per item row. The list is null, not empty, if nothing filled it, and getSamples
     * returns this same list object, so changes a caller makes to it show in this result.
     */
    private List<ProductionMaterialDetailBean> samples;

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

    public String getWarehouseName() {
        return warehouseName;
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

    public long getWarehouseId() {
        return warehouseId;
    }

    public List<ProductionMaterialDetailBean> getSamples() {
        return samples;
    }

    /**
     * Row type for the samples list; being static, it can be created without an enclosing detail
     * object. Quantities are doubles and may be fractional, while packageNum is a whole long
     * count. Each row carries a colour (colorId, colorMark, colorName) and a separate material
     * colour (materialColorId with its own mark and name).
     */
    public static class ProductionMaterialDetailBean {
        private long colorId;
        private String colorMark;
        private String colorName;
        private String itemNo;
        private double num;
        private String numUnit;
        private long packageNum;
        private double putableNum;
        private String packageUnit;
        private long sampleId;
        private String sampleName;
        private long materialColorId;

        private double sendableNum;
        /**
         * The wastage amount and rate are stored as given; nothing here derives one from the other
         * or from num.
         */
        private double wastageNum;
        private double wastageRate;
        private String remark;
        private String samplePicKey;
        private String materialColorMark;
        private String materialColorName;

        public String getItemNo() {
            return itemNo;
        }

        public String getColorMark() {
            return colorMark;
        }

        public String getColorName() {
            return colorName;
        }

        public double getNum() {
            return num;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public double getPutableNum() {
            return putableNum;
        }

        public long getPackageNum() {
            return packageNum;
        }

        public long getSampleId() {
            return sampleId;
        }

        public long getColorId() {
            return colorId;
        }

        public String getSampleName() {
            return sampleName;
        }

        public long getMaterialColorId() {
            return materialColorId;
        }

        public double getSendableNum() {
            return sendableNum;
        }

        public double getWastageNum() {
            return wastageNum;
        }

        public double getWastageRate() {
            return wastageRate;
        }

        public String getRemark() {
            return remark;
        }

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public String getMaterialColorMark() {
            return materialColorMark;
        }

        public String getMaterialColorName() {
            return materialColorName;
        }
    }
}
