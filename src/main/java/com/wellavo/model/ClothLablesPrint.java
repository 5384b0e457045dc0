/*
 * getUrl returns the whole urls list carried beside the CommonResult fields.
 */
package com.wellavo.model;

import java.util.List;

/**
 * @description 布样打印返回值
 */
public class ClothLablesPrint extends CommonResult {
    private List<String> urls;

    public List<String> getUrl() {
        return urls;
    }

}
