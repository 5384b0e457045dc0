/*
 * A fragment page that collects a sample's supplier data: ten text fields, four tag bars with
 * suggested values, and a list of custom attributes. newInstance packs its inputs into the
 * arguments Bundle, and onViewCreated reads them back, fills the fields when an existing sample is
 * being edited, wires the inputs and only then marks the page ready. requiredAttributesFilled,
 * fillRequest and clearInputs are the protected entry points for validating, copying the input
 * into a SampleAddRequest and resetting. Each suggestion list is one shared list object: its focus
 * listener fills it from activity.inputHelp on the first focus, its tag adapter displays it, and
 * its tag click listener reads from it by position. A sync button copies values from the
 * activity's getFieldLabel into six fields.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.TransitionManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter2;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.model.CustomAttributeBean;
import com.wellavo.model.SampleAddRequest;
import com.wellavo.model.SampleDetail;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.NumberUtils;
import com.wellavo.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：供货商信息
 */
public class SampleAddSupplierFragment extends BaseFragment {
    @BindView(R.id.et_name)
    EditText etName;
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
    @BindView(R.id.et_cloth_price)
    EditText etClothPrice;
    @BindView(R.id.et_finished_price)
    EditText etFinishedPrice;
    @BindView(R.id.tfl_name)
    TagFlowLayout tflName;
    @BindView(R.id.tfl_component)
    TagFlowLayout tflComponent;
    @BindView(R.id.tfl_width)
    TagFlowLayout tflWidth;
    @BindView(R.id.tfl_weight)
    TagFlowLayout tflWeight;
    @BindView(R.id.sv_add_sample)
    ScrollView svAddSample;
    @BindView(R.id.tv_sync)
    TextView tvSync;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    /**
     * When false, onViewCreated reads the sample argument and its supplier info, so both must be
     * non-null in edit mode.
     */
    private boolean isAdd;//是否新建样品
    private long companyId;
    /**
     * Comes from the sample in edit mode. fillRequest creates it when it is null, clearInputs
     * replaces it with an empty one, and fillRequest writes the current texts into this object and
     * puts that same object on the request.
     */
    private SampleDetail.SampleBean.SupplierInfoBean supplierInfo;
    private List<CustomAttributeBean> attributes;
    private SampleDetail.SampleBean sample;
    /**
     * Created once in setupInputs and kept if the view is recreated. It supplies both the
     * attribute rows' data and, through getViewByPosition, their edit texts.
     */
    private SampleAttributeAdapter2 attributeAdapter;
    /**
     * Assigned at the end of onViewCreated; the focus listeners, the sync click and
     * setUserVisibleHint all read it.
     */
    SampleAddActivity activity;
    /**
     * Stays false until onViewCreated has finished, so requiredAttributesFilled reports not valid before the
     * views and adapter exist.
     */
    private boolean ready = false;
    /**
     * Maps attribute id to its trimmed text. It lives as long as the fragment and is never
     * cleared, so entries written by earlier fillRequest calls stay until the same id is written
     * again.
     */
    private Map<Long, String> customAttributes = new HashMap<>();
    /**
     * Starts empty and is filled lazily by its field's focus listener. The tag adapter and tag
     * click listener hold this same instance, so anything added here shows up in the tag bar after
     * notifyChanged.
     */
    private List<String> supplierOptions = new ArrayList<>();
    private List<String> componentOptions = new ArrayList<>();
    private List<String> widthOptions = new ArrayList<>();
    private List<String> weightOptions = new ArrayList<>();

