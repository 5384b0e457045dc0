/*
 * Binds production material records to the shared production-order row layout: order number,
 * processor, date, process name, material quantity with unit, and merchandiser. All six views are
 * set on every bind, so a reused row keeps nothing from its previous record.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ProductionMaterialList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionMaterialAdapter extends BaseQuickAdapter<ProductionMaterialList.ProductionMaterialListBean, BaseViewHolder> {

    public ProductionMaterialAdapter(@Nullable List<ProductionMaterialList.ProductionMaterialListBean> productionMaterialList) {
        super(R.layout.item_production_instruct_list, productionMaterialList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionMaterialList.ProductionMaterialListBean item) {
        // The quantity slot shows getNum followed directly by the unit, with no space between
        // them.
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName())
                .setText(R.id.tv_production_instruct_day, item.getOrderDate())
                .setText(R.id.tv_production_instruct_status, item.getProcessName())
                .setText(R.id.tv_production_instruct_number, item.getNum() + item.getNumUnit())
                .setText(R.id.tv_production_instruct_merchandiser, "跟单员:" + item.getManagerName());
    }
}
