/*
 * Binds each transfer detail bean into the shared process_transfer_detail row, and a showTransfer
 * flag from the constructor decides what btn_transfer gets. For each item it passes false for the
 * process and dayu views. It writes item number, colour, transferred package count and transferred
 * amount with unit, and ends the chain with the btn_transfer id. Then it hands the picture key, or
 * the default drawable, on for iv_sample.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionTransferDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionTransferDetailAdapter extends BaseQuickAdapter<ProductionTransferDetail.ProductionTransferDetailBean, BaseViewHolder> {
    private Context context;
    private boolean showTransfer;


    public ProductionTransferDetailAdapter(Context context, @NonNull List<ProductionTransferDetail.ProductionTransferDetailBean> data, boolean showTransfer) {
        super(R.layout.process_transfer_detail, data);
        this.context = context;
        this.showTransfer = showTransfer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionTransferDetail.ProductionTransferDetailBean item) {
        // The flag's value is passed in both branches, so every row gets the same button state
        // whatever its data.
        if (showTransfer) {
            helper.setGone(R.id.btn_transfer, true);
        } else {
            helper.setGone(R.id.btn_transfer, false);
        }
        helper.setVisible(R.id.tv_sample_process, false);
        helper.setVisible(R.id.dayu, false);
        //防止颜色为空
        if (item.getColorMark().equals("") && item.getColorName().equals("")){
            // Both parts empty leave just '颜色:'. Otherwise '#' joins mark and name, e.g. 12 and 蓝
            // give '颜色:12#蓝'.
            helper.setText(R.id.tv_sample_color, "颜色:");
        }else {
            helper.setText(R.id.tv_sample_color, "颜色:" + item.getColorMark() + "#" + item.getColorName());
        }
        // tv_sample_transferNum gets text here, while the material list passes false for it. E.g.
        // 45 and 公斤 give '转移量:45公斤'.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_transferPackageNum,"转移匹数:"+item.getTransferPackageNum())
                .setText(R.id.tv_sample_transferNum,"转移量:"+item.getTransferNum()+item.getNumUnit())
                .addOnClickListener(R.id.btn_transfer);
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }
}
