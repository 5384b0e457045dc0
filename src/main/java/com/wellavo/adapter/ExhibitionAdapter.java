/*
 * Binds exhibitions to item_exhibition rows with a single-choice checkbox driven by
 * selectedExpoId. convert checks the box of the row whose id matches, and selectPosition or
 * selectExpoId changes the id and then redraws every row. Each row's image is loaded with Glide,
 * and its status picks both a label and a background.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ExpoBean;
import com.wellavo.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionAdapter extends BaseQuickAdapter<ExpoBean, BaseViewHolder> {

    private Context context;
    /**
     * Zero means no selection, since both select methods store 0 when deselecting.
     */
    private long selectedExpoId;

    /**
     * Indexed by start status in the same order as the exhibition_status string array.
     */
    private static final int[] statusBackgrounds = {
            R.drawable.bg_primary_radius_4,
            R.drawable.bg_red_radius_4,
            R.drawable.bg_gray_radius_4,
    };

    public ExhibitionAdapter(Context context, @Nullable List<ExpoBean> data, long selectedExpoId) {
        super(R.layout.item_exhibition, data);
        this.context = context;
        this.selectedExpoId = selectedExpoId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpoBean item) {
        Glide.with(context)
                .load(item.getExpoPicKey())
                .into((ImageView) helper.getView(R.id.img_exhibition));
        // Math.min caps the status index at 2, so a status of 5 shows the third label and the
        // third background.
        helper.setText(R.id.tv_title, item.getExpoName())
                .setText(R.id.tv_time, ResourceUtils.getString(R.string.exhibition_duration, item.getStartDate(), item.getEndDate()))
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_status, ResourceUtils.getStringArray2(R.array.exhibition_status)[Math.min(2, item.getStartStatus())])
                .setBackgroundRes(R.id.tv_status, statusBackgrounds[Math.min(statusBackgrounds.length - 1, item.getStartStatus())])
                .setChecked(R.id.cb_select, selectedExpoId == item.getExpoId())
                .addOnClickListener(R.id.ll_check);
    }

    /**
     * Every row is redrawn because the row that was checked before must be unchecked as well.
     */
    public void selectPosition(int position, boolean select) {
        selectedExpoId = select ? getData().get(position).getExpoId() : 0;
        notifyDataSetChanged();
    }

    public void selectExpoId(long expoId, boolean select) {
        selectedExpoId = select ? expoId : 0;
        notifyDataSetChanged();
    }
}
