/*
 * Shows selectable remarks, each with a picture, text and an optional voice note, in a list with
 * an edit mode for checking rows. convert reads shared adapter state on each bind: editMode for
 * the checkbox, selectedItems for its checked state, and playingPosition for the audio icon.
 * Tapping the icon plays the first voice remark, and the player's onPlay and onStop callbacks move
 * playingPosition and redraw only the rows involved. setEditMode and setAllSelected change the
 * selection and report to the optional listener.
 */
package com.wellavo.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.R;
import com.wellavo.model.SampleSelectFormRemark;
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

public class SampleSelectRemarkAdapter extends BaseQuickAdapter<SampleSelectFormRemark.SampleSelectFormRemarkBean, BaseViewHolder> {

    private Context context;
    /**
     * When true, rows show their checkbox. Turning it off through setEditMode clears
     * selectedItems.
     */
    private boolean editMode;
    /**
     * Checked rows are held by object, so contains relies on the bean's equals.
     */
    private ArrayList<SampleSelectFormRemark.SampleSelectFormRemarkBean> selectedItems = new ArrayList<>();
    /**
     * -1 means nothing is playing; otherwise it is the index in getData() of the row that shows
     * the playing icon.
     */
    private int playingPosition = -1;
    private ResultCallback<SampleSheetDetail.SampleSelectFormBean.RemarksBean> selectionListener;

    public SampleSelectRemarkAdapter(Context context, @Nullable List<SampleSelectFormRemark.SampleSelectFormRemarkBean> data) {
        super(R.layout.item_sample_sheet_remark, data);
        this.context = context;
    }

    /**
     * Every bind redraws the picture, text, checkbox and icon from adapter state, because holders
     * are recycled between items.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final SampleSelectFormRemark.SampleSelectFormRemarkBean item) {
        // A null or empty picture list falls back to the default image.
        Glide.with(context).load(item.getPics() == null || item.getPics().isEmpty() ? R.drawable.sample_default_pic : FormatUtils.resizeImageUrl(item.getPics().get(0).getPicKey(), DisplayUtils.dpToPx(96))).into((ImageView) holder.getView(R.id.img_sample));
        // The audio icon is shown only when the remark has at least one voice note.
        // A null getVoiceRemarks() counts as having no voice notes.
        holder.setText(R.id.tv_remark, item.getRemark())
                .setGone(R.id.cb_sample, editMode)
                .setChecked(R.id.cb_sample, selectedItems.contains(item))
                .setVisible(R.id.img_audio, item.getVoiceRemarks() != null && item.getVoiceRemarks().size() > 0);
        // The listener is set again on each bind, so it always refers to the item the holder
        // currently shows.
        holder.getView(R.id.img_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getVoiceRemarks() != null) {
                    AudioPlayer.play((Activity) context, item.getVoiceRemarks().get(0).getDocKey(), new AudioPlayer.PlayerCallback() {
                        @Override
                        public void onPlay() {
                            // The position is looked up when playback starts, which keeps it
                            // correct if rows moved after this bind.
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
            }
        });

        // The icon is set on every bind so a recycled row doesn't keep another row's playing icon.
        holder.setImageResource(R.id.img_audio, getData().indexOf(item) == playingPosition ? R.drawable.ic_media_play
                : R.drawable.ic_media_normal);
    }

    /**
     * Only the new and old rows are redrawn. For example, going from 1 to 4 notifies row 4 and
     * then row 1, and a -1 on either side skips that notify.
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
     * Clears the playing row and redraws the row that was playing, so its icon goes back to
     * normal.
     */
    private void stopPlaying() {
        int oldPosition = playingPosition;
        playingPosition = -1;
        notifyItemChanged(oldPosition);
    }

    /**
     * The listener is told of the new mode before the field changes, and the full refresh updates
     * every checkbox.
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
     * Clearing before addAll keeps each row in the list only once. The listener receives the flag
     * and the current row count, and notify false leaves the redraw to the caller.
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

    public ArrayList<SampleSelectFormRemark.SampleSelectFormRemarkBean> getSelectedItems() {
        // Returns the live list rather than a copy, so caller changes alter the adapter's
        // selection.
        return selectedItems;
    }

    /**
     * position must be a valid index into getData().
     */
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
