/*
 * Fills one sent-sample row from a SendSampleBean each time the list adapter binds a position:
 * item number, quantity, remark, type label, width, stock-deduction flag and picture. Every text
 * view is written on every call, with a bare-label fallback where a value is unknown, so recycled
 * rows show nothing from an earlier item.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SendSample;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SendSampleAdapter extends BaseQuickAdapter<SendSample.SendSampleBean, BaseViewHolder> {

    private Context context;

    public SendSampleAdapter(Context context, @Nullable List<SendSample.SendSampleBean> data) {
        super(R.layout.sendsample_item_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendSample.SendSampleBean item) {

        // The remark is appended after its label as it is, so the label still appears when the
        // remark is empty.
        helper.setText(R.id.tv_sample_name, item.getSampleItemNo())
                .setText(R.id.tv_sample_sum, "数量:" + item.getSampleNum())
                .setText(R.id.tv_sample_remark, "备注:" + item.getRemark());


        // The outer test admits only 0, 1 and 2, which is why the switch needs no default. Any
        // other type writes the bare label prefix instead.
        if(item.getType()==0||item.getType()==1||item.getType()==2){
            switch (item.getType()){
                case 0:
                    helper.setText(R.id.tv_sample_type, "类型:米样");
                    break;
                case 1:
                    helper.setText(R.id.tv_sample_type, "类型:挂卡");
                    break;
                case 2:
                    helper.setText(R.id.tv_sample_type, "类型:公斤样");
                    break;

            }
        }else{
            helper.setText(R.id.tv_sample_type,"类型:");
        }

        if (item.getWidth() != null) {
            helper.setText(R.id.tv_sample_color, "门幅:" + item.getWidth());
        } else {
            helper.setText(R.id.tv_sample_color, "门幅:");
        }

        // deductStock 0 shows the "no" answer and 1 shows "yes". Any other value leaves the answer
        // blank after the label.
        if(item.getDeductStock()==0||item.getDeductStock()==1){
            if(item.getDeductStock()==0){
                helper.setText(R.id.tv_sample_deduction,"扣减库存:否");
            }else{
                helper.setText(R.id.tv_sample_deduction,"扣减库存:是");
            }
        }else{
            helper.setText(R.id.tv_sample_deduction,"扣减库存:");
        }

        // A null or empty picture key falls back to the bundled default image. Any other key is
        // handed to Glide to load into iv_sample.
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }


}
