/*
 * Wraps a list of stock entries for samples. Each entry has an item number, a name, a colour name
 * and mark, a depot position, an int type, a colour block picture and a total quantity held as a
 * double. Only getters are exposed, and the class itself assigns none of its fields.
 */
package com.wellavo.model;

import java.util.List;

/**
 * 配货单电子面料库存
 */
public class SampleStore extends CommonResult {
    private List<SampleStoreBean> items;

    /**
     * Returns the items field despite the getter's name, and null when that list was never filled.
     */
    public List<SampleStoreBean> getDataResult() {
        return items;
    }

    public static class SampleStoreBean {
        /**
         * 电子面料库存
         */
        private String itemNo;
        private String name;
        private String colorName;
        private String colorMark;
        private String depotPosition; //仓位
        private int type;
        private String colorPic; //色块图
        private double num; //面料总数量

        public String getItemNo() {
            return itemNo;
        }

        public String getName() {
            return name;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorMark() {
            return colorMark;
        }

        public String getDepotPosition() {
            return depotPosition;
        }

        public int getType() {
            return type;
        }

        public double getNum() {
            return num;
        }

        public String getColorPic() {
            return colorPic;
        }
    }
}
