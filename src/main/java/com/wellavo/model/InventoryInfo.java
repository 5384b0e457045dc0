/*
 * Holds one page of stock rows in dataResult, with paging from CommonResultHasPageInfo. Each row
 * names an item, a color and a warehouse by id and by display name, and gives the amount twice: as
 * a count of packages in packageUnit and as a decimal quantity in quantityUnit.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of stock rows: a color of an item in a warehouse.
 */
public class InventoryInfo extends CommonResultHasPageInfo {
    /**
     * Null when not filled; the getter returns the stored list itself.
     */
    private List<InventoryInfoBean> dataResult;

    public List<InventoryInfoBean> getDataResult() {
        return dataResult;
    }

    /**
     * Only itemNo, colorId, warehouseId, depotPosition, mark and cFlag have setters; the other
     * fields are read-only outside the class.
     */
    public static class InventoryInfoBean {
        private long itemId;
        private String itemNo;
        private String itemName;
        private long colorId;
        private long warehouseId;
        private String warehouseName;
        private String colorName;
        private String depotPosition;
        private String ossKey;
        private String mark;
        /**
         * packageNum counts whole packages while quantity is a double, so a row can read, for
         * example, 3 packages and 152.5 of its quantity unit.
         */
        private int packageNum;
        private String packageUnit;
        private double quantity;
        private String quantityUnit;
        /**
         * 1 when the row has a packing list (细码单) to show.
         */
        private int cFlag;

        /**
         * The accessors keep the field's lowercase c after get and set.
         */
        public int getcFlag() {
            return cFlag;
        }

        public void setcFlag(int cFlag) {
            this.cFlag = cFlag;
        }

        public long getItemId() {
            return itemId;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getItemName() {
            return itemName;
        }

        public long getColorId() {
            return colorId;
        }

        public void setColorId(long colorId) {
            this.colorId = colorId;
        }

        public long getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getColorName() {
            return colorName;
        }

        public String getDepotPosition() {
            return depotPosition;
        }

        public void setDepotPosition(String depotPosition) {
            this.depotPosition = depotPosition;
        }

        public String getOssKey() {
            return ossKey;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }
    }
}
