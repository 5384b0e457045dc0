/*
 * Drives a form for creating or editing one sample record, reading the company id, mode, the
 * sample being edited, whether inner pictures are offered and the custom attribute definitions
 * from its arguments. In edit mode the fields, tags and pictures are pre-filled from the sample.
 * Tags come from a server suggestion list or from an add-tag request. Pictures are uploaded under
 * a role type of 0, 1 or 2 and kept together in picBeans, while the picture grid shows only the
 * current role type. The host calls validateInput and then fillRequest, which copies fields,
 * attribute values, comma-joined tag ids and per-role picture ids into a SampleAddRequest.
 */
package com.wellavo.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter2;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.model.AddTagResult;
import com.wellavo.model.CustomAttributeBean;
import com.wellavo.model.PicBean;
import com.wellavo.model.SampleAddRequest;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleModifyRequest;
import com.wellavo.model.Tags;
import com.wellavo.model.UploadPicResult;
import com.wellavo.model.WaterMarkerParamsBean;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.NumberUtils;
import com.wellavo.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SampleAddBasicFragment extends BaseFragment {

    @BindView(R.id.et_former_id)
    EditText etFormerId;
    @BindView(R.id.et_item_no)
    EditText etItemNo;
    @BindView(R.id.et_sample_name)
    EditText etSampleName;
    @BindView(R.id.et_name_en)
    EditText etNameEn;
    @BindView(R.id.et_component)
    EditText etComponent;
    @BindView(R.id.et_specification)
    EditText etSpecification;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_remark_private)
    EditText etRemarkPrivate;
    @BindView(R.id.et_remark_public)
    EditText etRemarkPublic;
    @BindView(R.id.tfl_tag_input)
    TagFlowLayout tflTagInput;
    @BindView(R.id.tfl_tag_online)
    TagFlowLayout tflTagOnline;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.rv_pic)
    PhotoRecyclerView rvPic;
    @BindView(R.id.tfl_component)
    TagFlowLayout tflComponent;
    @BindView(R.id.tfl_width)
    TagFlowLayout tflWidth;
    @BindView(R.id.tfl_weight)
    TagFlowLayout tflWeight;
    @BindView(R.id.et_tag)
    EditText etTag;
    @BindView(R.id.sv_add_sample)
    ScrollView svAddSample;
    @BindView(R.id.et_depot_position)
    EditText etDepotPosition;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;

    /**
     * Created once in initListeners and reused afterwards. The required-attribute checks,
     * attribute clearing and attribute value collection all read its rows.
     */
    private SampleAttributeAdapter2 attributeAdapter;
    /**
     * Set while an add-tag request is in flight and cleared in onFinish, so the keyboard action
     * cannot send the same tag twice.
     */
    boolean tagSubmitting = false;
    /**
     * Starts from the argument value and is forced to false when a sample to edit is present. It
     * decides whether the item number and remarks are sent, and which bizType an upload uses.
     */
    private boolean isAdd = true;
    /**
     * Set at the end of onViewCreated. validateInput returns false until then, so a host calling
     * it early gets a failed check instead of touching unbound views.
     */
    private boolean initialized = false;

    private SampleDetail.SampleBean editingSample;
    /**
     * Backs tagInputAdapter directly, so this list is changed in place and the adapter is
     * notified; replacing the list object would detach it from the layout.
     */
    List<SampleDetailV3.SampleBean.TagsBean> selectedTags = new ArrayList<>();
    /**
     * Server suggestions shown under the tag field while it has focus. It stays empty if the
     * request fails or returns no tags, and then the suggestions never appear.
     */
    List<SampleDetailV3.SampleBean.TagsBean> onlineTags = new ArrayList<>();
    private TagAdapter<SampleDetailV3.SampleBean.TagsBean> tagInputAdapter;
    /**
     * Filled from the host activity the first time each field gains focus while its list is empty.
     * Each list is both the adapter data and the source for tag clicks.
     */
    private List<String> componentOptions = new ArrayList<>(),
            widthOptions = new ArrayList<>(),
            weightOptions = new ArrayList<>();
    /**
     * Maps attribute id to trimmed input text. fillRequest rebuilds it on each call, and clearForm
     * empties it.
     */
    private Map<Long, String> customAttributeValues = new HashMap<>();
    private long companyId;
    AlertDialog picTypeDialog;
    /**
     * Role type of the pictures in the grid and of new uploads. The values 0, 1 and 2 follow the
     * order of picTypeNamesFull.
     */
    int picRoleType = 0;
    /**
     * Every loaded or uploaded picture across all role types. The grid holds only those whose role
     * type is picRoleType, and fillRequest groups the ids by role.
     */
    List<PicBean> picBeans = new ArrayList<>();
    boolean showInnerPic = false;
    /**
     * The shorter array leaves out the middle label, so its index 1 has to be mapped to role type
     * 2 when the user picks it.
     */
    private String[] picTypeNamesFull = {"公共样品图片", "内部样品图片", "私有样品图片"},
            picTypeNamesPublic = {"公共样品图片", "私有样品图片"};
    /**
     * Compared against WaterMarkerParamsBean keys in getWaterMarkValue. A key outside these five
     * gives null and is skipped.
     */
    private static final String companyNameEnKey = "companyNameEn", companyNameKey = "companyName", sampleItemNoKey = "sampleItemNo",
            widthKey = "width", weightKey = "weight";
    private List<CustomAttributeBean> customAttributes = new ArrayList<>();

    /**
     * Packs the arguments that onViewCreated reads back under the same keys. The attribute list is
     * cast to Serializable, so it must be a serializable implementation such as ArrayList, or the
     * cast throws.
     */
    protected static SampleAddBasicFragment newInstance(long companyId, boolean isAdd, SampleDetail.SampleBean editingSample, boolean showInnerPic, List<CustomAttributeBean> customAttributes) {

        SampleAddBasicFragment frag = new SampleAddBasicFragment();
        Bundle args = new Bundle();
        args.putLong("companyId", companyId);
        args.putBoolean("isAdd", isAdd);
        args.putBoolean("showInnerPic", showInnerPic);
        args.putSerializable("sampleDetail", editingSample);
        args.putSerializable("attributes", (Serializable) customAttributes);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sample_add_basic_frag;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments set by newInstance; getArguments() returns null otherwise and these
        // reads throw.
        companyId = getArguments().getLong("companyId");
        isAdd = getArguments().getBoolean("isAdd");
        showInnerPic = getArguments().getBoolean("showInnerPic");
        editingSample = (SampleDetail.SampleBean) getArguments().getSerializable("sampleDetail");
        customAttributes = (List<CustomAttributeBean>) getArguments().getSerializable("attributes");
        // The default Realm instance is read later for the watermark settings when pictures are
        // selected.
        realm = Realm.getDefaultInstance();

        // Must run before fillSampleData, which notifies tagInputAdapter and fills rvPic, both set
        // up here. isAdd is forced to false only afterwards, so the attribute adapter constructor
        // here follows the argument value.
        initListeners();
        // Asynchronous; the suggestions are installed whenever the response arrives, independent
        // of the pre-fill below.
        loadOnlineTags();

        if (editingSample != null) {
            isAdd = false;
            fillSampleData();
        }
        initialized = true;
    }

    private void initListeners() {
        etTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Always consumes the editor action. A tag is sent only when no request is
                // pending, the activity is alive and the trimmed text is not empty.
                if (!tagSubmitting && isActivityAlive() && getTrimmedText(etTag).length() != 0) {
                    addTag();
                }
                return true;
            }
        });
        etTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isAttachedToActivity()) {
                    return;
                }
                // Suggestions appear only once some have loaded. The scroll runs after a 200 ms
                // delay, so the newly visible suggestion layout has time to be laid out first.
                if (hasFocus && onlineTags.size() != 0) {
                    tflTagOnline.setVisibility(View.VISIBLE);
                    ((LinearLayout) etTag.getParent()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // etTag's top is relative to its parent LinearLayout, so the parent's
                            // top is added to get a position inside the scroll view's content.
                            svAddSample.smoothScrollTo(0, etTag.getTop() + ((LinearLayout) etTag.getParent()).getTop());
                        }
                    }, 200);
                } else {
                    tflTagOnline.setVisibility(View.GONE);
                }
            }
        });

        tagInputAdapter = new TagAdapter<SampleDetailV3.SampleBean.TagsBean>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean bean) {
                TextView v = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.sample_add_tag_item, parent, false);
                // The trailing "  x" marks the chip as removable; the click listener below removes
                // it.
                v.setText(bean.getTagName() + "  x");
                return v;
            }
        };
        tflTagInput.setAdapter(tagInputAdapter);
        tflTagInput.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position > selectedTags.size()) {
                    return false;
                }
                // Action -1 removes the tag at this index from selectedTags; the tag argument is
                // not used.
                updateTags(null, -1, position);
                return true;
            }
        });

        // Built once, so the list of choices is fixed by showInnerPic at this point. Index 0, the
        // first role, is preselected.
        picTypeDialog = new AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(showInnerPic ? picTypeNamesFull : picTypeNamesPublic, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                picTypeDialog.dismiss();
                if (showInnerPic) {
                    switchPicType(which);
                } else {
                    // without inner pictures the second option is the private role type
                    switchPicType(which == 1 ? 2 : 0);
                }
            }
        }).create();
        // For each selected watermark setting in Realm, the field value is looked up. Missing
        // values are gathered for a warning, and present values are joined with "|". Example:
        // width "150" and an empty weight are both selected, so the alert names the weight setting
        // and, after confirmation, the upload sends "150cm".
        rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(final List<LocalMedia> medias) {
                StringBuilder emptyShowNameBuilder = new StringBuilder(), valueBuilder = new StringBuilder();
                for (WaterMarkerParamsBean waterMarkerBean : realm.where(WaterMarkerParamsBean.class).findAll()) {
                    if (waterMarkerBean.getIsSelected() == 1) {
                        String value = getWaterMarkValue(waterMarkerBean.getKey());
                        // Null means the key is none of the five known keys, so it neither warns
                        // nor adds a value.
                        if (value == null) {
                            continue;
                        }
                        // An empty English company name is left out silently, while other empty
                        // values are listed in the warning.
                        if (value.length() == 0 && !waterMarkerBean.getKey().equals(companyNameEnKey)) {
                            emptyShowNameBuilder.append(waterMarkerBean.getPrettyName()).append(",");
                        } else if (value.length() > 0) {
                            valueBuilder.append(value).append("|");
                        }
                    }
                }
                // Copied to a final local so the inner listener can use it. The substring drops
                // the trailing "|" separator.
                final int valueBuilderLength = valueBuilder.length();
                if (emptyShowNameBuilder.length() > 0) {
                    // The substring removes the last comma from the list of names. The upload
                    // starts only if the user confirms the alert.
                    showAlert("检测到以下样品水印值没有填写\n"
                            + emptyShowNameBuilder.substring(0, emptyShowNameBuilder.length() - 1) + "\n是否坚持上传?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            uploadPics(medias, picRoleType, valueBuilderLength > 0 ? valueBuilder.substring(0, valueBuilderLength - 1) : null);
                        }
                    });
                } else {
                    uploadPics(medias, picRoleType, valueBuilderLength > 0 ? valueBuilder.substring(0, valueBuilderLength - 1) : null);
                }
            }

            @Override
            public void onSelectSuccess(LocalMedia localMedia) {

            }
        }).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                showAlert("确认要删除吗?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Removes the first PicBean whose path matches the clicked item, by
                        // compressed or original path, and whose role type is the current one.
                        // Pictures of other roles with the same path are kept.
                        for (Iterator<PicBean> iterator = picBeans.iterator(); iterator.hasNext(); ) {
                            PicBean tempBean = iterator.next();
                            // uploadPics stores the compressed path when there is one, and loaded
                            // pictures store their key as the path, so both paths are compared.
                            if ((tempBean.getPicPath().equals(rvPic.getLocalData().get(position).getCompressPath())
                                    || tempBean.getPicPath().equals(rvPic.getLocalData().get(position).getPath()))
                                    && tempBean.getRoleType() == picRoleType) {
                                iterator.remove();
                                break;
                            }
                        }
                        // Runs after the lookup, because the lookup reads rvPic.getLocalData() at
                        // this same position.
                        rvPic.removeItem(position);
                        updatePicLimit();
                    }
                });
            }
        });

        // The three option fields share the same helpers. Because each list is also the adapter
        // data, filling it in the focus listener and calling notifyChanged is enough to show the
        // options.
        etComponent.setOnFocusChangeListener(createFocusListener(componentOptions, tflComponent, etComponent));
        tflComponent.setAdapter(createTagAdapter(componentOptions));
        tflComponent.setOnTagClickListener(createTagClickListener(componentOptions, etComponent));
        etWidth.setOnFocusChangeListener(createFocusListener(widthOptions, tflWidth, etWidth));
        tflWidth.setAdapter(createTagAdapter(widthOptions));
        tflWidth.setOnTagClickListener(createTagClickListener(widthOptions, etWidth));
        etWeight.setOnFocusChangeListener(createFocusListener(weightOptions, tflWeight, etWeight));
        tflWeight.setAdapter(createTagAdapter(weightOptions));
        tflWeight.setOnTagClickListener(createTagClickListener(weightOptions, etWeight));

        if (attributeAdapter == null) {
            if (isAdd) {
                attributeAdapter = new SampleAttributeAdapter2(getActivity(), new ArrayList<CustomAttributeBean>());
            } else {
                // In edit mode the adapter also receives the attributes already stored on the
                // sample, along with the definitions added below.
                attributeAdapter = new SampleAttributeAdapter2(getActivity(), new ArrayList<CustomAttributeBean>(), editingSample.getAttributes());
            }
        }
        attributeAdapter.addData(customAttributes);
        rvAttribute.setNestedScrollingEnabled(false);
        rvAttribute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAttribute.setAdapter(attributeAdapter);
        // With no definitions the list is hidden, and the required-attribute checks and the
        // clearing of attribute inputs are then skipped too.
        if (attributeAdapter.getData().size() > 0) {
            rvAttribute.setVisibility(View.VISIBLE);
        } else {
            rvAttribute.setVisibility(View.GONE);
        }
    }

    /**
     * The first focus with an empty list copies options from the host activity's inputHelp, which
     * requires the host to be a SampleAddActivity, or the cast throws. Later focus changes reuse
     * the filled list.
     */
    private View.OnFocusChangeListener createFocusListener(final List<String> list, final TagFlowLayout tagLayout, final EditText editText) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isAttachedToActivity()) {
                    return;
                }
                if (hasFocus) {
                    if (list.size() == 0) {
                        switch (editText.getId()) {
                            case R.id.et_component:
                                list.addAll(((SampleAddActivity) getActivity()).inputHelp.getComponentOptions());
                                break;
                            case R.id.et_width:
                                list.addAll(((SampleAddActivity) getActivity()).inputHelp.getWidthOptions());
                                break;
                            case R.id.et_weight:
                                list.addAll(((SampleAddActivity) getActivity()).inputHelp.getWeightOptions());
                                break;
                            default:
                                break;
                        }
                    }
                    // The options are shown only when some exist, so an empty source leaves the
                    // layout hidden.
                    if (list.size() > 0) {
                        tagLayout.setVisibility(View.VISIBLE);
                        tagLayout.getAdapter().notifyChanged();
                        ((LinearLayout) editText.getParent()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Uses editText's top relative to its parent, after the same 200
                                // ms delay as the tag field.
                                svAddSample.smoothScrollTo(0, editText.getTop());
                            }
                        }, 200);
                    }
                } else {
                    // plain numbers get their unit appended when the field loses focus
                    switch (editText.getId()) {
                        // Example: a width of "150" becomes "150cm" when the field loses focus.
                        case R.id.et_width:
                            if (NumberUtils.isNumeric(getTrimmedText(etWidth))) {
                                etWidth.append("cm");
                            }
                            break;
                        case R.id.et_weight:
                            if (NumberUtils.isNumeric(getTrimmedText(etWeight))) {
                                etWeight.append("g/㎡");
                            }
                            break;
                        default:
                            break;
                    }
                    // The options are hidden on any loss of focus, after the unit has been
                    // appended.
                    tagLayout.setVisibility(View.GONE);
                }
            }
        };
    }

    private TagAdapter<String> createTagAdapter(List<String> list) {
        return new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView v = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.sample_add_tag_item, parent, false);
                v.setText(s);
                return v;
            }
        };
    }

    /**
     * A click copies the chosen option into the field, moves the cursor to the end and hides the
     * keyboard.
     */
    private TagFlowLayout.OnTagClickListener createTagClickListener(final List<String> list, final EditText editText) {
        return new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                editText.setText(list.get(position));
                editText.setSelection(editText.length());
                KeyboardUtils.hideKeyboard(getActivity());
                return true;
            }
        };
    }

    /**
     * Copies the edited sample into the form. The tag beans are copied into new objects, and
     * pictures of every role go into picBeans while only role 0 goes into the grid, matching the
     * initial picRoleType of 0.
     */
    private void fillSampleData() {
        etItemNo.setText(String.valueOf(editingSample.getItemNo()));
        // Removing the key listener and disabling the field lock the item number; fillRequest does
        // not send it in edit mode.
        etItemNo.setKeyListener(null);
        etItemNo.setEnabled(false);
        etFormerId.setText(editingSample.getFormerItemNo());
        etSampleName.setText(editingSample.getName());
        etNameEn.setText(editingSample.getNameEn());
        etDepotPosition.setText(editingSample.getDepotPosition());
        etComponent.setText(editingSample.getComponent());
        etSpecification.setText(editingSample.getSpecification());
        etWidth.setText(editingSample.getWidth());
        etWeight.setText(editingSample.getWeight());
        etRemark.setText(editingSample.getLableRemark());
        // The remark fields are hidden because fillRequest sends the public and private remarks
        // only when adding.
        etRemarkPrivate.setVisibility(View.GONE);
        etRemarkPublic.setVisibility(View.GONE);
        for (SampleDetailV3.SampleBean.TagsBean bean : editingSample.getTags()) {
            selectedTags.add(new SampleDetailV3.SampleBean.TagsBean(bean.getTagId(), bean.getTagName()));
        }
        if (selectedTags.size() > 0) {
            tflTagInput.setVisibility(View.VISIBLE);
            tagInputAdapter.notifyChanged();
        }
        List<LocalMedia> localMedias = new ArrayList<>();
        for (SampleDetailV3.SampleBean.PicsBean pic : editingSample.getPics()) {
            for (SampleDetailV3.SampleBean.PicsBean.PicBean picItem : pic.getPic()) {
                // The sample document key serves as the picture path, so it is what the grid shows
                // and what deletion compares against.
                picBeans.add(new PicBean(picItem.getDocId(), picItem.getSampleDocKey(), pic.getRoleType()));
                if (pic.getRoleType() == 0) {
                    localMedias.add(new LocalMedia(picItem.getSampleDocKey(), 0L, 0L, 1));
                }
            }
        }
        rvPic.appendLocalData(localMedias);
        updatePicLimit();
    }

    void updatePicLimit() {
        // The add header is shown while the grid holds fewer than 9 items. The grid holds one role
        // at a time, so the limit applies to each role.
        rvPic.updateHeader(rvPic.getLocalData().size() < 9);
    }

    /**
     * Resets the form for another entry: texts, tags, all pictures and attribute inputs. It then
     * switches the grid back to role 0.
     */
    protected void clearForm() {
        clearTexts(new EditText[]{etItemNo, etFormerId,
                etSampleName, etNameEn, etComponent,
                etSpecification, etWidth, etWeight, etRemark,
                etTag, etRemarkPublic, etRemarkPrivate, etDepotPosition});
        clearAll(selectedTags, picBeans);
        tagInputAdapter.notifyChanged();
        // Runs after picBeans has been cleared, so the rebuilt grid is empty and the add header
        // comes back.
        switchPicType(0);
        clearAttributeInputs();
        customAttributeValues.clear();
    }

    private void clearAll(Collection... collections) {
        for (Collection collection : collections) {
            collection.clear();
        }
    }

    /**
     * Clears only rows the RecyclerView can return a view for, and only while the attribute list
     * is visible.
     */
    private void clearAttributeInputs() {
        if (rvAttribute.getVisibility() != View.GONE && rvAttribute.getLayoutManager() != null) {
            int count = rvAttribute.getLayoutManager().getItemCount();
            EditText et;
            for (int i = 0; i < count; i++) {
                et = (EditText) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute);
                et.setText("");
            }
        }
    }

    /**
     * action 1 adds the given tag, -1 removes the tag at position.
     */
    void updateTags(SampleDetailV3.SampleBean.TagsBean tag, int action, int position) {
        switch (action) {
            case 1:
                // A tag already in the list, as judged by TagsBean.equals, is ignored without any
                // notice.
                if (!selectedTags.contains(tag)) {
                    selectedTags.add(tag);
                    tagInputAdapter.notifyChanged();
                    if (tflTagInput.getVisibility() == View.GONE) {
                        tflTagInput.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case -1:
                // Removes by index through List.remove(int), not by object.
                selectedTags.remove(position);
                tagInputAdapter.notifyChanged();
                if (selectedTags.size() == 0) {
                    tflTagInput.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // The keyboard is hidden after every update, including an unknown action.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Rebuilds the grid from picBeans for the given role, then updates the label and picRoleType.
     * With showInnerPic false only roles 0 and 2 change the label and role.
     */
    void switchPicType(int type) {
        List<LocalMedia> localMedias = new ArrayList<>();
        for (PicBean bean : picBeans) {
            if (type == bean.getRoleType()) {
                localMedias.add(new LocalMedia(bean.getPicPath(), 0L, 0L, 1));
            }
        }

        if (showInnerPic) {
            switch (type) {
                case 0:
                    tvPic.setText("公共样品图片");
                    picRoleType = 0;
                    break;
                case 1:
                    tvPic.setText("内部样品图片");
                    picRoleType = 1;
                    break;
                case 2:
                    tvPic.setText("私有样品图片");
                    picRoleType = 2;
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    tvPic.setText("公共样品图片");
                    picRoleType = 0;
                    break;
                case 2:
                    tvPic.setText("私有样品图片");
                    picRoleType = 2;
                    break;
                default:
                    break;
            }
        }
        // Replaces the grid contents rather than appending, so the pictures of the previous role
        // leave the view but stay in picBeans.
        rvPic.setLocalData(localMedias);
        updatePicLimit();
    }

    /**
     * Checks required custom attributes in row order and then the item number. It toasts and
     * focuses the first failure and returns false.
     */
    protected boolean validateInput() {
        if (!initialized) {
            return false;
        }
        if (rvAttribute.getVisibility() != View.GONE && rvAttribute.getLayoutManager() != null) {
            int count = rvAttribute.getLayoutManager().getItemCount();
            EditText et;
            for (int i = 0; i < count; i++) {
                if (attributeAdapter.getData().get(i).getIsRequired() == 1) {
                    et = (EditText) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute);
                    // Rows without a bound view give null and are not checked.
                    if (et != null && et.getText().toString().trim().length() == 0) {
                        showToast(attributeAdapter.getData().get(i).getPrettyName() + " 不能为空");
                        attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute).requestFocus();
                        return false;
                    }
                }
            }
        }
        // Also applies in edit mode, where the locked field is filled from the sample.
        if (getTrimmedText(etItemNo).length() == 0) {
            showToast("编号不能为空");
            etItemNo.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returns the path of the first role 0 or role 1 picture in picBeans order. Role 2 pictures
     * are never returned, and "" means none was found.
     */
    protected String getFirstPicPath() {
        for (PicBean picBean : picBeans) {
            if (picBean.getRoleType() == 0 || picBean.getRoleType() == 1) {
                return picBean.getPicPath();
            }
        }
        return "";
    }

    protected void fillRequest(SampleAddRequest request) {
        // The item number is sent only when adding; edit mode locks the field.
        if (isAdd) {
            request.setItemNo(getTrimmedText(etItemNo));
        }
        request.setName(getTrimmedText(etSampleName));
        request.setNameEn(getTrimmedText(etNameEn));
        request.setComponent(getTrimmedText(etComponent));
        String width = getTrimmedText(etWidth);
        // Applies the same unit rule as the blur listener, so a number typed without leaving the
        // field is still sent with its unit, for example "150" as "150cm".
        request.setWidth(NumberUtils.isNumeric(width) ? (width + "cm") : width);
        String weight = getTrimmedText(etWeight);
        request.setWeight(NumberUtils.isNumeric(weight) ? (weight + "g/㎡") : weight);
        request.setSpecification(getTrimmedText(etSpecification));
        request.setFormerItemNo(getTrimmedText(etFormerId));
        request.setLableRemark(getTrimmedText(etRemark));
        request.setDepotPosition(getTrimmedText(etDepotPosition));
        // Rebuilt on every call. Only rows with a bound view add a value, keyed by that row's
        // attribute id.
        customAttributeValues.clear();
        if (attributeAdapter != null && attributeAdapter.getData().size() > 0) {
            int count = rvAttribute.getLayoutManager().getItemCount();
            for (int i = 0; i < count; i++) {
                EditText et = (EditText) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute);
                if (et != null) {
                    customAttributeValues.put(attributeAdapter.getItem(i).getAttributeId(), getTrimmedText(et));
                }
            }
            request.setCustomAttribute(customAttributeValues);
        }
        if (selectedTags.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (SampleDetailV3.SampleBean.TagsBean tag : selectedTags) {
                builder.append(tag.getTagId()).append(",");
            }
            // Example: tag ids 3 and 7 give "3,7", with the trailing comma removed. No tag ids are
            // set when the list is empty.
            request.setTagIds(builder.deleteCharAt(builder.length() - 1).toString());
        }
        // When any picture exists, exactly three entries are sent for roles 0, 1 and 2 in that
        // order, with "" for a role that has none. Example: role 0 ids 11 and 12 plus role 2 id 20
        // give (0,"11,12"), (1,"") and (2,"20").
        if (picBeans.size() > 0) {
            List<SampleModifyRequest.PicsBean> pics = new ArrayList<>();
            StringBuilder builder1 = new StringBuilder(), builder2 = new StringBuilder(), builder3 = new StringBuilder();
            for (PicBean bean : picBeans) {
                switch (bean.getRoleType()) {
                    case 0:
                        builder1.append(bean.getPicId()).append(",");
                        break;
                    case 1:
                        builder2.append(bean.getPicId()).append(",");
                        break;
                    case 2:
                        builder3.append(bean.getPicId()).append(",");
                        break;
                    default:
                        break;
                }
            }
            pics.add(new SampleModifyRequest.PicsBean(0, builder1.length() > 0 ? builder1.deleteCharAt(builder1.length() - 1).toString() : ""));
            pics.add(new SampleModifyRequest.PicsBean(1, builder2.length() > 0 ? builder2.deleteCharAt(builder2.length() - 1).toString() : ""));
            pics.add(new SampleModifyRequest.PicsBean(2, builder3.length() > 0 ? builder3.deleteCharAt(builder3.length() - 1).toString() : ""));
            request.setPics(pics);
        }
        // The remarks are sent only when adding, matching the fields that fillSampleData hides in
        // edit mode.
        if (isAdd) {
            request.setPublicRemark(getTrimmedText(etRemarkPublic));
            request.setPrivateRemark(getTrimmedText(etRemarkPrivate));
        }
    }

    /**
     * True when any of the six descriptive fields has text. The item number, remarks, tags and
     * pictures do not count.
     */
    protected boolean isBasicInfoFilled() {
        return StringUtils.anyNotEmpty(getTrimmedText(etSampleName),
                getTrimmedText(etNameEn),
                getTrimmedText(etComponent),
                getTrimmedText(etSpecification),
                getTrimmedText(etWeight),
                getTrimmedText(etWidth));
    }

    /**
     * Field codes 1 to 6 map to the descriptive fields, with weight at 5 and width at 6. Any other
     * code gives "". Values are trimmed raw text with no unit appended.
     */
    protected String getValueByField(int field) {
        switch (field) {
            case 1:
                return getTrimmedText(etSampleName);
            case 2:
                return getTrimmedText(etNameEn);
            case 3:
                return getTrimmedText(etComponent);
            case 4:
                return getTrimmedText(etSpecification);
            case 5:
                return getTrimmedText(etWeight);
            case 6:
                return getTrimmedText(etWidth);
            default:
                return "";
        }
    }

    /**
     * Returns the text used for one watermark key. Company names come from stored preferences, and
     * width and weight get the same units as fillRequest. An unknown key gives null, which the
     * caller skips.
     */
    String getWaterMarkValue(String key) {
        switch (key) {
            case companyNameEnKey:
                return AppPreferences.getString("mRecentCompanyNameEn");
            case companyNameKey:
                return AppPreferences.getString("mRecentCompanyName");
            case sampleItemNoKey:
                return getTrimmedText(etItemNo);
            case widthKey:
                String width = getTrimmedText(etWidth);
                return NumberUtils.isNumeric(width) ? (width + "cm") : width;
            case weightKey:
                String weight = getTrimmedText(etWeight);
                return NumberUtils.isNumeric(weight) ? (weight + "g/㎡") : weight;
            default:
                return null;
        }
    }

    private void loadOnlineTags() {
        retrofit2.Call<Tags> call = getApiService().getTagList(companyId, 15, "");
        call.enqueue(new ResultCallback<Tags>() {
            @Override
            public void onSuccess(Tags result) {
                if (result.getTags() != null && result.getTags().size() != 0) {
                    // Checked only after data has arrived, so a response with no tags leaves the
                    // view untouched either way.
                    if (!isActivityAlive()) {
                        return;
                    }
                    onlineTags.clear();
                    onlineTags.addAll(result.getTags());
                    // A fresh adapter is installed on each success, bound to onlineTags, which was
                    // just refilled in place.
                    tflTagOnline.setAdapter(new TagAdapter<SampleDetailV3.SampleBean.TagsBean>(onlineTags) {
                        @Override
                        public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean bean) {
                            TextView v = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.sample_add_tag_item, parent, false);
                            v.setText(bean.getTagName());
                            return v;
                        }
                    });
                    tflTagOnline.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            if (position > onlineTags.size()) {
                                return false;
                            }
                            // Action 1 adds this suggestion unless it is already selected; the
                            // position is not used for adds.
                            updateTags(onlineTags.get(position), 1, position);
                            return true;
                        }
                    });
                }
            }
        });
        addRequest(call);
    }

    /**
     * Sends the selected files as multipart under "files". bizType is 10 when adding and 11 when
     * editing, and bizId is the company id or the sample id. bizParams carries the joined
     * watermark values only when there are any.
     */
    void uploadPics(List<LocalMedia> list, final int roleType, String attrValue) {
        Map<String, Object> requestMap = new HashMap<>();
        final List<String> pics = new ArrayList<>();
        showMessage("上传中...");
        for (LocalMedia pic : list) {
            // The compressed path is preferred, and the same string is stored in picBeans, which
            // keeps the deletion path match working.
            pics.add(pic.isCompressed() ? pic.getCompressPath() : pic.getPath());
        }
        requestMap.put("bizType", isAdd ? 10 : 11);
        requestMap.put("bizId", isAdd ? companyId : editingSample.getSampleId());
        if (attrValue != null) {
            requestMap.put("bizParams", attrValue);
        }
        retrofit2.Call<UploadPicResult> call = getApiService().uploadPicture(CommonUtils.buildMultipartFromPaths(requestMap, "files", pics));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the progress message opened before the request.
                dismissLoading();
            }

            @Override
            public void onSuccess(UploadPicResult result) {
                // Without ids nothing is recorded and the grid is left unchanged.
                if (result.getPicIds() == null) {
                    return;
                }
                showToast("上传成功");
                // Ids are paired with paths by index up to the shorter list. For example, 3 paths
                // and 2 ids give two PicBeans, while all 3 media are still appended to the grid.
                int count = Math.min(pics.size(), result.getPicIds().size());
                for (int i = 0; i < count; i++) {
                    // roleType is the value captured when the upload started, so the pictures keep
                    // that role even if the user switches roles before the response.
                    picBeans.add(new PicBean(result.getPicIds().get(i), pics.get(i), roleType));
                }
                rvPic.appendLocalData(list);
                updatePicLimit();
            }
        });
        addRequest(call);
    }

    /**
     * Sets tagSubmitting before sending; onFinish clears it so the keyboard action can submit
     * again.
     */
    void addTag() {
        tagSubmitting = true;
        Map map = new HashMap<>();
        final String tagName = getTrimmedText(etTag);
        map.put("tagName", tagName);
        retrofit2.Call<AddTagResult> call = getApiService().addSampleTags(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<AddTagResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                tagSubmitting = false;
            }

            @Override
            public void onSuccess(AddTagResult result) {
                // The tag is labeled with the name that was sent, and the field is cleared
                // afterwards.
                updateTags(new SampleDetailV3.SampleBean.TagsBean(result.getTagId(), tagName, 0), 1, selectedTags.size());
                etTag.setText("");
            }
        });
        addRequest(call);
    }

    @OnClick({R.id.et_tag, R.id.tv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pic:
                // Shows the role choices that were built once in initListeners.
                picTypeDialog.show();
                break;
            case R.id.et_tag:
                if (!isAttachedToActivity()) {
                    return;
                }
                ((LinearLayout) etTag.getParent()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the same offset sum as the focus listener but posts it without a
                        // delay, because the suggestion layout's visibility is not changed here.
                        svAddSample.smoothScrollTo(0, etTag.getTop() + ((LinearLayout) etTag.getParent()).getTop());
                    }
                });
                break;
        }
    }
}
