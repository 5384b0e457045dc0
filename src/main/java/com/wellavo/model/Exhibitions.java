package com.wellavo.model;

import java.util.List;

/**
 * Exhibitions a user can check in to.
 */
public class Exhibitions extends CommonResult {
    private List<ExpoBean> expos;

    public List<ExpoBean> getExpos() {
        return expos;
    }
}
