/*
 * Holds one page of stock-out order rows, with paging fields from CommonResultHasPageInfo and one
 * StoreoutListBean per order.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of stock-out orders.
 */
public class StoreoutList extends CommonResultHasPageInfo {
    private List<StoreoutListBean> dataResult;

    public List<StoreoutListBean> getDataResult() {
        return dataResult;
    }

    public static class StoreoutListBean {
        private long id;
        private String storeOutNo;
        private String storageTime;
        private String warehouseName;
        /**
         * packageNum, quantity and kgQuantity are Strings here, unlike the numeric amounts in the
         * stock-in and cut-stock rows, so they must be parsed before any arithmetic.
         */
        private String packageNum;
        private String quantity;
        private String kgQuantity;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStoreOutNo() {
            return storeOutNo;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getKgQuantity() {
            return kgQuantity;
        }
    }
}
