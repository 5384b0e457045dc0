package com.wellavo.model;

/**
 * Reply that carries one page of a list: the page asked for, its size, and the totals.
 */
public class CommonResultHasPageInfo extends CommonResult {
    private int pageCount;
    private int recordCount;

    public int getPageCount() {
        return pageCount;
    }

    public int getRecordCount() {
        return recordCount;
    }
}
