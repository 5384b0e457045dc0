/*
 * Result of a single lookup that returns one DataResult object rather than a list. That object
 * describes one stored piece through long ids for user, processor, sample, colour, company and
 * warehouse, together with measurements, units, colour labels, dyelot, bolt, package, machine and
 * work numbers, defect text and store-in time. Nothing here has a setter, so the getters return
 * whatever the fields were given.
 */
package com.wellavo.model;

public class StorequeryQrcode extends CommonResult {

    /**
     * A single object, not a list; no code here assigns it, and getDataResult returns null until
     * it is set.
     */
    private DataResult dataResult;

    public DataResult getDataResult() {
        return dataResult;
    }

    public static class DataResult {

        /**
         * All ids are longs, so values beyond the int range fit without overflow.
         */
        private long id;
        private long userId;
        private long processorId;
        private long sampleId;
        private long colorId;
        /**
         * quantity, kgQuantity, breadth and length are Strings, so no unit handling happens here
         * and any arithmetic needs parsing first.
         */
        private String quantity;
        private String kgQuantity;/*KG数(KG)*/
        private String packageNo;
        private String breadth;
        private String length;
        private long companyId;
        private long warehouseId;
        private String workNo;
        private String defect;
        private String machineNo;
        /**
         * storeInTime is kept as text; no date parsing or time zone handling happens in this
         * class.
         */
        private String storeInTime;
        private String quantityUnit;/*数量单位*/
        private String packageUnit;
        private String sampleName;
        private String colorName;
        /**
         * colorNameWithMark, colorName and colorMark are stored separately; nothing here joins
         * colorName and colorMark, so the three may disagree if filled inconsistently.
         */
        private String colorNameWithMark;
        private String colorMark;
        private String dyelot;
        private String boltNo;
        private String sampleType;
        private String warehouseName;
        private String itemNo;

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public long getProcessorId() {
            return processorId;
        }

        public long getSampleId() {
            return sampleId;
        }

        public long getColorId() {
            return colorId;
        }

        public long getCompanyId() {
            return companyId;
        }

        public long getWarehouseId() {
            return warehouseId;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorNameWithMark() {
            return colorNameWithMark;
        }

        public String getColorMark() {
            return colorMark;
        }

        public String getDyelot() {
            return dyelot;
        }

        public String getBoltNo() {
            return boltNo;
        }

        public String getSampleType() {
            return sampleType;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public String getMachineNo() {
            return machineNo;
        }

        public String getWorkNo() {
            return workNo;
        }

        public String getDefect() {
            return defect;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getSampleName() {
            return sampleName;
        }

        public String getStoreInTime() {
            return storeInTime;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getKgQuantity() {
            return kgQuantity;
        }

        public String getBreadth() {
            return breadth;
        }

        public String getLength() {
            return length;
        }

        public String getItemNo() {
            return itemNo;
        }
    }
}
