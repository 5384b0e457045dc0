/*
 * Lets the user choose which matched contacts to invite, then sends the invite for the current
 * company. Phone contacts are matched against the server's invite list and copied as checked
 * entries into selectedPhones, which the ListView adapter receives as its data. The select-all
 * box, row clicks (reported through clickListener) and the two counters stay in step through the
 * suppressCheckEvent flag. The invite button posts every entry that is still checked.
 */
package com.wellavo.v3.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.PhoneConnAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ConnentionNum;
import com.wellavo.model.PhoneDto;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ContactReader;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ConnentionActivity extends BaseActivity implements PhoneConnAdapter.CheckClickListener {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.conn_listview)
    ListView connListview;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    /**
     * Passed to the adapter as its data. The counters and sendInvites read each entry's check flag
     * back from this list.
     */
    private ArrayList<PhoneDto> selectedPhones = new ArrayList<>();
    private PhoneConnAdapter adapter = null;
    /**
     * When true, a change to the select-all box applies to every row. clickListener sets it false
     * so that its own unchecking of the box leaves the rows alone, and the box's listener always
     * sets it back to true.
     */
    private boolean suppressCheckEvent = true;// 辅助参数，parent回调点击事件
    private ArrayList<PhoneDto> contacts;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_connection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: loadPhoneContacts creates contacts and the adapter, and the request callback
        // reads both.
        loadPhoneContacts();
        loadInvites();
    }

    private void loadPhoneContacts() {
        ContactReader contactReader = new ContactReader(this);
        contacts = contactReader.loadPhones();

        adapter = new PhoneConnAdapter(getSelf(), selectedPhones, this);
        connListview.setAdapter(adapter);
        // Checked before the listener is attached, so this initial state does not run selectAll.
        cbSelectAll.setChecked(true);
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (suppressCheckEvent) {
                    selectAll(checked);
                }
                suppressCheckEvent = true;
            }
        });
    }

    private void loadInvites() {
        Call<ConnentionNum> result = config.getNoCompanyInvites(1, 9999);
        result.enqueue(new ResultCallback<ConnentionNum>() {
            @Override
            public void onSuccess(ConnentionNum connentionNumResult) {
                for (int i = 0; i < contacts.size(); i++) {
                    if (connentionNumResult.getUsers().contains(contacts.get(i))) {
                        PhoneDto myPhone = new PhoneDto();
                        myPhone.setMobile(contacts.get(i).getMobile());
                        myPhone.setName(contacts.get(i).getName());
                        myPhone.setCheck(true);
                        for (int j = 0; j < connentionNumResult.getUsers().size(); j++) {
                            // Unlike TextUtils.equals, this calls equals on the server entry's
                            // mobile, so each server entry needs a non-null mobile.
                            if (connentionNumResult.getUsers().get(j).getMobile().equals(contacts.get(i).getMobile())) {
                                myPhone.setUserId(connentionNumResult.getUsers().get(j).getUserId());
                            }
                        }
                        selectedPhones.add(myPhone);
                        // The date text is seven times the count. For example, 3 matches show
                        // "21".
                        tvDate.setText(selectedPhones.size() * 7 + "");
                        tvSelectNum.setText("已选" + selectedPhones.size() + "人");
                    }
                    // Hidden on the first loop pass, so with no contacts the spinner stays
                    // visible.
                    spinKit.setVisibility(View.GONE);
                }
                // The list was changed in place, so the adapter must be told to redraw.
                adapter.notifyDataSetChanged();
            }
        });
        addCall(result);
    }

    /**
     * Sets every entry to the same state, so k ends at either the list size or 0. For example, 4
     * entries checked give "28" and a count of 4.
     */
    private void selectAll(boolean check) {
        int k = 0;
        for (int i = 0; i < selectedPhones.size(); i++) {
            selectedPhones.get(i).setCheck(check);
            if (selectedPhones.get(i).isCheck()== true) {
                k++;
            }
        }
        adapter.notifyDataSetChanged();
        tvDate.setText(k * 7 + "");
        tvSelectNum.setText("已选" + k + "人");
    }

    /**
     * Collects userId and mobile for checked entries only and sends them with recentCompanyId from
     * the base class. If nothing is checked, the request still goes out with an empty users list.
     */
    public void sendInvites() {
        Map<String, Object> data = new HashMap<>(2);
        ArrayList<Object> user = new ArrayList<>();
        for (int i = 0; i < selectedPhones.size(); i++) {
            if (selectedPhones.get(i).isCheck == true) {
                Map<String, Object> map_user = new HashMap<>(2);
                map_user.put("userId", selectedPhones.get(i).getUserId());
                map_user.put("mobile", selectedPhones.get(i).getMobile());
                user.add(map_user);
            }
        }
        data.put("companyId", recentCompanyId);
        data.put("users", user);
        Call<CommonResult> result = config.addUserInvite(CommonUtils.toJsonRequestBody(data));
        result.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult responseBody) {
                // Only success is handled here, and it just shows a toast.
                showToast("发送邀请成功");
            }
        });
        addCall(result);
    }

    @OnClick({R.id.cb_select_all, R.id.ll_right, R.id.btn_invite, R.id.ll_back})
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.cb_select_all:
                // Setting the box to the state it already has fires no change event, so the
                // effective work here is forcing the flag back to true.
                suppressCheckEvent = true;
                if (cbSelectAll.isChecked()) {
                    cbSelectAll.setChecked(true);
                } else {
                    cbSelectAll.setChecked(false);
                }
                break;
            case R.id.ll_right:
                openActivity(AwardActivity.class);
                break;
            case R.id.btn_invite:
                sendInvites();
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the adapter after a row click. It recounts the checked entries from the shared
     * list instead of tracking changes, then refreshes both counters and the list.
     */
    @Override
    public void clickListener(View item) {
        int k = 0;
        for (int i = 0; i < selectedPhones.size(); i++) {
            if (selectedPhones.get(i).isCheck() == true) {
                k++;
            }
        }
        suppressCheckEvent = false;
        tvDate.setText(k * 7 + "");
        tvSelectNum.setText("已选" + k + "人");
        adapter.notifyDataSetChanged();
        // If the box was checked, this fires its listener while the flag is false, so selectAll is
        // skipped and the listener resets the flag to true.
        cbSelectAll.setChecked(false);
        // If the box was already unchecked, no change event fired and the flag is still false, so
        // it is restored here.
        if (!cbSelectAll.isChecked()) {
            suppressCheckEvent = true;
        }
    }
}
