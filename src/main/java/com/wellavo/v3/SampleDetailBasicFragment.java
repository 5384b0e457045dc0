/*
 * Shows one sample's attributes, tags and four picture sections, and sends picture delete, upload
 * and role-move requests for it. newInstance packs the sample and two permission flags into a
 * bundle, and onViewCreated reads them back and calls refreshContent. setSample runs the same path
 * again with new data. refreshContent splits the sample's picture groups by role into per-section
 * lists, then sets up the tags, the action dialog, section visibility and the attribute list. The
 * selection fields and helper methods are shared with listener and callback objects that receive
 * this fragment, and moveToRole edits the sample's picture groups before its request is sent.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.wellavo.adapter.SampleDetailV3AttributeAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.UploadPicResult;
import com.luck.picture.lib.entity.LocalMedia;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 样品的 基本信息 （属性 和 图片）
 */
public class SampleDetailBasicFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onViewCreated, so both sides must use
     * the same constant.
     */
    private static final String SAMPLE_DETAIL_KEY = "SAMPLE_DETAIL";
    private static final String CAN_VIEW_SECRET_KEY = "CAN_VIEW_SECRET";
    private static final String CAN_ADD_UPDATE_KEY = "CAN_ADD_UPDATE";

    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    @BindView(R.id.tfl_tag)
    TagFlowLayout tflTag;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    @BindView(R.id.rv_public_pic)
    PhotoRecyclerView rvPublicPic;
    @BindView(R.id.rv_inner_pic)
    PhotoRecyclerView rvInnerPic;
    @BindView(R.id.rv_private_pic)
    PhotoRecyclerView rvPrivatePic;

    @BindView(R.id.rv_details_pic)
    PhotoRecyclerView rvDetailsPic;

    @BindView(R.id.ll_public)
    LinearLayout llPublic;
    @BindView(R.id.ll_inner)
    LinearLayout llInner;
    @BindView(R.id.ll_private)
    LinearLayout llPrivate;

    // 有编辑权限时各栏目都显示，无编辑权限时无图片的栏目跟随隐藏
    boolean canAddUpdate = false;
    /**
     * Decides whether the inner section can be shown and which item set the action dialog gets. It
     * is read from the arguments in onViewCreated and defaults to false.
     */
    boolean canViewSecret = false;

    /**
     * Mutable model: refreshContent reads its picture groups and tags, and moveToRole and
     * setRolePics change its picture groups in place.
     */
    SampleDetailV3.SampleBean sample;

    /**
     * These stay null until the first refreshContent, where the null check doubles as the marker
     * for one-time listener setup. After that, each holds the list returned by the matching view's
     * getRemoteData.
     */
    List<String> publicDocKeys;
    List<String> innerDocKeys;
    List<String> privateDocKeys;
    List<String> detailDocKeys;

    /**
     * Per-role picture beans rebuilt by every refreshContent; moveToRole uses their sizes to
     * compute the target position.
     */
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> publicPics = new ArrayList<>();
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> innerPics = new ArrayList<>();
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> privatePics = new ArrayList<>();
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> detailPics = new ArrayList<>();

    /**
     * Selection state shared with the dialog listener and callbacks. moveToRole reads
     * selectedRoleTypeA, selectedPic and selectedPics, and does nothing while either of the last
     * two is null.
     */
    int selectedPosition;
    int selectedRoleTypeA;
    int selectedRoleTypeB;
    int pendingRoleType;
    int pendingPosition;
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> selectedPics;
    SampleDetailV3.SampleBean.PicsBean.PicBean selectedPic;
    String selectedDocKey;

    AlertDialog actionSheet;
    PhotoRecyclerView picRecyclerView;
    /**
     * The four-item list is used only when canViewSecret was true at the moment the dialog was
     * first built.
     */
    String[] publicMenuItems = {"转为公共图片", "转为内部图片", "转为详情图片", "删除"};
    String[] privateMenuItems = {"转为公共图片", "转为私有图片", "删除"};


    /**
     * Packs both flags and the parcelable sample under the key constants; onViewCreated reads the
     * same keys, falling back to false for a missing flag.
     */
    protected static SampleDetailBasicFragment newInstance(boolean canViewSecret, boolean canAddUpdate, SampleDetailV3.SampleBean sample) {
        SampleDetailBasicFragment fragment = new SampleDetailBasicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(CAN_VIEW_SECRET_KEY, canViewSecret);
        bundle.putBoolean(CAN_ADD_UPDATE_KEY, canAddUpdate);
        bundle.putParcelable(SAMPLE_DETAIL_KEY, sample);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_sample_detail_basic_v3;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        canViewSecret = getArguments().getBoolean(CAN_VIEW_SECRET_KEY, false);
        canAddUpdate = getArguments().getBoolean(CAN_ADD_UPDATE_KEY, false);
        sample = getArguments().getParcelable(SAMPLE_DETAIL_KEY);

        // The flags and sample must be assigned before this call, because refreshContent reads all
        // three.
        refreshContent();
    }

    /**
     * 设置内容
     */
    private void refreshContent() {

        // Returns early when the activity is gone, so no view or dialog is touched after that
        // point.
        if (!isActivityAlive()) {
            return;
        }

        // 第一次进入时做一些初始化操作
        if (publicDocKeys == null) {
            // All four sections share the one picListener, while each gets its own media listener.
            // The null check makes this run once per fragment instance, even when setSample
            // refreshes again.
            rvPublicPic.setupAdapterWithHeader(true).setOnRemoteItemLongClickListener(picListener).setResultCallback(new PublicPicSelectListener(this));
            publicDocKeys = rvPublicPic.getRemoteData();
        }
        if (innerDocKeys == null) {
            rvInnerPic.setupAdapterWithHeader(true).setOnRemoteItemLongClickListener(picListener).setResultCallback(new InnerPicSelectListener(this));
            innerDocKeys = rvInnerPic.getRemoteData();
        }
        if (privateDocKeys == null) {
            rvPrivatePic.setupAdapterWithHeader(true).setOnRemoteItemLongClickListener(picListener).setResultCallback(new PrivatePicSelectListener(this));
            privateDocKeys = rvPrivatePic.getRemoteData();
        }
        if (detailDocKeys == null) {
            rvDetailsPic.setupAdapterWithHeader(true).setOnRemoteItemLongClickListener(picListener).setResultCallback(new DetailsPicSelectListener(this));
            detailDocKeys = rvDetailsPic.getRemoteData();
        }

        // 分配图片
        publicPics.clear();
        // Beans and keys are cleared together, so a refresh from setSample replaces the content
        // rather than appending to it. The key lists are refilled in place, not reassigned.
        publicDocKeys.clear();
        innerPics.clear();
        innerDocKeys.clear();
        privatePics.clear();
        privateDocKeys.clear();
        detailPics.clear();
        detailDocKeys.clear();
        // Roles 0 to 3 feed the public, inner, private and detail sections, and any other role is
        // skipped. For example, a role-1 group holding 2 pictures puts both beans into innerPics
        // and their 2 keys into innerDocKeys, in the same order.
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            switch (picsBean.getRoleType()) {
                case 0:
                    publicPics.addAll(picsBean.getPic());
                    for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : picsBean.getPic()) {
                        publicDocKeys.add(pic.getSampleDocKey());
                    }
                    break;
                case 1:
                    innerPics.addAll(picsBean.getPic());
                    for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : picsBean.getPic()) {
                        innerDocKeys.add(pic.getSampleDocKey());
                    }
                    break;
                case 2:
                    privatePics.addAll(picsBean.getPic());
                    for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : picsBean.getPic()) {
                        privateDocKeys.add(pic.getSampleDocKey());
                    }
                    break;
                case 3:
                    detailPics.addAll(picsBean.getPic());
                    for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : picsBean.getPic()) {
                        detailDocKeys.add(pic.getSampleDocKey());
                    }
                    break;
            }
        }

        // Each view is told its data changed only after all four key lists have been rebuilt.
        rvPublicPic.refreshAdapter();
        rvInnerPic.refreshAdapter();
        rvPrivatePic.refreshAdapter();
        rvDetailsPic.refreshAdapter();

        // 设置标签
        if (sample.getTags() != null && sample.getTags().size() != 0) {
            // The tag adapter and click listener are replaced on each refresh that has tags; a
            // null or empty tag list hides the whole tag row.
            llTag.setVisibility(View.VISIBLE);
            tflTag.setAdapter(new SampleTagAdapter(this, sample.getTags()));
            tflTag.setOnTagClickListener(new TagClickListener(this));
        } else {
            llTag.setVisibility(View.GONE);
        }

        // Built only once, so later refreshes keep the first item set even if canViewSecret
        // changes. The chosen item index goes to PicActionDialogListener.
        if (actionSheet == null) {
            actionSheet = new AlertDialog.Builder(getActivity())
                    .setTitle("请选择")
                    .setItems(canViewSecret ? publicMenuItems : privateMenuItems, new PicActionDialogListener(this))
                    .create();
        }

        // Order matters: when editing is not allowed, updatePicVisibility overwrites the llInner
        // state that updateInnerVisibility just set.
        updateInnerVisibility();
        updatePicVisibility();
        setupAttributes();
    }

    /**
     * 当私密分栏的编辑权限改变后，重新判断分栏是否显示
     */
    private void updateInnerVisibility() {
        // Without secret viewing, the inner section is hidden no matter how many pictures it has.
        llInner.setVisibility(canViewSecret ? View.VISIBLE : View.GONE);
    }

    /**
     * 当编辑权限改变后，重新判断个栏位图片是否可显示
     */
    private void updatePicVisibility() {

        // The add header on the public, inner and private views follows the edit flag on every
        // refresh.
        rvPublicPic.updateHeader(canAddUpdate);
        rvInnerPic.updateHeader(canAddUpdate);
        rvPrivatePic.updateHeader(canAddUpdate);

        // With edit rights, the public and private sections always show, even when empty, and the
        // inner section keeps the state from updateInnerVisibility.
        if (canAddUpdate) {

            // 有编辑权限的情况下，就算没有公开信息（不带编辑入口）也需要显示
            llPublic.setVisibility(View.VISIBLE);
            llPrivate.setVisibility(View.VISIBLE);
        } else {

            // 无编辑权限的情况下，数据为空这不显示，只有有数据时才显示

            llPublic.setVisibility(rvPublicPic.getRemoteData().size() == 0 ? View.GONE : View.VISIBLE);
            // Inner needs at least one key and canViewSecret; for example, 3 inner keys with
            // canViewSecret false still hide the section.
            llInner.setVisibility(rvInnerPic.getRemoteData().size() == 0 || !canViewSecret ? View.GONE : View.VISIBLE);
            llPrivate.setVisibility(rvPrivatePic.getRemoteData().size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    private void setupAttributes() {
        // Skips setup when isFragmentReady is false, leaving the attribute list as it was.
        if (!isAttachedToActivity()) {
            return;
        }

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setAutoMeasureEnabled(true);
        rvAttribute.setLayoutManager(llm);
        rvAttribute.setNestedScrollingEnabled(false);
        // A fresh adapter is built from the current sample's attributes on every refresh, and the
        // click listener receives that same adapter instance.
        SampleDetailV3AttributeAdapter attributeAdapter = new SampleDetailV3AttributeAdapter(sample.getAttributes(), true);
        attributeAdapter.setOnItemChildClickListener(new AttributeClickListener(this, attributeAdapter));
        rvAttribute.setAdapter(attributeAdapter);
    }

    /**
     * Converts picker results to file paths, taking the compressed path when the media reports
     * compression and the original path otherwise. An empty input gives an empty list.
     */
    List<String> toPicPaths(List<LocalMedia> data) {
        List<String> filePaths = new ArrayList<>();
        for (LocalMedia media : data) {
            filePaths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        return filePaths;
    }

    /**
     * Assigned by a field initializer, so it exists from construction and is ready when
     * refreshContent first reads it, even though it is declared below that method.
     */
    private PhotoRecyclerView.OnPhotoSelectListener picListener = new PicItemClickListener(this);

    /**
     * 设置样品数据并刷新界面
     */
    public void setSample(SampleDetailV3.SampleBean sample) {
        // Replaces the model and rebuilds every section from it; nothing is redrawn if the
        // activity is gone.
        this.sample = sample;
        refreshContent();
    }

    /**
     * 内部删除操作
     */
    void deletePic(PhotoRecyclerView recyclerView, int position, int roleType, long docId) {

        // A delete uses operateType 1 with a single docId. The recycler view, position and role
        // are handed to PicDeleteCallback.
        Map<String,Object> params = new HashMap<>();
        params.put("operateType", 1);
        params.put("roleType", roleType);
        params.put("docIds", docId);

        // Parameters are signed by ParamSigner before sending, and the progress message is shown
        // before the call is queued.
        Call<CommonResult> call = getApiService().updateSamplePics(sample.getSampleId(), CommonUtils.toJsonRequestBody(params));
        showMessage("删除中...");
        call.enqueue(new PicDeleteCallback(this, roleType, recyclerView, position));
        addRequest(call);
    }

    /**
     * 内部上传操作
     */
    void uploadPics(List<String> paths, int roleType, List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics) {

        // Only bizType and the sample id go into the signed fields, and the paths are attached as
        // the "files" multipart part. The role travels to PicUploadCallback rather than in the
        // request.
        final Map<String, Object> params = new HashMap<>();
        showMessage("上传中...");

        params.put("bizType", 11);
        params.put("bizId", sample.getSampleId());

        Call<UploadPicResult> call = getApiService().uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files", paths));
        call.enqueue(new PicUploadCallback(this, roleType));
        addRequest(call);
    }

    /**
     * 获得第一张公共或内部图片的 key
     */
    final String getFirstDocKey() {
        // Scans groups in model order, skipping null groups, roles 2 and above, and empty groups.
        // With groups [role 2 with 1 picture, role 1 with 2 pictures], the first key of the role-1
        // group is returned; when nothing qualifies, the result is an empty string.
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            if (picsBean == null || picsBean.getRoleType() >= 2 || picsBean.getPic().size() <= 0) {
                continue;
            }
            return picsBean.getPic().get(0).getSampleDocKey();
        }

        return "";
    }

    void moveToRole(final int role) {

        // Both the selected bean and its list must be set, otherwise nothing is removed or sent.
        if (selectedPic == null || selectedPics == null) {
            return;
        }

        // 1.删除旧的数据
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            // In every group with the old role, removes only the first picture whose doc id equals
            // the selected one. This local change happens before the server replies.
            if (picsBean.getRoleType() == selectedRoleTypeA) {
                Iterator<SampleDetailV3.SampleBean.PicsBean.PicBean> iterator = picsBean.getPic().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getSampleDocId() == selectedPic.getSampleDocId()) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        // 2.请求转移
        final Map<String, Object> params = new HashMap<>();
        params.put("roleType", role);
        // The position is 1-based at the end of the target section as last built by
        // refreshContent; moving into a public section of 3 pictures sends position 4. A role
        // outside 0 to 3 keeps -1, and then no position is sent.
        int newPosition = -1;
        switch (role) {
            case 0:
                newPosition = publicPics.size();
                break;
            case 1:
                newPosition = innerPics.size();
                break;
            case 2:
                newPosition = privatePics.size();
                break;
            case 3:
                newPosition = detailPics.size();
                break;
        }
        if (newPosition >= 0) {
            params.put("position", newPosition + 1);
        }

        // The doc id comes from selectedPic, and PicMoveCallback receives the target role.
        Call<CommonResult> call = getApiService().updateSamplePic(sample.getSampleId(), selectedPic.getSampleDocId(), CommonUtils.toJsonRequestBody(params));
        call.enqueue(new PicMoveCallback(this, role));
        addRequest(call);
    }

    /**
     * 将图片整理好的数据归纳到 sample 对象当中
     */
    void setRolePics(List<SampleDetailV3.SampleBean.PicsBean.PicBean> plist, int roleType) {
        // Replaces the picture list of the first group matching roleType. If no group matches, a
        // new group with that role and list is appended to the sample.
        boolean updated = false;
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            if (picsBean.getRoleType() == roleType) {
                picsBean.setPic(plist);
                updated = true;
                break;
            }
        }
        if (!updated) {
            sample.getPics().add(new SampleDetailV3.SampleBean.PicsBean(roleType, plist));
        }
    }

    @Override
    public void onDestroyView() {
        // Three of the media listeners, each built with a reference to this fragment, are detached
        // before the base class destroys the view.
        rvPublicPic.setResultCallback(null);
        rvInnerPic.setResultCallback(null);
        rvPrivatePic.setResultCallback(null);
        publicDocKeys = null;
        innerDocKeys = null;
        privateDocKeys = null;
        detailDocKeys = null;
        super.onDestroyView();
    }

}
