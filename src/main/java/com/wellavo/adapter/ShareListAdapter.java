/*
 * Fills one shared-sample row, then shows either a share-to-me record button or a strip of viewer
 * avatars, depending on showShareToMe. convert writes text and picture first, then branches on the
 * flag fixed at construction. Both branches register a child click listener, so the hosting screen
 * learns of taps on the record icon or the viewer area through the list library's item-child-click
 * callback. The inner ViewerAvatarAdapter is non-static, so it reuses the outer Context for its
 * Glide calls.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellavo.main.R;
import com.wellavo.model.ShareList;
import com.wellavo.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

@Deprecated
public class ShareListAdapter extends BaseQuickAdapter<ShareList.ShareBean, BaseViewHolder> {

    private Context context;
    /**
     * The most avatars shown per row. It also sizes the avatar strip at 30dp per slot.
     */
    private int viewerLimit;
    /**
     * Fixed for the adapter's lifetime: true shows the record icon on every row, false shows the
     * viewer strip on every row.
     */
    private boolean showShareToMe = true;

    public ShareListAdapter(Context context, @Nullable List<ShareList.ShareBean> data, int viewerLimit, boolean showShareToMe) {
        super(R.layout.share_list_item, data);
        this.context = context;
        this.viewerLimit = viewerLimit;
        this.showShareToMe = showShareToMe;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareList.ShareBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_item_no, item.getItemNo())
                .setText(R.id.tv_component, item.getComponent());
        // When both are present the view shows "width/weight", so "150cm" and "200g" become
        // "150cm/200g". With one missing the other is shown alone, weight being tested first, and
        // with neither the view is cleared.
        if (!TextUtils.isEmpty(item.getWidth()) && !TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_width_weight, item.getWidth() + "/" + item.getWeight());
        } else if (!TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_width_weight, item.getWeight());
        } else if (!TextUtils.isEmpty(item.getWidth())) {
            helper.setText(R.id.tv_width_weight, item.getWidth());
        } else {
            helper.setText(R.id.tv_width_weight, "");
        }

        // An empty key loads the bundled default image. tv_default_img is set GONE on both paths.
        if (item.getSamplePicKey().equals("")) {
            Glide.with(context).load(R.drawable.sample_default_pic).into((ImageView) helper.getView(R.id.img_sample));
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        } else {
            Glide.with(context).load(item.getSamplePicKey()).into((ImageView) helper.getView(R.id.img_sample));
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        }

        if (showShareToMe) {
            helper.getView(R.id.img_share_to_me_record).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.img_share_to_me_record);
        } else {
            helper.getView(R.id.ll_viewer).setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.rv_viewer).getLayoutParams();
            // The strip is sized for viewerLimit avatars whatever the item's viewer count. For
            // example, a limit of 5 gives 5 × dpToPx(30) pixels, so rows line up.
            layoutParams.width = viewerLimit * DisplayUtils.dpToPx(30.0F);
            helper.getView(R.id.rv_viewer).setLayoutParams(layoutParams);
            // This keeps the nested list from taking focus inside the row.
            helper.getView(R.id.rv_viewer).setFocusable(false);
            if (item.getViewers() != null && item.getViewers().size() > 0) {
                helper.getView(R.id.rv_viewer).setVisibility(View.VISIBLE);
                RecyclerView viewer = (RecyclerView) helper.getView(R.id.rv_viewer);
                viewer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // A list longer than viewerLimit is cut to its first viewerLimit entries with
                // subList, which is a view on the item's own list. For example, 7 viewers with a
                // limit of 5 show the first 5. A new layout manager and a new adapter are created
                // on every bind.
                viewer.setAdapter(new ViewerAvatarAdapter(item.getViewers().size() > viewerLimit ? item.getViewers().subList(0, viewerLimit) : item.getViewers()));
            } else {
                // INVISIBLE, unlike GONE, keeps the strip's space, so rows without viewers keep
                // the same layout.
                helper.getView(R.id.rv_viewer).setVisibility(View.INVISIBLE);
            }
            helper.addOnClickListener(R.id.ll_viewer);
        }

    }

    /**
     * Nested adapter for one row's avatars. Each avatar is cropped to a circle by
     * CropCircleTransformation before it is shown.
     */
    private class ViewerAvatarAdapter extends BaseQuickAdapter<ShareList.ShareBean.ViewersBean, BaseViewHolder> {

        public ViewerAvatarAdapter(@Nullable List<ShareList.ShareBean.ViewersBean> data) {
            super(R.layout.share_list_item_avatar_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, ShareList.ShareBean.ViewersBean item) {
            Glide.with(context).load(item.getAvatar())
                    .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                    .into((ImageView) helper.getView(R.id.img_avatar));
        }
    }

}
