/*
 * Shows a company list in a popup that is as wide as the screen and as tall as the screen minus 48
 * dp and the status bar. The list is backed by a CompanySelectorAdapter that a() creates. Every
 * public method after a() forwards to that adapter, so a() must have run first or the adapter
 * field is still null. show() sets the right-side animation style, then calls showAsDropDown on
 * b_3.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellavo.adapter.CompanySelectorAdapter;
import com.wellavo.interfacetool.DividerItemDecoration;
import com.wellavo.main.R;
import com.wellavo.model.Companys;
import com.wellavo.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.widget.b;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司选择弹出框
 */
public class CompanySelectorPopupWindow extends b {

    private CompanySelectorAdapter adapter;

    public CompanySelectorPopupWindow(Activity context, View parentView) {
        super(context, R.layout.pw_company_selector, parentView, DisplayUtils.getScreenWidth(),
                DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(48.0F) - DisplayUtils.getStatusBarHeight());
        a(false);
    }

    @Override
    protected void a() {
        RecyclerView rvCompany = (RecyclerView) b(R.id.rv_company);
        // The adapter starts with an empty list, and data arrives only through setCompanies or
        // appendCompanies.
        adapter = new CompanySelectorAdapter(a, new ArrayList<>());
        rvCompany.setLayoutManager(new LinearLayoutManager(a));
        rvCompany.addItemDecoration(new DividerItemDecoration(0, DisplayUtils.dpToPx(14.0F), 0, 0, 0));
        rvCompany.setAdapter(adapter);
    }

    /**
     * 设置公司
     */
    public void setCompanies(List<Companys.CompanyBean> list) {
        // Adds the given list to what the adapter already holds, so passing the same list twice
        // shows each company twice.
        adapter.addData(list);
    }

    /**
     * 添加加载更多公司数据
     */
    public void appendCompanies(List<Companys.CompanyBean> companies) {
        // Replaces the adapter's whole list with this one instead of adding to it.
        adapter.setNewData(companies);
    }

    /**
     * 设置公司选项监听器
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * 获得选中的公司列表
     */
    public List<Companys.CompanyBean> getSelectedCompanies() {
        // Returns the adapter's entire data list as the adapter holds it.
        return adapter.getData();
    }

    /**
     * 添加搜索的公司
     */
    public void addCompany(Companys.CompanyBean company) {
        adapter.selectRecentCompany(company);
    }

    /**
     * 设置选中索引
     */
    public void setSelectedPosition(int position) {
        adapter.selectPosition(position);
    }

    public void show() {
        setAnimationStyle(R.style.anim_popup_window_right);
        showAsDropDown(b_3);
    }
}
