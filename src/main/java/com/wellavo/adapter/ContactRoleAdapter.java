/*
 * Lists contact users grouped by their sort letters, with name and mobile, showing each group's
 * label in tv_roleName only on the group's first row. The two-argument constructor keeps the
 * mobile's compound drawables; the three-argument one can clear them.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactRoleAdapter extends BaseQuickAdapter<ContactUser.ContactUsersBean, BaseViewHolder> {
    private Context context;
    private boolean showMobileDrawable;

    public ContactRoleAdapter(Context context, @NonNull List<ContactUser.ContactUsersBean> data) {
        this(context, true, data);
    }

    public ContactRoleAdapter(Context context, boolean showMobileDrawable, @NonNull List<ContactUser.ContactUsersBean> data) {
        super(R.layout.phone_member_item, data);
        this.context = context;
        this.showMobileDrawable = showMobileDrawable;

    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUser.ContactUsersBean item) {
        helper.setText(R.id.tv_roleName, item.getSortLetters())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_name, item.getName());
        // Drawables are only ever removed, never restored; since showMobileDrawable is fixed per
        // adapter, all rows agree.
        if (!showMobileDrawable) {
            ((TextView) helper.getView(R.id.tv_mobile)).setCompoundDrawables(null, null, null, null);
        }
        helper.addOnClickListener(R.id.tv_mobile);

        helper.setGone(R.id.tv_mobile, !TextUtils.isEmpty(item.getMobile()));

        //只在每个首字母分组的第一项显示分组标题
        if (getData().indexOf(item) == getPositionForSection(getSortLetterChar(getData().indexOf(item)))) {
            helper.setGone(R.id.tv_roleName, true);
        } else {
            helper.setGone(R.id.tv_roleName, false);
        }


    }

    public int getSortLetterChar(int position) {
        return getData().get(position).getSortLetters().toUpperCase().charAt(0);
    }

    public int getPositionForSection(int section) {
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