    /**
     * The sample and the attribute list travel through the Bundle as Serializable values. The list
     * is cast, so callers must pass a Serializable implementation such as ArrayList or the cast
     * throws ClassCastException.
     */
    protected static SampleAddSupplierFragment newInstance(
            long companyId, boolean isAdd, SampleDetail.SampleBean sample,
            List<CustomAttributeBean> attributes) {
        SampleAddSupplierFragment fragment = new SampleAddSupplierFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAdd", isAdd);
        args.putLong("companyId", companyId);
        args.putSerializable("sampleDetail", sample);
        args.putSerializable("attributes", (Serializable) attributes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 页面可见时，根据输入情况显示或隐藏同步按钮
     *
     * @param visible 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // tvSync is null until the views are bound, so the check keeps this from running on a page
        // that has not been created. The button is shown only when it is hidden, the activity
        // reports its basic info as filled, and all six syncable fields here are empty. It is
        // hidden again when it is showing and the activity's basic info is no longer filled.
        if (visible && isActivityAlive() && tvSync != null) {
            if (tvSync.getVisibility() == View.GONE && activity.isBasicInfoFilled()
                    && isBasicInfoComplete()) {
                setSyncVisible(true);
            } else if (tvSync.getVisibility() == View.VISIBLE && !activity.isBasicInfoFilled()) {
                setSyncVisible(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sample_add_supplier_frag;
    }

    /**
     * Empties every attribute row's edit text. It returns early when the list is hidden because
     * there are no attributes, or when no layout manager has been set, and skips any row for which
     * getViewByPosition returns no view.
     */
    private void clearAttributeInputs() {
        if (rvAttribute.getVisibility() == View.GONE) return;
        if (rvAttribute.getLayoutManager() == null) return;
        int count = rvAttribute.getLayoutManager().getItemCount();
        for (int i = 0; i < count; i++) {
            EditText editText = (EditText) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute);
            if (editText != null) {
                editText.setText("");
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sample must be read before setupInputs, because in edit mode the adapter is built
        // from sample.getAttributes(); ready is set last so validation reports not valid until all
        // of this has run.
        companyId = getArguments().getLong("companyId");
        isAdd = getArguments().getBoolean("isAdd");
        attributes = (List<CustomAttributeBean>) getArguments().getSerializable("attributes");
        if (!isAdd) {
            sample = (SampleDetail.SampleBean) getArguments().getSerializable("sampleDetail");
            supplierInfo = sample.getSupplierInfo();
            populateFields();
        }
        setupInputs();
        activity = (SampleAddActivity) getActivity();
        ready = true;
    }

    /**
     * Each of the four suggested fields gets a focus listener, a tag adapter and a tag click
     * listener, all built around the same options list instance.
     */
    private void setupInputs() {
        etName.setOnFocusChangeListener(createFocusListener(supplierOptions, tflName, etName));
        tflName.setAdapter(createTagAdapter(supplierOptions));
        tflName.setOnTagClickListener(createTagClickListener(supplierOptions, etName));

        etComponent.setOnFocusChangeListener(
                createFocusListener(componentOptions, tflComponent, etComponent));
        tflComponent.setAdapter(createTagAdapter(componentOptions));
        tflComponent.setOnTagClickListener(createTagClickListener(componentOptions, etComponent));

        etWidth.setOnFocusChangeListener(createFocusListener(widthOptions, tflWidth, etWidth));
        tflWidth.setAdapter(createTagAdapter(widthOptions));
        tflWidth.setOnTagClickListener(createTagClickListener(widthOptions, etWidth));

        etWeight.setOnFocusChangeListener(createFocusListener(weightOptions, tflWeight, etWeight));
        tflWeight.setAdapter(createTagAdapter(weightOptions));
        tflWeight.setOnTagClickListener(createTagClickListener(weightOptions, etWeight));

        // An existing adapter is reused, and setNewData then replaces its rows with the attributes
        // from the arguments.
        if (attributeAdapter == null) {
            if (isAdd) {
                attributeAdapter = new SampleAttributeAdapter2(getActivity(), new ArrayList<CustomAttributeBean>());
            } else {
                attributeAdapter = new SampleAttributeAdapter2(getActivity(), new ArrayList<CustomAttributeBean>(), sample.getAttributes());
            }
        }
        attributeAdapter.setNewData(attributes);
        rvAttribute.setNestedScrollingEnabled(false);
        rvAttribute.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAttribute.setAdapter(attributeAdapter);
        // With no attribute rows the list is hidden; clearAttributeInputs and
        // requiredAttributesFilled treat a hidden list as having nothing to clear or check.
        if (attributeAdapter.getData().size() > 0) {
            rvAttribute.setVisibility(View.VISIBLE);
        } else {
            rvAttribute.setVisibility(View.GONE);
        }
    }

    /**
     * 创建编辑框焦点监听器。
     *
     * @param options     选项列表
     * @param tagFlowLayout  标签栏
     * @param editText    编辑框
     * @return 焦点监听器
     */
    private View.OnFocusChangeListener createFocusListener(
            List<String> options, TagFlowLayout tagFlowLayout, EditText editText) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes that arrive after the fragment has left its activity are ignored,
                // because activity and the views are used below.
                if (!isAttachedToActivity()) return;
                if (hasFocus) {
                    // Options are fetched only while the list is empty. If the source returns
                    // nothing, it is tried again on the next focus.
                    if (options.size() == 0) {
                        switch (editText.getId()) {
                            case R.id.et_name:
                                options.addAll(activity.inputHelp.getSupplierOptions());
                                break;
                            case R.id.et_component:
                                options.addAll(activity.inputHelp.getComponentOptions());
                                break;
                            case R.id.et_width:
                                options.addAll(activity.inputHelp.getWidthOptions());
                                break;
                            case R.id.et_weight:
                                options.addAll(activity.inputHelp.getWeightOptions());
                                break;
                        }
                    }
                    // The tag bar is shown only when there is something to offer; notifyChanged
                    // makes it redraw from the list that may have just been filled.
                    if (options.size() > 0) {
                        tagFlowLayout.setVisibility(View.VISIBLE);
                        tagFlowLayout.getAdapter().notifyChanged();
                        ((LinearLayout) editText.getParent()).postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // This runs 200 ms after the focus change and scrolls the
                                        // page so the top of the edit text comes into view.
                                        svAddSample.smoothScrollTo(0, editText.getTop());//滑动至编辑框处
                                    }
                                },
                                200);
                    }
                } else {
                    // On losing focus, a plain number in width or weight gets its unit appended:
                    // "150" in width becomes "150cm", and "200" in weight becomes "200g/㎡". Other
                    // fields are left unchanged.
                    switch (editText.getId()) {
                        case R.id.et_width:
                            if (NumberUtils.isNumeric(getTrimmedText(etWidth))) {
                                etWidth.append("cm");
                            }
                            break;
                        case R.id.et_weight:
                            if (NumberUtils.isNumeric(getTrimmedText(etWeight))) {
                                etWeight.append("g/\u33a1");
                            }
                            break;
                    }
                    // The tag bar is hidden whenever its field loses focus, whatever the field.
                    tagFlowLayout.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * 创建标签适配器
     *
     * @param options 可供选择的选项列表
     * @return 标签栏适配器
     */
    private TagAdapter createTagAdapter(final List<String> options) {
        return new TagAdapter<String>(options) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from sample_add_tag_item and cast to TextView, so that
                // layout's root must be a TextView.
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.sample_add_tag_item, parent, false);
                tv.setText(s);
                return tv;
            }
        };
    }

