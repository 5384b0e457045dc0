/*
 * Lists sample color entries with an image, a type and color label and an editable amount, and
 * supports a batch selection mode. convert shows one group of views or the other by selectMode,
 * refills the row from its bean and attaches a watcher that writes parsed amounts back to that
 * bean. Selection is held as a list of beans. setSelectMode, setAllSelected and toggleSelect
 * change it, report to the optional ResultCallback and rebind rows. The amount buttons, the amount
 * field and the color label are registered as child clicks for the caller to handle.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SampleInWarehouseAdapter extends BaseQuickAdapter<samplesColorDetail.samplesColorDetailBean, BaseViewHolder> {

    private Context context;
    private boolean selectMode = false;
    private boolean showCheckBox = false;
    /**
     * Holds beans, not positions; membership goes through the beans' equals via contains and
     * remove.
     */
    private List<samplesColorDetail.samplesColorDetailBean> selectedList = new ArrayList<>();
    private List<Integer> selectedPositions = new ArrayList<>();
    private int imageSize = DisplayUtils.dpToPx(96.0F);
    private ResultCallback<samplesColorDetail.samplesColorDetailBean> selectionListener;
    private int sampleNumStep = 1;

    public SampleInWarehouseAdapter(Context context, @Nullable List<samplesColorDetail.samplesColorDetailBean> data) {
        super(R.layout.item_sample_in_warehouse, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final samplesColorDetail.samplesColorDetailBean samplesColorDetail) {
        EditText amountView = (EditText) holder.getView(R.id.etAmount);
        // Set on every bind, allowing digits and a decimal point, which the watcher parses with
        // Double.parseDouble.
        amountView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // 根据选择模式切换各视图的显示
        holder.setGone(R.id.cb_basket,selectMode);
        holder.setGone(R.id.ll_sample_num,selectMode);
        holder.setGone(R.id.tv_select_color,selectMode);
        holder.setGone(R.id.tv_item_no,!selectMode);
        holder.setGone(R.id.tv_component,!selectMode);
        holder.setGone(R.id.tv_larghezza,!selectMode);
        holder.setGone(R.id.tv_weight,!selectMode);
        holder.setGone(R.id.tv_num,!selectMode);
        // 取消EditText上之前添加的TextWatcher
        if (amountView.getTag() instanceof TextWatcher) {
            // Without this, setting this bean's amount would run the previous row's watcher and
            // overwrite that other bean's num.
            amountView.removeTextChangedListener((TextWatcher) amountView.getTag());
        }
        amountView.setText("" + samplesColorDetail.getNum());
        // An empty width or weight hides its label, overriding the mode-based visibility set
        // above.
        if(!samplesColorDetail.getWidth().equals("")) {
            holder.setText(R.id.tv_larghezza, samplesColorDetail.getWidth());
        }else{
            holder.setGone(R.id.tv_larghezza,false);
        }
        if(!samplesColorDetail.getWeight().equals("")) {
            holder.setText(R.id.tv_weight, samplesColorDetail.getWeight());
        }else{
            holder.setGone(R.id.tv_weight,false);
        }
        // etAmount is set a second time here, still before the new watcher is attached, so neither
        // write reaches any bean.
        holder.setText(R.id.tv_item_no, "编号:" + samplesColorDetail.getItemNo())
                .setText(R.id.tv_component, "品名:" + samplesColorDetail.getSampleName())
                .setText(R.id.etAmount, "" + samplesColorDetail.getNum())
                .setText(R.id.tv_num, "x" + samplesColorDetail.getNum());
        // Only these two types show the type alone. Any other type adds mark and name, so type T,
        // mark 12 and name Red give "T 12#Red".
        if (samplesColorDetail.getType().equals("挂卡") || samplesColorDetail.getType().equals("A4样")) {
            holder.setText(R.id.tv_select_color, samplesColorDetail.getType());
        } else {
            holder.setText(R.id.tv_select_color, samplesColorDetail.getType() + " "
                    + samplesColorDetail.getMark() + "#" + samplesColorDetail.getName());
        }

        if (selectMode) {
            // 批量选择模式下,根据位置的选中状态刷新checkBox
            holder.setChecked(R.id.cb_basket, selectedList.contains(samplesColorDetail));
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field or entering non-numeric text leaves the last parsed number in
                // the bean.
                if(!TextUtils.isEmpty(s)) {
                    try {
                        samplesColorDetail.setNum(Double.parseDouble("" + s));
                    } catch (NumberFormatException e) {
                        // keep the last parsed number
                    }
                }
            }
        };
        amountView.addTextChangedListener(textWatcher);
        amountView.setTag(textWatcher);

        // An empty doc key loads the bundled default picture. Otherwise the key becomes a resized
        // URL for an image of imageSize pixels, which is 96dp converted.
        Glide.with(context)
                .load(TextUtils.isEmpty(samplesColorDetail.getSampleDocKey()) ? R.drawable.sample_default_pic : FormatUtils.resizeImageUrl(samplesColorDetail.getSampleDocKey(),imageSize))
                .into((ImageView) holder.getView(R.id.img_sample));

        // 添加数量的按钮事件
        holder.addOnClickListener(R.id.btnDecrease);
        holder.addOnClickListener(R.id.btnIncrease);
        holder.addOnClickListener(R.id.etAmount);
        holder.addOnClickListener(R.id.tv_select_color);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * The listener hears the new mode before the field changes. Leaving select mode drops every
     * selection, so entering it again starts empty. Either way all rows are rebound.
     */
    public void setSelectMode(boolean selectMode) {
        if (selectionListener != null) {
            selectionListener.onStatus(selectMode);
        }
        this.selectMode = selectMode;
        if (!this.selectMode) {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        setAllSelected(select, true);
    }

    /**
     * Selecting copies every bean of the current data into the selection, replacing what was
     * there; deselecting empties it. The listener gets the flag and the total data size in both
     * cases, e.g. false and 12 for a 12-item list. Passing rebind false changes the selection
     * without refreshing rows.
     */
    public void setAllSelected(boolean select, boolean rebind) {
        if (select) {
            selectedList.clear();
            selectedList.addAll(getData());
        } else {
            selectedList.clear();
        }
        if (selectionListener != null) {
            selectionListener.onStatusCode(select, getData().size());
        }
        if (rebind) {
            notifyDataSetChanged();
        }
    }

    /**
     * Outside select mode nothing changes. Otherwise the bean at the position is added or removed,
     * and the listener gets the new state, the new selection size and the item. Only that row
     * rebinds.
     */
    public void toggleSelect(int position) {
        // A position equal to the list size passes this check, and getData().get(position) then throws.
        if (getData().size() < selectedList.size() || getData().size() == 0 || getData().size() < position) {
            return;
        }
        if (selectMode) {
            // 批量选择模式下,取反指定位置的选中状态
            if (!isSelected(position)) {
                // 选中
                selectedList.add(getData().get(position));
                if (selectionListener != null) {
                    selectionListener.onResult(true, selectedList.size(),getItem(position));
                }
            } else {
                // 取消选中
                selectedList.remove(getData().get(position));
                if (selectionListener != null) {
                    selectionListener.onResult(false, selectedList.size(),getItem(position));
                }
            }
            notifyItemChanged(position);
        }
    }

    public List<samplesColorDetail.samplesColorDetailBean> getSelectedList() {
        return selectedList;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. Rows
     * are not rebound here.
     */
    public void setSelectedList(List<samplesColorDetail.samplesColorDetailBean> selectedList) {
        this.selectedList = new ArrayList<>(selectedList);
    }

    /**
     * Looks the bean up by equals, so two equal beans at different positions report the same
     * state.
     */
    public boolean isSelected(int position) {
        return selectedList.contains(getData().get(position));
    }

    public void setSelectionListener(ResultCallback<samplesColorDetail.samplesColorDetailBean> listener) {
        this.selectionListener = listener;
    }
}
