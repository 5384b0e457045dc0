/*
 * Binds basket sample rows in a RecyclerView: each row shows four chosen attributes, the print
 * count, a thumbnail and, in edit mode, a checkbox. Selection state lives in selectedItems and is
 * changed by setEditMode, setAllSelected and toggleSelection, each of which reports to the
 * optional ResultCallback and then refreshes the list. convert reads that state on every bind, so
 * a change only shows after one of the notify calls.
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BasketAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    private Context context;
    private boolean editMode = false;
    private boolean showSampleNum = false;

    /**
     * Matched through the bean's equals by contains and remove, so an equal bean at another
     * position also shows as selected.
     */
    private List<SamplesV3.SamplesBean> selectedItems = new ArrayList<>();
    private List<Integer> selectedPositions = new ArrayList<>();
    private ResultCallback<SamplesV3.SamplesBean> selectionListener;
    /**
     * Thumbnail edge in pixels passed to resizeImageUrl; computed once when the adapter is built.
     */
    private int thumbSize = DisplayUtils.dpToPx(96);

    //指定样品属性对象
    private static final int ATTR_ITEM_NO = 1;      //货号
    private static final int ATTR_COMPONENT = 3;    //成分
    private static final int ATTR_WIDTH = 4;        //幅宽
    private static final int ATTR_WEIGHT = 5;       //克重

    private int displayMode = 1;
    private List<SamplesV3.SamplesBean> originalData = new ArrayList<>();

    public BasketAdapter(Context context, @Nullable List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_basket, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        // setGone shows the view when the flag is true and hides it (GONE) otherwise, so the
        // checkbox appears only in edit mode and the count block only when showSampleNum is set.
        helper.setGone(R.id.cb_basket, editMode);
        helper.setGone(R.id.ll_sample_num, showSampleNum);

        // Keys are attribute ids; only ids 1, 3, 4 and 5 fill a view and any other entry is
        // skipped. A null value is shown as an empty string inside the formatted label.
        for (Map.Entry<Long, String> entry : item.getAttributes().entrySet()) {
            long attributeId = entry.getKey();
            String attrVal = entry.getValue() != null ? entry.getValue() : "";
            if (attributeId == ATTR_ITEM_NO) {
                helper.setText(R.id.tv_item_no, ResourceUtils.getString(R.string.basket_item_no, attrVal));
            } else if (attributeId == ATTR_COMPONENT) {
                helper.setText(R.id.tv_component, ResourceUtils.getString(R.string.basket_item_component, attrVal));
            } else if (attributeId == ATTR_WIDTH) {
                helper.setText(R.id.tv_width, ResourceUtils.getString(R.string.basket_item_width, attrVal));
            } else if (attributeId == ATTR_WEIGHT) {
                helper.setText(R.id.tv_weight, ResourceUtils.getString(R.string.basket_item_weight, attrVal));
            }
            helper.setText(R.id.etAmount, "" + item.getPrintNum());
        }

        if (editMode) {
            // The checked state is set on every bind in edit mode because row views are recycled
            // and would otherwise keep another row's tick.
            helper.setChecked(R.id.cb_basket, selectedItems.contains(item));
        }


        // An empty or null pic key loads the bundled default drawable; otherwise the key is turned
        // into a URL sized for thumbSize pixels.
        Glide.with(context)
                .load(TextUtils.isEmpty(item.getSamplePicKey()) ?
                        R.drawable.sample_default_pic :
                        FormatUtils.resizeImageUrl(item.getSamplePicKey(), thumbSize))
                .into((ImageView) helper.getView(R.id.img_sample));
        // Taps on the minus and plus buttons are routed to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.btnDecrease);
        helper.addOnClickListener(R.id.btnIncrease);
    }
    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean mEditMode) {
        // The listener hears the new mode before the field is set and before the selection is
        // cleared.
        if (selectionListener != null)
            selectionListener.onStatus(mEditMode);

        editMode = mEditMode;
        // Leaving edit mode drops every selection, so re-entering starts with nothing ticked.
        if (!editMode) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }


    public void setShowSampleNum(boolean showSampleNum) {
        this.showSampleNum = showSampleNum;
        notifyDataSetChanged();
    }

    public void selectAll(boolean selectAll) {
        setAllSelected(selectAll, true);
    }

    /**
     * Selecting all replaces the selection with every current data item; the listener gets the
     * flag and the total row count, not a selection delta. Pass false for notifyDataChanged when
     * the caller refreshes the list itself.
     */
    public void setAllSelected(boolean selectAll, boolean notifyDataChanged) {
        if (selectAll) {
            selectedItems.clear();
            selectedItems.addAll(getData());
        } else {
            selectedItems.clear();
        }
        if (selectionListener != null)
            selectionListener.onStatusCode(selectAll, getData().size());

        if (notifyDataChanged) {
            notifyDataSetChanged();
        }
    }

    public void toggleSelection(int position) {
        // Returns without effect when the list is empty or the guard's size checks fail.
        if(getData().size() < selectedItems.size() || getData().size() == 0 || getData().size() < position) return;

            // Outside edit mode a tap changes nothing. Inside, the item is added if absent or
            // removed if present, the listener receives whether it was added, the new selection
            // size and the item, and only that row is rebound.
            if (editMode) {
                if (!isSelected(position)) {
                    selectedItems.add(getData().get(position));

                    if (selectionListener != null)
                        selectionListener.onResult(true, selectedItems.size(),getItem(position));
                } else {
                    selectedItems.remove(getData().get(position));
                    if (selectionListener != null)
                        selectionListener.onResult(false, selectedItems.size(),getItem(position));
                }
                notifyItemChanged(position);
            }
        }

    public List<SamplesV3.SamplesBean> getSelectedItems() {
        // Returns the live list, so changes made by the caller alter the adapter's selection
        // directly.
        return selectedItems;
    }

    public void setSelectedItems(List<SamplesV3.SamplesBean> value) {
        // Copies the given list; no refresh is triggered, so a notify call is needed to show the
        // new ticks.
        selectedItems = new ArrayList<>(value);
    }

    public boolean isSelected(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the data list.
        return selectedItems.contains(getData().get(position));
    }

    public void setSelectionListener(ResultCallback<SamplesV3.SamplesBean> selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Keeps a copy of the list as loaded, before any print counts are changed.
     */
    public void setOriginalData(List<SamplesV3.SamplesBean> value) {
        originalData = new ArrayList<>(value);
    }
}
