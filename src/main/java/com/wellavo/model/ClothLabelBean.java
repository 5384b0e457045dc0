/*
 * Holds a public samples list of label detail entries. The element type is fully qualified because
 * SMPInWarehouseData has a nested class also named ClothLabelBean.
 */
package com.wellavo.model;

import java.util.List;

/**
 * @description: 布样吊牌打印bean
 */
public class ClothLabelBean {
    public List<SMPInWarehouseData.ClothLabelBean.ClothLabelDetailBean> samples;

    public List<SMPInWarehouseData.ClothLabelBean.ClothLabelDetailBean> getSamples() {
        return samples;
    }

    public void setSamples(List<SMPInWarehouseData.ClothLabelBean.ClothLabelDetailBean> samples) {
        this.samples = samples;
    }

}
