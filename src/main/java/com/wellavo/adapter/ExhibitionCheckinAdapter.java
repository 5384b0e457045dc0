/*
 * Binds exhibition registrations to item_exhibition_checkin rows, showing each registration's
 * exhibition details plus its company and stand, with a single-choice checkbox. convert first
 * fills the plain fields, then overwrites company, stand, address, time and countdown with spanned
 * text, where a resource label is followed by the value in a second color. selectedRegisterId
 * holds the chosen registration id; selectPosition and selectId update it and redraw every row so
 * the old checkbox clears.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.wellavo.main.R;
import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionCheckinAdapter extends BaseQuickAdapter<ExhibitionCheckinDetail.ExpoRegisterBean, BaseViewHolder> {

    /**
     * Zero means no registration is selected, since both select methods store 0 when deselecting.
     */
    private long selectedRegisterId;

    /**
     * Same order as the exhibition_status array, and the index into it is capped at the last
     * entry.
     */
    private static final int[] statusBackgrounds = {
            R.drawable.bg_primary_radius_4,
            R.drawable.bg_red_radius_4,
            R.drawable.bg_gray_radius_4,
    };


    public ExhibitionCheckinAdapter(@Nullable List<ExhibitionCheckinDetail.ExpoRegisterBean> data, long selectedRegisterId) {
        super(R.layout.item_exhibition_checkin, data);
        this.selectedRegisterId = selectedRegisterId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionCheckinDetail.ExpoRegisterBean item) {
        // The tv_address and tv_time values set here are replaced by the spanned versions below,
        // so only those later values are shown. The countdown view is visible only when the start
        // status is 0.
        helper.setText(R.id.tv_name, item.getExpo().getExpoName())
                .setText(R.id.tv_address, item.getExpo().getAddress())
                .setText(R.id.tv_time, ResourceUtils.getString(R.string.exhibition_duration, item.getExpo().getStartDate(), item.getExpo().getEndDate()))
                .setText(R.id.tv_status, ResourceUtils.getStringArray2(R.array.exhibition_status)[Math.min(2, item.getExpo().getStartStatus())])
                .setBackgroundRes(R.id.tv_status, statusBackgrounds[Math.min(statusBackgrounds.length - 1, item.getExpo().getStartStatus())])
                .setGone(R.id.tv_count_down, item.getExpo().getStartStatus() == 0);
        // This gray span colors the values on the four info lines; the countdown gets its own red
        // span further down.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_unchecked_gray));
        int color = ResourceUtils.getColor(R.color.color_red);

        SpannableStringBuilder cellSpan0 = new SpannableStringBuilder(ResourceUtils.getString(R.string.exhibition_company));
        // start marks where the label ends, so only the space and the value are colored. For a
        // 4-char label and the company "XYZ", the text is 8 chars and the span covers indices 4 to
        // 8.
        int start = cellSpan0.length();
        cellSpan0.append(" ").append(item.getCompanyName());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either of its
        // edges.
        cellSpan0.setSpan(colorSpan, start, cellSpan0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_company, cellSpan0);

        SpannableStringBuilder cellSpan1 = new SpannableStringBuilder(ResourceUtils.getString(R.string.exhibition_stand));
        int start1 = cellSpan1.length();
        cellSpan1.append(" ").append(item.getPosition());
        cellSpan1.setSpan(colorSpan, start1, cellSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_stand, cellSpan1);

        SpannableStringBuilder cellSpan2 = new SpannableStringBuilder(ResourceUtils.getString(R.string.exhibition_address));
        int start2 = cellSpan2.length();
        cellSpan2.append(" ").append(item.getExpo().getAddress());
        cellSpan2.setSpan(colorSpan, start2, cellSpan2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_address, cellSpan2);

        SpannableStringBuilder cellSpan3 = new SpannableStringBuilder(ResourceUtils.getString(R.string.exhibition_time));
        int start3 = cellSpan3.length();
        cellSpan3.append(" ").append(ResourceUtils.getString(R.string.exhibition_duration, item.getExpo().getStartDate(), item.getExpo().getEndDate()));
        cellSpan3.setSpan(colorSpan, start3, cellSpan3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_time, cellSpan3);

        SpannableStringBuilder cellSpan4 = new SpannableStringBuilder(ResourceUtils.getString(R.string.exhibition_count_down));
        int start4 = cellSpan4.length();
        // The day count is followed by a day-unit character, and the red span covers both.
        cellSpan4.append(" ").append(String.valueOf(item.getCountdown())).append("天");
        cellSpan4.setSpan(new ForegroundColorSpan(color), start4, cellSpan4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_count_down, cellSpan4);

        // Both branches set the box, so a recycled row never keeps an earlier checked state.
        if (selectedRegisterId == item.getExpoRegisterId()) {
            helper.setChecked(R.id.cb_select, true);
        } else {
            helper.setChecked(R.id.cb_select, false);
        }
    }

    public void selectPosition(int position, boolean select) {
        // This stores the registration id, which convert compares against each row's registration
        // id.
        selectedRegisterId = select ? getData().get(position).getExpoRegisterId() : 0;
        notifyDataSetChanged();
    }

    /**
     * Takes the registration id directly, for callers that know the id rather than the row
     * position.
     */
    public void selectId(long registerId, boolean select) {
        selectedRegisterId = select ? registerId : 0;
        notifyDataSetChanged();
    }
}
