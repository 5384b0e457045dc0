/*
 * Lets the user choose user groups as push recipients and returns them to the calling screen.
 * onCreate reads the selectDepartment extra, then initViews wires a GroupSelectAdapter over
 * groupList and loads the company's groups, keeping either type 1 entries or pushable entries
 * depending on that flag. The select-all box, item clicks reported through clickListener and the
 * ignoreCheckChange flag work together: the box checks or unchecks every entry, while an item
 * click only unchecks the box and leaves the entries as they are. The invite button sends
 * groupList back with RESULT_OK.
 */
package com.wellavo.v3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.GroupSelectAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.UserGroup;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;

import retrofit2.Call;

public class SamplePushActivity extends BaseActivity implements GroupSelectAdapter.ClickCallback {


    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.conn_listview)
    ListView connListview;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Shared with the adapter by reference, so every change here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<UserGroup.GroupBean> groupList = new ArrayList<UserGroup.GroupBean>();
    private GroupSelectAdapter adapter = null;
    private boolean ignoreCheckChange = true;//为true时cbSelectAll的选中变化会触发全选或全不选
    private boolean selectDepartment = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives false, so the field's initial true never survives onCreate.
        selectDepartment = getIntent().getBooleanExtra("selectDepartment", false);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_push_sample;
    }

    private void initViews() {
        tvHead.setText("推样对象");
        imgFilter.setVisibility(View.GONE);//隐藏筛选键
        adapter = new GroupSelectAdapter(getSelf(), groupList, this);
        connListview.setAdapter(adapter);
        //全选或全不选
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (ignoreCheckChange) {
                    selectAll(checked);
                }
            }
        });

        loadUserGroups();
    }

    /**
     * For example, with 5 loaded groups and checked true, every entry is set and the counter reads
     * "已选5"; with false it reads "已选0".
     */
    private void selectAll(boolean checked) {
        int num = 0;
        for (UserGroup.GroupBean bean : groupList) {
            bean.setCheck(checked);
            if (bean.isCheck()) {
                num++;
            }
        }
        adapter.notifyDataSetChanged();
        tvSelectNum.setText("已选" + num);
    }

    private void loadUserGroups() {
        // recentCompanyId comes from the base activity; the response fills groupList
        // asynchronously.
        Call<UserGroup> centerCaller = config.getCompanyUserGroups(recentCompanyId);
        centerCaller.enqueue(new ResultCallback<UserGroup>() {

            @Override
            public void onSuccess(UserGroup data) {
                // Appends without clearing groupList, which is safe only because initViews runs
                // this once.
                for (UserGroup.GroupBean temp : data.getGroups()) {
                    if (selectDepartment) {
                        // Department mode keeps entries whose type is 1; otherwise only entries
                        // with isPushable equal to 1 are offered.
                        if (temp.getType() == 1) {
                            groupList.add(temp);
                        }
                    } else {
                        if (temp.getIsPushable() == 1) {
                            groupList.add(temp);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        addCall(centerCaller);
    }

    @OnClick({R.id.cb_select_all, R.id.img_back, R.id.btn_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.cb_select_all:
                // The box has already toggled and fired its change listener before this click
                // handler runs, so setChecked with its current value changes nothing and does not
                // call selectAll again; this step only re-arms the flag.
                ignoreCheckChange = true;
                if (cbSelectAll.isChecked()) {
                    cbSelectAll.setChecked(true);
                } else {
                    cbSelectAll.setChecked(false);
                }
                break;
            case R.id.btn_invite:
                Intent returnIntent = new Intent();
                // Returns the whole list, unchecked entries included; each entry carries its own
                // check flag for the caller to read.
                returnIntent.putParcelableArrayListExtra("groupBeanlist", groupList);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                break;
        }
    }

    @Override
    public void clickListener(View view) {
        // Recounts from scratch because the adapter has already changed the tapped entry's check
        // flag.
        int select_num = 0;
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).isCheck()) {
                select_num++;
            }
        }
        // With the flag false, the setChecked(false) below fires the change listener without
        // selectAll(false), so the other entries keep their state.
        ignoreCheckChange = false;//点击item后使外层点击事件失效
        tvSelectNum.setText("已选" + select_num);
        adapter.notifyDataSetChanged();

        cbSelectAll.setChecked(false);

        if (!cbSelectAll.isChecked()) {
            // The box was just set unchecked, so this condition always holds and the flag is
            // re-armed for the next direct tap on the box.
            ignoreCheckChange = true;
        }
    }
}
