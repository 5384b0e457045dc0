package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ShareViewer;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Binds one viewer of a share: the avatar, passed through the transformation CropCircleTransformation, and the nickname.
 */
public class ShareViewerAdapter extends BaseQuickAdapter<ShareViewer.ViewerBean, BaseViewHolder> {

    private Context context;

    public ShareViewerAdapter(Context context, @Nullable List<ShareViewer.ViewerBean> data) {
        super(R.layout.share_viewer_item, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShareViewer.ViewerBean item) {
        // The avatar is loaded through transformation CropCircleTransformation before it is shown in img_avatar.
        Glide.with(context).load(item.getAvatar())
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                .into((ImageView) helper.getView(R.id.img_avatar));
        helper.setText(R.id.tv_nickname, item.getName());
    }
}