    /**
     * 创建标签点击监听器
     *
     * @param options  可供选择的选项列表
     * @param editText 编辑框
     * @return 标签点击监听器
     */
    private TagFlowLayout.OnTagClickListener createTagClickListener(
            final List<String> options, final EditText editText) {
        return new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes the same list the adapter displays, so the tapped tag's
                // text replaces the field. The cursor moves to the end, the keyboard is hidden,
                // and returning true marks the tap as handled.
                editText.setText(options.get(position));
                editText.setSelection(editText.length());
                KeyboardUtils.hideKeyboard(getActivity());
                return true;
            }
        };
    }

    /**
     * Copies supplierInfo into the ten text fields. It is called only in edit mode, after
     * supplierInfo has been read from the sample.
     */
    private void populateFields() {
        etName.setText(supplierInfo.getSupplierName());
        etNameEn.setText(supplierInfo.getNameEn());
        etItemNo.setText(supplierInfo.getItemNo());
        etSampleName.setText(supplierInfo.getName());
        etSpecification.setText(supplierInfo.getSpecification());
        etComponent.setText(supplierInfo.getComponent());
        etWidth.setText(supplierInfo.getWidth());
        etWeight.setText(supplierInfo.getWeight());
        etClothPrice.setText(supplierInfo.getClothPrice());
        etFinishedPrice.setText(supplierInfo.getFinishedPrice());
    }

    /**
     * 检查必填的自定义属性是否都已填写
     *
     * @return 都已填写则返回true
     */
    protected boolean requiredAttributesFilled() {
        if (!ready) return false;
        //检查是否有必填项为空
        if (rvAttribute.getVisibility() == View.GONE) return true;
        if (rvAttribute.getLayoutManager() == null) return true;
        // The loop runs over the layout manager's item count but reads the adapter's data at the
        // same index, so the two counts must agree. A row is required when getIsRequired() returns
        // 1.
        int count = rvAttribute.getLayoutManager().getItemCount();
        for (int i = 0; i < count; i++) {
            if (attributeAdapter.getData().get(i).getIsRequired() == 1) {
                EditText editText = (EditText)
                        attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute);
                // A row without a view is not attached and is skipped here.
                if (editText != null && editText.getText().toString().trim().length() == 0) {
                    // Validation stops at the first empty required row. For example, with an
                    // optional row followed by an empty required row named B, the toast reads "B
                    // 不能为空", B's field takes focus, and false is returned.
                    showToast(attributeAdapter.getData().get(i).getPrettyName() + " 不能为空");
                    attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute).requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    protected void fillRequest(SampleAddRequest request) {
        if (supplierInfo == null) {
            supplierInfo = new SampleDetail.SampleBean.SupplierInfoBean();
        }
        // Every value is trimmed before it is stored, so a field holding only spaces is sent as an
        // empty string.
        supplierInfo.setSupplierName(getTrimmedText(etName));
        supplierInfo.setNameEn(getTrimmedText(etNameEn));
        supplierInfo.setItemNo(getTrimmedText(etItemNo));
        supplierInfo.setName(getTrimmedText(etSampleName));
        supplierInfo.setSpecification(getTrimmedText(etSpecification));
        supplierInfo.setComponent(getTrimmedText(etComponent));
        supplierInfo.setWidth(getTrimmedText(etWidth));
        supplierInfo.setWeight(getTrimmedText(etWeight));
        supplierInfo.setClothPrice(getTrimmedText(etClothPrice));
        supplierInfo.setFinishedPrice(getTrimmedText(etFinishedPrice));
        request.setSupplierInfo(supplierInfo);
        // With no attribute rows, setCustomAttribute is not called on the request. Otherwise this
        // relies on setupInputs having set the layout manager, and only rows that currently have a
        // view contribute values.
        if (attributeAdapter != null && attributeAdapter.getItemCount() > 0) {
            int count = rvAttribute.getLayoutManager().getItemCount();
            for (int i = 0; i < count; i++) {
                EditText editText = (EditText) attributeAdapter.getViewByPosition(rvAttribute, i, R.id.et_attribute);
                if (editText != null) {
                    customAttributes.put(
                            attributeAdapter.getItem(i).getAttributeId(),
                            getTrimmedText(editText));
                }
            }
            //将自定义属性列表传入
            request.setCustomAttribute(customAttributes);
        }
    }

    private void setSyncVisible(boolean visible) {
        // The transition has to start before the visibility change, so that the change inside
        // llContainer is animated rather than instant.
        TransitionManager.beginDelayedTransition(llContainer);
        if (visible) {
            tvSync.setVisibility(View.VISIBLE);
        } else {
            tvSync.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the ten text fields, starts a fresh supplierInfo so the next fillRequest fills a new
     * object instead of the sample's, and empties the attribute rows.
     */
    protected void clearInputs() {
        clearTexts(etName, etNameEn, etItemNo, etSampleName, etSpecification,
                etComponent, etWidth, etWeight, etClothPrice, etFinishedPrice);
        supplierInfo = new SampleDetail.SampleBean.SupplierInfoBean();
        clearAttributeInputs();
    }

    @OnClick(R.id.tv_sync)
    public void onViewClicked() {
        setSyncVisible(false);
        etSampleName.setText(activity.getFieldLabel(1));
        etNameEn.setText(activity.getFieldLabel(2));
        etComponent.setText(activity.getFieldLabel(3));
        etSpecification.setText(activity.getFieldLabel(4));
        etWidth.setText(activity.getFieldLabel(6));
        etWeight.setText(activity.getFieldLabel(5));
    }

    /**
     * 检查可同步的编辑框是否都为空
     *
     * @return 都为空返回true
     */
    private boolean isBasicInfoComplete() {
        // Returns true only when all six fields the sync button writes are empty after trimming.
        // One non-empty field, such as a width of "150cm", makes it false, and the button is then
        // not offered.
        return StringUtils.allEmpty(getTrimmedText(etSampleName), getTrimmedText(etNameEn),
                getTrimmedText(etComponent), getTrimmedText(etSpecification),
                getTrimmedText(etWeight), getTrimmedText(etWidth));
    }
}
