/*
 * Holds one page of process store order rows with the page number, page size, page count and
 * record count, and extends CommonResult. Each nested row names the order, processor, process,
 * date and warehouse. Unlike the complete and transfer lists, a row has no quantity or unit field.
 */
package com.wellavo.model;

import java.util.List;

public class productionProcessStoreList extends CommonResult {

    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;
    /**
     * The list is reached through getDataResult, not a getter named after the field. That getter
     * returns this same object, which stays null until filled.
     */
    private List<ProcessStoreListBean> storeOrders;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public List<ProcessStoreListBean> getDataResult() {
        return storeOrders;
    }

    public static class ProcessStoreListBean {

        private long orderId;
        private String orderNo;
        private String processorName;
        private String processName;
        private String orderDate;
        private String warehouseName;

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProcessorName() {
            return processorName;
        }

        public String getProcessName() {
            return processName;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getWarehouseName() {
            return warehouseName;
        }
    }
}
