/*
 * Holds one page of cut-stock order rows; paging fields come from CommonResultHasPageInfo and each
 * StorecutBean carries one order's number, time, warehouse, item, colour and amount.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of cut-stock orders.
 */
public class Storecut extends CommonResultHasPageInfo {
    /**
     * No setter: read through getDataResult as the same list the object holds, null if none was
     * assigned.
     */
    private List<StorecutBean> dataResult;

    public List<StorecutBean> getDataResult() {
        return dataResult;
    }

    public static class StorecutBean {
        private long id;
        private String storeCutNo;
        private String cutTime;
        private String warehouseName;
        private String itemNo;
        private String colorName;
        /**
         * quantity is a double in the unit named by quantityUnit, 0 when unset.
         */
        private double quantity;
        private String quantityUnit;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStoreCutNo() {
            return storeCutNo;
        }

        public String getCutTime() {
            return cutTime;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getColorName() {
            return colorName;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }
    }
}
