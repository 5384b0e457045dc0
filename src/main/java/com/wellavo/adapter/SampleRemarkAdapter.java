/*
 * Shows the remarks on a sample sheet with a thumbnail, text, an optional selection checkbox and
 * an audio button. It tracks which remarks are selected and which one is playing. Selection lives
 * in selectedRemarks and is driven by setSelectMode, setAllSelected and toggleSelection, each
 * reporting to selectListener. Playback state is playingPosition, which RemarkVoiceClickListener
 * and RemarkVoicePlayCallback update through setPlayingPosition and stopPlaying. convert reads it
 * to pick the audio icon.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SampleRemarkAdapter extends BaseQuickAdapter<SampleSheetDetail.SampleSelectFormBean.RemarksBean, BaseViewHolder> {
    private ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean> selectedRemarks = new ArrayList<>();
    private boolean selectMode;
    private ResultCallback<SampleSheetDetail.SampleSelectFormBean.RemarksBean> selectListener;
    Context context;
    /**
     * Index of the remark whose voice is playing; -1 means none.
     */
    private int playingPosition = -1;

    public SampleRemarkAdapter(Context context, @NonNull List<SampleSheetDetail.SampleSelectFormBean.RemarksBean> data) {
        super(R.layout.item_sample_sheet_remark, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SampleSheetDetail.SampleSelectFormBean.RemarksBean item) {
        // Uses the first picture, sized for 96dp, when the remark has one, and the default
        // drawable otherwise.
        Glide.with(context).load(item.getPics() != null && item.getPics().size() != 0
                ? FormatUtils.resizeImageUrl(item.getPics().get(0).getPicPath(), DisplayUtils.dpToPx(96))
                : R.drawable.sample_default_pic).into(((ImageView) helper.getView(R.id.img_sample)));
        helper.setText(R.id.tv_remark, item.getRemark())
                .setGone(R.id.cb_sample, selectMode)
                .setChecked(R.id.cb_sample, selectedRemarks.contains(item))
                .setVisible(R.id.img_audio, item.getVoiceRemarks().size() != 0);
        // A new listener per bind ties the button to the item currently in this row.
        helper.getView(R.id.img_audio).setOnClickListener(new RemarkVoiceClickListener(this, item));
        // The icon compares the item's current index in getData() with playingPosition, so it follows
        // the list even after rows are removed.
        helper.setImageResource(R.id.img_audio, getData().indexOf(item) == playingPosition ? R.drawable.ic_media_play : R.drawable.ic_media_normal);
    }

    final void setPlayingPosition(int position) {
        // The same position needs no rebinding.
        if (position == playingPosition) {
            return;
        }
        // Example: moving from 2 to 5 passes 5 and then 2 to notifyItemChanged, so both rows can be rebound with
        // the icon convert now picks. A side equal to -1 is skipped.
        int format = playingPosition;
        playingPosition = position;
        if (position > -1) {
            notifyItemChanged(position);
        }
        if (format > -1) {
            notifyItemChanged(format);
        }
    }

    final void stopPlaying() {
        int format = playingPosition;
        // Unlike setPlayingPosition, the previous value is passed to notifyItemChanged without checking it against
        // -1.
        playingPosition = -1;
        notifyItemChanged(format);
    }

    /**
     * 移除行
     */
    public void removeItems(List<SampleSheetDetail.SampleSelectFormBean.RemarksBean> items) {
        // Removed remarks are also dropped from the selection, so they are no longer counted as
        // selected.
        getData().removeAll(items);
        selectedRemarks.removeAll(items);
        notifyDataSetChanged();
    }

    /**
     * 选择模式
     */
    public void setSelectMode(boolean flag) {
        // The listener hears the new mode before the flag changes. Leaving select mode also drops
        // every selection.
        if (selectListener != null) {
            selectListener.onStatus(flag);
        }
        selectMode = flag;
        if (!selectMode) {
            selectedRemarks.clear();
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean selected) {
        setAllSelected(selected, true);
    }

    /**
     * 设置全选
     */
    public void setAllSelected(boolean selected, boolean notify) {
        if (selected) {
            // Clearing before addAll avoids duplicate entries when some items were already
            // selected.
            selectedRemarks.clear();
            selectedRemarks.addAll(getData());
        } else {
            selectedRemarks.clear();
        }
        if (selectListener != null) {
            // The list size is reported whether selecting or clearing. Passing notify false lets
            // the caller skip notifyDataSetChanged.
            selectListener.onStatusCode(selected, getData().size());
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 切换选择
     *
     * @param position 选择的索引
     */
    public void toggleSelection(int position) {
        // Returns silently when the list is empty, when more remarks are selected than exist, or
        // when position is above the list size.
        if (getData().size() < selectedRemarks.size() || getData().size() == 0 || getData().size() < position) {
            return;
        }
        // Outside select mode the call does nothing.
        if (selectMode) {
            if (!isSelected(position)) {
                selectedRemarks.add(getData().get(position));
                if (selectListener != null) {
                    // The listener gets the new selected count and the value of getItem at this
                    // position.
                    selectListener.onResult(true, selectedRemarks.size(), getItem(position));
                }
            } else {
                selectedRemarks.remove(getData().get(position));
                if (selectListener != null) {
                    selectListener.onResult(false, selectedRemarks.size(), getItem(position));
                }
            }
            notifyItemChanged(position);
        }

    }

    public ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean> getSelectedRemarks() {
        return selectedRemarks;
    }

    public boolean isSelected(int position) {
        return selectedRemarks.contains(getData().get(position));
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectListener(ResultCallback<SampleSheetDetail.SampleSelectFormBean.RemarksBean> selectListener) {
        this.selectListener = selectListener;
    }
}
