/*
 * Holds one page of a store-in list. Four paging ints sit beside dataResult, whose StoreinListBean
 * rows give the store-in id and number, warehouse, storage time, and package count, quantity and
 * kgQuantity as Strings. Every field except kgQuantity has both a getter and a setter.
 */
package com.wellavo.model;

import java.util.List;

public class StoreinList extends CommonResult {

    /**
     * pageNo, pageSize, pageCount and recordCount are stored as given, with no check that they
     * agree with each other or with the size of dataResult.
     */
    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;

    private List<StoreinListBean> dataResult;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<StoreinListBean> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<StoreinListBean> dataResult) {
        this.dataResult = dataResult;
    }

    public static class StoreinListBean {

        /**
         * A long that stays 0 until setStoreInId runs or the field is written directly.
         */
        private long storeInId;
        private String storeInNo;
        private String warehouseName;
        /**
         * packageNum and quantity are Strings, so sums or comparisons must parse them first and
         * deal with null or non-numeric text.
         */
        private String packageNum;
        private String quantity;
        private String storageTime;
        /**
         * Weight in kilograms, empty when the record has none.
         */
        private String kgQuantity;

        /**
         * kgQuantity has no setter, so unlike the other row fields it cannot be assigned through
         * this class.
         */
        public String getKgQuantity() {
            return kgQuantity;
        }

        public long getStoreInId() {
            return storeInId;
        }

        public void setStoreInId(long storeInId) {
            this.storeInId = storeInId;
        }

        public String getStoreInNo() {
            return storeInNo;
        }

        public void setStoreInNo(String storeInNo) {
            this.storeInNo = storeInNo;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public void setStorageTime(String storageTime) {
            this.storageTime = storageTime;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(String packageNum) {
            this.packageNum = packageNum;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
