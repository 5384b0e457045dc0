/*
 * Displays one sample's tags, attribute rows and pictures in three role groups: public (role 0),
 * inner (role 1) and private (role 2). When modification is allowed, it lets the user upload, move
 * or delete pictures. Arguments from newInstance seed the flags in onViewCreated; setSample then
 * stores the sample, overrides those flags and calls bindSample, which fills the per-role bean and
 * key lists, builds the action dialog and sets section visibility. A long press records the
 * picture in the selected* fields, and the dialog's handlers read those fields to call movePic or
 * deletePic. Moves and deletes are mirrored into the sample's pics groups and the local lists,
 * successful changes post a MODIFY SampleEvent with the current cover key, and a successful upload
 * also makes the host activity reload the detail.
 */
package com.wellavo.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.SampleDetailAttributeAdapter;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleModifyRequest;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Order the code relies on: the views are bound, onViewCreated reads the arguments, and setSample
 * must run before showAttributes or any long press, since both depend on state it sets.
 */
public class SampleDetailBasicFragment extends BaseFragment {

    @BindView(R.id.tfl_tag)
    TagFlowLayout tflTag;
    @BindView(R.id.rv_public_pic)
    PhotoRecyclerView rvPublicPic;
    @BindView(R.id.rv_inner_pic)
    PhotoRecyclerView rvInnerPic;
    @BindView(R.id.rv_private_pic)
    PhotoRecyclerView rvPrivatePic;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.ll_public)
    LinearLayout llPublic;
    @BindView(R.id.ll_inner)
    LinearLayout llInner;
    @BindView(R.id.ll_private)
    LinearLayout llPrivate;

    private long companyId; // 所属企业
    SampleDetail.SampleBean sample; // 所属样品
    private boolean modified = false; // 是否修改过
    /**
     * Starts from the canAddUpdate argument and is overwritten by setSample; it gates long presses
     * and the edit mode applied at the end of bindSample.
     */
    boolean canModify = false; // 是否能改了各种东西, 新增, 编辑, 删除
    /**
     * Starts from the showInnerPic argument and is overwritten by setSample; it chooses between
     * the two menu arrays and the role mapping in the long-press listener.
     */
    boolean showInnerPic = false; // 是否显示内部图片列
    /**
     * Rebuilt on every bindSample call, so its menu array always matches the showInnerPic value
     * current at that call.
     */
    AlertDialog actionDialog;

    List<SampleDetailV3.SampleBean.PicsBean.PicBean> publicPics = new ArrayList<>(); // 公共图片列表
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> innerPics = new ArrayList<>(); // 内部图片列表
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> privatePics = new ArrayList<>(); // 私有图片列表
    List<String> publicPicKeys; // 公共图片 key
    List<String> innerPicKeys; // 内部图片 key
    List<String> privatePicKeys; // 私有图片 key
    /**
     * Items 0 and 1 are rewritten in place by the long-press listener to name the two other roles;
     * item 2 is never rewritten and is handled as delete by case 2 of the dialog handler.
     */
    String[] fullMenuOptions = new String[] {"转为公共图片", "转为内部图片", "删除"};
    /**
     * Used when inner pictures are hidden: item 0 is rewritten to name the other of public or
     * private, and item 1 is handled as delete.
     */
    String[] limitedMenuOptions = new String[] {"转为公共图片", "删除"};
    /**
     * The selected* fields hold the state of the most recent long press; the dialog handlers,
     * deletePic calls and movePic all read them, so each new press overwrites what they see.
     */
    PhotoRecyclerView selectedRecyclerView;
    List<SampleDetailV3.SampleBean.PicsBean.PicBean> selectedPicList;
    int selectedPosition;
    int selectedRole;
    /**
     * Role for menu item 0; secondTargetRole serves item 1 and is only assigned when inner
     * pictures are shown.
     */
    int firstTargetRole;
    int secondTargetRole;
    String selectedPicKey;
    /**
     * Bean found by exact key match in the list for selectedRole; movePic returns early while this
     * is null.
     */
    SampleDetailV3.SampleBean.PicsBean.PicBean selectedPic;

    /**
     * Both flags default to false in this overload.
     */
    protected static SampleDetailBasicFragment newInstance(long companyId) {
        return newInstance(companyId, false, false);
    }

    /**
     * The values are stored as arguments and read back in onViewCreated, where canAddUpdate is
     * stored in canModify.
     */
    protected static SampleDetailBasicFragment newInstance(long companyId, boolean showInnerPic, boolean canAddUpdate) {
        SampleDetailBasicFragment fragment = new SampleDetailBasicFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("companyId", companyId);
        bundle.putBoolean("showInnerPic", showInnerPic);
        bundle.putBoolean("canAddUpdate", canAddUpdate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Turning edit mode on shows the public and private sections regardless of content and leaves
     * the inner section as setInnerVisible set it. Turning it off hides each section whose remote
     * key list is empty, and hides the inner one as well whenever showInnerPic is false.
     */
    public void setEditMode(boolean editMode) {
        rvPublicPic.updateHeader(editMode);
        rvInnerPic.updateHeader(editMode);
        rvPrivatePic.updateHeader(editMode);

        if (!editMode) {
            llPublic.setVisibility(rvPublicPic.getRemoteData().size() == 0 ? View.GONE : View.VISIBLE);
            llInner.setVisibility(rvInnerPic.getRemoteData().size() == 0 || !showInnerPic ? View.GONE : View.VISIBLE);
            llPrivate.setVisibility(rvPrivatePic.getRemoteData().size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            llPublic.setVisibility(View.VISIBLE);
            llPrivate.setVisibility(View.VISIBLE);
        }
    }

    public void setInnerVisible(boolean visible) {
        llInner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here, which newInstance guarantees by always setting a
        // bundle.
        companyId = getArguments().getLong("companyId");
        showInnerPic = getArguments().getBoolean("showInnerPic", false);
        canModify = getArguments().getBoolean("canAddUpdate", false);
    }

    /**
     * Keeps the input order, taking the compressed path for each item whose isCompressed is true
     * and the original path otherwise; an empty input gives an empty list.
     */
    List<String> toPicPaths(List<LocalMedia> medias) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            paths.add(path);
        }
        return paths;
    }

    /**
     * Shared by all three picture views. When modification is off it returns false and leaves the
     * press unconsumed; every other path returns true.
     */
    private PhotoRecyclerView.OnPhotoSelectListener longClickListener = new PhotoRecyclerView.OnPhotoSelectListener() {
        @Override
        public boolean onItemLongClick(PhotoRecyclerView v, String reviewPath, int position) {
            if (!canModify) {
                return false;
            }

            // These are stored before the role is resolved, so a press that finds no bean still
            // overwrites them.
            selectedRecyclerView = v;
            selectedPosition = position;
            selectedPicKey = reviewPath;

            // With inner pictures shown, each view offers the other two roles in ascending order;
            // for example, a press on the private view sets role 2 with targets 0 and 1, labelled
            // in that same order.
            if (showInnerPic) {
                switch (v.getId()) {
                    case R.id.rv_public_pic:
                        fullMenuOptions[0] = "转为内部图片";
                        fullMenuOptions[1] = "转为私有图片";
                        selectedPicList = publicPics;
                        selectedRole = 0;
                        firstTargetRole = 1;
                        secondTargetRole = 2;
                        break;
                    case R.id.rv_inner_pic:
                        fullMenuOptions[0] = "转为公共图片";
                        fullMenuOptions[1] = "转为私有图片";
                        selectedPicList = innerPics;
                        selectedRole = 1;
                        firstTargetRole = 0;
                        secondTargetRole = 2;
                        break;
                    case R.id.rv_private_pic:
                        fullMenuOptions[0] = "转为公共图片";
                        fullMenuOptions[1] = "转为内部图片";
                        selectedPicList = privatePics;
                        selectedRole = 2;
                        firstTargetRole = 0;
                        secondTargetRole = 1;
                        break;
                    default:
                        break;
                }
            } else {
                // Without inner pictures only public and private trade places; a press on the
                // inner view assigns no role, list or target here.
                switch (v.getId()) {
                    case R.id.rv_public_pic:
                        limitedMenuOptions[0] = "转为私有图片";
                        selectedPicList = publicPics;
                        selectedRole = 0;
                        firstTargetRole = 2;
                        break;
                    case R.id.rv_private_pic:
                        limitedMenuOptions[0] = "转为公共图片";
                        selectedPicList = privatePics;
                        selectedRole = 2;
                        firstTargetRole = 0;
                        break;
                    case R.id.rv_inner_pic:
                    default:
                        break;
                }
            }

            // The bean is looked up through the list for selectedRole; for the cases assigned
            // above this is the same list as selectedPicList.
            List<SampleDetailV3.SampleBean.PicsBean.PicBean> roleList;
            switch (selectedRole) {
                case 0:
                    roleList = publicPics;
                    break;
                case 1:
                    roleList = innerPics;
                    break;
                case 2:
                    roleList = privatePics;
                    break;
                default:
                    roleList = new ArrayList<>();
                    break;
            }
            selectedPic = null;
            // Matching uses exact equals on the key, so a key that differs only in case is not
            // found and the dialog does not open.
            for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : roleList) {
                if (selectedPicKey.equals(pic.getSampleDocKey())) {
                    selectedPic = pic;
                    break;
                }
            }

            // No matching bean: the press is consumed but nothing is shown.
            if (selectedPic == null) {
                return true;
            }

            // actionDialog is created in bindSample, which is also the only place this listener
            // is attached. So by the time a long press arrives, the dialog exists.
            actionDialog.show();
            return true;
        }
    };

    /**
     * Can run repeatedly: adapters and callbacks are set up only on the first call, while each key
     * list is still null, whereas the lists, tags, dialog and visibility are rebuilt on every
     * call.
     */
    private void bindSample() {
        if (!isActivityAlive()) return;

        // 公共图片
        if (publicPicKeys == null) {
            // Pictures picked through this view are converted to paths and uploaded as role 0,
            // using the current publicPics as the base list.
            rvPublicPic.setupAdapterWithHeader(true).setOnRemoteItemLongClickListener(longClickListener)
                    .setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
                        @Override
                        public void onSelectSuccess(LocalMedia media) {
                            // do nothing
                        }

                        @Override
                        public void onSelectSuccess(List<LocalMedia> resultList) {
                            uploadPics(toPicPaths(resultList), 0, publicPics);
                        }
                    });
            // The key list is taken from the view itself, then cleared and refilled below before
            // refreshAdapter runs.
            publicPicKeys = rvPublicPic.getRemoteData();
        }

        // 内部图片
        if (innerPicKeys == null) {
            // Same setup as the public view, uploading as role 1 onto innerPics.
            rvInnerPic.setupAdapterWithHeader(true).setOnRemoteItemLongClickListener(longClickListener)
                    .setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
                        @Override
                        public void onSelectSuccess(LocalMedia media) {
                            // do nothing
                        }

                        @Override
                        public void onSelectSuccess(List<LocalMedia> resultList) {
                            uploadPics(toPicPaths(resultList), 1, innerPics);
                        }
                    });
            innerPicKeys = rvInnerPic.getRemoteData();
        }

        // 私有图片
        if (privatePicKeys == null) {
            // Same setup as the public view, uploading as role 2 onto privatePics.
            rvPrivatePic.setupAdapterWithHeader(true).setOnRemoteItemLongClickListener(longClickListener)
                    .setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
                        @Override
                        public void onSelectSuccess(LocalMedia media) {
                            // do nothing
                        }

                        @Override
                        public void onSelectSuccess(List<LocalMedia> resultList) {
                            uploadPics(toPicPaths(resultList), 2, privatePics);
                        }
                    });
            privatePicKeys = rvPrivatePic.getRemoteData();
        }

        // Bean lists and key lists are emptied together so a rebind with a new sample carries no
        // old entries.
        publicPics.clear();
        publicPicKeys.clear();
        innerPics.clear();
        innerPicKeys.clear();
        privatePics.clear();
        privatePicKeys.clear();

        // Groups are sorted into the lists by roleType, and groups with any other role value are
        // skipped. Keys are added in bean order, which the delete handlers rely on when they map a
        // key index to a bean index.
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            switch (picsBean.getRoleType()) {
                case 0:
                    publicPics.addAll(picsBean.getPic());
                    for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : publicPics) {
                        publicPicKeys.add(pic.getSampleDocKey());
                    }
                    break;
                case 1:
                    innerPics.addAll(picsBean.getPic());
                    for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : innerPics) {
                        innerPicKeys.add(pic.getSampleDocKey());
                    }
                    break;
                case 2:
                    privatePics.addAll(picsBean.getPic());
                    for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : privatePics) {
                        privatePicKeys.add(pic.getSampleDocKey());
                    }
                    break;
                default:
                    break;
            }
        }

        // The views are refreshed only after every key list is filled.
        rvPublicPic.refreshAdapter();
        rvInnerPic.refreshAdapter();
        rvPrivatePic.refreshAdapter();

        // The tag section is hidden when the list is null or empty; otherwise a TagAdapter
        // inflates one TextView per tag showing its name.
        if (sample.getTags() == null || sample.getTags().size() == 0) {
            llTag.setVisibility(View.GONE);
        } else {
            llTag.setVisibility(View.VISIBLE);
            tflTag.setAdapter(new TagAdapter<SampleDetailV3.SampleBean.TagsBean>(sample.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean tagsBean) {
                    // Inflation needs getActivity, so the view returns null once the activity is
                    // no longer alive.
                    if (!isActivityAlive()) return null;
                    TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.sample_detail_basic_tag_item, parent, false);
                    view.setText(tagsBean.getTagName());
                    return view;
                }
            });
        }

        // The menu array is chosen at build time. Item 0 moves to firstTargetRole, item 1 moves to
        // secondTargetRole or deletes, and item 2 (only present in the three-item menu) deletes.
        actionDialog = new AlertDialog.Builder(getActivity())
                .setTitle("请选择")
                .setItems(showInnerPic ? fullMenuOptions : limitedMenuOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                movePic(firstTargetRole);
                                break;
                            case 1:
                                // Item 1 is a second move only when inner pictures are shown; in
                                // the two-item menu it is delete.
                                if (showInnerPic) {
                                    movePic(secondTargetRole);
                                } else {
                                    // Delete first asks for confirmation; the key lookup runs
                                    // inside the confirm handler, against the view that was
                                    // long-pressed.
                                    showAlert("确认要删除吗?", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            List<String> picKeys;
                                            List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics;

                                            // The key list and bean list are chosen by the pressed
                                            // view's id, not by selectedRole.
                                            switch (selectedRecyclerView.getId()) {
                                                case R.id.rv_public_pic:
                                                    picKeys = publicPicKeys;
                                                    pics = publicPics;
                                                    break;
                                                case R.id.rv_inner_pic:
                                                    picKeys = innerPicKeys;
                                                    pics = innerPics;
                                                    break;
                                                case R.id.rv_private_pic:
                                                    picKeys = privatePicKeys;
                                                    pics = privatePics;
                                                    break;
                                                default:
                                                    picKeys = new ArrayList<>();
                                                    pics = new ArrayList<>();
                                                    break;
                                            }

                                            // 查找要删除的picKey
                                            int picKeyIdx = -1;
                                            // The key comparison ignores case. The index is that
                                            // of the first matching key, and it is used to remove
                                            // the bean at the same position. This assumes beans
                                            // and keys are kept in the same order, as bindSample
                                            // builds them.
                                            for (String s : picKeys) {
                                                if (s.equalsIgnoreCase(selectedPicKey)) {
                                                    picKeyIdx = picKeys.indexOf(s);
                                                    break;
                                                }
                                            }

                                            // When the key is not in the list, a toast is shown
                                            // and no request is sent.
                                            if (picKeyIdx < 0) {
                                                showToast("数据有误");
                                                return;
                                            }

                                            // Removal is done on a copy, so the shown list is
                                            // unchanged until the server confirms; deletePic's
                                            // success handler then removes the bean itself.
                                            // Example: keys [a, B, c] with selected "b" give index
                                            // 1, and the copy becomes [a, c].
                                            if (pics.size() > picKeyIdx) {
                                                pics = new ArrayList<>(pics);
                                                pics.remove(picKeyIdx);
                                            }

                                            // The remaining beans are sent as the role's complete
                                            // new list.
                                            deletePic(selectedRecyclerView, selectedPosition, selectedRole, pics);
                                        }
                                    });
                                }
                                break;
                            case 2:
                                // Delete from the three-item menu; it follows the same steps as
                                // the two-item delete above.
                                showAlert("确认要删除吗?", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        List<String> picKeys;
                                        List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics;

                                        switch (selectedRecyclerView.getId()) {
                                            case R.id.rv_public_pic:
                                                picKeys = publicPicKeys;
                                                pics = publicPics;
                                                break;
                                            case R.id.rv_inner_pic:
                                                picKeys = innerPicKeys;
                                                pics = innerPics;
                                                break;
                                            case R.id.rv_private_pic:
                                                picKeys = privatePicKeys;
                                                pics = privatePics;
                                                break;
                                            default:
                                                picKeys = new ArrayList<>();
                                                pics = new ArrayList<>();
                                                break;
                                        }

                                        // 查找要删除的picKey
                                        int picKeyIdx = -1;
                                        // Same case-insensitive first-match search as in the
                                        // two-item delete.
                                        for (String s : picKeys) {
                                            if (s.equalsIgnoreCase(selectedPicKey)) {
                                                picKeyIdx = picKeys.indexOf(s);
                                                break;
                                            }
                                        }

                                        if (picKeyIdx < 0) {
                                            showToast("数据有误");
                                            return;
                                        }

                                        if (pics.size() > picKeyIdx) {
                                            pics = new ArrayList<>(pics);
                                            pics.remove(picKeyIdx);
                                        }

                                        deletePic(selectedRecyclerView, selectedPosition, selectedRole, pics);
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();

        // Visibility is applied last because setEditMode(false) hides sections by key count, and
        // those counts are only correct after the lists are filled.
        setInnerVisible(showInnerPic);
        setEditMode(canModify);
    }

    /**
     * The fields are set before bindSample runs, because it reads all three.
     */
    public void setSample(SampleDetail sampleDetail, boolean showInnerPic, boolean addUpdate) {
        this.sample = sampleDetail.getSample();
        this.showInnerPic = showInnerPic;
        this.canModify = addUpdate;
        bindSample();
    }

    /**
     * Requires setSample to have run, since the eight fixed rows read sample; it returns early
     * when not attached. Custom attributes follow the fixed rows in their given order, and each
     * call sets a new layout manager and adapter.
     */
    public void showAttributes(List<SampleDetailV3.SampleBean.AttributesBean> customAttributes) {
        if (!isAttachedToActivity()) return;

        List<SampleDetailV3.SampleBean.AttributesBean> attributes = new ArrayList<>();

        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("样品编号:", sample.getItemNo()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("样品名称:", sample.getName()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("英文名称:", sample.getNameEn()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("库位:", sample.getDepotPosition()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("成分:", sample.getComponent()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("规格:", sample.getSpecification()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("门幅:", sample.getWidth()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("克重:", sample.getWeight()));
        attributes.addAll(customAttributes);

        rvAttribute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAttribute.setNestedScrollingEnabled(false);
        rvAttribute.setAdapter(new SampleDetailAttributeAdapter(getActivity(), attributes));
    }

    /**
     * Request first, local state second: the server receives the role's full remaining list. Only
     * on success is the bean removed from the sample's group for that role, from the local lists
     * and from the view.
     */
    void deletePic(PhotoRecyclerView v, int position, int role, List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics) {
        Call<CommonResult> call = getApiService().updateSamplePics(sample.getSampleId(), CommonUtils.toJsonRequestBody(buildModifyRequest(role, pics)));
        showMessage("删除中...");
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("删除成功");

                for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
                    if (picsBean.getRoleType() == role) {
                        Iterator<SampleDetailV3.SampleBean.PicsBean.PicBean> iterator = picsBean.getPic().iterator();
                        while (iterator.hasNext()) {
                            SampleDetailV3.SampleBean.PicsBean.PicBean picBean = iterator.next();
                            // The bean is matched, case-sensitively, against the key the view
                            // holds at the pressed position.
                            if (picBean.getSampleDocKey().equals(v.getRemoteData().get(position))) {
                                iterator.remove();
                                // Removal is attempted on all three lists, so whichever list holds
                                // the bean loses it, without checking which one that is.
                                publicPics.remove(picBean);
                                innerPics.remove(picBean);
                                privatePics.remove(picBean);
                                break;
                            }
                        }
                    }
                }

                v.removeItem(position);
                // The cover key is recomputed after the removal, so the event carries the new
                // first picture.
                EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sample.getSampleId(), findCoverPicKey()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the message shown before the call was enqueued.
                dismissLoading();
            }
        });
        addRequest(call);
    }

    /**
     * Returns the first picture key of the first group, in sample order, whose roleType is below
     * 2, or "" if none has pictures. Example: groups [role 2: x], [role 1: empty], [role 0: y, z]
     * give "y", because the empty group leaves findCount at 0.
     */
    String findCoverPicKey() {
        int findCount = 0;
        String key = "";
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            if (picsBean.getRoleType() < 2 && findCount == 0) {
                for (SampleDetailV3.SampleBean.PicsBean.PicBean picBean : picsBean.getPic()) {
                    findCount++;
                    key = picBean.getSampleDocKey();
                    break;
                }
            }
        }
        return key;
    }

    /**
     * Works in two steps: upload the files tagged with bizType 11 and the sample id to get picture
     * ids, then send the role's list as the existing beans plus one new bean per id. Example: 2
     * existing beans and 3 returned ids give a 5-bean list for that role.
     */
    void uploadPics(List<String> picPaths, final int role, final List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics) {
        Map<String, Object> params = new HashMap<>();

        showMessage("上传中...");
        params.put("bizType", 11);
        params.put("bizId", sample.getSampleId());

        Call<UploadPicResult> call = getApiService().uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files", picPaths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onSuccess(UploadPicResult uploadPicResult) {
                List<SampleDetailV3.SampleBean.PicsBean.PicBean> picBeans = new ArrayList<>();
                // The beans are copied into a new list, so the list passed in is not modified
                // here.
                picBeans.addAll(pics);
                for (Long picId : uploadPicResult.getPicIds()) {
                    picBeans.add(new SampleDetailV3.SampleBean.PicsBean.PicBean(picId));
                }

                // 调用http接口修改sample
                Call<CommonResult> call = getApiService().updateSamplePics(sample.getSampleId(), CommonUtils.toJsonRequestBody(buildModifyRequest(role, picBeans)));
                call.enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult commonResult) {
                        showToast("上传成功");

                        // The success toast appears even when the activity is gone; only the event
                        // and the reload are skipped in that case. The reload casts the host to
                        // SampleDetailActivity, so this fragment must be hosted there.
                        if (!isActivityAlive()) {
                            return;
                        }
                        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sample.getSampleId(), findCoverPicKey()));
                        ((SampleDetailActivity) getActivity()).reloadDetail();
                    }
                });
                addRequest(call);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only the upload call dismisses the loading message; the follow-up update call
                // has no onFinish of its own.
                dismissLoading();
            }
        });
        addRequest(call);
    }

    /**
     * Every picture request built here marks the fragment as modified; the body is built from
     * sample and then given the role's list through setPics.
     */
    SampleModifyRequest buildModifyRequest(int role, List<SampleDetailV3.SampleBean.PicsBean.PicBean> picBeans) {
        modified = true;
        SampleModifyRequest body = new SampleModifyRequest(sample);
        body.setPics(role, picBeans);
        return body;
    }

    /**
     * Does nothing unless a long press found a bean and a source list.
     */
    void movePic(final int targetRole) {
        if (null == selectedPic || null == selectedPicList) {
            return;
        }

        modified = true;
        // 本地移动图片
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            if (picsBean.getRoleType() == selectedRole) {
                Iterator<SampleDetailV3.SampleBean.PicsBean.PicBean> iterator = picsBean.getPic().iterator();
                while (iterator.hasNext()) {
                    SampleDetailV3.SampleBean.PicsBean.PicBean picBean = iterator.next();
                    if (picBean.getSampleDocId() == selectedPic.getSampleDocId()) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        // 调用http接口移动图片
        Map<String, Object> params = new HashMap<>();
        // The target role is sent in the JSON body of the deleteSamplePic call.
        params.put("roleType", targetRole);

        Call<CommonResult> call = getApiService().deleteSamplePic(sample.getSampleId(), selectedPic.getSampleDocId(), CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // On success the moved bean is appended to the target list and view, and that list
                // becomes the target group in sample, creating the group if needed.
                switch (targetRole) {
                    case 0:
                        publicPics.add(selectedPic);
                        rvPublicPic.addRemotePath(selectedPic.getSampleDocKey());
                        updatePicsOfRole(publicPics, targetRole);
                        break;
                    case 1:
                        innerPics.add(selectedPic);
                        rvInnerPic.addRemotePath(selectedPic.getSampleDocKey());
                        updatePicsOfRole(innerPics, targetRole);
                        break;
                    case 2:
                        privatePics.add(selectedPic);
                        rvPrivatePic.addRemotePath(selectedPic.getSampleDocKey());
                        updatePicsOfRole(privatePics, targetRole);
                        break;
                    default:
                        // For an unrecognised role it returns before touching the source list or
                        // view.
                        return;
                }
                // The source list and view are updated last, using the position saved at the long
                // press.
                selectedPicList.remove(selectedPic);
                selectedRecyclerView.removeItem(selectedPosition);
                EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sample.getSampleId(), findCoverPicKey()));
            }
        });

        addRequest(call);
    }

    /**
     * Sets the given list on the first group whose role matches and stops; if no group matches, a
     * new group for that role is appended.
     */
    void updatePicsOfRole(List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics, int role) {
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
            if (picsBean.getRoleType() == role) {
                picsBean.setPic(pics);
                return;
            }
        }
        sample.getPics().add(new SampleDetailV3.SampleBean.PicsBean(role, pics));
    }

    @Override
    public void onDestroyView() {
        // Detaches the picker callbacks that bindSample attached before the view is torn down.
        rvPublicPic.setResultCallback(null);
        rvInnerPic.setResultCallback(null);
        rvPrivatePic.setResultCallback(null);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sample_detail_basic_frag;
    }
}
