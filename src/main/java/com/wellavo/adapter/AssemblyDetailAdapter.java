/*
 * Fills each assembly detail bean into a sale_item_detail row with item number, colour number,
 * package count and the distributed amount in both metres and yards. It then hands the oss picture
 * key, or the default drawable, on for iv_sample. The context is kept only for that picture step.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.AssemblyDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AssemblyDetailAdapter extends BaseQuickAdapter<AssemblyDetail.AssemblyDetailBean, BaseViewHolder> {
    private Context context;


    public AssemblyDetailAdapter(Context context, @NonNull List<AssemblyDetail.AssemblyDetailBean> data) {
        super(R.layout.sale_item_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssemblyDetail.AssemblyDetailBean item) {
        // The colour number goes into tv_sample_color and the package count into tv_sample_price.
        // The amount line puts both measures together with fixed units, e.g. distributeNum 50 and
        // yardQuantity 54.7 give '配货量:50米/54.7码'.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color, "色号:" + item.getColorNo())
                .setText(R.id.tv_sample_price, "匹数:" + item.getDistributePackageNum())
                .setText(R.id.tv_sample_sum, "配货量:" + item.getDistributeNum() + "米/" + item.getYardQuantity() + "码");
        // An empty or null oss key falls back to the sample_default_pic resource.
        Glide.with(context).load(TextUtils.isEmpty(item.getOssKey()) ? R.drawable.sample_default_pic : item.getOssKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }
}
