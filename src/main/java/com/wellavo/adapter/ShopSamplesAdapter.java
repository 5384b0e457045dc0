/*
 * Fills one shop sample cell with name, favourite count with an icon, and a square picture. The
 * icon drawable and the cell size are worked out once per adapter and reused on every bind. Only
 * the picture source and the texts change from item to item.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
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

public class ShopSamplesAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {

    private Context context;
    /**
     * Loaded once in the constructor, and the same Drawable instance is placed left of the
     * favourite count on every row.
     */
    private Drawable collectIcon;
    /**
     * Worked out once, when the adapter is created. For example, a 1080px screen where dpToPx(20)
     * is 60 gives (1080 - 60) / 2 = 510px, and integer division drops any odd half pixel.
     */
    private int itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(20.0F))/2;

    public ShopSamplesAdapter(Context context, @Nullable List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_shop, data);
        this.context = context;
        collectIcon = ResourceUtils.getDrawable(R.drawable.ic_shop_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        helper.setText(R.id.tv_sample_name, item.getName()).setText(R.id.tv_favorite_num, String.valueOf(item.getCollectionCount()));
        ((TextView)helper.getView(R.id.tv_favorite_num)).setCompoundDrawables(collectIcon,null,null,null);
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.img_sample));
        // Width and height both become itemWidth, so the picture is square. The cast needs
        // img_sample's parent in item_shop to be a LinearLayout, otherwise ClassCastException is
        // thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.img_sample).getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        helper.getView(R.id.img_sample).setLayoutParams(layoutParams);
    }
}
