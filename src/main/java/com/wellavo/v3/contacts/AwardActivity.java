/*
 * Shows the phone contacts that appear in the server's list of successful invites. onCreate reads
 * the contacts with ContactReader, attaches an empty adapter to the RecyclerView, then sends the
 * request. The callback copies each matching contact into awardedPhones with the server's user id,
 * writes the count to two text views and hands the list to the adapter. The back row closes the
 * screen.
 */
package com.wellavo.v3.contacts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.PhoneAwardAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ConnentionNum;
import com.wellavo.model.PhoneDto;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ContactReader;

import java.util.ArrayList;

import retrofit2.Call;

public class AwardActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_award_num)
    TextView tvAwardNum;
    @BindView(R.id.tv_get_day)
    TextView tvGetDay;
    @BindView(R.id.rv_award)
    RecyclerView rvAward;

    private PhoneAwardAdapter adapter = null;
    /**
     * Filled only by the request callback, so the list and both counters stay empty until a
     * successful response arrives.
     */
    private ArrayList<PhoneDto> awardedPhones = new ArrayList<>();
    /**
     * Read once in onCreate, before the request starts, so the callback always finds it set.
     */
    private ArrayList<PhoneDto> contacts;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_award;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("已获得奖励");

        ContactReader contactReader = new ContactReader(this);
        contacts = contactReader.loadPhones();

        adapter = new PhoneAwardAdapter();
        rvAward.setLayoutManager(new LinearLayoutManager(getSelf()));
        adapter.bindToRecyclerView(rvAward);

        loadSuccessfulInvites();
    }

    private void loadSuccessfulInvites() {
        Call<ConnentionNum> result = config.getSuccessfulInvites(1, 9999);
        result.enqueue(new ResultCallback<ConnentionNum>() {
            @Override
            public void onSuccess(ConnentionNum connentionNumResult) {
                // A contact matches when the server's user list contains it, which rests on the
                // element type's equals. A new checked PhoneDto is built for the match rather than
                // reusing the contact object.
                for (int i = 0; i < contacts.size(); i++) {
                    if (connentionNumResult.getUsers().contains(contacts.get(i))) {
                        PhoneDto myPhone = new PhoneDto();
                        myPhone.setMobile(contacts.get(i).getMobile());
                        myPhone.setName(contacts.get(i).getName());
                        myPhone.setCheck(true);
                        // Copies the user id from the server entry with the same mobile, and the
                        // last such entry wins. TextUtils.equals treats two null mobiles as equal
                        // and does not throw on one.
                        for (int j = 0; j < connentionNumResult.getUsers().size(); j++) {
                            if (TextUtils.equals(connentionNumResult.getUsers().get(j).getMobile(), contacts.get(i).getMobile())) {
                                myPhone.setUserId(connentionNumResult.getUsers().get(j).getUserId());
                            }
                        }
                        awardedPhones.add(myPhone);
                    }
                    // Rewritten on every pass, so both views end at the final match count. For
                    // example, 2 matches among 50 contacts leave both at "2". With no contacts
                    // they are never set.
                    tvAwardNum.setText(awardedPhones.size() + "");
                    tvGetDay.setText(awardedPhones.size() + "");
                }
                adapter.setNewData(awardedPhones);
            }
        });
        addCall(result);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
