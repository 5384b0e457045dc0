/*
 * Binds each material detail bean into a row of the process_transfer_detail layout, which the
 * transfer and store detail lists also use. The constructor fixes that layout and keeps the
 * context for the picture step and a showTransfer flag. For each item the override passes the
 * flag's value for btn_transfer and false for the process, transfer-number and dayu views. It then
 * writes colour, item number and feed quantity, sets the button text, and hands the picture key,
 * or the default drawable, on for iv_sample.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionMaterialDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionMaterialDetailAdapter extends BaseQuickAdapter<ProductionMaterialDetail.ProductionMaterialDetailBean, BaseViewHolder> {
    private Context context;
    private boolean showTransfer;


    public ProductionMaterialDetailAdapter(Context context, @NonNull List<ProductionMaterialDetail.ProductionMaterialDetailBean> data, boolean showTransfer) {
        super(R.layout.process_transfer_detail, data);
        this.context = context;
        this.showTransfer = showTransfer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionMaterialDetail.ProductionMaterialDetailBean item) {
        // Both branches pass the flag's own value, so every row gets the same btn_transfer state
        // whatever its data.
        if (showTransfer) {
            helper.setGone(R.id.btn_transfer, true);
        } else {
            helper.setGone(R.id.btn_transfer, false);
        }
        helper.setVisible(R.id.tv_sample_process, false);
        helper.setVisible(R.id.tv_sample_transferNum, false);
        helper.setVisible(R.id.dayu, false);
        // Only when both parts are empty does the label stay a bare '颜色:'. If just one part is
        // empty the '#' still shows, e.g. mark 'A' and name '' give '颜色:A#'.
        if (item.getMaterialColorMark().equals("") && item.getMaterialColorName().equals("")){
            helper.setText(R.id.tv_sample_color, "颜色:");
        }else {
            helper.setText(R.id.tv_sample_color, "颜色:" + item.getMaterialColorMark() + "#" + item.getMaterialColorName());
        }
        // Quantity and unit are joined with no separator, and the button text is always the fixed
        // '修改'.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.btn_transfer, "修改")
                .setText(R.id.tv_sample_transferPackageNum, "投坯量:" + item.getNum() + item.getNumUnit())
                .addOnClickListener(R.id.btn_transfer);
        // TextUtils.isEmpty is true for both null and "", and either case selects the
        // sample_default_pic resource id instead of the key string.
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }
}
