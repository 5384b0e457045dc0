/*
 * Binds sample cards in a two-column grid: name, item number, component, a combined width/weight
 * line, a square image and an optional edit icon. Edit mode adds a checkbox and a highlight colour
 * for selected cards; selection lives in selectedItems and is changed by setEditMode,
 * setAllSelected and toggleSelection, which report to the optional ResultCallback. convert reads
 * editMode, selectedItems and editIconVisible on every bind, so setters that do not notify take
 * effect only on the next rebind.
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SampleAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    private Context context;
    private boolean editMode = false;
    private List<SamplesV3.SamplesBean> selectedItems = new ArrayList<>();
    private ResultCallback selectionListener;
    private boolean editIconVisible = true;
    private int imageSize;

    /**
     * Starts outside edit mode.
     */
    public SampleAdapter(Context context, List<SamplesV3.SamplesBean> data, boolean editIconVisible) {
        this(context, data, editIconVisible, false);
    }

    public SampleAdapter(Context context, List<SamplesV3.SamplesBean> data, boolean editIconVisible, boolean editMode) {
        super(R.layout.sample_list_item, data);
        this.context = context;
        this.editIconVisible = editIconVisible;
        this.editMode = editMode;
        // Card image edge is half of the screen width less 30dp; e.g. a 1080px screen where 30dp
        // is 90px gives (1080 - 90) / 2 = 495px.
        imageSize = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30)) / 2;
    }

    /**
     * Shows the edit icon and starts outside edit mode.
     */
    public SampleAdapter(Context context, List<SamplesV3.SamplesBean> data) {
        this(context, data, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {

        // Checkbox state and background are set in every branch because recycled rows would
        // otherwise keep another card's look.
        if (editMode) {
            helper.getView(R.id.cb_sample).setVisibility(View.VISIBLE);
            if (selectedItems.contains(item)) {
                ((CheckBox) helper.getView(R.id.cb_sample)).setChecked(true);
                helper.getView(R.id.ll_sample).setBackgroundColor(ResourceUtils.getColor(R.color.sample_selected));
            } else {
                ((CheckBox) helper.getView(R.id.cb_sample)).setChecked(false);
                helper.getView(R.id.ll_sample).setBackgroundColor(ResourceUtils.getColor(R.color.white));
            }
        } else {
            helper.getView(R.id.cb_sample).setVisibility(View.GONE);
            helper.getView(R.id.ll_sample).setBackgroundColor(ResourceUtils.getColor(R.color.white));
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_item_no, item.getItemNo())
                .setText(R.id.tv_component, item.getComponent());
        // Width and weight are joined with "/" when both are non-empty, e.g. "150" and "200" give
        // "150/200"; with one present only that one is shown, with neither the text is cleared.
        if (!TextUtils.isEmpty(item.getWidth()) && !TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_width_weight, item.getWidth() + "/" + item.getWeight());
        } else if (!TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_width_weight, item.getWeight());
        } else if (!TextUtils.isEmpty(item.getWidth())) {
            helper.setText(R.id.tv_width_weight, item.getWidth());
        } else {
            helper.setText(R.id.tv_width_weight, "");

        }
        ImageView img = (ImageView) helper.getView(R.id.img_sample);
        // The cast assumes the image sits in a FrameLayout; width and height are both forced to
        // imageSize so every card image is square.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) img.getLayoutParams();
        params.height = imageSize;
        params.width = imageSize;
        img.setLayoutParams(params);

        // An empty pic key loads the bundled default picture; otherwise a URL sized for imageSize
        // is loaded, and both are overridden to imageSize by imageSize pixels.
        if (item.getSamplePicKey().equals("")) {
            Glide.with(context).load(R.drawable.sample_default_pic).override(imageSize, imageSize).into(img);
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        } else {
            Glide.with(context).load(FormatUtils.resizeImageUrl(item.getSamplePicKey(), imageSize)).override(imageSize, imageSize).into(img);
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        }
        helper.getView(R.id.img_edit).setVisibility(editIconVisible ? View.VISIBLE : View.GONE);
        // Taps on the edit icon are routed to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.img_edit);
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditIconVisible(boolean visible) {
        // No refresh here; the icon changes only when rows are next bound.
        editIconVisible = visible;
    }

    public void setEditMode(boolean mEditMode) {
        // The listener hears the new mode before the field changes and before the selection is
        // cleared.
        if (selectionListener != null)
            selectionListener.onStatus(mEditMode);

        editMode = mEditMode;
        if (!editMode) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean selectAll) {
        setAllSelected(selectAll, true);
    }

    public void setAllSelected(boolean selectAll, boolean notifyDataChanged) {
        if (selectAll) {
            selectedItems.clear();
            // Selecting all replaces the selection with every current data item; the listener gets
            // the flag and the total row count. Pass false for notifyDataChanged when the caller
            // refreshes the list itself.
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
        // Acts only when the list is non-empty, the size checks pass and edit mode is on; the item
        // is added if absent or removed if present, the listener gets whether it was added, the
        // new count and the item, and only that row is rebound.
        if (getData().size() >= selectedItems.size() && getData().size() != 0 && getData().size() >= position) {
            if (editMode) {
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
    }

    public List<SamplesV3.SamplesBean> getSelectedItems() {
        // Returns the live list, so caller changes alter the selection directly.
        return selectedItems;
    }

    public void setSelectedItems(List<SamplesV3.SamplesBean> value) {
        // Copies the given list without a refresh.
        selectedItems = new ArrayList<>(value);
    }

    public boolean isSelected(int position) {
        // Matches by the bean's equals, so an equal bean at another position also counts as
        // selected.
        return selectedItems.contains(getData().get(position));
    }

    public void setSelectionListener(ResultCallback selectionListener) {
        this.selectionListener = selectionListener;
    }
}
