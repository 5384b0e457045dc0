/*
 * Lists warehouse samples with an editable amount, an image and a selection mode. In select mode
 * each row shows the checkbox, the amount controls and the colour label, and hides the number,
 * name, width, weight and count texts; outside select mode the reverse applies. selectedItems
 * holds chosen beans compared by equals. setSelectMode, updateSelection and toggleSelection update
 * it, report to the optional ResultCallback, then call notifyDataSetChanged() or notifyItemChanged(position).
 */
package com.wellavo.adapter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.samplesColorDetail.samplesColorDetailBean;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WarehouseSampleAdapter extends BaseQuickAdapter<samplesColorDetailBean, BaseViewHolder> {

    public WarehouseSampleAdapter(Context context, @android.support.annotation.NonNull List<samplesColorDetailBean> data) {
        super(R.layout.item_sample_in_warehouse, data);
        this.context = context;
    }

    private boolean selectMode = false;
    private boolean highlighted = false;
    /**
     * Membership uses contains and remove, so it depends on samplesColorDetailBean's equals;
     * setSelectedItems replaces this list with a copy.
     */
    private List<samplesColorDetailBean> selectedItems = new ArrayList<>();
    private List<Integer> selectedPositions = new ArrayList<>();
    private Context context;
    /**
     * 96dp is converted to pixels once and passed to ImageUrlUtils.getUrl as the requested image
     * size.
     */
    private int itemImageSize = DisplayUtils.dpToPx(96);
    /**
     * Optional: every use is guarded by a null check.
     */
    private ResultCallback<samplesColorDetailBean> selectionListener;
    private int step = 1;

    @Override
    protected void convert(final BaseViewHolder helper, samplesColorDetailBean item) {
        EditText etAmount = helper.getView(R.id.etAmount);
        // Adding the two constants equals OR-ing them because they share no bits, which gives
        // numeric input that accepts a decimal point.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //选择状态下显示选择框，否则显示编号名称
        helper.setGone(R.id.cb_basket, selectMode);
        helper.setGone(R.id.ll_sample_num, selectMode);
        helper.setGone(R.id.tv_select_color, selectMode);

        helper.setGone(R.id.tv_item_no, !selectMode);
        helper.setGone(R.id.tv_component, !selectMode);
        helper.setGone(R.id.tv_larghezza, !selectMode);
        helper.setGone(R.id.tv_weight, !selectMode);
        helper.setGone(R.id.tv_num, !selectMode);

        //清空原来绑定的数量变化监听器
        if (etAmount.getTag() instanceof TextWatcher) {
            etAmount.removeTextChangedListener((TextWatcher) etAmount.getTag());
        }
        etAmount.setText("" + (item.getNum()));

        //设置宽度数据
        if (item.getWidth() == null || item.getWidth().equals("")) {
            helper.setGone(R.id.tv_larghezza,false);
        } else {
            helper.setText(R.id.tv_larghezza, item.getWidth());
        }
        //设置重量数据
        if (item.getWeight() == null || item.getWeight().equals("")) {
            helper.setGone(R.id.tv_weight,false);
        } else {
            helper.setText(R.id.tv_weight, item.getWeight());
        }
        //设置文本数据
        helper.setText(R.id.tv_item_no, "编号:" + item.getItemNo())
                .setText(R.id.tv_component, "品名:" + item.getSampleName())
                .setText(R.id.etAmount, "" + item.getNum())
                .setText(R.id.tv_num,"x"+item.getNum());
        //挂卡和A4样只显示类型，其他显示类型、色号和颜色名
        if (item.getType().equals("挂卡") || item.getType().equals("A4样")){
            helper.setText(R.id.tv_select_color, item.getType());
        }else {
            helper.setText(R.id.tv_select_color, item.getType() + " " + item.getMark() + "#" + item.getName());
        }
        //更新选择的状态
        if (selectMode) {
            helper.setChecked(R.id.cb_basket, selectedItems.contains(item));
        }
        // The watcher is attached last so that none of the setText calls above reach it, and it is
        // kept in the tag for removal on the next bind.
        AmountTextWatcher textWatcher = new AmountTextWatcher(this, item);
        etAmount.addTextChangedListener(textWatcher);
        etAmount.setTag(textWatcher);

        //设置图片
        if (TextUtils.isEmpty(item.getSampleDocKey())){
            Glide.with(context).load(R.drawable.sample_default_pic).into((ImageView) helper.getView(R.id.img_sample));
        }else {
            Glide.with(context).load(FormatUtils.resizeImageUrl(item.getSampleDocKey(), itemImageSize)).into((ImageView) helper.getView(R.id.img_sample));
        }
        helper.addOnClickListener(R.id.btnDecrease);
        helper.addOnClickListener(R.id.btnIncrease);
        helper.addOnClickListener(R.id.etAmount);
        helper.addOnClickListener(R.id.tv_select_color);
     }

    /**
     * 是否选择模式
     */
    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * 设置是否是选择模式
     */
    public void setSelectMode(boolean selectMode) {
        // The callback hears the new mode before the field changes. Leaving select mode drops
        // every selection; entering it keeps any selection set earlier through setSelectedItems.
        if (selectionListener != null) {
            selectionListener.onStatus(selectMode);
        }
        this.selectMode = selectMode;
        if (!this.selectMode) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置是否高亮显示被选中的项
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        notifyDataSetChanged();
    }

    /**
     * 设置是否全部选择 调用setSelectionListener结果才会回调
     * {@link #updateSelection(boolean, boolean)}
     */
    public void setAllSelected(boolean selected) {
        // Always passes notify as true; call updateSelection with false to change the selection
        // without calling notifyDataSetChanged().
        updateSelection(selected, true);
    }

    /**
     * 设置全选或全不选
     */
    public void updateSelection(boolean selected, boolean notify) {
        // Selecting all copies the data as it is now, so items added later start unselected. The
        // callback receives the flag and the total row count, for example true and 8 for eight
        // rows, even when deselecting.
        if (selected) {
            selectedItems.clear();
            selectedItems.addAll(getData());
        } else {
            selectedItems.clear();
        }
        if (selectionListener != null) {
            selectionListener.onStatusCode(selected, getData().size());
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 设置当前点击项是否选中
     */
    public void toggleSelection(int position) {
        // Stops when selectedItems outnumber the data, when the data is empty, or when position is
        // not a valid index into the data.
        if (getData().size() < selectedItems.size()) {
                return;
        }
        if (getData().size()== 0 || getData().size() <= position || position < 0) {
            return;
        }

        // Outside select mode a tap changes nothing. Inside it, the item is added or removed and
        // the callback gets the new state, the new count and getItem(position). For example, with two
        // items selected, tapping an unselected row reports true and 3.
        if (selectMode) { //选择模式
            if (!isSelected(position)) {
                selectedItems.add(getData().get(position));
                if (selectionListener != null) {
                    selectionListener.onResult(true,
                            selectedItems.size(), getItem(position));
                }
            } else {
                selectedItems.remove(getData().get(position));
                if (selectionListener != null) {
                    selectionListener.onResult(false,
                            selectedItems.size(), getItem(position));
                }
            }
            notifyItemChanged(position);
        }
    }

    public List<samplesColorDetailBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * 接受传递过来的数据
     */
    public void setSelectedItems(List<samplesColorDetailBean> data) {
        // Copies the given list, so later changes to the caller's list do not affect selection;
        // rows are not rebound here.
        selectedItems = new ArrayList<>(data);
    }

    /**
     * 取得选择状态
     */
    public boolean isSelected(int pos) {
        // Looks up the bean at that data position and tests it by equals, not by position.
        return selectedItems.contains(getData().get(pos));
    }

    public void setSelectionListener(ResultCallback<samplesColorDetailBean> listener) {
        selectionListener = listener;
    }
}
