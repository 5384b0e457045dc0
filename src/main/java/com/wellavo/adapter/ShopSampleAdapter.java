/*
 * Shows shared fabric samples as tiles, each with a square image, a name, and a favorite count
 * drawn beside a shared icon. The tile size is computed once from the screen width. Every bind
 * then forces the sample image to that square size.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 共享面料列表
 */
public class ShopSampleAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    private Context context;
    /**
     * Loaded once in the constructor and then set on every row's favorite count view.
     */
    private Drawable favoriteIcon;
    /**
     * This is half the screen width after 20dp is taken off. Example: a 1080px screen where 20dp
     * is 60px gives (1080 − 60) / 2 = 510px. Integer division drops an odd pixel.
     */
    private int itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(20f)) / 2;

    public ShopSampleAdapter(Context context, @NonNull List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_shop, data);
        this.context = context;
        this.favoriteIcon = ResourceUtils.getDrawable(R.drawable.ic_shop_collect);
    }

    @Override
    protected void convert(BaseViewHolder holder, SamplesV3.SamplesBean sampleBean) {
        holder.setText(R.id.tv_sample_name, sampleBean.getName())
                .setText(R.id.tv_favorite_num, String.valueOf(sampleBean.getCollectionCount()));

        ((TextView) holder.getView(R.id.tv_favorite_num)).setCompoundDrawables(favoriteIcon, null, null, null);

        // TextUtils.isEmpty treats null as empty, so a null or empty key loads the bundled default
        // drawable.
        Glide.with(context)
                .load(TextUtils.isEmpty(sampleBean.getSamplePicKey()) ? R.drawable.sample_default_pic : sampleBean.getSamplePicKey())
                .into(((ImageView) holder.getView(R.id.img_sample)));

        // Width and height both get itemWidth, which makes the image square, for example 510 × 510
        // px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getView(R.id.img_sample).getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        holder.getView(R.id.img_sample).setLayoutParams(params);

    }
}
