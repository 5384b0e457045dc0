/*
 * Company picker shown as a drop-down list. a() builds a RecyclerView with a vertical
 * LinearLayoutManager and a CompanySelectorAdapter that starts empty. Every other method forwards
 * to that adapter, so none of them may run before a() has created it.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellavo.adapter.CompanySelectorAdapter;
import com.wellavo.interfacetool.DividerItemDecoration2;
import com.wellavo.main.R;
import com.wellavo.model.Companys;
import com.wellavo.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司选择弹出窗
 */
public class CompanyPopupWindow extends com.luck.picture.lib.widget.b_2 {

    private CompanySelectorAdapter adapter;

    public CompanyPopupWindow(Activity context, View UiView) {
        // The height is the screen height minus 48dp and the status bar. Example: on a 1920px-tall
        // screen at density 3 with a 72px status bar, the height is 1920 − 144 − 72 = 1704px.
        super(context, R.layout.pw_company_selector, UiView, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(48.0F) - DisplayUtils.getStatusBarHeight());
        a(false);
    }

    @Override
    protected void a() {
        RecyclerView rvCompany = (RecyclerView) b(R.id.rv_company);
        adapter = new CompanySelectorAdapter(a, new ArrayList<>());
        rvCompany.setLayoutManager(new LinearLayoutManager(a));
        rvCompany.addItemDecoration(new DividerItemDecoration2(0, DisplayUtils.dpToPx(14.0F), 0, 0, 0));
        rvCompany.setAdapter(adapter);
    }

    public void setCompanies(List<Companys.CompanyBean> companies) {
        adapter.addData(companies);
    }

    public void addCompanies(List<Companys.CompanyBean> companies) {
        adapter.setNewData(companies);
    }

    /**
     * 设置item点击监听器
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public List<Companys.CompanyBean> getSelectedCompanies() {
        return adapter.getData();
    }

    public void selectCompany(Companys.CompanyBean company) {
        adapter.selectRecentCompany(company);
    }

    /**
     * Passes the index to the adapter's selectPosition; no item is removed in this class.
     */
    public void removeCompanyAt(int lastPickedIndex) {
        adapter.selectPosition(lastPickedIndex);
    }

    public void show() {
        // The animation style is set on every show, before showAsDropDown is called.
        setAnimationStyle(R.style.anim_popup_window_right);
        showAsDropDown(b);
    }
}
