/*
 * Lists a company's warehouses as warehousesBean rows of id, name and packingListType, under the
 * result fields from CommonResult.
 */
package com.wellavo.model;

import java.util.List;

/**
 * Warehouses of a company.
 */
public class Warehouse extends CommonResult {
    /**
     * No setter: getWarehouses returns the held list itself, or null if none was assigned.
     */
    private List<warehousesBean> warehouses;

    public List<warehousesBean> getWarehouses() {
        return warehouses;
    }

    public static class warehousesBean {
        private long warehouseId;
        private String warehouseName;
        /**
         * 1 when the warehouse keeps packing lists.
         */
        private int packingListType;

        public long getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        /**
         * packingListType is an int, so a warehouse without the value reads 0.
         */
        public int getPackingListType() {
            return packingListType;
        }
    }
}
