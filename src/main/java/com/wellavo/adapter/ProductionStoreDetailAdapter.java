/*
 * Binds each store detail bean into the process_transfer_detail row shared with the transfer and
 * material lists. It shows item number, colour, process, stored package count and stored amount
 * with unit, plus the picture key or the default drawable for iv_sample. No flag comes from the
 * constructor, so btn_transfer and dayu get false for every item.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionStoreDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionStoreDetailAdapter extends BaseQuickAdapter<ProductionStoreDetail.ProductionStoreDetailBean,BaseViewHolder> {
    private Context context;

    public ProductionStoreDetailAdapter(Context context,@NonNull List<ProductionStoreDetail.ProductionStoreDetailBean> data) {
        super(R.layout.process_transfer_detail,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionStoreDetail.ProductionStoreDetailBean item) {
        // Both calls pass false for every item regardless of its data.
        helper.setVisible(R.id.dayu, false);
        helper.setGone(R.id.btn_transfer, false);
        //防止颜色为空
        if (item.getColorMark().equals("") && item.getColorName().equals("")){
            // This bare label is used only when both parts are empty. One empty part still leaves
            // the '#', e.g. mark '' and name 红 give '颜色:#红'.
            helper.setText(R.id.tv_sample_color,"颜色:");
        }else {
            helper.setText(R.id.tv_sample_color,"颜色:"+item.getColorMark()+"#"+item.getColorName());
        }
        // The process name goes in tv_sample_process, which the transfer and material lists pass
        // false for. The amount line joins storeNum and unit directly, e.g. 200 and 米 give
        // '缴库量:200米'.
        helper.setText(R.id.tv_sample_name,item.getItemNo())
                .setText(R.id.tv_sample_process,"工序:"+item.getProcessName())
                .setText(R.id.tv_sample_transferPackageNum,"缴库匹数:"+item.getStorePackageNum())
                .setText(R.id.tv_sample_transferNum,"缴库量:"+item.getStoreNum()+item.getNumUnit());
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }
}
