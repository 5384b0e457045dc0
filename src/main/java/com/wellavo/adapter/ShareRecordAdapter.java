/*
 * Fills one share-record row with the time, item number, a description sentence and the user's
 * avatar cropped to a circle. The sharedToMe flag, fixed at construction, picks the sentence
 * template for every row.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ShareRecord;
import com.wellavo.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ShareRecordAdapter extends BaseQuickAdapter<ShareRecord.RecordBean, BaseViewHolder> {

    private Context context;
    private boolean sharedToMe = true;

    public ShareRecordAdapter(Context context, @Nullable List<ShareRecord.RecordBean> data, boolean sharedToMe) {
        super(R.layout.share_record_item, data);
        this.context = context;
        this.sharedToMe = sharedToMe;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRecord.RecordBean item) {
        // With sharedToMe true, the company name fills %1$s and the sharer name fills %2$s of the
        // "shared with me" template. Otherwise only the viewer name fills %1$s of the "viewed my
        // share" template.
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_description, sharedToMe ? ResourceUtils.format("「%1$s」%2$s分享给我", item.getCompanyName(), item.getSharerName()) : ResourceUtils.format("%1$s查看了我的分享", item.getViewerName()));

        // The avatar URL goes through CropCircleTransformation, so it always shows as a circle in
        // img_avatar.
        Glide.with(context).load(item.getUserAvatar())
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                .into((ImageView) helper.getView(R.id.img_avatar));

    }
}
