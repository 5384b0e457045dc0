/*
 * Binds invitation entries to item_exhibition_invitation rows, with mode choosing which fields go
 * where. Mode 1 shows the company name above the position; other modes show the person's name
 * above the company, and mode 2 also fills a duty view with the position. A visited flag of 1
 * checks the box and changes the label.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ExhibitionInvitation;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.FormatUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionInvitationAdapter extends BaseQuickAdapter<ExhibitionInvitation.InvitationBean, BaseViewHolder> {

    private Context context;
    private int mode;

    public ExhibitionInvitationAdapter(Context context, @Nullable List<ExhibitionInvitation.InvitationBean> data, int mode) {
        super(R.layout.item_exhibition_invitation, data);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionInvitation.InvitationBean item) {
        // An empty picture key loads a default head drawable; otherwise the picture URL is resized
        // to 48dp converted to pixels.
        Glide.with(context).load(TextUtils.isEmpty(item.getPic()) ? R.drawable.phone_head :
                FormatUtils.resizeImageUrl(item.getPic(), DisplayUtils.dpToPx(48.0F))).into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, mode == 1 ? item.getCompanyName() : item.getName())
                .setText(R.id.tv_company, mode == 1 ? item.getPosition() : item.getCompanyName())
                .setChecked(R.id.cb_visited, item.getIsVisited() == 1)
                .setText(R.id.tv_visited, item.getIsVisited() == 1 ? "已访" : "到访");
        if (mode == 2) {
            helper.setText(R.id.tv_duty, item.getPosition());
        }
    }

}
