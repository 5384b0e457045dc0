/*
 * Shows product type labels. The chosen type (isChick true) gets a white background and blue text,
 * and every other type gets the scan colour and black text. Taps on a label are registered as
 * child clicks.
 */
package com.wellavo.adapter;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.ProductType;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductType, BaseViewHolder> {
    private ProductTypeClickListener listener;

    public ProductTypeAdapter() {
        super(R.layout.item_product_type);
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductType bean) {

        holder.setText(R.id.tv_product_type, bean.getShowName());

        // Both colours are set on every bind, so a recycled row never keeps the other state's
        // look.
        if (bean.isChick()) {
            holder.setBackgroundColor(R.id.tv_product_type, ResourceUtils.getColor(R.color.white)).setTextColor(R.id
                            .tv_product_type,
                    ResourceUtils.getColor(R.color.blue));
        } else {
            holder.setBackgroundColor(R.id.tv_product_type, ResourceUtils.getColor(R.color.scan)).setTextColor(R.id
                            .tv_product_type
                    , ResourceUtils.getColor(R.color.black));
        }

        holder.addOnClickListener(R.id.tv_product_type);
    }

    /**
     * Stores a ProductTypeClickListener; this overloads the library's item click setter by
     * parameter type.
     */
    public void setOnItemClickListener(ProductTypeClickListener listener) {
        this.listener = listener;
    }

    public interface ProductTypeClickListener {
        void onItemClick(View view, int position);
    }

}
