/*
 * Holds one page of store query results: four paging ints with getters only, and a list of
 * StorequeryListBean rows carrying cFlag, quantity and packageNum.
 */
package com.wellavo.model;

import java.util.List;

public class StorequeryList extends CommonResult {

    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int recordCount;

    private List<StorequeryListBean> dataResult;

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

    public List<StorequeryListBean> getDataResult() {
        return dataResult;
    }

    public static class StorequeryListBean {
        /**
         * All three fields are ints with getters only, so each stays 0 unless written directly.
         * quantity is an int here, unlike the float and String quantities in the other store
         * models.
         */
        private int cFlag;
        private int quantity;
        private int packageNum;

        public int getcFlag() {
            return cFlag;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getPackageNum() {
            return packageNum;
        }
    }
}
