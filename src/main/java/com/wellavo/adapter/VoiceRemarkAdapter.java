/*
 * Lists voice remarks with play, optional delete and optional duration views. Tapping the audio
 * icon plays the remark's document key through AudioPlayer, whose callbacks move playingPosition,
 * the state shared between convert and the two public methods. convert reads playingPosition to
 * choose the playing or normal icon, and setPlayingPosition and stopPlaying refresh the affected
 * rows so their icons redraw.
 */
package com.wellavo.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.utils.AudioPlayer;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoiceRemarkAdapter extends BaseQuickAdapter<SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean, BaseViewHolder> {

    private boolean showDelete = false;
    private boolean showDuration = false;

    /**
     * Index of the remark whose audio is playing, or -1 for none.
     */
    private int playingPosition = -1;

    Context context;

    public VoiceRemarkAdapter(Context context, @Nullable List<SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean> data, boolean showDelete, boolean showDuration) {
        super(R.layout.item_media, data);
        this.showDelete = showDelete;
        this.showDuration = showDuration;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean item) {
        // A duration of 0 or showDuration off gives empty text; otherwise the resource format
        // receives the duration value.
        helper.setText(R.id.tv_duration, item.getDuration() == 0 || !showDuration ? "" : ResourceUtils.getString(R.string.sheet_audio_duration, item.getDuration()));
        helper.setGone(R.id.img_delete, showDelete);
        helper.setGone(R.id.tv_duration, showDuration);

        helper.addOnClickListener(R.id.img_delete);
        helper.getView(R.id.img_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(item.getDocKey())) {
                    // context must be an Activity, since it is cast for AudioPlayer; a remark with
                    // an empty key ignores taps.
                    AudioPlayer.play((Activity) context, item.getDocKey(), new AudioPlayer.PlayerCallback() {
                        @Override
                        public void onPlay() {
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
        helper.setImageResource(R.id.img_audio, getData().indexOf(item) == playingPosition ? R.drawable.ic_media_play : R.drawable.ic_media_normal);

    }

    /**
     * Passing the current position does nothing; otherwise, e.g., moving from 2 to 5 refreshes row
     * 5 and then row 2.
     */
    public void setPlayingPosition(int position) {

        if (position == playingPosition) return;

        int oldPosition = playingPosition;
        playingPosition = position;

        // refresh both the newly playing and the previously playing item
        if (playingPosition > -1) notifyItemChanged(playingPosition);
        if (oldPosition > -1) notifyItemChanged(oldPosition);

    }

    /**
     * Clears the playing index and refreshes the row that was playing so its icon returns to
     * normal.
     */
    public void stopPlaying() {

        int oldPosition = playingPosition;
        playingPosition = -1;
        notifyItemChanged(oldPosition);

    }
}
