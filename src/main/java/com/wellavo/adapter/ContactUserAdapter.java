/*
 * Binds company address-book users to member rows grouped by letter, showing name, mobile and a
 * sort-letter header on the first row of each letter only. convert finds that first row with
 * getSortLetterAt and getPositionForSection, the same scheme the company contact list uses.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description：公司通讯录adapter
 */

public class ContactUserAdapter extends BaseQuickAdapter<ContactUser.ContactUsersBean, BaseViewHolder> {

    private Context context;
    /**
     * When false, the mobile field's compound drawables are removed. The two-argument constructor
     * sets it to true.
     */
    private boolean showMobileIcon;

    public ContactUserAdapter(Context context, @Nullable List<ContactUser.ContactUsersBean> data) {
        this(context, true, data);
    }

    public ContactUserAdapter(Context context, boolean showMobileIcon, @Nullable List<ContactUser.ContactUsersBean> data) {
        super(R.layout.phone_member_item, data);
        this.context = context;
        this.showMobileIcon = showMobileIcon;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUser.ContactUsersBean item) {
        helper.setText(R.id.tv_roleName, item.getSortLetters())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_name, item.getName());
        if(!showMobileIcon) {
            ((TextView) helper.getView(R.id.tv_mobile)).setCompoundDrawables(null, null, null, null);
        }
        // Taps on the mobile number go to the child-click listener even when the field is hidden
        // just after.
        helper.addOnClickListener(R.id.tv_mobile);
        // A null or empty mobile hides the field.
        helper.setGone(R.id.tv_mobile, !TextUtils.isEmpty(item.getMobile()));
        //根据position获取分类的首字母的char ascii值
        int position = getData().indexOf(item);
        int section = getSortLetterAt(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            helper.setGone(R.id.tv_roleName, true);
        } else {
            helper.setGone(R.id.tv_roleName, false);
        }
    }

    /**
     * 获取索引位置上的字母
     */
    public int getSortLetterAt(int position) {
        return getData().get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * 根据字母位置获取首个item所在索引位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first index whose upper-cased first letter matches,
        // or -1 if none does.
        for (int i = 0; i < getData().size(); i++) {
            char firstChar = getData().get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
