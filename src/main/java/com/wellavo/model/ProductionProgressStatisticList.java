/*
 * Holds one page of production progress statistics nested three levels deep. Each top-level row
 * groups instruct orders under a sell order and customer. Each instruct order gives an item, a
 * colour and a processing quantity, and lists the process orders for it. Paging counters sit
 * beside the rows as in the other list classes. Every level is a static nested class with getters
 * only, so reflection fills it, and callers walk the lists from the top down, checking each one
 * for null.
 */
package com.wellavo.model;

import java.util.List;

public class ProductionProgressStatisticList extends CommonResult {
    private int pageCount;
    private int recordCount;
    private int pageNo;
    private int pageSize;
    private List<ProductionProgressStatisticListBean> progressStatistics;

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

    /**
     * Returns the progressStatistics list under the shared name used by the other paged results.
     */
    public List<ProductionProgressStatisticListBean> getDataResult() {
        return progressStatistics;
    }

    public static class ProductionProgressStatisticListBean {
        private String sellOrderNo;
        private String customerName;
        private String leadTime;
        private List<instructOrdersBean> instructOrders;

        public String getSellOrderNo() {
            return sellOrderNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getLeadTime() {
            return leadTime;
        }

        public List<instructOrdersBean> getInstructOrders() {
            return instructOrders;
        }

        public static class instructOrdersBean {
            private String itemNo;
            private String colorName;
            private String colorMark;
            private double processNum;
            private String numUnit;
            /**
             * The list keeps whatever order it was filled in; nothing here sorts it by
             * processSequence.
             */
            private List<processOrdersBean> processOrders;

            public String getItemNo() {
                return itemNo;
            }

            public String getColorName() {
                return colorName;
            }

            public String getColorMark() {
                return colorMark;
            }

            public double getProcessNum() {
                return processNum;
            }

            public String getNumUnit() {
                return numUnit;
            }

            public List<processOrdersBean> getProcessOrders() {
                return processOrders;
            }

            /**
             * One process step: processNum with completeNum, returnNum and transferNum as doubles,
             * plus an int processSequence. All are stored as given, with no totals or balances
             * worked out here.
             */
            public static class processOrdersBean {
                private double processNum;
                private double completeNum;
                private double returnNum;
                private double transferNum;
                private String processName;
                private String processorName;
                private int processSequence;
                private String orderNo;

                public String getOrderNo() {
                    return orderNo;
                }

                public double getProcessNum() {
                    return processNum;
                }

                public double getCompleteNum() {
                    return completeNum;
                }

                public String getProcessorName() {
                    return processorName;
                }

                public String getProcessName() {
                    return processName;
                }

                public double getReturnNum() {
                    return returnNum;
                }

                public double getTransferNum() {
                    return transferNum;
                }

                public int getProcessSequence() {
                    return processSequence;
                }
            }
        }
    }
}
