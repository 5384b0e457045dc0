/*
 * Shows the samples of a sample sheet with two row layouts. In normal mode a row shows up to four
 * attribute lines and a quantity text. In edit mode it shows a checkbox, a number stepper and a
 * unit choice, and both controls write straight back into the sample bean. The shared editMode
 * flag picks the layout in convert, and selectedItems tracks checked rows by object. A tap on the
 * attribute list goes to an optional OnSampleClickListener. setEditMode, setAllSelected and
 * toggleSelection change the selection and report to the optional ResultCallback.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.wellavo.interfacetool.NumberView;
import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.wellavo.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SampleSheetSampleAdapter extends BaseQuickAdapter<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean, BaseViewHolder> {
    private Context context;
    /**
     * 96dp converted to pixels once, when the adapter is created, and used for every image
     * request.
     */
    private int imageSize = DisplayUtils.dpToPx(96);
    private boolean editMode = false;
    /**
     * Checked samples are held by object, so contains and remove rely on the bean's equals.
     */
    private ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> selectedItems = new ArrayList<>();
    OnSampleClickListener clickListener;
    private ResultCallback<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> selectionListener;

    public SampleSheetSampleAdapter(Context context, @Nullable ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> data) {
        super(R.layout.item_sample_sheet_sample, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean item) {
        holder.setGone(R.id.cb_sample, editMode);
        if (editMode) {
            bindEditMode(holder, item);
        } else {
            bindNormalMode(holder, item);
        }
        // An empty picture key falls back to the default drawable; otherwise the key is resized to
        // imageSize.
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : FormatUtils.resizeImageUrl(item.getSamplePicKey(), imageSize)).into((ImageView) holder.getView(R.id.img_sample));
    }

    private void bindNormalMode(BaseViewHolder holder, final SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean sample) {
        // Normal mode hides the checkbox and the edit panel and shows the attribute panel.
        holder.setGone(R.id.cb_sample, false)
                .setGone(R.id.fl_normal_mode, true)
                .setGone(R.id.ll_edit_mode, false);
        List<String> list = new ArrayList<>();
        // The attributes are read directly, one "name: value" line each, so getAttributes must
        // return a list.
        for (AttributesBean attribute : sample.getAttributes()) {
            list.add(attribute.getPrettyName() + ": " + attribute.getValue());
        }
        RecyclerView rv_attribute = (RecyclerView) holder.getView(R.id.rv_attribute);
        rv_attribute.setLayoutManager(new LinearLayoutManager(context));
        // At most four lines are shown; six attributes, for example, give subList(0, 4). A new
        // layout manager and nested adapter are created on every bind.
        ExhibitionSampleAttributeAdapter adapter = new ExhibitionSampleAttributeAdapter(list.subList(0, Math.min(list.size(), 4)));
        // A tap on any attribute line counts as a tap on the whole sample. indexOf gives the
        // sample's position at the time of the click.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickListener != null) {
                    clickListener.onSampleClick(sample, getData().indexOf(sample));
                }
            }
        });
        rv_attribute.setAdapter(adapter);
        // The quantity line fills a format resource with the sample's count and unit.
        holder.setText(R.id.tv_num, ResourceUtils.getString(R.string.exhibition_sample_sheet_num, sample.getSampleNum(), sample.getUnit()));
    }

    private void bindEditMode(final BaseViewHolder holder, final SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean sample) {
        // Edit mode shows the checkbox and the edit panel, hides the normal panel, and checks the
        // box from selectedItems.
        holder.setGone(R.id.cb_sample, true)
                .setGone(R.id.fl_normal_mode, false)
                .setGone(R.id.ll_edit_mode, true)
                .setChecked(R.id.cb_sample, selectedItems.contains(sample));
        NumberView numberView = (NumberView) holder.getView(R.id.numberView);
        // If the count is not a plain integer, setNumber is skipped for this bind and the
        // exception is only printed.
        try {
            numberView.setNumber(Integer.parseInt(sample.getSampleNum()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Each stepper change is written into the bean as a string, so the edited count lives in
        // the data list rather than in the adapter.
        numberView.setOnNumberChangeListener(new NumberView.NumberChangeListener() {
            @Override
            public void onNumberChanged(int number) {
                sample.setSampleNum(String.valueOf(number));
            }
        });
        ((RadioGroup) holder.getView(R.id.rg_unit)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each radio choice stores its unit string in the bean and updates the unit label,
                // and any other id is ignored.
                switch (checkedId) {
                    case R.id.rb_0:
                        sample.setUnit("份");
                        setUnitChecked(holder, R.id.rb_0, "份");
                        break;
                    case R.id.rb_1:
                        sample.setUnit("米");
                        setUnitChecked(holder, R.id.rb_1, "米");
                        break;
                }
            }
        });
        // The first unit is preselected when the count text contains it or the unit equals it, and
        // the second unit otherwise. Checking a radio here can trigger the listener set just
        // above, which then writes that unit into the bean.
        if (sample.getSampleNum().contains("份") || sample.getUnit().equals("份")) {
            setUnitChecked(holder, R.id.rb_0, "份");
        } else {
            setUnitChecked(holder, R.id.rb_1, "米");
        }
    }

    /**
     * Checks the given radio button and shows the matching unit text in the unit label.
     */
    void setUnitChecked(BaseViewHolder holder, @IdRes int id, String unit) {
        holder.setChecked(id, true).setText(R.id.tv_unit, unit);
    }

    /**
     * 从适配器选中的数据中删除
     */
    public void removeItems(List<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> items) {
        // The items are dropped from both the data and the selection, so no removed sample stays
        // selected. A full refresh follows because positions shift.
        getData().removeAll(items);
        selectedItems.removeAll(items);
        notifyDataSetChanged();
    }

    /**
     * The listener hears the new mode first. Leaving edit mode clears the selection, and the
     * refresh switches every row's layout.
     */
    public void setEditMode(boolean editMode) {
        if (selectionListener != null) selectionListener.onStatus(editMode);
        this.editMode = editMode;
        if (!this.editMode) selectedItems.clear();
        notifyDataSetChanged();
    }

    public void selectAll(boolean isAll) {
        setAllSelected(isAll, true);
    }

    /**
     * Selecting all copies every current sample after clearing, so none appears twice. The
     * listener gets the flag and the row count, and notify false skips the redraw.
     */
    public void setAllSelected(boolean isAll, boolean notify) {
        if (isAll) {
            selectedItems.clear();
            selectedItems.addAll(getData());
        } else {
            selectedItems.clear();
        }
        if (selectionListener != null) {
            selectionListener.onStatusCode(isAll, getData().size());
        }
        if (notify) notifyDataSetChanged();
    }

    /**
     * Does nothing outside edit mode. position == size passes the check, and getData().get then throws.
     */
    public void toggleSelection(int position) {
        if (getData().size() < selectedItems.size() || getData().size() == 0 || getData().size() < position)
            return;
        if (editMode) {
            // Membership decides whether the sample is added or removed. The listener gets the
            // direction, the new count and the sample, and only that row is redrawn.
            if (!isSelected(position)) {
                selectedItems.add(getData().get(position));
                if (selectionListener != null)
                    selectionListener.onResult(true, selectedItems.size(), getItem(position));
            } else {
                selectedItems.remove(getData().get(position));
                if (selectionListener != null)
                    selectionListener.onResult(false, selectedItems.size(), getItem(position));
            }
            notifyItemChanged(position);
        }
    }

    public ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> getSelectedItems() {
        // Returns the adapter's own list, so edits by the caller change the selection.
        return selectedItems;
    }

    public boolean isSelected(int position) {
        // position must index into getData().
        return selectedItems.contains(getData().get(position));
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setSelectionListener(ResultCallback<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setClickListener(OnSampleClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the tapped sample and its index in getData() at the time of the click.
     */
    public interface OnSampleClickListener {
        void onSampleClick(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean sample, int position);
    }
}
