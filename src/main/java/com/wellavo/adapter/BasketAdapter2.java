/*
 * Binds basket sample rows to item_basket and keeps a list of picked samples while select mode is
 * on. Binding fills the item number, component, width and weight labels from each sample's
 * attribute map, then sets the print count and the picture. Selection lives in selectedItems and
 * changes only through setSelectMode, setAllSelected and toggleItem, each of which reports to the
 * optional ResultCallback. Leaving select mode empties the selection, and toggleItem does nothing
 * unless the mode is on, so callers must turn the mode on first.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import java.util.Map;

public class BasketAdapter2 extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    /**
     * Attribute map keys that this row shows; entries under any other key are skipped, and key 2
     * is never read here.
     */
    private static final int ATTR_ITEM_NO = 1;
    private static final int ATTR_COMPONENT = 3;
    private static final int ATTR_WIDTH = 4;
    private static final int ATTR_WEIGHT = 5;

    private Context context;
    private boolean selectMode = false;
    private boolean sampleNumVisible = false;
    /**
     * Membership is tested with List.contains, so it depends on SamplesBean's equals, unlike
     * SampleListAdapter2, which matches by sample id.
     */
    private List<SamplesV3.SamplesBean> selectedItems = new ArrayList<>();
    private List<Integer> selectedIds = new ArrayList<>();
    private ResultCallback<SamplesV3.SamplesBean> listener;
    /**
     * Pixel size asked of ImageUrlUtils for the thumbnail URL, 96dp converted by DensityUtils.
     */
    private int picSize = DisplayUtils.dpToPx(96);
    private int itemType;

    public BasketAdapter2(Context context, @NonNull List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_basket, data);
        itemType = 1;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        helper.setGone(R.id.cb_basket, selectMode);
        helper.setGone(R.id.ll_sample_num, sampleNumVisible);
        // Each attribute entry fills at most one label. A null value becomes an empty string, so
        // the formatted label still shows with nothing after it.
        for (Map.Entry<Long, String> entry : item.getAttributes().entrySet()) {
            long key = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }
            if (key == ATTR_ITEM_NO) {
                helper.setText(R.id.tv_item_no, ResourceUtils.getString(R.string.basket_item_no, value));
            } else if (key == ATTR_COMPONENT) {
                helper.setText(R.id.tv_component, ResourceUtils.getString(R.string.basket_item_component,
                        value));
            } else if (key == ATTR_WIDTH) {
                helper.setText(R.id.tv_width, ResourceUtils.getString(R.string.basket_item_width, value));
            } else if (key == ATTR_WEIGHT) {
                helper.setText(R.id.tv_weight, ResourceUtils.getString(R.string.basket_item_weight, value));
            }

            // This runs inside the loop, so the amount text is set only when the sample has at
            // least one attribute entry.
            helper.setText(R.id.etAmount,"" + item.getPrintNum());
        }
        // The checked state is written only in select mode; outside it, the box keeps whatever
        // state it last had.
        if (selectMode) {
            helper.setChecked(R.id.cb_basket, selectedItems.contains(item));
        }
        // An empty or null picture key falls back to the bundled default drawable; otherwise
        // ImageUrlUtils builds a URL sized to picSize.
        com.bumptech.glide.Glide.with(context)
                .load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic :
                        FormatUtils.resizeImageUrl(item.getSamplePicKey(),
                        new int[]{picSize}))
                .into((ImageView) helper.getView(R.id.img_sample));
        helper.addOnClickListener(R.id.btnDecrease);
        helper.addOnClickListener(R.id.btnIncrease);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * The listener hears the new mode before the field changes and before notifyDataSetChanged() runs. Turning the
     * mode off drops the whole selection; turning it on keeps any earlier selection.
     */
    public void setSelectMode(boolean selectMode) {
        if (listener != null) {
            listener.onStatus(selectMode);
        }
        this.selectMode = selectMode;
        if (!this.selectMode) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    public void setSampleNumVisible(boolean visible) {
        this.sampleNumVisible = visible;
        notifyDataSetChanged();
    }

    public void selectAll(boolean selectAll) {
        setAllSelected(selectAll, true);
    }

    /**
     * Replaces the selection with every item from getData(), or with nothing. The listener gets the flag
     * and the total item count, not the selection size: for a 12-item list it gets (true, 12) when
     * selecting and (false, 12) when clearing. Passing refresh as false leaves the notifyDataSetChanged() call to the
     * caller.
     */
    public void setAllSelected(boolean allSelected, boolean refresh) {
        if (allSelected) {
            selectedItems.clear();
            selectedItems.addAll(getData());
        } else {
            selectedItems.clear();
        }
        if (listener != null) {
            listener.onStatusCode(allSelected, getData().size());
        }
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * Flips one row's membership in select mode, reports the new selection size with getItem(position),
     * then calls notifyItemChanged(position) for that row alone. With 5 items and none selected, toggleItem(2)
     * adds item 2 and reports (true, 1, ...).
     */
    public void toggleItem(int position) {

        if (getData().size() >= selectedItems.size() && getData().size() != 0 && getData().size() >= position) {
            if (selectMode) {
                if (!isItemSelected(position)) {
                    selectedItems.add(getData().get(position));
                    if (listener != null) {
                        listener.onResult(true, selectedItems.size(), getItem(position));
                    }

                } else {
                    selectedItems.remove(getData().get(position));
                    if (listener != null) {
                        listener.onResult(false, selectedItems.size(), getItem(position));
                    }

                }
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter the adapter's selection.
     */
    public List<SamplesV3.SamplesBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Takes a copy, so later edits to the caller's list do not reach the adapter. No refresh is
     * triggered here.
     */
    public void setSelectedItems(List<SamplesV3.SamplesBean> selectedItem) {
        this.selectedItems = new ArrayList<>(selectedItem);
    }

    /**
     * getData().get throws if position is outside the list's range.
     */
    public boolean isItemSelected(int position) {
        return selectedItems.contains(getData().get(position));
    }

    public void setSelectionListener(ResultCallback<SamplesV3.SamplesBean> l) {
        this.listener = l;
    }

}
