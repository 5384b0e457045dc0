/*
 * Handles a tap on a picture in one of the sample's role galleries. It first records on the
 * fragment which gallery, position and doc key were tapped, then fills the move-menu labels and
 * the role-type fields that PicActionDialogListener reads. Last, it finds the matching picture
 * bean and opens the fragment's action dialog. The fragment fields written here are the shared
 * selection state that PicMoveCallback and the remove listeners rely on, so this click must happen
 * before any of them.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片点击监听器
 * 根据图片所在列表设置操作菜单和角色类型,找到选中的图片后弹出操作对话框
 */
class PicItemClickListener implements PhotoRecyclerView.OnPhotoSelectListener {
    /**
     * Fragment whose fields hold the shared selection state; this listener writes them and keeps
     * no state of its own.
     */
    private final SampleDetailBasicFragment fragment;

    PicItemClickListener(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns false only when canAddUpdate is false; every other path returns true, whether or not
     * the dialog opens.
     */
    @Override
    public boolean onItemLongClick(PhotoRecyclerView recyclerView, String docKey, int position) {
        // 没有添加修改权限时不处理
        if (!fragment.canAddUpdate) return false;
        // Kept so a later move or delete can act on the tapped gallery and read its view id.
        fragment.picRecyclerView = recyclerView;
        fragment.selectedPosition = position;
        fragment.selectedDocKey = docKey;
        // 角色类型: 0 公开, 1 内部, 2 私有, 3 详情
        if (fragment.canViewSecret) {
            // 能看到私密信息,有 公开/内部/私有/详情 四类图片
            switch (recyclerView.getId()) {
                // Each case pairs menu slot i with a role type. Here slot 0 moves to role 1, slot
                // 1 to role 2 and slot 2 to role 3, in the same order in which
                // PicActionDialogListener maps which=0,1,2 to firstMoveRoleType, selectedRoleTypeA
                // and selectedRoleTypeB.
                case R.id.rv_public_pic:// 公开图片
                    fragment.publicMenuItems[0] = "转为内部图片";
                    fragment.publicMenuItems[1] = "转为私有图片";
                    fragment.publicMenuItems[2] = "转为详情图片";
                    fragment.selectedPics = fragment.publicPics;
                    fragment.selectedRoleTypeA = 0;
                    fragment.selectedRoleTypeB = 1;
                    fragment.pendingRoleType = 2;
                    fragment.pendingPosition = 3;
                    break;
                case R.id.rv_inner_pic:// 内部图片
                    fragment.publicMenuItems[0] = "转为公共图片";
                    fragment.publicMenuItems[1] = "转为私有图片";
                    fragment.publicMenuItems[2] = "转为详情图片";
                    fragment.selectedPics = fragment.innerPics;
                    fragment.selectedRoleTypeA = 1;
                    fragment.selectedRoleTypeB = 0;
                    fragment.pendingRoleType = 2;
                    fragment.pendingPosition = 3;
                    break;
                case R.id.rv_private_pic:// 私有图片
                    fragment.publicMenuItems[0] = "转为公共图片";
                    fragment.publicMenuItems[1] = "转为内部图片";
                    fragment.publicMenuItems[2] = "转为详情图片";
                    fragment.selectedPics = fragment.privatePics;
                    fragment.selectedRoleTypeA = 2;
                    fragment.selectedRoleTypeB = 0;
                    fragment.pendingRoleType = 1;
                    fragment.pendingPosition = 3;
                    break;
                case R.id.rv_details_pic:// 详情图片
                    fragment.publicMenuItems[0] = "转为公共图片";
                    fragment.publicMenuItems[1] = "转为内部图片";
                    fragment.publicMenuItems[2] = "转为私有图片";
                    fragment.selectedPics = fragment.detailPics;
                    fragment.selectedRoleTypeA = 3;
                    fragment.selectedRoleTypeB = 0;
                    fragment.pendingRoleType = 1;
                    fragment.pendingPosition = 2;
                    break;
            }
        } else {
            // 不能看到私密信息,有 公开/私有/详情 三类图片
            switch (recyclerView.getId()) {
                // Without secret access there are only two move targets and no inner gallery, so
                // privateMenuItems gets two labels and selectedRoleTypeB is not touched; a view id
                // that matches no case leaves every role field as it was.
                case R.id.rv_public_pic:// 公开图片
                    fragment.privateMenuItems[0] = "转为私有图片";
                    fragment.privateMenuItems[1] = "转为详情图片";
                    fragment.selectedPics = fragment.publicPics;
                    fragment.selectedRoleTypeA = 0;
                    fragment.selectedRoleTypeB = 2;
                    fragment.pendingRoleType = 3;
                    break;
                case R.id.rv_private_pic:// 私密图片
                    fragment.privateMenuItems[0] = "转为公共图片";
                    fragment.privateMenuItems[1] = "转为详情图片";
                    fragment.selectedPics = fragment.privatePics;
                    fragment.selectedRoleTypeA = 2;
                    fragment.selectedRoleTypeB = 0;
                    fragment.pendingRoleType = 3;
                    break;
                case R.id.rv_details_pic:// 详情图片
                    fragment.privateMenuItems[0] = "转为公共图片";
                    fragment.privateMenuItems[1] = "转为私有图片";
                    fragment.selectedPics = fragment.detailPics;
                    fragment.selectedRoleTypeA = 3;
                    fragment.selectedRoleTypeB = 0;
                    fragment.pendingRoleType = 2;
                    break;
            }
        }
        // The picture is looked up in the list chosen by targetRoleType; in every case above this
        // is the same list as selectedPics, and an unknown role type gives an empty list, so
        // nothing is found.
        List<SampleDetailV3.SampleBean.PicsBean.PicBean> list;
        switch (fragment.selectedRoleTypeA) {
            case 0:
                list = fragment.publicPics;
                break;
            case 1:
                list = fragment.innerPics;
                break;
            case 2:
                list = fragment.privatePics;
                break;
            case 3:
                list = fragment.detailPics;
                break;
            default:
                list = new ArrayList<>();
                break;
        }
        // Matching is by exact, case-sensitive doc key, and the first match wins.
        for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : list) {
            if (fragment.selectedDocKey.equals(pic.getSampleDocKey())) {
                fragment.selectedPic = pic;
                break;
            }
        }
        // The dialog opens only when selectedPic is non-null, because the move and delete actions
        // read it.
        if (fragment.selectedPic == null) return true;
        fragment.actionSheet.show();
        return true;
    }
}
