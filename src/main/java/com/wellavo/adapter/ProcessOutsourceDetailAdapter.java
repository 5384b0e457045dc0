/*
 * Fills an outsourced-processing detail row for one sample: its item number, colour, processing
 * quantity, confirmed colour mark and photo, plus the total of its materials' putable quantities.
 * Whether the operation area and its transfer, complete and material buttons are shown depends on
 * that total and on two flags fixed in the constructor. Clicks on the three buttons are registered
 * as child clicks, so the hosting screen handles them through the adapter's child-click listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ProductionOutsourceDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProcessOutsourceDetailAdapter extends BaseQuickAdapter<ProductionOutsourceDetail.ProductionOutsourceDetailBean, BaseViewHolder> {
    private boolean hideOperation;
    private boolean hideTransferButton;
    private Context context;
    private long sortKey;

    private double totalNum;

    public ProcessOutsourceDetailAdapter(Context context, @Nullable List<ProductionOutsourceDetail.ProductionOutsourceDetailBean> data, boolean hideOperation, boolean hideTransferButton) {
        super(R.layout.process_outsource_detail, data);
        this.context = context;
        this.hideOperation = hideOperation;
        this.hideTransferButton = hideTransferButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionOutsourceDetail.ProductionOutsourceDetailBean item) {
        // totalNum restarts from zero on every bind, so each row shows only its own sum. Because
        // the sum is a double, materials with putable amounts 10 and 5 show "投坯量:15.0" followed by
        // the unit.
        totalNum = 0;
        for (int i = 0; i < item.getMaterials().size(); i++) {
            totalNum += item.getMaterials().get(i).getPutableNum();
        }
        helper.setText(R.id.tv_sample_transferNum, "投坯量:" + totalNum + item.getNumUnit());
        // Hides the whole operation area when there are no materials or the caller hides it. Views
        // are shown again otherwise, so a recycled row does not keep an earlier row's state.
        helper.setGone(R.id.rl_operation, !(item.getMaterials().size() <= 0 || hideOperation));
        // The material button is shown only when the putable total is non-zero, so a row whose
        // materials sum to 0 hides it.
        helper.setGone(R.id.btn_material, totalNum != 0);
        // setGone(true) shows a view and setGone(false) removes it from the layout, so the
        // transfer button is laid out only when the caller does not hide it.
        helper.setGone(R.id.btn_transfer, !hideTransferButton);
        // The label stands alone only when both the mark and the name are empty. Otherwise the two
        // are joined with "#", so an empty mark with the name "red" gives "颜色:#red".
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

        // A missing picture key, whether null or empty, loads the bundled default image. Any other
        // key is handed to Glide as the image source.
        com.bumptech.glide.Glide.with(context).load(
                TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()
        ).into((ImageView) helper.getView(R.id.iv_sample));
    }
}
