/*
 * Lists contact users with name and mobile; taps on the whole row and on the mobile text are
 * reported separately through the adapter's child click listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhoneMemberAdapter extends BaseQuickAdapter<ContactUser.ContactUsersBean, BaseViewHolder> {

    private boolean enabled = true;
    private Context context;

    public PhoneMemberAdapter(Context context, @Nullable List<ContactUser.ContactUsersBean> data) {
        super(R.layout.phone_member_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUser.ContactUsersBean item) {
        helper.setText(R.id.tv_mobile, item.getMobile()).setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.tv_mobile);

        // The mobile view is shown only when the mobile is non-empty, so an empty number is never
        // displayed or tapped.
        helper.setGone(R.id.tv_mobile, !TextUtils.isEmpty(item.getMobile()));
    }
}
