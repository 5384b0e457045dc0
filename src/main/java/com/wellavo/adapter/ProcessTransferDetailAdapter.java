/*
 * Shows each material of a production order as a sample row with item number, colour, feed
 * quantity and photo. It reuses a transfer-detail layout whose processing and transfer-quantity
 * views are hidden. The constructor flag decides whether the single action button appears; when
 * shown, it is relabelled "修改" and registered as a child click for the hosting screen.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionMaterialDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProcessTransferDetailAdapter extends BaseQuickAdapter<ProductionMaterialDetail.ProductionMaterialDetailBean, BaseViewHolder> {
    private boolean transferable;
    private Context context;

    public ProcessTransferDetailAdapter(Context context, @Nullable List<ProductionMaterialDetail.ProductionMaterialDetailBean> data, boolean transferable) {
        super(R.layout.process_transfer_detail, data);
        this.context = context;
        this.transferable = transferable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionMaterialDetail.ProductionMaterialDetailBean item) {
        // setGone(true) shows the button and setGone(false) removes it from the layout, so a
        // non-transferable list has no edit button at all.
        if (transferable) {
            helper.setGone(R.id.btn_transfer, true);
        } else {
            helper.setGone(R.id.btn_transfer, false);
        }
        // These three views use setVisible, which hides them but keeps their space in the row.
        helper.setVisible(R.id.tv_sample_process, false);
        helper.setVisible(R.id.tv_sample_transferNum, false);
        helper.setVisible(R.id.dayu, false);
        // As in the outsource detail row, an empty mark and name leave just the label, and any
        // other pair is joined with "#".
        if (item.getMaterialColorMark().equals("") && item.getMaterialColorName().equals("")) {
            helper.setText(R.id.tv_sample_color, "颜色:");
        } else {
            helper.setText(R.id.tv_sample_color, "颜色:" + item.getMaterialColorMark() + "#" + item.getMaterialColorName());
        }
        // The feed quantity goes into the slot the layout names transferPackageNum, as the number
        // followed directly by its unit.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.btn_transfer, "修改")
                .setText(R.id.tv_sample_transferPackageNum, "投坯量:" + item.getNum() + item.getNumUnit());
        helper.addOnClickListener(R.id.btn_transfer);
        com.bumptech.glide.Glide.with(context).load(
                TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()
        ).into((ImageView) helper.getView(R.id.iv_sample));
    }

}
