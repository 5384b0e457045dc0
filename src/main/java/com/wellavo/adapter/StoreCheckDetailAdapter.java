/*
 * Fills one stock-check line: book and counted piece counts and quantities with their units, the
 * two differences between counted and book values, and a picture. difference is the only
 * calculation. Every other value is string concatenation of bean fields after their labels.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.StoreCheckDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreCheckDetailAdapter extends BaseQuickAdapter<StoreCheckDetail.StoreCheckDetailBean,BaseViewHolder> {

    private Context context;

    public StoreCheckDetailAdapter(Context context, @Nullable List<StoreCheckDetail.StoreCheckDetailBean> data) {
        super(R.layout.store_check_item_detail, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCheckDetail.StoreCheckDetailBean item) {
        // Each value and its unit are joined with no separator, so 12 and "m" give "12m". The two
        // differences are written without a unit.
        helper.setText(R.id.tv_sample_name,item.getItemNo())
                .setText(R.id.tv_sample_color,"颜色:"+item.getColorName())
                .setText(R.id.tv_sample_packageNum,"账存匹数:"+item.getPackageNum()+item.getPackageUnit())
                .setText(R.id.tv_sample_sum,"账存量:"+item.getQuantity()+item.getQuantityUnit())
                .setText(R.id.tv_sample_realPackageNum,"实盘匹数:"+item.getRealPackageNum()+item.getRealPackageUnit())
                .setText(R.id.tv_sample_realQuantity,"实盘量:"+item.getRealQuantity()+item.getRealQuantityUnit())
                .setText(R.id.tv_sample_loss,"盘亏匹数:"+difference(item.getRealPackageNum(),item.getPackageNum()))
                .setText(R.id.tv_sample_gain,"盘亏量:"+ difference(item.getRealQuantity(),item.getQuantity()));
        // A null or empty ossKey falls back to the bundled default image.
        Glide.with(context).load(TextUtils.isEmpty(item.getOssKey()) ? R.drawable.sample_default_pic : item.getOssKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }

    /**
     * Returns counted minus book as float text, so "12.5" and "10" give "2.5" and "8" and "10"
     * give "-2.0". Either side null or empty gives "". Non-numeric text makes Float.parseFloat
     * throw NumberFormatException, which stops the bind.
     */
    private static String difference(String real, String book) {
        if (TextUtils.isEmpty(real) || TextUtils.isEmpty(book)) {
            return "";
        }
        return String.valueOf(Float.parseFloat(real) - Float.parseFloat(book));
    }
}
