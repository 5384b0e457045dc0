/*
 * Holds a list of stock rows on top of CommonResult. Each row ties an item and colour to a
 * warehouse, with the amount given both as a package count and as a quantity with its own unit.
 * Only getters are declared, so every field keeps its Java default unless something fills it
 * reflectively.
 */
package com.wellavo.model;

import java.util.List;

public class InstantInventory extends CommonResult {

    /**
     * May be null; nothing here replaces it with an empty list.
     */
    private List<InstantInventoryBean> dataResult;

    public List<InstantInventoryBean> getDataResult() {
        return dataResult;
    }

    public static class InstantInventoryBean {

        private String itemNo;
        private String packageUnit;
        private String colorName;
        private int packageNum;
        private String quantityUnit;
        /**
         * A double, so fractional amounts such as 12.5 are kept, while packageNum holds only whole
         * numbers.
         */
        private double quantity;
        private long warehouseId;
        private String warehouseName;
        private long itemId;
        private long colorId;

        public String getItemNo() {
            return itemNo;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public double getQuantity() {
            return quantity;
        }

        public long getWarehouseId() {
            return warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public long getItemId() {
            return itemId;
        }

        public String getColorName() {
            return colorName;
        }

        public long getColorId() {
            return colorId;
        }
    }
}
