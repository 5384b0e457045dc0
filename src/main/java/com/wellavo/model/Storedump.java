/*
 * Holds one page of a store dump list. pageNo, pageSize, pageCount and recordCount describe the
 * paging, and dataResult holds that page's StoredumpBean rows. Every paging field and every bean
 * field has both a getter and a setter, so the whole object can be built or changed in code.
 */
package com.wellavo.model;

import java.util.List;

public class Storedump extends CommonResult {

    /**
     * The four paging counters are plain ints with no checks; nothing here ties recordCount to the
     * size of dataResult, or pageCount to recordCount and pageSize.
     */
    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;

    private List<StoredumpBean> dataResult;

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

    public List<StoredumpBean> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<StoredumpBean> dataResult) {
        this.dataResult = dataResult;
    }

    /**
     * One row of the list: an id, the dump number and time, the dumpin and dumpout warehouse
     * names, a package count and a quantity.
     */
    public static class StoredumpBean {

        /**
         * A long that stays 0 until setId is called or the field is written directly.
         */
        private long id;

        private String dumpinWarehouseName;
        private String dumpoutWarehouseName;
        private String storeDumpNo;
        /**
         * packageNum and quantity are Strings here, unlike the numeric fields in
         * StoreDumpDetailBean, so any arithmetic needs parsing first and the caller must handle
         * null or non-numeric text.
         */
        private String packageNum;
        private String quantity;
        private String dumpTime;


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStoreDumpNo() {
            return storeDumpNo;
        }

        public void setStoreDumpNo(String storeDumpNo) {
            this.storeDumpNo = storeDumpNo;
        }

        public String getDumpTime() {
            return dumpTime;
        }

        public void setDumpTime(String dumpTime) {
            this.dumpTime = dumpTime;
        }

        public String getDumpinWarehouseName() {
            return dumpinWarehouseName;
        }

        public void setDumpinWarehouseName(String dumpinWarehouseName) {
            this.dumpinWarehouseName = dumpinWarehouseName;
        }

        public String getDumpoutWarehouseName() {
            return dumpoutWarehouseName;
        }

        public void setDumpoutWarehouseName(String dumpoutWarehouseName) {
            this.dumpoutWarehouseName = dumpoutWarehouseName;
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
