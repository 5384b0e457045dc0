/*
 * Binds contact entries to item_contact rows in an alphabetic list, showing the sort-letter header
 * only above the first entry of each letter group. convert fills name, company and sort letter,
 * then asks getSectionForPosition for the row's upper-cased first letter and getPositionForSection
 * for the first index holding that letter. The two methods agree because both read the same
 * upper-cased first char of the same data list. The call icon appears only when calling is enabled
 * and the contact has a mobile number.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactUser.ContactUsersBean, BaseViewHolder> {


    private Context context;
    /**
     * Set to true by the two-argument constructor; when false, no row gets the call icon or its
     * click listener.
     */
    private boolean callEnabled;

    public ContactAdapter(Context context,@Nullable List<ContactUser.ContactUsersBean> data) {
        this(context, true, data);
    }

    public ContactAdapter(Context context, boolean callEnabled, @Nullable List<ContactUser.ContactUsersBean> data) {
        super(R.layout.item_contact, data);
        this.context = context;
        this.callEnabled = callEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUser.ContactUsersBean item) {
        helper.setText(R.id.tv_roleName, item.getSortLetters())
                .setText(R.id.tv_company,
                        TextUtils.isEmpty(item.getContactCompanyName()) ? "暂无公司" : item.getContactCompanyName())
                .setText(R.id.tv_name, item.getName());
        if (callEnabled && !TextUtils.isEmpty(item.getMobile())) {
            helper.addOnClickListener(R.id.img_call);
            helper.setImageDrawable(R.id.img_call, ResourceUtils.getDrawable(R.drawable.phone_call));
        } else {
            // Clearing the drawable matters because rows are recycled: without it, a row for a
            // contact with no mobile number could keep the icon set for an earlier row.
            helper.setImageDrawable(R.id.img_call, (Drawable) null);
        }
        // indexOf matches by equals and returns the first match, so the position is taken from the
        // data list rather than from the holder.
        int position = getData().indexOf(item);
        // 根据position获取分类的首字母的char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // setGone's flag means visible: true shows the letter header on the first row of a
            // group, and false removes it on the rest. For sort letters A, A, B, rows 0 and 2 show
            // the header and row 1 does not.
            helper.setGone(R.id.tv_roleName, true);
        } else {
            helper.setGone(R.id.tv_roleName,false);
        }
    }

    /**
     * 根据当前位置获取分类的首字母的char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the upper-cased first char of the sort letters, matching what
        // getPositionForSection compares; for example 'A' gives 65.
        return getData().get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first index whose upper-cased first char equals
        // section, or -1 when no entry matches. Each sort string must be non-empty, because
        // charAt(0) is read.
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
