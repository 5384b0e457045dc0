/*
 * Screen for creating a new sample or editing an existing one. It fills a list of server-defined
 * attribute rows plus a footer holding tags, pictures and remarks, loads the attributes and tag
 * options over the network, and sends everything as one JSON request. Pictures are uploaded as
 * soon as they are picked, and their ids are kept in picBeans with a role (0, 1 or 2); only the
 * pictures of the current role are shown. The footer is attached to the attribute list only once
 * attributes arrive, and the save buttons are set clickable at that point. A successful add sets
 * dataChanged so onDestroy posts a refresh event, while a successful edit posts its refresh and
 * modify events at once.
 */
package com.wellavo.v3;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter3;
import com.wellavo.adapter.SampleTagAdapter;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.AddTagResult;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.CommonResult;
import com.wellavo.model.PicBean;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleModifyRequest;
import com.wellavo.model.TagsV3;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.NumberUtils;
import com.wellavo.utils.ResourceUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 新增样品
 */
public class SampleAddActivity extends BaseActivity {
    //是新增还是修改
    public static final String EXTRA_IS_ADD = "IS_ADD";
    /**
     * Parcelable sample; when present, its company and sample ids replace the value read from
     * EXTRA_COMPANY_ID.
     */
    public static final String EXTRA_SAMPLE_DETAIL = "SAMPLE_DETAIL";
    /**
     * When true, the picture type dialog also offers the internal role 1.
     */
    public static final String EXTRA_CAN_VIEW_SECRET = "CAN_VIEW_SECRET";
    public static final String EXTRA_COMPANY_ID = "COMPANY_ID";
    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_save_continue)
    Button btnSaveContinue;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;

    private static final int TAG_TYPE_INPUT = 4;
    private static final int TAG_TYPE_OPTION = 5;

    //控件和数据
    View footerView;
    RecyclerView rvTagInput, rvTagOption;
    PhotoRecyclerView rvPic;
    EditText etTag, etRemarkPublic, etRemarkPrivate;
    private TextView tvPic;

    SampleAttributeAdapter3 attributeAdapter;
    SampleTagAdapter tagAdapter, tagOptionAdapter;

    private com.wellavo.interfacetool.dialog.DatePickerDialog datePickerDialog;
    AlertDialog picTypeDialog;

    /**
     * Overwritten in onCreate, where a missing EXTRA_IS_ADD extra means edit mode.
     */
    private boolean isAdd = true;
    /**
     * tagSubmitting blocks a second addTag while one request is in flight; the request's onFinish
     * clears it.
     */
    boolean canViewSecret = false, tagSubmitting = false;
    /**
     * Set only after a successful add, so onDestroy can post one refresh event when the screen
     * closes.
     */
    boolean dataChanged = false;
    long companyId, sampleId;
    /**
     * Holds every picture of every role, both existing and newly uploaded; rvPic shows only the
     * picRole subset, and submit groups the ids from this list by role.
     */
    List<PicBean> picBeans = new ArrayList<>();
    /**
     * The dialog index equals the role here; in the limited list, index 1 is the private role 2.
     */
    private String[] allPicTypeNames = {"公共样品图片", "内部样品图片", "私有样品图片"};
    private String[] limitedPicTypeNames = {"公共样品图片", "私有样品图片"};

    private SampleDetailV3.SampleBean sample;
    /**
     * Role that is shown and given to new uploads: 0 public, 1 internal, 2 private, matching the
     * dialog names.
     */
    int picRole = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_add_v3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when adding, so the id fields keep the extra's company id and a sampleId of 0.
        sample = getIntent().getParcelableExtra(EXTRA_SAMPLE_DETAIL);
        canViewSecret = getIntent().getBooleanExtra(EXTRA_CAN_VIEW_SECRET, false);
        isAdd = getIntent().getBooleanExtra(EXTRA_IS_ADD, false);
        companyId = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        if (sample != null) {
            companyId = sample.getCompanyId();
            sampleId = sample.getSampleId();
        }

        // initViews has to run before the loads, because their callbacks fill adapters and attach
        // footerView that it creates.
        initViews();
        loadAttributes();
        loadTags();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Refresh event carrying sample id 0, sent only if at least one sample was added.
        if (dataChanged) EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, 0));
    }

    @OnClick({R.id.img_back, R.id.btn_save, R.id.btn_save_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save:
                submit(false);
                break;
            case R.id.btn_save_continue:
                submit(true);
                break;
        }
    }

    private void initViews() {
        tvHead.setText(isAdd ? "新增样品" : "编辑样品");
        // In edit mode there is no save-and-continue option, only a single save.
        if (!isAdd) {
            btnSaveContinue.setVisibility(View.GONE);
            btnSave.setText("保存样品");
        }
        //初始化样品属性编辑控件和各个事件
        attributeAdapter = new SampleAttributeAdapter3(this, new ArrayList<>(),
                sample == null ? null : sample.getAttributes(), isAdd);
        // Routes taps inside attribute rows: option rows open a wheel, date and time rows open
        // pickers, and the clear tap calls the adapter's clearDateTime.
        attributeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_value_option:
                    showOptionPicker(view, position);
                    break;
                case R.id.tv_value_date:
                    showDatePicker(view);
                    break;
                case R.id.tv_datetime_clear:
                    attributeAdapter.clearDateTime();
                    break;
                case R.id.tv_value_time:
                    showTimePicker(view);
                    break;
            }
        });
        rvAttribute.setHasFixedSize(false);
        rvAttribute.setLayoutManager(new LinearLayoutManager(this));
        // Creates rvPic and the other footer views, which must exist before appendLocalData below.
        initFooter();
        attributeAdapter.bindToRecyclerView(rvAttribute);
        // Without secret access the dialog has two entries, so tapping the second one (index 1)
        // shows role 2, not role 1.
        picTypeDialog = new AlertDialog
                .Builder(this).setTitle("请选择")
                .setSingleChoiceItems(canViewSecret ? allPicTypeNames : limitedPicTypeNames, 0, (dialog, which) -> {
                    picTypeDialog.dismiss();
                    if (canViewSecret) {
                        showPicsByRole(which);
                    } else {
                        showPicsByRole(which == 1 ? 2 : 0);
                    }
                })
                .create();
        //加载现有图片
        List<LocalMedia> pics = new ArrayList<>();
        // Every existing picture of every role goes into picBeans, using its doc key as the path,
        // but only role 0 is shown, which matches the starting picRole of 0.
        if (sample != null && !isAdd) {
            for (SampleDetailV3.SampleBean.PicsBean picsBean : sample.getPics()) {
                for (SampleDetailV3.SampleBean.PicsBean.PicBean picBean : picsBean.getPic()) {
                    picBeans.add(new PicBean(picBean.getDocId(), picBean.getSampleDocKey(), picsBean.getRoleType()));
                    if (picsBean.getRoleType() == 0)
                        pics.add(new LocalMedia(picBean.getSampleDocKey(), 0L, 0L, 1));
                }
            }
        }
        // In add mode this appends an empty list.
        rvPic.appendLocalData(pics);
        refreshPicLimit();
    }

    /**
     * Splits the row's comma-separated options, so "a,b,c" gives three wheel entries; confirming
     * writes the choice only into the tapped TextView, and collectCustomAttributes later reads it
     * back from that view.
     */
    void showOptionPicker(View view, int position) {
        WheelDialogFragment wheelDialog = WheelDialogFragment
                .newInstance(attributeAdapter.getData().get(position).getOptions().split(","),
                        ResourceUtils.getString(R.string.common_cancel),
                        "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String s, int i) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String s, int i) {
                wheelDialog.dismiss();
            }

            @Override
            public void onConfirm(String s, int i) {
                wheelDialog.dismiss();
                ((TextView) view).setText(s);
            }

            @Override
            public void onValueChanged(String s, int i) {
            }
        });
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    void showDatePicker(View view) {
        // One date dialog is reused; its listener is replaced on each call so the result goes to
        // the view tapped most recently.
        if (datePickerDialog == null) {
            datePickerDialog = new com.wellavo.interfacetool.dialog.DatePickerDialog(this);
        }
        // The listener's month is formatted plus one, so a month of 0 is shown as 1.
        datePickerDialog.setListener((view1, year, month, dayOfMonth) -> ((TextView) view).setText(ResourceUtils.getString(R.string.sample_add_date_format,
                year, month + 1, dayOfMonth)));
        datePickerDialog.show();
    }

    void showTimePicker(View view) {
        // Starts at 00:00 in 24-hour mode and writes the formatted hour and minute into the tapped
        // view.
        new TimePickerDialog(this, (view1, hourOfDay, minute) ->
                ((TextView) view).setText(ResourceUtils.getString(R.string.sample_add_time_format, hourOfDay, minute)), 0, 0, true).show();
    }

    private void initFooter() {
        // Inflated with the list as parent but not attached; loadAttributes later adds it as the
        // adapter's footer.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_sample_add_v3, rvAttribute, false);
        rvTagInput = ButterKnife.findById(footerView, R.id.rv_tag_input);//已选择的标签
        rvTagOption = ButterKnife.findById(footerView, R.id.rv_tag_option);//所有可选的标签
        rvPic = ButterKnife.findById(footerView, R.id.rv_pic);
        etTag = ButterKnife.findById(footerView, R.id.et_tag);
        etRemarkPublic = ButterKnife.findById(footerView, R.id.et_remark_public);
        etRemarkPrivate = ButterKnife.findById(footerView, R.id.et_remark_private);
        tvPic = ButterKnife.findById(footerView, R.id.tv_pic);
        tvPic.setOnClickListener(view -> picTypeDialog.show());
        // Remark fields are hidden in edit mode, and submit sends remarks only when adding.
        if (!isAdd) {
            ButterKnife.findById(footerView, R.id.ll_remark_public).setVisibility(View.GONE);
            ButterKnife.findById(footerView, R.id.ll_remark_private).setVisibility(View.GONE);
        }

        // tagAdapter holds the selected tags and tagOptionAdapter holds all available tags.
        tagAdapter = new SampleTagAdapter(new ArrayList<>(), true);
        tagOptionAdapter = new SampleTagAdapter(new ArrayList<>(), false);

        tagOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores click positions past the end of the data list.
            if (position >= tagOptionAdapter.getData().size()) return;
            // Op 1 adds the tapped option to the selection unless it is already there.
            updateTagSelection(tagOptionAdapter.getData().get(position), 1, position);
        });

        rvTagInput.setLayoutManager(new FlexboxLayoutManager(this));
        // Tapping a selected tag removes it from the selection.
        tagAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (position >= baseQuickAdapter.getData().size()) return;
            baseQuickAdapter.remove(position);
        });
        rvTagInput.setAdapter(tagAdapter);
        rvTagOption.setLayoutManager(new FlexboxLayoutManager(this));
        rvTagOption.setAdapter(tagOptionAdapter);

        //添加标签
        etTag.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Adds a tag only if no add request is pending, the screen is active and the trimmed
            // input is not empty.
            if (!tagSubmitting && isActive() && getEditTrimmedText(etTag).length() != 0)
                addTag();
            // Returning true consumes every editor action, even when no tag is added.
            return true;
        });

        etTag.setOnFocusChangeListener((v, hasFocus) -> {
            // The option list is shown only while the input has focus and both the attributes and
            // the tag options have loaded.
            if (attributeAdapter.getData().size() == 0 || !hasFocus ||
                    tagOptionAdapter.getData().size() == 0) {
                rvTagOption.setVisibility(View.GONE);
            } else {
                rvTagOption.setVisibility(View.VISIBLE);
            }
        });

        // Picked images are uploaded under the role that is current at the moment of selection.
        rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> list) {
                uploadPics(list, picRole);
            }

            @Override
            public void onSelectSuccess(LocalMedia localMedia) {
            }
        }).setOnDeleteClickListener((adapter, view, position) ->
                showConfirmDialog("确认要删除吗?", sweetAlertDialog -> {
                    // Removes the first stored picture whose path equals the row's compressed or
                    // original path and whose role is the shown role, then removes the row from
                    // the view.
                    Iterator<PicBean> iterator = picBeans.iterator();
                    while (iterator.hasNext()) {
                        PicBean picBean = iterator.next();
                        if ((picBean.getPicPath().equals(rvPic.getLocalData().get(position).getCompressPath()) ||
                                picBean.getPicPath().equals(rvPic.getLocalData().get(position).getPath())) &&
                                picBean.getRoleType() == picRole) {
                            iterator.remove();
                            break;
                        }
                    }
                    rvPic.removeItem(position);
                    refreshPicLimit();
                }));
    }

    void refreshPicLimit() {
        // The count covers only the shown role, so the limit of 9 applies to each role: 8 pictures
        // pass true, 9 pass false.
        rvPic.updateHeader(rvPic.getLocalData().size() < 9);
    }

    /**
     * Returns the path of the first public or internal picture in picBeans order; private pictures
     * are never used, and the result is "" when there are none.
     */
    protected String getCoverPicPath() {
        for (PicBean picBean : picBeans)
            if (picBean.getRoleType() == 0 || picBean.getRoleType() == 1)
                return picBean.getPicPath();
        return "";
    }

    void showPicsByRole(int role) {
        // Rebuilds the visible list from picBeans, so switching roles never loses pictures from
        // the other roles.
        List<LocalMedia> picList = new ArrayList<>();
        for (PicBean picBean : picBeans) {
            if (role == picBean.getRoleType()) {
                picList.add(new LocalMedia(picBean.getPicPath(), 0L, 0L, 1));
            }
        }

        // Updates the label and picRole for each role the dialog can offer in the current access
        // mode.
        if (canViewSecret) {
            switch (role) {
                case 0:
                    tvPic.setText("公共样品图片");
                    picRole = 0;
                    break;
                case 1:
                    tvPic.setText("内部样品图片");
                    picRole = 1;
                    break;
                case 2:
                    tvPic.setText("私有样品图片");
                    picRole = 2;
                    break;
            }
        } else {
            switch (role) {
                case 0:
                    tvPic.setText("公共样品图片");
                    picRole = 0;
                    break;
                case 2:
                    tvPic.setText("私有样品图片");
                    picRole = 2;
                    break;
            }
        }
        rvPic.setLocalData(picList);
        refreshPicLimit();
    }

    void updateTagSelection(SampleDetailV3.SampleBean.TagsBean tagsBean, int op, int position) {
        // Op -1 removes the tag at position and hides the selection list once it is empty; op 1
        // adds the tag only if contains finds no equal one, so position matters only for removal.
        if (op == -1) {
            tagAdapter.remove(position);
            tagAdapter.notifyDataSetChanged();
            if (tagAdapter.getData().size() == 0) rvTagInput.setVisibility(View.GONE);
        } else if (op == 1) {
            if (!tagAdapter.getData().contains(tagsBean)) {
                tagAdapter.addData(tagsBean);
                if (rvTagInput.getVisibility() == View.GONE) rvTagInput.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every op, including an add that was skipped as a duplicate.
        KeyboardUtils.hideKeyboard(this);
    }

    //加载自定义属性
    private void loadAttributes() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // Requests only attributes flagged as used.
        params.put("isUsed", 1);
        Call<AttributesV3> call = config.getAttributesV3(params);
        call.enqueue(new ResultCallback<AttributesV3>() {
            @Override
            public void onSuccess(AttributesV3 result) {
                // Raw Collection cast to pass the server attribute list to the adapter.
                attributeAdapter.addData((Collection) result.getAttributes());
                // The count check attaches the footer only once, even if this callback runs again.
                if (attributeAdapter.getFooterLayoutCount() == 0)
                    attributeAdapter.addFooterView(footerView);
                btnSave.setClickable(true);
                btnSaveContinue.setClickable(true);
            }
        });
        addCall(call);
    }

    //新的样品
    void resetForm() {
        // Does nothing before the attribute list is visible and has its layout manager; otherwise
        // it clears values, pictures of all roles and selected tags, switches back to role 0 and
        // scrolls to the top.
        if (rvAttribute.getVisibility() == View.GONE || rvAttribute.getLayoutManager() == null) return;
        attributeAdapter.clearValues();
        picBeans.clear();
        showPicsByRole(0);
        tagAdapter.getData().clear();
        tagAdapter.notifyDataSetChanged();
        rvAttribute.scrollToPosition(0);
    }

    private boolean validateRequired() {
        // Stops at the first required attribute whose value in the adapter map is missing or empty
        // and shows a toast naming it.
        for (AttributesV3.AttributeBean attributeBean : attributeAdapter.getData()) {
            if (attributeBean.getIsRequired() == 1
                    && (attributeAdapter.getValues().get(attributeBean.getAttributeId()) == null
                    || attributeAdapter.getValues().get(attributeBean.getAttributeId()).length() == 0)) {
                showToast(attributeBean.getPrettyName() + " 不能为空");
                return false;
            }
        }
        return true;
    }

    private HashMap<Long, String> collectCustomAttributes() {
        // Returns null when the list is hidden, has no layout manager or has no attributes, and
        // submit still sends that null.
        if (rvAttribute.getVisibility() == View.GONE || rvAttribute.getLayoutManager() == null) return null;
        int attrCount = attributeAdapter.getData().size();
        if (attrCount == 0) return null;
        HashMap<Long, String> customAttributes = new HashMap<>();
        //先获取映射值
        LongSparseArray<CharSequence> sparseValues = attributeAdapter.getValues();
        int size = sparseValues.size();
        for (int i = 0; i < size; i++) {
            long key = sparseValues.keyAt(i);
            String value = sparseValues.valueAt(i).toString();
            // Numeric values get units by attribute id: id 5 with "200" becomes "200g/㎡", and id 4
            // with "150" becomes "150cm"; non-numeric text is kept as typed.
            if (key == 5 && NumberUtils.isNumeric(value)) value += "g/㎡";
            else if (key == 4 && NumberUtils.isNumeric(value)) value += "cm";
            customAttributes.put(key, value);
        }
        //再从attr中拿下拉列表和日期时间的值
        for (int i = 0; i < attrCount; i++) {
            // In edit mode attribute id 1 is skipped here, so only the adapter map can supply it.
            if (!isAdd && attributeAdapter.getData().get(i).getAttributeId() == 1) continue;
            switch (attributeAdapter.getItemViewType(i)) {
                case 2:
                    customAttributes.put(attributeAdapter.getData().get(i).getAttributeId(),
                            getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.tv_value_option)));
                    break;
                case 3:
                    // The date and time texts are merged with a format string, and the result is
                    // trimmed before it is stored.
                    String datetime = ResourceUtils.getString(R.string.sample_add_datetime_format,
                            getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.tv_value_date)),
                            getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.tv_value_time)));
                    customAttributes.put(attributeAdapter.getData().get(i).getAttributeId(), datetime.trim());
                    break;
            }
        }
        return customAttributes;
    }

    //加载标签
    private void loadTags() {
        Call<TagsV3> call = config.getTagsV3(companyId, 15, "");
        call.enqueue(new ResultCallback<TagsV3>() {
            @Override
            public void onSuccess(TagsV3 result) {
                // Options are added only if the list is non-empty and the screen is still active.
                if (result.getTags() != null && result.getTags().size() != 0 && isActive()) {
                    tagOptionAdapter.addData(result.getTags());
                }
            }
        });
        addCall(call);
    }

    //上传图片
    void uploadPics(List<LocalMedia> localMedias, int role) {
        Map<String, Object> params = new HashMap<>();
        final List<String> paths = new ArrayList<>();
        showProgress("上传中...");
        for (LocalMedia localMedia : localMedias)
            paths.add(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
        // New samples upload under bizType 10 with the company id; edits use bizType 11 with the
        // sample id, so in edit mode sample must not be null.
        params.put("bizType", isAdd ? 10 : 11);
        params.put("bizId", isAdd ? companyId : sample.getSampleId());
        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files", paths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The progress shown before the request is dismissed in onFinish.
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadPicResult result) {
                // With no id list the upload is ignored: nothing is recorded or shown.
                if (result.getPicIds() == null) return;
                showToast("上传成功");
                // Ids and paths are paired by index up to the shorter list, so 3 paths with 2 ids
                // record only the first two, while all 3 picked images are still appended to the
                // view.
                int size = Math.min(paths.size(), result.getPicIds().size());
                for (int i = 0; i < size; i++) {
                    picBeans.add(new PicBean(result.getPicIds().get(i), paths.get(i), role));
                }
                rvPic.appendLocalData(localMedias);//将图片添加到界面
                refreshPicLimit();
            }
        });
        addCall(call);
    }

    void addTag() {
        // Set before the request and cleared in onFinish.
        tagSubmitting = true;
        Map<String, Object> params = new HashMap<>();
        params.put("tagName", getEditTrimmedText(etTag));
        Call<AddTagResult> call = config.addSampleTags(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<AddTagResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                tagSubmitting = false;
            }

            @Override
            public void onSuccess(AddTagResult result) {
                // The tag name is read from the input again when the reply arrives; the position
                // argument is not used for op 1.
                updateTagSelection(new SampleDetailV3.SampleBean.TagsBean(result.getTagId(),
                        getEditTrimmedText(etTag)), 1, tagAdapter.getData().size());
                etTag.setText("");
            }
        });
        addCall(call);
    }

    private void submit(final boolean continueAdding) {
        // Nothing is sent if a required attribute is empty.
        if (!validateRequired()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        final HashMap<Long, String> customAttributes = collectCustomAttributes();
        params.put("customAttribute", customAttributes);
        params.put("tagIds", CollectionUtils.join(tagAdapter.getData(), ","));
        List<SampleModifyRequest.PicsBean> requestPicBeans = new ArrayList<>();
        StringBuilder pubPicIds = new StringBuilder();
        StringBuilder inPicIds = new StringBuilder();
        StringBuilder privPicIds = new StringBuilder();
        // Groups picture ids by role into comma lists; pictures with any other role are left out.
        for (PicBean picBean : picBeans) {
            switch (picBean.getRoleType()) {
                case 0:
                    pubPicIds.append(picBean.getPicId());
                    pubPicIds.append(",");
                    break;
                case 1:
                    inPicIds.append(picBean.getPicId());
                    inPicIds.append(",");
                    break;
                case 2:
                    privPicIds.append(picBean.getPicId());
                    privPicIds.append(",");
                    break;
            }
        }
        // Always sends three entries for roles 0, 1 and 2 with the trailing comma removed, so ids
        // 7 and 9 in role 0 give "7,9" and an empty role gives "".
        requestPicBeans.add(new SampleModifyRequest.PicsBean(0, pubPicIds.length() > 0 ? pubPicIds.deleteCharAt(pubPicIds.length() - 1).toString() : ""));
        requestPicBeans.add(new SampleModifyRequest.PicsBean(1, inPicIds.length() > 0 ? inPicIds.deleteCharAt(inPicIds.length() - 1).toString() : ""));
        requestPicBeans.add(new SampleModifyRequest.PicsBean(2, privPicIds.length() > 0 ? privPicIds.deleteCharAt(privPicIds.length() - 1).toString() : ""));

        params.put("pics", requestPicBeans);
        Call<CommonResult> call;
        if (isAdd) {
            // Remarks are sent only for a new sample, since their fields are hidden in edit mode.
            params.put("publicRemark", getTrimmedTextOrEmpty(etRemarkPublic));
            params.put("privateRemark", getTrimmedTextOrEmpty(etRemarkPrivate));
            Log.e("params", params + "");
            call = config.addSample(CommonUtils.toJsonRequestBody(params));
            call.enqueue(new ResultCallback<CommonResult>() {
                @Override
                public void onSuccess(CommonResult result) {
                    showToast("添加成功");
                    // Marks the list for a refresh when the screen closes; save-and-continue
                    // resets the form and stays open.
                    dataChanged = true;
                    if (!continueAdding) {
                        KeyboardUtils.hideKeyboard(SampleAddActivity.this);
                        finish();
                    } else {
                        resetForm();
                    }
                }
            });
        } else {
            // Updates go to sampleId, which is taken from the sample passed in.
            call = config.updateSample(sampleId, CommonUtils.toJsonRequestBody(params));
            call.enqueue(new ResultCallback<CommonResult>() {
                @Override
                public void onSuccess(CommonResult result) {
                    showToast("修改成功");
                    // Posts a refresh and then a modify event with the sent attributes and the
                    // cover path, so listeners can update before the screen closes.
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, sampleId));
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sampleId,
                            customAttributes, getCoverPicPath()));
                    KeyboardUtils.hideKeyboard(SampleAddActivity.this);
                    finish();
                }
            });
        }
        // Registers whichever call was made with the base activity, as the load and upload methods
        // do.
        addCall(call);
    }
}
