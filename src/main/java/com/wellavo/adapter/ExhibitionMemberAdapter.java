/*
 * Shows company users as item_exhibition_member rows, each row showing only the user's name, with
 * no other fields or click handling bound here.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionMemberAdapter extends BaseQuickAdapter<CompanyUsers.CompanyUserBean, BaseViewHolder> {

    public ExhibitionMemberAdapter(@Nullable List<CompanyUsers.CompanyUserBean> data) {
        super(R.layout.item_exhibition_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyUsers.CompanyUserBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
