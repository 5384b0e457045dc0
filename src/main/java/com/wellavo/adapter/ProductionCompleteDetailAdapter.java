/*
 * Binds production completion detail rows: sample picture, item number, color, and processed,
 * completed, transferred and stored amounts with piece counts. One flag shows or removes the
 * complete button for the whole list, and taps on it go to the child-click listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionCompleteDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionCompleteDetailAdapter extends BaseQuickAdapter<ProductionCompleteDetail.ProductionCompleteDetailBean, BaseViewHolder> {

    private Context context;
    /**
     * Set once in the constructor and applied to every row.
     */
    private boolean showCompleteButton = false;

    public ProductionCompleteDetailAdapter(Context context, @Nullable List<ProductionCompleteDetail.ProductionCompleteDetailBean> data, boolean showCompleteButton) {
        super(R.layout.process_complete_detail, data);
        this.context = context;
        this.showCompleteButton = showCompleteButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionCompleteDetail.ProductionCompleteDetailBean item) {
        // The button is still registered for clicks below even when removed from the layout.
        if (showCompleteButton) {
            helper.setGone(R.id.btn_complete, true);
        } else {
            helper.setGone(R.id.btn_complete, false);
        }
        // When both are empty only the label shows. Otherwise mark and name are joined with #:
        // mark 12 and name red give 颜色:12#red. Neither getter may return null here.
        if (item.getColorMark().equals("") && item.getColorName().equals("")) {
            helper.setText(R.id.tv_sample_color, "颜色:");
        } else {
            helper.setText(R.id.tv_sample_color, "颜色:" + item.getColorMark() + "#" + item.getColorName());
        }
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_process, "加工量:" + item.getProcessNum())
                .setText(R.id.tv_sample_completePackageNum, "完工匹数:" + item.getCompletePackageNum())
                .setText(R.id.tv_sample_completeNum, "完工量:" + item.getCompleteNum())
                .setText(R.id.tv_sample_transferPackageNum, "转移匹数:" + item.getTransferPackageNum())
                .setText(R.id.tv_transferNum, "转移量:" + item.getTransferNum())
                .setText(R.id.tv_storePackageNum, "缴库匹数:" + item.getReturnPackageNum())
                .setText(R.id.tv_storeNum, "缴库量:" + item.getReturnNum());
        helper.addOnClickListener(R.id.btn_complete);
        // TextUtils.isEmpty covers both null and empty keys, which fall back to the default sample
        // drawable.
        Glide.with(context)
                .load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));
    }

}
