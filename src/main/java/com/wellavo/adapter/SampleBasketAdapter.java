/*
 * Lists basket samples with item number, component, width, weight and photo, and keeps a
 * multi-selection of them. selectMode controls whether each row's checkbox is shown, and
 * selectedItems holds the chosen beans, matched with contains. toggleItem does nothing until a
 * caller has entered select mode with setEditMode(true), while selectAll works in either mode.
 * Mode changes, select-all and single toggles each report to the optional ResultCallback, through
 * onStatus, onStatusCode and onResult respectively.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import java.util.List;

public class SampleBasketAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    private Context context;
    /**
     * Optional: every notification checks it for null first.
     */
    private ResultCallback<SamplesV3.SamplesBean> selectListener;
    private boolean selectMode = false;
    /**
     * Holds item objects rather than positions, so a selection follows its bean if the data list
     * is reordered.
     */
    private List<SamplesV3.SamplesBean> selectedItems = new ArrayList<>();
    /**
     * The image edge in pixels, taken once from 96 dp in the constructor and used to size photo
     * URLs.
     */
    private int imageSize;

    public SampleBasketAdapter(Context context, @Nullable List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_basket, data);
        this.context = context;
        imageSize = DisplayUtils.dpToPx(96);
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        helper.setText(R.id.tv_item_no, ResourceUtils.getString(R.string.basket_item_no, item.getItemNo()))
                .setText(R.id.tv_component, ResourceUtils.getString(R.string.basket_item_component, item.getComponent()))
                .setText(R.id.tv_width, ResourceUtils.getString(R.string.basket_item_width, item.getWidth()))
                .setText(R.id.tv_weight, ResourceUtils.getString(R.string.basket_item_weight, item.getWeight()))
                .setGone(R.id.cb_basket, selectMode)
                // The print-copies controls of the shared row are the v3 basket's; this list has none.
                .setGone(R.id.etAmount, false).setGone(R.id.btnDecrease, false).setGone(R.id.btnIncrease, false);
        if (selectMode) {
            // The checked state is set only while the checkbox is visible; outside select mode the
            // checkbox is gone and its state is left alone.
            helper.setChecked(R.id.cb_basket, selectedItems.contains(item));
        }

        // A missing or empty picture key loads the default drawable. Any other key is passed, with
        // imageSize, to FormatUtils.resizeImageUrl before loading.
        com.bumptech.glide.Glide.with(context).load(
                TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : FormatUtils.resizeImageUrl(item.getSamplePicKey(), imageSize)
        ).into((ImageView) helper.getView(R.id.img_sample));
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * The listener hears the new mode before the field changes. Every row is then redrawn, so the
     * checkboxes appear or disappear.
     */
    public void setEditMode(boolean isSelectMode) {
        if (selectListener != null) {
            selectListener.onStatus(isSelectMode);
        }
        this.selectMode = isSelectMode;
        // 退出编辑状态
        if (!selectMode) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    public void selectAll(final boolean selectAll) {
        setAllSelected(selectAll, true);
    }

    /**
     * Select-all copies the whole current data list into the selection, and deselect empties it.
     * The listener always gets the flag and the data size, for example (true, 12) for 12 rows,
     * even when deselecting. Passing refreshViews as false lets a caller skip the redraw.
     */
    public void setAllSelected(final boolean selectAll, final boolean refreshViews) {
        if (selectAll) {
            selectedItems.clear();
            selectedItems.addAll(getData());
        } else {
            selectedItems.clear();
        }
        if (selectListener != null) {
            selectListener.onStatusCode(selectAll, getData().size());
        }
        if (refreshViews) {
            notifyDataSetChanged();
        }

    }

    public void toggleItem(int position) {
        // Returns early when the data is empty, or when more items are selected than the data
        // holds.
        if (getData().size() < selectedItems.size() || getData().size() == 0) {
            return;
        }
        if (getData().size() < position) {
            return;
        }
        // A tap adds an unselected item or removes a selected one, reports the new count, and
        // redraws only that row.
        if (selectMode) {
            if (!isSelected(position)) {
                selectedItems.add(getData().get(position));
                if (selectListener != null) {
                    selectListener.onResult(true, selectedItems.size(), getItem(position));
                }
            } else {
                selectedItems.remove(getData().get(position));
                if (selectListener != null) {
                    selectListener.onResult(false, selectedItems.size(), getItem(position));
                }
            }
            notifyItemChanged(position);
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter the adapter's selection.
     */
    public List<SamplesV3.SamplesBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<SamplesV3.SamplesBean> selectedItems) {
        // Copies the given list, so later changes by the caller do not affect the selection; no
        // rows are redrawn.
        this.selectedItems = new ArrayList<>(selectedItems);
    }

    public boolean isSelected(int position) {
        // Selection is checked by equality with the bean at that position, so equal beans at two
        // positions share one state.
        return selectedItems.contains(getData().get(position));
    }

    public void setSelectListener(ResultCallback selectListener) {
        this.selectListener = selectListener;
    }
}
