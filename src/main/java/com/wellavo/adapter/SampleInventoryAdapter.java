/*
 * Binds warehouse stock entries: the color name, quantity and depot position as text, the color
 * picture through Glide, and a type label with its unit chosen from the numeric type code.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SampleStore;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleInventoryAdapter extends BaseQuickAdapter<SampleStore.SampleStoreBean, BaseViewHolder> {
    private Context context;
    public SampleInventoryAdapter(Context context, @Nullable List<SampleStore.SampleStoreBean> data) {
        super(R.layout.item_sample_inventory_info,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SampleStore.SampleStoreBean sampleStoreBean) {
        // The depot position goes into tv_unit and the unit string into tv_num2, as the layout ids
        // stand.
        holder.setText(R.id.tv_storage_location,sampleStoreBean.getColorName())
                .setText(R.id.tv_num1, ""+sampleStoreBean.getNum())
                .setText(R.id.tv_unit, sampleStoreBean.getDepotPosition());

        Glide.with(context)
                .load(sampleStoreBean.getColorPic())
                .into((ImageView) holder.getView(R.id.tv_warehouse));

        String type ="";
        String unit="";
        // Codes 0 to 4 each map to a label and a unit, with 1 and 4 sharing the same unit. Any
        // other code leaves both texts empty.
        switch (sampleStoreBean.getType()){
            case 0:
                type="米样";
                unit="米";
                break;
            case 1:
                type="挂卡";
                unit="份";
                break;
            case 2:
                type="公斤样";
                unit="公斤";
                break;
            case 3:
                type="样衣";
                unit="件";
                break;
            case 4:
                type="A4样";
                unit = "份";
                break;
        }
        holder.setText(R.id.tv_color,type)
                .setText(R.id.tv_num2,unit);

    }
}
