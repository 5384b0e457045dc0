/*
 * Read-only result for one production instruction: order, customer, sales order and warehouse
 * references, dates, lead time, status and tax type codes, process requirement, manager and
 * creator. It also holds per-sample lines and a process-set list, and each sample line carries its
 * own materials list. No setters exist; missing strings read as null, numbers as 0, and lists as
 * null.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionInstructDetail extends CommonResult {

    private String orderNo;
    private String orderDate;
    private String customerName;
    private String sellOrderNo;
    private String warehouseName;
    private String others;
    private String lightSource;
    /**
     * preStartDate and leadTime are strings, so no date parsing or ordering happens here.
     */
    private String preStartDate;
    private String leadTime;
    private int productionStatus;
    private int taxType;
    private String processRequirement;
    private String managerName;
    private String creatorName;
    private List<ProductionInstructDetailBean> samples;
    private List<ProductionInstructDetailProcessSetBean> processSet;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSellOrderNo() {
        return sellOrderNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getOthers() {
        return others;
    }

    public String getLightSource() {
        return lightSource;
    }

    public String getPreStartDate() {
        return preStartDate;
    }

    public String getLeadTime() {
        return leadTime;
    }

    /**
     * getStatus and getProductionStatus both return productionStatus, so either name gives the
     * same value.
     */
    public int getStatus() {
        return productionStatus;
    }

    public int getTaxType() {
        return taxType;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getProcessRequirement() {
        return processRequirement;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public List<ProductionInstructDetailBean> getSamples() {
        return samples;
    }

    public int getProductionStatus() {
        return productionStatus;
    }

    public List<ProductionInstructDetailProcessSetBean> getProcessSet() {
        return processSet;
    }

    public static class ProductionInstructDetailBean {

        private String itemNo;
        private String colorMark;
        private String colorName;
        private String sampleName;
        private String numUnit;
        /**
         * processNum is a double quantity, while its unit travels separately as the numUnit
         * string.
         */
        private double processNum;
        private String samplePicKey;
        /**
         * width and weight are strings, not numbers, so any arithmetic on them needs parsing
         * first.
         */
        private String width;
        private String weight;
        private String specification;
        private String confirmColorMark;
        /**
         * Returned as stored and null when absent, like samples and processSet.
         */
        private List<materialsBean> materials;

        public List<materialsBean> getMaterials() {
            return materials;
        }

        public String getSampleName() {
            return sampleName;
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

        public String getSamplePicKey() {
            return samplePicKey;
        }

        public String getWidth() {
            return width;
        }

        public String getWeight() {
            return weight;
        }

        public String getSpecification() {
            return specification;
        }

        public String getConfirmColorMark() {
            return confirmColorMark;
        }

        public double getProcessNum() {
            return processNum;
        }

        public String getNumUnit() {
            return numUnit;
        }

        /**
         * putableNum has package access, so code in com.wellavo.model can read or change it
         * directly besides this getter.
         */
        public static class materialsBean {
            double putableNum;

            public double getPutableNum() {
                return putableNum;
            }
        }
    }

    public static class ProductionInstructDetailProcessSetBean {

        /**
         * mergeProcess is a plain int with no range check here.
         */
        private int mergeProcess;

        public int getMergeProcess() {
            return mergeProcess;
        }
    }
}
