package com.wellavo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.samplesColorDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleColorAdapter extends BaseQuickAdapter<samplesColorDetail.samplesColorDetailBean, BaseViewHolder> {
    private Context context;

    public SampleColorAdapter(Context context, @Nullable List<samplesColorDetail.samplesColorDetailBean> data) {
        super(R.layout.sample_color_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, samplesColorDetail.samplesColorDetailBean item) {
        // The label is mark and name joined by '#'; the add tile replaces it below.
        helper.setText(R.id.tv_default_img, item.getMark() + "#" + item.getName());
        if (item.isOperation()) {
            helper.setGone(R.id.ll_operation, true);
        } else {
            helper.setGone(R.id.ll_operation, false);
        }

        // The order of checks matters. A URL containing "http" is loaded as an image. Otherwise a
        // value ending in "11" marks the add-color tile. An empty value shows the empty-color
        // drawable. Anything else is parsed as a color, and Color.parseColor throws if it is not a
        // valid color string.
        if (item.getPic().contains("http")) {
            Glide.with(context).load(item.getPic()).into((ImageView) helper.getView(R.id.img_sample));
        } else if (item.getPic().endsWith("11")) {
            helper.setText(R.id.tv_default_img, "新增颜色");
            Glide.with(context).load(Integer.valueOf(R.drawable.add_sample_color)).into((ImageView) helper.getView(R.id.img_sample));
        } else if (item.getPic().equals("")) {
            Glide.with(context).load(Integer.valueOf(R.drawable.empty_color)).into((ImageView) helper.getView(R.id.img_sample));
        } else {
            helper.setBackgroundColor(R.id.img_sample, Color.parseColor(item.getPic()));
        }
        helper.addOnClickListener(R.id.img_sample)
                .addOnClickListener(R.id.btn_modification)
                .addOnClickListener(R.id.btn_delete);
        helper.addOnLongClickListener(R.id.img_sample);
    }
}
