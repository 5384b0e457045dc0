/*
 * Binds each outsource detail bean into a process_outsource_detail row. The override first sums
 * the putable numbers of the item's materials into the totalNum field and shows that sum as the
 * feed quantity. The sum, the material count and the two constructor flags then decide which
 * action views are shown. Next it writes colour, item, process number and confirmed colour, and
 * ends the chain with the three button ids. Last, the picture key or the default drawable goes on
 * for iv_sample.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionOutsourceDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionOutsourceDetailAdapter extends BaseQuickAdapter<ProductionOutsourceDetail.ProductionOutsourceDetailBean, BaseViewHolder> {

    private Context context;
    private boolean hideTransfer;
    private boolean hideOperation;
    /**
     * Rewritten on every bind, so it only ever holds the latest item's sum.
     */
    private double totalNum;
    private long totalPutableNum;

    public ProductionOutsourceDetailAdapter(Context context, @NonNull List<ProductionOutsourceDetail.ProductionOutsourceDetailBean> data, boolean hideOperation, boolean hideTransfer) {
        super(R.layout.process_outsource_detail, data);
        this.context = context;
        this.hideOperation = hideOperation;
        this.hideTransfer = hideTransfer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionOutsourceDetail.ProductionOutsourceDetailBean item) {
        // The reset is needed because the field outlives one call; without it, sums from earlier
        // rows would pile up. E.g. materials with putable 30 and 20 give 50.0 and the text
        // '投坯量:50.0' followed by the unit.
        totalNum = 0.0;
        for (int i = 0; i < item.getMaterials().size(); i++) {
            totalNum += item.getMaterials().get(i).getPutableNum();
        }
        helper.setText(R.id.tv_sample_transferNum, "投坯量:" + totalNum + item.getNumUnit());
        // Views are reused, so each flag is set both ways. rl_operation gets false when the item
        // has no materials or hideOperation is true.
        helper.setGone(R.id.rl_operation, !(item.getMaterials().size() <= 0 || hideOperation));
        // A zero sum, including the case of an empty material list, also gives btn_material false.
        helper.setGone(R.id.btn_material, totalNum != 0);
        helper.setGone(R.id.btn_transfer, !hideTransfer);

        // Both parts empty leave just '颜色:'; otherwise mark and name are joined by '#'.
        if (item.getColorMark().equals("") && item.getColorName().equals("")) {
            helper.setText(R.id.tv_sample_color, "颜色:");
        } else {
            helper.setText(R.id.tv_sample_color, "颜色:" + item.getColorMark() + "#" + item.getColorName());
        }
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_process, "加工数量:" + item.getProcessNum() + item.getNumUnit())
                .setText(R.id.tv_sample_transferPackageNum, "确认色号:" + item.getConfirmColorMark())
                .addOnClickListener(R.id.btn_transfer)
                .addOnClickListener(R.id.btn_complete)
                .addOnClickListener(R.id.btn_material);
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }
}
