/*
 * Shows the supplier details of a sample as one attribute list. The caller first passes the full
 * sample detail to updateSupplierInfo, which keeps its supplier record, or an empty record when
 * there is none. showAttributes then builds ten fixed label/value rows from that record, appends
 * the caller's extra attributes and installs a new adapter. Because showAttributes reads
 * supplierInfo, updateSupplierInfo has to run before it.
 */
package com.wellavo.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.wellavo.adapter.SampleDetailAttributeAdapter;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

import java.util.ArrayList;
import java.util.List;

public class SampleDetailSupplierFragment extends BaseFragment {
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    private SampleDetail.SampleBean.SupplierInfoBean supplierInfo;

    protected static SampleDetailSupplierFragment newInstance() {
        return new SampleDetailSupplierFragment();
    }

    public void updateSupplierInfo(SampleDetail sampleDetail) {
        // A missing supplier record is replaced by a new empty bean, so showAttributes can call
        // every getter without checking the record for null.
        if (sampleDetail.getSample().getSupplierInfo() == null) {
            supplierInfo = new SampleDetail.SampleBean.SupplierInfoBean();
        } else {
            supplierInfo = sampleDetail.getSample().getSupplierInfo();
        }
    }

    public void showAttributes(List<SampleDetailV3.SampleBean.AttributesBean> attrs) {
        // Skipped when the fragment is detached, since the layout manager and adapter need
        // getActivity().
        if (!isAttachedToActivity()) return;

        List<SampleDetailV3.SampleBean.AttributesBean> attributes = new ArrayList<>();
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("供应商名称:", supplierInfo.getSupplierName()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("样品编号:", supplierInfo.getItemNo()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("样品名称:", supplierInfo.getName()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("英文名称:", supplierInfo.getNameEn()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("成分:", supplierInfo.getComponent()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("规格:", supplierInfo.getSpecification()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("门幅:", supplierInfo.getWidth()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("克重:", supplierInfo.getWeight()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("胚布价格:", supplierInfo.getClothPrice()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("成品价格:", supplierInfo.getFinishedPrice()));
        // Supplier rows always come first, followed by attrs in the order given. Each call builds
        // a fresh list and adapter, so rows from an earlier call are not kept.
        attributes.addAll(attrs);

        rvAttribute.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off, so this list does not take part in nested scrolling on
        // its own.
        rvAttribute.setNestedScrollingEnabled(false);
        rvAttribute.setAdapter(new SampleDetailAttributeAdapter(getActivity(), attributes));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sample_detail_supplier_frag;
    }
}
