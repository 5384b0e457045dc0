/*
 * Shows sample-sheet remarks, each with a picture, text and an optional voice note, in a list that
 * has an edit mode where rows can be checked. convert draws every row from three pieces of shared
 * state: editMode decides whether the checkbox shows, selectedItems decides whether it is checked,
 * and playingPosition decides which row shows the playing icon. Tapping the audio icon plays the
 * first voice remark, and the player's onPlay and onStop callbacks move playingPosition and
 * refresh only the affected rows. setEditMode, setAllSelected and toggleSelection change the
 * selection and report to the optional ResultCallback.
 */
package com.wellavo.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.utils.AudioPlayer;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.wellavo.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SampleDetailRemarkAdapter extends BaseQuickAdapter<SampleSheetDetail.SampleSelectFormBean.RemarksBean, BaseViewHolder> {
    /**
     * When true, each row shows its checkbox. Switching it off through setEditMode also empties
     * selectedItems.
     */
    private boolean editMode;
    private ResultCallback<SampleSheetDetail.SampleSelectFormBean.RemarksBean> selectionListener;
    /**
     * Checked rows are held by object, so contains and remove depend on the bean's equals, and
     * positions are mapped back through getData().
     */
    private ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean> selectedItems = new ArrayList<>();
    private Context context;
    /**
     * -1 means no row is playing; otherwise it is the index in getData() of the row drawn with the
     * playing icon.
     */
    private int playingPosition = -1;

    public SampleDetailRemarkAdapter(Context context, @Nullable List<SampleSheetDetail.SampleSelectFormBean.RemarksBean> data) {
        super(R.layout.item_sample_sheet_remark, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SampleSheetDetail.SampleSelectFormBean.RemarksBean item) {
        // Loads the first picture's path resized to 96dp, or the default drawable when the picture
        // list is null or empty.
        Glide.with(context).load(item.getPics() == null || item.getPics().size() == 0 ? R.drawable.sample_default_pic : FormatUtils.resizeImageUrl(item.getPics().get(0).getPicPath(), DisplayUtils.dpToPx(96))).into((ImageView) holder.getView(R.id.img_sample));
        holder.setText(R.id.tv_remark, item.getRemark())
                .setGone(R.id.cb_sample, editMode)
                .setChecked(R.id.cb_sample, selectedItems.contains(item))
                .setVisible(R.id.img_audio, item.getVoiceRemarks().size() != 0);
        // The click listener is set again on every bind, so a recycled holder always plays the
        // item it currently shows.
        holder.getView(R.id.img_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getVoiceRemarks() == null || item.getVoiceRemarks().size() <= 0) return;
                AudioPlayer.play((Activity) context, item.getVoiceRemarks().get(0).getDocKey(), new AudioPlayer.PlayerCallback() {
                    @Override
                    public void onPlay() {
                        // indexOf looks up the item's position when playback starts, not when the
                        // row was bound, so earlier removals don't shift it to the wrong row.
                        setPlayingPosition(getData().indexOf(item));
                    }

                    @Override
                    public void onStop() {
                        stopPlaying();
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShort("播放失败");
                    }
                });
            }
        });
        // The icon is chosen on every bind so a recycled holder doesn't keep the playing icon of
        // the row it showed before.
        holder.setImageResource(R.id.img_audio, getData().indexOf(item) == playingPosition ? R.drawable.ic_media_play
                : R.drawable.ic_media_normal);
    }

    /**
     * Redraws only the two rows involved. For example, moving from 2 to 5 notifies row 5 and then
     * row 2, and the -1 checks skip the notify when no row was or will be playing.
     */
    private void setPlayingPosition(int position) {
        if (position == playingPosition)
            return;
        int oldPosition = playingPosition;
        playingPosition = position;
        if (position > -1) notifyItemChanged(position);
        if (oldPosition > -1) notifyItemChanged(oldPosition);
    }

    /**
     * Resets to no playing row and redraws the row that was playing, so its icon goes back to
     * normal.
     */
    private void stopPlaying() {
        int oldPosition = playingPosition;
        playingPosition = -1;
        notifyItemChanged(oldPosition);
    }

    /**
     * 从适配器选中的数据中删除
     */
    public void removeItems(List<SampleSheetDetail.SampleSelectFormBean.RemarksBean> items) {
        // The items are removed from both lists so that selectedItems never keeps a row that is no
        // longer shown. A full refresh follows because the positions shift.
        getData().removeAll(items);
        selectedItems.removeAll(items);
        notifyDataSetChanged();
    }

    /**
     * The listener hears the new mode before the field changes. The full refresh then shows or
     * hides every checkbox at once.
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
     * Selecting all clears the list first and then copies every current row, so no item is listed
     * twice. The listener gets the flag and the row count, for example (true, 7) for seven rows.
     * With notify false the caller can change the selection without a redraw.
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
     * The bounds check lets position == size pass, and getData().get(position) then throws. Toggling has
     * no effect outside edit mode.
     */
    public void toggleSelection(int position) {
        if (getData().size() < selectedItems.size() || getData().size() == 0 || getData().size() < position)
            return;
        if (editMode) {
            // Membership decides the direction: an unchecked row is added and a checked one
            // removed. The listener then gets that direction, the new count and the item, and only
            // this row is redrawn.
            if (!isSelected(position)) {
                selectedItems.add(getData().get(position));
                // Both the select and the deselect branch check for a null listener.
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

    public ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean> getSelectedItems() {
        // Returns the adapter's own list, so any change the caller makes alters the selection
        // itself.
        return selectedItems;
    }

    public boolean isSelected(int position) {
        return selectedItems.contains(getData().get(position));
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setSelectionListener(ResultCallback<SampleSheetDetail.SampleSelectFormBean.RemarksBean> selectionListener) {
        this.selectionListener = selectionListener;
    }
}
