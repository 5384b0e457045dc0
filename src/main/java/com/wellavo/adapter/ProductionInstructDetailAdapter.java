/*
 * Binds production instruction detail rows: sample picture, item number and name, color, processed
 * amount with unit, confirmed color mark, and a 进度 button shown by one flag for the whole list.
 * While binding a row it also adds up that row's material putable amounts into totalPutableNum.
 * The row displays that total and the getter exposes it.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionInstructDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionInstructDetailAdapter extends BaseQuickAdapter<ProductionInstructDetail.ProductionInstructDetailBean, BaseViewHolder> {

    private Context context;
    private boolean showTransferButton = false;
    /**
     * Reset and recomputed on each convert, so it holds the sum for the row bound most recently,
     * not for the whole list.
     */
    private double totalPutableNum = 0.00;

    public double getTotalPutableNum() {
        return totalPutableNum;
    }

    @Override
    public int getParentPosition(@NonNull ProductionInstructDetail.ProductionInstructDetailBean item) {
        return super.getParentPosition(item);
    }

    public ProductionInstructDetailAdapter(Context context, @Nullable List<ProductionInstructDetail.ProductionInstructDetailBean> data, Boolean showTransferButton) {
        super(R.layout.process_transfer_detail, data);
        this.context = context;
        this.showTransferButton = showTransferButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionInstructDetail.ProductionInstructDetailBean item) {
        if (showTransferButton) {
            helper.setGone(R.id.btn_transfer, true);
        } else {
            helper.setGone(R.id.btn_transfer, false);
        }
        // The item name view is always shown in this layout.
        helper.setGone(R.id.tv_item_name, true);
        if (item.getColorMark().equals("") && item.getColorName().equals("")) {
            helper.setText(R.id.tv_sample_color, "颜色:");
        } else {
            helper.setText(R.id.tv_sample_color, "颜色:" + item.getColorMark() + "#" + item.getColorName());
        }
        // The transfer button is relabelled 进度 here and registered as a child-click target.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.btn_transfer, "进度")
                .setText(R.id.tv_item_name, item.getSampleName())
                .setText(R.id.tv_sample_process, "加工数量:" + item.getProcessNum() + item.getNumUnit())
                .setText(R.id.tv_sample_transferPackageNum, "确认色号:" + item.getConfirmColorMark()).addOnClickListener(R.id.btn_transfer);
        Glide.with(context)
                .load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));
        // Example: materials with putable 10.5 and 4.5 give 15.0, shown as 投坯量:15.0 followed by
        // the unit.
        totalPutableNum = 0.00;
        // getMaterials must be non-null. An empty list leaves the total at 0.0.
        for (int i = 0; i < item.getMaterials().size(); i++) {
            totalPutableNum += item.getMaterials().get(i).getPutableNum();
        }
        helper.setText(R.id.tv_sample_transferNum, "投坯量:" + totalPutableNum + item.getNumUnit());
    }
}
