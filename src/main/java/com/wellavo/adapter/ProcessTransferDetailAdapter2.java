/*
 * Binds transfer detail beans to rows of the process_transfer_detail layout, the same layout the
 * store detail list uses. The showTransferButton flag is fixed at construction and decides for
 * every row whether the transfer button is shown. addOnClickListener routes taps on that button to
 * the adapter's item child click listener, so the hosting screen can act on the tapped row. The
 * process text and the dayu view are hidden in this list.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionTransferDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//转移明细列表适配器
public class ProcessTransferDetailAdapter2 extends BaseQuickAdapter<ProductionTransferDetail.ProductionTransferDetailBean, BaseViewHolder> {

    private Context context;
    private boolean showTransferButton; //是否显示转移按钮

    public ProcessTransferDetailAdapter2(Context context, @Nullable List<ProductionTransferDetail.ProductionTransferDetailBean> data, boolean showTransferButton) {
        super(R.layout.process_transfer_detail, data);
        this.context = context;
        this.showTransferButton = showTransferButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionTransferDetail.ProductionTransferDetailBean item) {
       // setGone(id, true) makes the button VISIBLE and setGone(id, false) makes it GONE, so the
       // flag maps directly onto whether the button takes space in the row.
       if(showTransferButton)
       {
           helper.setGone(R.id.btn_transfer,true);
       }else{
           helper.setGone(R.id.btn_transfer,false);
       }

       // setVisible(false) makes these views INVISIBLE rather than GONE, so the row keeps their
       // space and its layout does not shift.
       helper.setVisible(R.id.tv_sample_process,false);
       helper.setVisible(R.id.dayu,false);

        if(item.getColorMark().equals("") && item.getColorName().equals("")){
            helper.setText(R.id.tv_sample_color,"颜色:");
        }else {
            helper.setText(R.id.tv_sample_color,"颜色:"+item.getColorMark()+"#"+item.getColorName());
        }

        helper.setText(R.id.tv_sample_name,item.getItemNo())
                .setText(R.id.tv_sample_transferPackageNum,"转移匹数:"+item.getTransferPackageNum())
                .setText(R.id.tv_sample_transferNum,"转移量:"+item.getTransferNum() + item.getNumUnit());

        // Registering the button id lets BaseQuickAdapter pass its clicks, with the row position,
        // to the item child click listener; the registration happens even when the button is gone.
        helper.addOnClickListener(R.id.btn_transfer);

        // A null or empty picture key loads the bundled default drawable; any other key is handed
        // to Glide as the image source.
        Glide.with(context)
                .load( TextUtils.isEmpty(item.getSamplePicKey())?R.drawable.sample_default_pic:item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));
    }
}
