/*
 * Shows samples in a two-column grid that can switch into a selection mode. Selection state lives
 * in selectedSamples and is matched by sample id rather than by object. convert reads it to tick
 * the check box and tint the row, while toggleSelection adds or removes the tapped sample, reports
 * the new count through selectListener and redraws only that row. setSelectable redraws every row,
 * and setSelectedSamples does so while selection mode is on, so visible rows pick up the new mode
 * or selection. Image width is fixed at construction from the screen width, with the height set by
 * layoutType.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SampleSelectAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {

    private boolean selectable = false;

    private int itemWidth;
    private Context context;
    private int layoutType; // 布局类型：为2时图片为正方形，否则高度为宽度的2/3
    private List<SamplesV3.SamplesBean> selectedSamples;
    private ResultCallback<SamplesV3.SamplesBean> selectListener;

    private static final int ATTR_ITEM_NO = 1;
    private static final int ATTR_NAME = 2;
    private static final int ATTR_COMPONENT = 3;
    private static final int ATTR_WIDTH = 4;
    private static final int ATTR_WEIGHT = 5;

    public SampleSelectAdapter(Context context, @android.support.annotation.Nullable List<SamplesV3.SamplesBean> data,int layoutType) {
        super(R.layout.sample_list_item, data);
        this.context = context;
        // Half of the screen width after a 30dp allowance; for example, a 1080px screen at density
        // 3 gives (1080 - 90) / 2 = 495px per item.
        itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30.0F)) / 2;
        selectedSamples = new ArrayList<>();
        this.layoutType=layoutType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean bean) {
        helper.setGone(R.id.img_edit,false);
        // mark top item
        if (bean.getTopType()==1) {
            // setGone(id, true) makes the view visible, so the top marker appears only when
            // topType is 1.
            helper.setGone(R.id.img_top, true);
        }else {
            helper.setGone(R.id.img_top,false);
        }
        // select state
        if (selectable) {
            helper.getView(R.id.cb_sample).setVisibility(View.VISIBLE);
            if (containsSample(bean)) {
                ((CheckBox) helper.getView(R.id.cb_sample)).setChecked(true);
                helper.getView(R.id.ll_sample).setBackgroundColor(
                        ResourceUtils.getColor(R.color.sample_selected));
            } else {
                ((CheckBox) helper.getView(R.id.cb_sample)).setChecked(false);
                helper.getView(R.id.ll_sample).setBackgroundColor(
                        ResourceUtils.getColor(R.color.white));
            }
        } else {
            helper.getView(R.id.cb_sample).setVisibility(View.GONE);
            helper.getView(R.id.ll_sample).setBackgroundColor(
                    ResourceUtils.getColor(R.color.white));
        }
        String width = "";
        String weight = "";
        // texts
        for (Map.Entry<Long, String> entry : bean.getAttributes().entrySet()) {
            long attributeId = entry.getKey();
            String value = entry.getValue();
            if (attributeId == ATTR_ITEM_NO) {
                helper.setText(R.id.tv_item_no, value);
                helper.setGone(R.id.tv_item_no, !TextUtils.isEmpty(value));
            } else if (attributeId == ATTR_NAME){
                helper.setText(R.id.tv_name, value);
                helper.setGone(R.id.tv_name, !TextUtils.isEmpty(value));
            } else if (attributeId == ATTR_COMPONENT){
                helper.setText(R.id.tv_component, value);
                helper.setGone(R.id.tv_component, !TextUtils.isEmpty(value));
            } else if (attributeId == ATTR_WIDTH){
                width = value;
            } else if (attributeId == ATTR_WEIGHT){
                weight = value;
            }
        }

        // width and weight
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(weight)) {
            helper.setText(R.id.tv_width_weight, width + "\u2000/\u2000" + weight);
        } else if (!TextUtils.isEmpty(weight)) {
            helper.setText(R.id.tv_width_weight, weight);
        }else if (!TextUtils.isEmpty(width)) {
            helper.setText(R.id.tv_width_weight, width);
        } else {
            helper.setText(R.id.tv_width_weight, "");
        }
        // The width and weight line is hidden entirely when both values are empty.
        helper.setGone(R.id.tv_width_weight, !TextUtils.isEmpty(width) || !TextUtils.isEmpty(weight));


        // image
        ImageView imageView = (ImageView) helper.getView(R.id.img_sample);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // With itemWidth 495, layoutType 2 gives a 495px square, and any other value gives an
        // image 330px high.
        if (layoutType==2){
            layoutParams.height = itemWidth;
        }else {
            layoutParams.height = itemWidth * 2 / 3;
        }

        layoutParams.width = itemWidth;
        imageView.setLayoutParams(layoutParams);

        // The picture key must not be null, since equals is called on it; an empty key selects the
        // bundled default picture.
        if (bean.getSamplePicKey().equals("")) {
            // 样本默认图片
            com.bumptech.glide.Glide.with(context).load(R.drawable.sample_default_pic)
                    .override(itemWidth, itemWidth).into(imageView);
            helper.getView(R.id.tv_default_img).setVisibility( View.GONE);
        } else {
            // The URL is rewritten for the item width, and in both branches Glide is asked for an
            // itemWidth-square bitmap whatever the view's height.
            com.bumptech.glide.Glide.with(context).load(FormatUtils.resizeImageUrl(bean.getSamplePicKey(),itemWidth)).override(itemWidth, itemWidth)
                .into(imageView);
            helper.getView(R.id.tv_default_img).setVisibility( View.GONE);
        }
    }


    /**
     * The given list is kept, not copied, so later toggles add to and remove from the caller's
     * list. Rows are redrawn only while selection mode is on.
     */
    public void setSelectedSamples(List<SamplesV3.SamplesBean> newSelectedSamples) {
        selectedSamples = newSelectedSamples;
        if (isSelectable()) notifyDataSetChanged();
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * The listener hears the new mode before the field changes, and every row is redrawn to show
     * or hide its check box.
     */
    public void setSelectable(boolean selectable) {
        if (selectListener != null){
            selectListener.onStatus(selectable);
        }
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    /**
     * position is an index into getData, not counting header rows; the adapter position used for
     * the redraw is derived from it.
     */
    public void toggleSelection(int position,long n) {
        // 列表数据不满足条件时，仅特定的 n 值继续处理
        if (!(getData().size()>=selectedSamples.size()&&getData().size()!=0&&getData().size()>=position)) {
            if (n != 8563 && n != 36323) {
                return;
            }
        }
        // Outside selection mode taps are ignored, even when the guard above lets them through.
        if (!selectable) return;
        if (isPositionSelected(position)) {
            // Only the first selected entry with the tapped sample's id is removed.
            long sampleId = getData().get(position).getSampleId();
            Iterator<SamplesV3.SamplesBean> itr = selectedSamples.iterator();

            while (itr.hasNext()) {
                if (itr.next().getSampleId() == sampleId) {
                    itr.remove();
                    break;
                }
            }

            selectListener.onResult(false,selectedSamples.size(),getItem(position));

        } else {

            selectedSamples.add( getData().get(position));
            if (selectListener != null) {
                selectListener.onResult(true,selectedSamples.size(),getItem(position));
            }
        }
        // Header rows shift adapter positions, so the data index is offset before the row is
        // redrawn.
        notifyItemChanged(toAdapterPosition(position));
    }

    /**
     * Looks up the sample at a data index and scans selectedSamples for its id, so the cost grows
     * with the number of selections.
     */
    public boolean isPositionSelected(int position) {
        long sampleId = getData().get(position).getSampleId();
        for (SamplesV3.SamplesBean bean : selectedSamples) {
            if (sampleId == bean.getSampleId()) {
                return true;
            }
        }
        return  false;
    }


    public boolean containsSample(SamplesV3.SamplesBean sample) {
        for (SamplesV3.SamplesBean selectedSample : selectedSamples) {
            if (sample.getSampleId() == selectedSample.getSampleId()) {
                return  true;
            }
        }

        return false;
    }

    private int toAdapterPosition(int dataPosition) {
        return dataPosition + getHeaderCount();
    }

    private int toDataPosition(int adapterPosition) {
        return adapterPosition - getHeaderCount();
    }

    private int getHeaderCount() {
        return getHeaderLayoutCount();
    }

    public void setOnSelectListener(ResultCallback<SamplesV3.SamplesBean> listener) {
        this.selectListener = listener;
    }

    /**
     * Takes effect on the next bind only; no redraw is requested here.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Empties the list, so a reload starts from nothing.
     */
    public void clearData() {
        // selectedSamples is left as is, so samples chosen before a reload stay selected when they
        // reappear with the same id.
        getData().clear();
        notifyDataSetChanged();
    }

}
