/*
 * Shows a searchable, three-tab list of invitations for one check-in record. Depending on the
 * "type" extra, the list holds either the invitations the user accepted or the customers the user
 * invited. Each tab is an ExhibitionInvitationFragment that shares the check-in id and type but
 * filters by visit status. A search from either the keyboard or the button reloads every tab from
 * page one with the trimmed keyword.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 展商-客户受邀列表
 */
public class ExhibitionInvitationActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tl_invitation)
    TabLayout tlInvitation;
    @BindView(R.id.vp_invitation)
    ViewPager vpInvitation;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * Titles match the fragments built in initViews by index: all, not visited, visited. These
     * pair with the isVisited arguments -1, 0 and 1.
     */
    private String[] tabTitles = new String[]{"全部", "未到访", "已到访"};
    /**
     * Read from the intent with the field's default 0 as fallback, then passed unchanged to every
     * tab fragment.
     */
    private long checkinId;

    public static final int TYPE_INVITE = 1;//查看接受的邀请函
    public static final int TYPE_CUSTOMER = 2;//查看受邀客户

    private int type;
    TabPagerAdapter<ExhibitionInvitationFragment> pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_invitation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkinId = getIntent().getLongExtra("checkinId", checkinId);
        type = getIntent().getIntExtra("type", type);
        // This builds the search box and the tabs; it must run after
        // super.onCreate, which binds the views it uses.
        initViews();
    }

    private void initViews() {
        // Only TYPE_CUSTOMER is tested, so any other type, including a missing extra that leaves
        // 0, gets the accepted-invitation header and hint.
        tvHead.setText(type == TYPE_CUSTOMER ? "受邀客户" : "接受的邀请函");
        etSearch.setHint(type == TYPE_CUSTOMER ? "请输入客户名称" : "请输入展商名称");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && pagerAdapter != null) {
                    for (ExhibitionInvitationFragment fragment : pagerAdapter.getFragments()) {
                        fragment.loadData(getTrimmedTextOrEmpty(etSearch), true);
                    }
                    return true;
                }
                return false;
            }
        });
        List<ExhibitionInvitationFragment> fragments = new ArrayList<>();
        fragments.add(ExhibitionInvitationFragment.newInstance(checkinId, -1, type));
        fragments.add(ExhibitionInvitationFragment.newInstance(checkinId, 0, type));
        fragments.add(ExhibitionInvitationFragment.newInstance(checkinId, 1, type));
        // A limit equal to the tab count keeps all three pages created together. Every fragment
        // has therefore set up its list in onViewCreated before a search calls loadData on it.
        vpInvitation.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new TabPagerAdapter<>(getSupportFragmentManager(), fragments, tabTitles);
        vpInvitation.setAdapter(pagerAdapter);
        tlInvitation.setupWithViewPager(vpInvitation);
    }

    @OnClick({R.id.img_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_search:
                // pagerAdapter is null only if initViews has not run yet. In that case the search
                // click does nothing.
                if (pagerAdapter != null)
                    for (ExhibitionInvitationFragment fragment : pagerAdapter.getFragments()) {
                        fragment.loadData(getTrimmedTextOrEmpty(etSearch), true);
                    }
                break;
        }
    }
}
