/*
 * Binds company contacts to a layout chosen by the caller as a list grouped by letter. Each row
 * shows its sort letter, company name and phone, and the letter header appears only on the first
 * row with that letter, as found by getSortLetterAt and getPositionForSection. The call icon is
 * bound only when calls are enabled and a phone number exists.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.ContactCompany;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactCompanyAdapter2 extends BaseQuickAdapter<ContactCompany.ContactCompanysBean,BaseViewHolder> {

    private Context context;
    /**
     * Turns on the call icon and its child click. Rows with no telephone get neither.
     */
    private boolean showCallButton;

    public ContactCompanyAdapter2(int layoutResId, @Nullable List<ContactCompany.ContactCompanysBean> data, Context context, boolean showCallButton) {
        super(layoutResId, data);
        this.context = context;
        this.showCallButton = showCallButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContactCompany.ContactCompanysBean item) {
        // An empty or null name shows the placeholder 暂无公司 instead.
        helper.setText(R.id.tv_roleName,item.getSortLetters())
                .setText(R.id.cu_company, TextUtils.isEmpty(item.getName())?"暂无公司":item.getName())
                .setText(R.id.cu_phone,item.getTelephone());
        if (showCallButton && !TextUtils.isEmpty(item.getTelephone())) {
            helper.addOnClickListener(R.id.img_call);
            helper.setImageDrawable(R.id.img_call,ResourceUtils.getDrawable(R.drawable.phone_call));
        } else {
            // Clearing the drawable removes any call icon left on a recycled row.
            helper.setImageDrawable(R.id.img_call,(Drawable) null);
        }
        int position = getData().indexOf(item);
        //根据position获取分类的首字母的char ascii值
        int section = getSortLetterAt(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)){
            helper.setGone(R.id.tv_roleName,true);
        }else{
            helper.setGone(R.id.tv_roleName,false);
        }

    }

    /**
     * 获取索引位置上的字母
     */
    public int getSortLetterAt(int position) {
        // Returns the upper-cased first character as its int code. Sort letters must be non-empty.
        return getData().get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * 根据字母位置获取首个item所在索引位置
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            char firstChar = getData().get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
