package com.wellavo.model;

import java.util.List;

/**
 * Ids and keys of uploaded pictures, in upload order.
 */
public class UploadPicResult extends CommonResult {
    private List<Long> picIds;
    private List<String> picKeys;

    public List<Long> getPicIds() {
        return picIds;
    }

    public void setPicIds(List<Long> picIds) {
        this.picIds = picIds;
    }

    public List<String> getPicKeys() {
        return picKeys;
    }
}
