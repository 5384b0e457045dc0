/*
 * Fills one shared-sample row whose fields arrive as a map from numeric attribute key to text, not
 * through fixed getters. convert clears the fixed text views and walks the map once. Item number,
 * name and component go straight into their views, while width and weight are held until the loop
 * ends so they can be joined into one line. The picture and the optional share-to-me button
 * follow, and no viewer strip is built.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.ShareListV3;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class ShareListV3Adapter extends BaseQuickAdapter<ShareListV3.ShareBean, BaseViewHolder> {

    private Context context;
    /**
     * Stored from the constructor, though convert does not read it.
     */
    private int viewerLimit;
    private boolean showShareToMe = true;

    /**
     * Attribute keys known to convert. These int constants are compared with the map's long keys
     * through numeric promotion, so key 4L matches attrWidth.
     */
    private static final int attrItemNo = 1;
    private static final int attrName = 2;
    private static final int attrComponent = 3;
    private static final int attrWidth = 4;
    private static final int attrWeight = 5;

    public ShareListV3Adapter(Context context, @Nullable List<ShareListV3.ShareBean> data, int viewerLimit, boolean showShareToMe) {
        super(R.layout.share_list_item, data);
        this.context = context;
        this.viewerLimit = viewerLimit;
        this.showShareToMe = showShareToMe;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListV3.ShareBean item) {

        // Width and weight start empty, so a missing key leaves them empty and the join below
        // picks the matching case.
        String width = "";
        String weight = "";
        // Keys not listed above are ignored; the views for item number, name and component are
        // cleared first, so a missing attribute shows as empty.
        helper.setText(R.id.tv_item_no, "");
        helper.setText(R.id.tv_name, "");
        helper.setText(R.id.tv_component, "");
        for (Map.Entry<Long, String> entry : item.getAttributes().entrySet()) {
            long key = entry.getKey();
            String value = entry.getValue();
            if (key == attrItemNo) {
                helper.setText(R.id.tv_item_no, value);
            } else if (key == attrName) {
                helper.setText(R.id.tv_name, value);
            } else if (key == attrComponent) {
                helper.setText(R.id.tv_component, value);
            } else if (key == attrWidth) {
                width = value;
            } else if (key == attrWeight) {
                weight = value;
            }
        }

        // Both present gives "width/weight", for example "150cm/200g". With only one, it is shown
        // alone, weight tested first, and with neither the view is cleared.
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(weight)) {
            helper.setText(R.id.tv_width_weight, width + "/" + weight);
        } else if (!TextUtils.isEmpty(weight)) {
            helper.setText(R.id.tv_width_weight, weight);
        } else if (!TextUtils.isEmpty(width)) {
            helper.setText(R.id.tv_width_weight, width);
        } else {
            helper.setText(R.id.tv_width_weight, "");
        }

        // An empty key loads the bundled default image. tv_default_img is set GONE on either path.
        if (item.getSamplePicKey().equals("")) {
            Glide.with(context).load(R.drawable.sample_default_pic).into((ImageView) helper.getView(R.id.img_sample));
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        } else {
            Glide.with(context).load(item.getSamplePicKey()).into((ImageView) helper.getView(R.id.img_sample));
            helper.getView(R.id.tv_default_img).setVisibility(View.GONE);
        }

        // When the flag is false, this method leaves the record icon and its click listener
        // untouched.
        if (showShareToMe) {
            helper.getView(R.id.img_share_to_me_record).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.img_share_to_me_record);
        }
    }

}
