/*
 * Shows company members in one row layout, with optional role headers and an optional checklist
 * mode. The constructor fills selectedUsers from the preselected IDs. toggleSelection, selectAll
 * and retainLockedSelections then change that list, and convert reads it back to tick each
 * checkbox. Locked IDs disable a row's checkbox and make toggleSelection ignore that row. Headers
 * assume rows of the same role sit together, because only the first row of each role shows one.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description：公司人员列表适配器
 */

public class CompanyUserAdapter extends BaseQuickAdapter<CompanyUsers.CompanyUserBean, BaseViewHolder> {

    private Context context;
    private boolean showSectionHeader = true;
    /**
     * Checklist mode. It shows the checkbox container, removes the mobile icon and lets
     * toggleSelection change the selection.
     */
    private boolean selectable = false;
    private List<Long> lockedUserIds; //锁定选中的人员
    private List<Long> selectedUserIds; //选中的人员
    /**
     * Users currently ticked, matched by equals. getSelectedUsers returns this same list, so
     * callers see later changes to it.
     */
    private ArrayList<CompanyUsers.CompanyUserBean> selectedUsers = new ArrayList<>();

    /**
     * lockedUserIds is stored whatever the data; the preselection is only matched against data
     * given here.
     */
    public CompanyUserAdapter(Context context, @Nullable List<CompanyUsers.CompanyUserBean> data, List<Long> lockedUserIds, List<Long> selectedUserIds, boolean showSectionHeader, boolean selectable) {
        super(R.layout.phone_member_item, data);
        this.context = context;
        this.showSectionHeader = showSectionHeader;
        this.selectable = selectable;
        this.selectedUserIds = selectedUserIds;
        this.lockedUserIds = lockedUserIds;
        //初始化已选list
        if (data != null && data.size() != 0) {
            for (Long selectedUserId : selectedUserIds) {
                for (CompanyUsers.CompanyUserBean user : data) {
                    if (selectedUserId == user.getUserId() && !selectedUsers.contains(user)) {
                        selectedUsers.add(user);
                        break;
                    }
                }
            }
        }
    }

    public CompanyUserAdapter(Context context, @Nullable List<CompanyUsers.CompanyUserBean> data, boolean showSectionHeader) {
        // Non-selectable list with no locked or preselected users.
        this(context, data, showSectionHeader, false);
    }

    public CompanyUserAdapter(Context context, @Nullable List<CompanyUsers.CompanyUserBean> data, boolean showSectionHeader, boolean selectable) {
        // Empty locked and preselected lists, so no row starts ticked or disabled.
        this(context, data, new ArrayList<Long>(), new ArrayList<Long>(), showSectionHeader, selectable);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyUsers.CompanyUserBean item) {
        if (showSectionHeader) {
            //通过对应的类型来获取position的值
            int position = getData().indexOf(item);
            int section = findPositionByRole(item.getRoleName());
            // Example: roles A, A, B show headers on rows 0 and 2 only, because the first row with
            // row 1's role is row 0.
            if (position == section) {
                helper.setGone(R.id.tv_roleName, true);
            } else {
                helper.setGone(R.id.tv_roleName, false);
            }
        }
        // The member container is shown only in checklist mode.
        helper.setGone(R.id.ll_member, selectable);
        if(selectable) {
            ((TextView) helper.getView(R.id.tv_mobile)).setCompoundDrawables(null, null, null, null);
            // A locked user's checkbox is disabled. Its tick still comes from selectedUsers below.
            helper.getView(R.id.cb_member).setEnabled(!lockedUserIds.contains(item.getUserId()));
        } else {
            // Outside checklist mode the mobile number becomes the child-click target instead.
            helper.addOnClickListener(R.id.tv_mobile);
        }
        // Always unticked outside checklist mode, whatever selectedUsers holds.
        helper.setChecked(R.id.cb_member, selectable && isBeanSelected(item));
        helper.setGone(R.id.tv_mobile, !TextUtils.isEmpty(item.getMobile()));
        helper.setText(R.id.tv_roleName, item.getRoleName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_name, item.getName());
        Glide.with(context)
                .load(item.getAvatar())
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                .into((ImageView) helper.getView(R.id.img_head));
    }

    /**
     * 根据角色名获取列表第一次分类首字母的位置
     */
    public int findPositionByRole(String role) {
        // Linear scan that returns the first index whose role name equals role, or -1. Each
        // scanned row needs a non-null role name.
        for (int i = 0; i < getData().size(); i++) {
            String firstRole = getData().get(i).getRoleName();
            if (firstRole.equals(role)) {
                return i;
            }
        }
        return -1;
    }

    public void toggleSelection(int position) {
        if (position < 0 || position > getData().size()) {
            return;
        }
        // Locked users are not toggled, and their row is not redrawn.
        if (!isSelectable(position)) return;
        if (selectable) {
            // Flips membership: a ticked user is removed and an unticked one is appended.
            if (isPositionSelected(position)) {
                selectedUsers.remove(getData().get(position));
            } else {
                selectedUsers.add(getData().get(position));
            }
        }
        notifyItemChanged(position);
    }

    private boolean isSelectable(int position) {
        //锁定的ID不可选择
        return position >= 0 && position <= getData().size() && !lockedUserIds.contains(getData().get(position).getUserId());
    }

    /**
     * Removes every selected user whose ID is not locked, so only locked users stay selected, then
     * redraws all rows.
     */
    public void retainLockedSelections() {
        // Iterator.remove allows deleting inside the loop without a
        // ConcurrentModificationException.
        Iterator<CompanyUsers.CompanyUserBean> iterator = selectedUsers.iterator();
        while (iterator.hasNext()) {
            CompanyUsers.CompanyUserBean user = iterator.next();
            if (!lockedUserIds.contains(user.getUserId())) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Clearing first means each row appears once. Locked rows are added like any other.
        selectedUsers.clear();
        selectedUsers.addAll(getData());
        notifyDataSetChanged();
    }

    public boolean isPositionSelected(int position) {
        return position >= 0 && position <= getData().size() && selectedUsers.contains(getData().get(position));
    }

    public boolean isBeanSelected(CompanyUsers.CompanyUserBean user) {
        return selectedUsers.contains(user);
    }

    public ArrayList<CompanyUsers.CompanyUserBean> getSelectedUsers() {
        return selectedUsers;
    }

}
