package com.wellavo.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Attributes a company defines for its samples.
 */
public class AttributesV3 extends CommonResult {
    private List<AttributeBean> attributes;

    public List<AttributeBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeBean> attributes) {
        this.attributes = attributes;
    }

    public static class AttributeBean implements MultiItemEntity {
        private long attributeId;
        private String prettyName;
        private int isRequired;
        /**
         * 1 when attribute 1 (the item number) may still be changed.
         */
        private int isChangeable;
        /**
         * 字段值类型: the row kind the attribute lists show (0 text, 1 text with options, 2 options, 3
         * date, 4 and 5 ranges).
         */
        private int valueType;
        /**
         * Choices as one comma-joined text.
         */
        private String options;
        private List<OptionList> optionList;

        /**
         * The row kind a multi-type list shows for this attribute: its value type.
         */
        @Override
        public int getItemType() {
            return valueType;
        }

        public long getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(long attributeId) {
            this.attributeId = attributeId;
        }

        public String getPrettyName() {
            return prettyName;
        }

        public void setPrettyName(String prettyName) {
            this.prettyName = prettyName;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public int getIsChangeable() {
            return isChangeable;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public List<OptionList> getOptionList() {
            return optionList;
        }

        public static class OptionList {
            private String name;
            /**
             * Names of the option's parents, comma-joined.
             */
            private String upperName;
            /**
             * Item number part the option stands for.
             */
            private String itemNoSet;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUpperName() {
                return upperName;
            }

            public String getItemNoSet() {
                return itemNoSet;
            }
        }
    }
}
