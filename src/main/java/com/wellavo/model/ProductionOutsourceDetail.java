/*
 * Carries the detail of an outsourced processing order: header values about the customer,
 * processor, current and next process, schedule and status, plus a list of item rows. Each item
 * row holds its own list of material rows. All three levels are static nested classes with getters
 * only, so values are put in by reflection and read back unchanged. Absent objects stay null and
 * absent numbers stay 0. At every level, package counts are longs and quantities are doubles.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionOutsourceDetail extends CommonResult {
    private String orderNo;
    private String orderDate;
    private String customerName;
    private String instructOrderNo;
    private String processorName;
    private int productionStatus;//生产状态
    private String others;
    private String lightSource;
    private String preStartDate;
    private String leadTime;
    private String managerName;
    private String processRequirement;
    private String creatorName;
    private long warehouseId;
    private long processorId;
    private long processId;
    private long managerId;
    /**
     * The next-process ids are primitive longs, so they read 0 when no next process was given.
     */
    private long nextProcessId;
    private long nextProcessOrderId;
    private int processSequence;//工序序号
    /**
     * Kept as an int rather than a boolean, so readers compare the number themselves; an absent
     * value reads as 0.
     */
    private int lastMergeProcess;//是否最后一个合并生产工序
    /**
     * An order-level long. Nothing in this class sums the rows' lastProcessTransferPackageNum
     * values into it, so the two hold whatever was sent and may not match.
     */
    private long totalLastProcessTransferPackageNum;
    private String nextProcessorName;
    private List<ProductionOutsourceDetailBean> samples;

    public String getNextProcessorName() {
        return nextProcessorName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getInstructOrderNo() {
        return instructOrderNo;
    }

    public String getProcessorName() {
        return processorName;
    }

    public int getProductionStatus() {
        return productionStatus;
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
     * Returns the same productionStatus field as getProductionStatus, so both getters always
     * agree, and any change to that field alters both.
     */
    public int getStatus() {
        return productionStatus;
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

    public long getProcessorId() {
        return processorId;
    }

    public long getProcessId() {
        return processId;
    }

    public long getManagerId() {
        return managerId;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public long getNextProcessId() {
        return nextProcessId;
    }

    public long getNextProcessOrderId() {
        return nextProcessOrderId;
    }

    public int getProcessSequence() {
        return processSequence;
    }

    public int getLastMergeProcess() {
        return lastMergeProcess;
    }

    public long getTotalLastProcessTransferPackageNum() {
        return totalLastProcessTransferPackageNum;
    }

    public List<ProductionOutsourceDetailBean> getSamples() {
        return samples;
    }

    /**
     * One item row of samples, holding its process, put, complete, return and transfer figures.
     * Each double quantity has a long package count beside it, for example transferNum with
     * transferPackageNum. The two are stored side by side, not computed from each other.
     */
    public static class ProductionOutsourceDetailBean {
        private long sampleId;
        private long colorId;
        private String packageUnit;
        private String numUnit;
        private String itemNo;
        private String colorMark;
        private String colorName;
        private String specification;
        /**
         * Weight and width are strings, so no unit or numeric form is enforced here.
         */
        private String weight;
        private String width;
        private String confirmColorMark;
        private String samplePicKey;
        private double processNum;
        private double putNum;
        private double completeNum;
        private double returnNum;
        private long completePackageNum;
        private long returnPackageNum;
        private long putPackageNum;
        private double transferableNum;
        private double transferNum;
        private long transferPackageNum;
        private long transferablePackageNum;
        private long lastProcessTransferPackageNum;
        /**
         * Per-item material rows. The list is null rather than empty when not filled, and
         * getMaterials returns the same list object.
         */
        private List<materialsBean> materials;

        public long getLastProcessTransferPackageNum() {
            return lastProcessTransferPackageNum;
        }

        public double getTransferableNum() {
            return transferableNum;
        }

        public double getTransferNum() {
            return transferNum;
        }

        public long getTransferPackageNum() {
            return transferPackageNum;
        }

        public long getTransferablePackageNum() {
            return transferablePackageNum;
        }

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

        public double getPutNum() {
            return putNum;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public List<materialsBean> getMaterials() {
            return materials;
        }

        public long getPutPackageNum() {
            return putPackageNum;
        }

        public double getCompleteNum() {
            return completeNum;
        }

        public double getReturnNum() {
            return returnNum;
        }

        public long getCompletePackageNum() {
            return completePackageNum;
        }

        public long getReturnPackageNum() {
            return returnPackageNum;
        }

        /**
         * Each entry pairs a warehouse (id and name) with a material colour and its putable,
         * sendable and wastage figures. As a static nested class it needs no enclosing item row to
         * be created.
         */
        public static class materialsBean {
            private long warehouseId;
            private String warehouseName;
            private String materialColorMark;
            private String materialColorName;
            private long materialColorId;
            private double putableNum;
            private double sendableNum;
            private double wastageNum;
            private double wastageRate;

            public long getWarehouseId() {
                return warehouseId;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getMaterialColorName() {
                return materialColorName;
            }

            public String getMaterialColorMark() {
                return materialColorMark;
            }

            public long getMaterialColorId() {
                return materialColorId;
            }

            public double getPutableNum() {
                return putableNum;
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
        }
    }
}
