/*
 * Binds each store-delivery detail bean to one row of the process_transfer_detail layout, which it
 * shares with the transfer detail list. BaseQuickAdapter calls convert once per bound row. convert
 * hides the dayu view and the transfer button, fills in the colour, item number, process and
 * stored quantities, and then loads the sample picture through Glide using the context saved by
 * the constructor.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionStoreDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProcessStoreDetailAdapter extends BaseQuickAdapter<ProductionStoreDetail.ProductionStoreDetailBean, BaseViewHolder> {

    private Context context;

    public ProcessStoreDetailAdapter(Context context, @Nullable List<ProductionStoreDetail.ProductionStoreDetailBean> data) {
        super(R.layout.process_transfer_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionStoreDetail.ProductionStoreDetailBean item) {
        // setVisible(false) leaves dayu invisible but still taking layout space, while
        // setGone(false) on the button sets it GONE so it takes no space at all.
        helper.setVisible(R.id.dayu,false);

        helper.setGone(R.id.btn_transfer,false);

        // When both parts are empty only the label is shown; otherwise mark and name are joined
        // with '#', so mark A01 and name Red give 颜色:A01#Red.
        if(item.getColorMark().equals("") && item.getColorName().equals("")){
            helper.setText(R.id.tv_sample_color,"颜色:");
        }else {
            helper.setText(R.id.tv_sample_color,"颜色:"+item.getColorMark()+"#"+item.getColorName());
        }

        helper.setText(R.id.tv_sample_name,item.getItemNo())
                .setText(R.id.tv_sample_process,"工序:"+item.getProcessName())
                .setText(R.id.tv_sample_transferPackageNum,"缴库匹数:"+item.getStorePackageNum())
                .setText(R.id.tv_sample_transferNum,"缴库量:"+ item.getStoreNum()+ item.getNumUnit());

        // TextUtils.isEmpty treats a null key and an empty key the same, so either one loads the
        // bundled default drawable instead.
        Glide.with(context)
                .load( TextUtils.isEmpty(item.getSamplePicKey())?R.drawable.sample_default_pic:item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));
    }
}
