/*
 * Binds sample cards into sample_list_item as square pictures with the item number, name,
 * component and a combined width/weight line, and keeps a selection that the host can seed and
 * read back. Selection is matched by sample id rather than by object, so beans rebuilt from new
 * data still show as picked. toggleItem updates selectedItems and reports to the ResultCallback,
 * then redraws only that row, after shifting the data index by the header count from getHeaderLayoutCount().
 * setSelectMode and setSelectedItems redraw through notifyDataSetChanged().
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class SampleListAdapter2 extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    /**
     * Attribute map keys read by the binder; width and weight are collected first and joined after
     * the loop.
     */
    private static final int ATTR_ITEM_NO = 1;
    private static final int ATTR_NAME = 2;
    private static final int ATTR_COMPONENT = 3;
    private static final int ATTR_WIDTH = 4;
    private static final int ATTR_WEIGHT = 5;

    private Context context;
    private boolean selectMode = false;
    /**
     * Half the screen width after taking 30dp away, giving two equal columns. If dp2px(30) returns
     * 90, a 1080px screen gives (1080 - 90) / 2 = 495px.
     */
    private int picSize = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30)) / 2;
    // 下面两个属性用于返回选择数据
    private List<SamplesV3.SamplesBean> selectedItems = new ArrayList<>();
    private ResultCallback<SamplesV3.SamplesBean> listener;

    public SampleListAdapter2(Context context, @NonNull List<SamplesV3.SamplesBean> data) {
        super(R.layout.sample_list_item, data);
        this.context = context;
    }

    /**
     * Stores the caller's list itself, not a copy, so toggles made here show up in that list too.
     * The row redraw happens only when select mode is on.
     */
    public void setSelectedItems(List<SamplesV3.SamplesBean> selectedItem) {
        this.selectedItems = selectedItem;
        if (isSelectMode()) {
            notifyDataSetChanged();
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Unlike BasketAdapter2, leaving select mode keeps the current selection.
     */
    public void setSelectMode(boolean selectMode) {
        if (listener != null) {
            listener.onStatus(selectMode);
        }
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Removal walks selectedItems by sample id and drops the first match only. The redraw goes
     * through toAdapterPosition because notifyItemChanged() counts header rows: with one header, data row 0 is
     * adapter row 1.
     */
    public void toggleItem(int position) {
        if (getData().size() != 0 && getData().size() >= position) {
            if (selectMode) {
                if (isItemSelected(position)) {
                    long id = getData().get(position).getSampleId();
                    for (Iterator<SamplesV3.SamplesBean> it = selectedItems.iterator(); it
                            .hasNext(); ) {
                        SamplesV3.SamplesBean value = it.next();
                        if (value.getSampleId() == id) {
                            it.remove();
                            break;
                        }
                    }
                    if (listener != null) {
                        listener.onResult(false, selectedItems.size(), getItem(position));
                    }
                } else {
                    selectedItems.add(getData().get(position));
                    if (listener != null) {
                        listener.onResult(true, selectedItems.size(), getItem(position));
                    }
                }
                notifyItemChanged(toAdapterPosition(position));
            }
        }
    }

    /**
     * Linear scan by sample id, so its cost grows with the selection size; getData().get throws if
     * position is out of range.
     */
    public boolean isItemSelected(int position) {
        long id = getData().get(position).getSampleId();
        for (SamplesV3.SamplesBean bean : selectedItems) {
            if (id == bean.getSampleId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same id test as isItemSelected, but for a bean already in hand, as the binder has.
     */
    public boolean containsSample(SamplesV3.SamplesBean APItemBean){
        for (SamplesV3.SamplesBean samplesBean : selectedItems) {
            if (APItemBean.getSampleId() == samplesBean.getSampleId()) {
               return true;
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

    /**
     * The header count comes from getHeaderLayoutCount(), and both position helpers depend on it.
     */
    private int getHeaderCount() {
        return getHeaderLayoutCount();
    }

    public void setSelectionListener(ResultCallback<SamplesV3.SamplesBean> l) {
        this.listener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        helper.setGone(R.id.img_edit,false);
        // 设置选择状态
        if (selectMode) {
            helper.getView(R.id.cb_sample).setVisibility(View.VISIBLE);
            if (containsSample(item)){
                ((CheckBox) helper.getView(R.id.cb_sample)).setChecked(true);
                helper.getView(R.id.ll_sample).setBackgroundColor(ResourceUtils.getColor(R.color
                        .sample_selected));
            }else {
                ((CheckBox) helper.getView(R.id.cb_sample)).setChecked(false);
                helper.getView(R.id.ll_sample).setBackgroundColor(ResourceUtils.getColor(R.color.white));
            }
        } else {
            helper.getView(R.id.cb_sample).setVisibility(View.GONE);
            helper.getView(R.id.ll_sample).setBackgroundColor(ResourceUtils.getColor(R.color.white));
        }
        // 设置其它属性
        String width = "";
        String weight = "";
        for (Map.Entry<Long, String> entry : item.getAttributes().entrySet()) {
            long key = entry.getKey();
            String value = entry.getValue();
            // Each text label gets its value plus a flag that is true only when the value is
            // non-empty.
            if (key == ATTR_ITEM_NO) {
                helper.setText(R.id.tv_item_no, value);
                helper.setGone(R.id.tv_item_no, !TextUtils.isEmpty(value));
            } else if (key == ATTR_NAME) {
                helper.setText(R.id.tv_name, value);
                helper.setGone(R.id.tv_name, !TextUtils.isEmpty(value));
            } else if (key == ATTR_COMPONENT) {
                helper.setText(R.id.tv_component, value);
                helper.setGone(R.id.tv_component, !TextUtils.isEmpty(value));
            } else if (key == ATTR_WIDTH) {
                width = value;
            } else if (key == ATTR_WEIGHT) {
                weight = value;
            }
        }
        // Width and weight share one label: with both set it reads, for example, "150cm/200g";
        // with one set it shows that value alone; with neither it shows an empty string.
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(weight)) {
            helper.setText(R.id.tv_width_weight, width + "/" + weight);
        } else if (!TextUtils.isEmpty(weight)) {
            helper.setText(R.id.tv_width_weight, weight);
        } else if (!TextUtils.isEmpty(width)) {
            helper.setText(R.id.tv_width_weight, width);
        } else {
            helper.setText(R.id.tv_width_weight, "");
        }
        helper.setGone(R.id.tv_width_weight, !TextUtils.isEmpty(width) || !TextUtils.isEmpty(weight));

        // 设置图片
        ImageView imageView = (ImageView) helper.getView(R.id.img_sample);
        // The cast assumes img_sample sits in a FrameLayout. The view is forced to a picSize
        // square before any image loads.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        params.height = picSize;
        params.width = picSize;
        imageView.setLayoutParams(params);
        // getSamplePicKey must not be null here, since equals is called on it. An empty key loads
        // the default drawable at picSize, and tv_default_img is hidden in both branches.
        if (item.getSamplePicKey().equals("")){
            com.bumptech.glide.Glide.with(context).load(R.drawable.sample_default_pic).override(picSize,picSize).into(imageView);
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        }else {
            com.bumptech.glide.Glide.with(context).load(FormatUtils.resizeImageUrl(item.getSamplePicKey(),new int[]{picSize})).override(picSize,picSize).into(imageView);
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        }

    }
}
