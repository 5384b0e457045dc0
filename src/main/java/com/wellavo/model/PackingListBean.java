package com.wellavo.model;

/**
 * A packing list as a table: rowTr[i][j] is the text of row i, column j.
 */
public class PackingListBean {
    private String[][] rowTr;

    public String[][] getRowTr() {
        return rowTr;
    }
}
