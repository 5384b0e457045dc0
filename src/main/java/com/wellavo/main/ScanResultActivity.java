/*
 * Shows one scanned sample. onCreate chooses a lookup by the sampleId or publicKey intent extra
 * and fetches the detail. If the sample's company matches recentCompanyId, it fills the attribute
 * list and photo strip and refreshes the basket badge; otherwise it tells the user and closes. The
 * load callbacks fill sampleId, companyId and companyName, which the basket and click handlers
 * read later. A Realm instance is held from onCreate until onDestroy.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter;
import com.wellavo.adapter.SampleDetailV3AttributeAdapter;
import com.wellavo.event.BasketUpdateEvent;
import com.wellavo.event.RefreshEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.model.CommonResult;
import com.wellavo.model.PublicSample;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    @BindView(R.id.rv_share_pic)
    PhotoRecyclerView rvSharePic;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_basket)
    TextView tvBasket;
    @BindView(R.id.tv_basket_num)
    TextView tvBasketNum;
    /**
     * Positive when the intent supplies a private sample id. On the public-key path it starts at 0
     * and loadPublicSample sets it from the response, so addToBasket has an id to send.
     */
    long sampleId;
    private String publicKey;
    /**
     * companyId stays 0 and companyName null until a detail load succeeds. The basket click
     * compares companyId with recentCompanyId again, so before a load it takes the mismatch branch
     * unless recentCompanyId is also 0.
     */
    long companyId;
    String companyName;
    /**
     * Defaults to true when the intent has no isFromScan extra. It only controls whether the
     * next-scan button is shown.
     */
    private boolean fromScan = true;
    private SampleDetailV3AttributeAdapter attributeAdapter;
    /**
     * Backing list handed to attributeAdapter. bindSample changes it in place and then notifies
     * the adapter, so it must stay the same list instance.
     */
    private List<SampleDetailV3.SampleBean.AttributesBean> attributes = new ArrayList<>();

    private SampleAttributeAdapter publicAttributeAdapter;
    /**
     * The same arrangement for the public-key path; bindPublicSample fills this list.
     */
    private List<AttributesBean> publicAttributes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which sends onCreate to the public-key branch below.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        publicKey = getIntent().getStringExtra("publicKey");
        fromScan = getIntent().getBooleanExtra("isFromScan", true);
        realm = Realm.getDefaultInstance();
        // The request starts before initViews sets up the adapters. This is fine because the
        // callback runs later on the main thread, after onCreate has returned.
        if (sampleId > 0) {
            loadSampleDetail();
        } else {
            // With neither a positive id nor a public key there is nothing to load, so the screen
            // closes and returns before initViews runs.
            if (TextUtils.isEmpty(publicKey)) {
                showToast("样品不存在!");
                finish();
                return;
            }
            //如果扫出来的是正规的公共码
            loadPublicSample();
        }
        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in onCreate; each Realm.getDefaultInstance needs a matching
        // close to release that instance.
        realm.close();
        super.onDestroy();
    }

    private void initViews() {
        rvAttribute.setLayoutManager(new LinearLayoutManager(this));
        // The adapter chosen here must match the load started in onCreate, because bindSample and
        // bindPublicSample each notify only their own adapter.
        if (sampleId > 0) {
            attributeAdapter = new SampleDetailV3AttributeAdapter(attributes);
            rvAttribute.setAdapter(attributeAdapter);
        } else {
            if (TextUtils.isEmpty(publicKey)) {
                finish();
                return;
            }
            publicAttributeAdapter = new SampleAttributeAdapter(publicAttributes);
            rvAttribute.setAdapter(publicAttributeAdapter);
        }

        tvNext.setVisibility(fromScan ? View.VISIBLE : View.GONE);
        rvSharePic.setupAdapterDefault(true, false);
    }

    void bindSample(SampleDetailV3.SampleBean sample) {
        tvHead.setText(sample.getCompanyName());

        // Appends to the list and then strips entries whose value is null or empty. For values
        // 5kg, an empty string and null, only the 5kg row remains.
        attributes.addAll(sample.getAttributes());
        // Removal goes through the iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<SampleDetailV3.SampleBean.AttributesBean> iterator = attributes.iterator();
        while (iterator.hasNext()) {
            SampleDetailV3.SampleBean.AttributesBean bean = iterator.next();
            if (TextUtils.isEmpty(bean.getValue())) {
                iterator.remove(); //使用迭代器的删除方法删除
            }
        }
        attributeAdapter.notifyDataSetChanged();

        List<String> photos = new ArrayList<>();
        // Only picture groups with role type 0 contribute, and each of their inner pictures adds
        // its doc key. Two role-0 groups holding 2 and 3 pictures give 5 photos.
        for (SampleDetailV3.SampleBean.PicsBean picture : sample.getPics()) {
            if (picture.getRoleType() != 0) {
                continue;
            }
            for (SampleDetailV3.SampleBean.PicsBean.PicBean innerPicture : picture.getPic()) {
                photos.add(innerPicture.getSampleDocKey());
            }
        }
        // With no photos the strip is hidden and the empty label is shown in its place.
        if (photos.size() == 0) {
            rvSharePic.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvSharePic.setRemoteData(photos);
        }
    }

    void bindPublicSample(PublicSample.SampleBean sample) {
        tvHead.setText(sample.getCompanyName());

        // Unlike bindSample, this path does not filter out empty attributes and uses every picture
        // without a role check.
        publicAttributes.addAll(sample.getAttribute());
        publicAttributeAdapter.notifyDataSetChanged();

        List<String> photos = new ArrayList<>();
        for (PublicSample.SampleBean.PicsBean picture : sample.getPics()) {
            photos.add(picture.getSampleDocKey());
        }
        if (photos.size() == 0) {
            rvSharePic.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvSharePic.setRemoteData(photos);
        }
    }


    private void loadPublicSample() {
        Map<String, Object> map = new HashMap<>();
        map.put("publicKey", publicKey);
        // Sends the key as a JSON body with a single publicKey field.
        Call<PublicSample> call = config.getPublicSampleDetail(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onBusinessError(String retCode, String retMsg, PublicSample businessResult) {
                // Code 400 shows a toast naming the current company, closes the screen and returns
                // without running the default handler. Any other code goes to super.
                switch (retCode) {
                    case "400":
                        showToast(recentCompanyName + "不存在该样品!");
                        finish();
                        return;
                }
                super.onBusinessError(retCode, retMsg, businessResult);
            }

            @Override
            public void onSuccess(PublicSample result) {
                // The response supplies the real sample id, which the public path lacks and
                // addToBasket needs.
                sampleId = result.getSample().getSampleId();
                companyId = result.getSample().getCompanyId();
                companyName = result.getSample().getCompanyName();

                // A sample from another company is never shown: the toast names the company to
                // switch to and the screen closes.
                if (companyId != recentCompanyId) {
                    showToast("该样品非本样品间样品,请切换样品间至" + companyName);
                    finish();
                } else {
                    bindPublicSample(result.getSample());
                    refreshBasketCount();
                }

            }
        });
        addCall(call);
    }

    /**
     * Loads the private sample detail by sampleId. The "400" handling and the company check match
     * loadPublicSample.
     */
    private void loadSampleDetail() {
        Call<SampleDetailV3> call = config.getSampleDetailV3(sampleId);
        call.enqueue(new ResultCallback<SampleDetailV3>() {
            @Override
            public void onBusinessError(String retCode, String retMsg, SampleDetailV3 businessResult) {
                switch (retCode) {
                    case "400":
                        showToast(recentCompanyName + "不存在该样品!");
                        finish();
                        return;
                }
                super.onBusinessError(retCode, retMsg, businessResult);
            }

            @Override
            public void onSuccess(SampleDetailV3 result) {
                companyId = result.getSample().getCompanyId();
                companyName = result.getSample().getCompanyName();
                if (companyId != recentCompanyId) {
                    showToast("该样品非本样品间样品,请切换样品间至" + companyName);
                    finish();
                } else {
                    bindSample(result.getSample());
                    refreshBasketCount();
                }

            }
        });
        addCall(call);
    }

    private void addToBasket() {
        // Uses the sampleId taken from the intent or set by loadPublicSample.
        Call<CommonResult> call = config.addSampleSelect(sampleId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("添加成功");
                // On success the badge is read again from the server, and a RefreshEvent is posted
                // on the default EventBus for its subscribers.
                refreshBasketCount();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            }
        });
        addCall(call);
    }

    void refreshBasketCount() {
        // Counts the basket of the current company. This equals the sample's company whenever the
        // call comes from a successful load.
        Call<SelectResult> call = config.getSelectsCount(recentCompanyId);
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult result) {
                // Counts above 99 show as 99+, so 120 displays 99+. A count of 0 hides the badge.
                tvBasketNum.setText(result.getNum() <= 99 ? String.valueOf(result.getNum()) : "99+");
                tvBasketNum.setVisibility(result.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addCall(call);
    }

    @OnClick({R.id.img_back, R.id.tv_next, R.id.tv_basket, R.id.tv_into_basket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_basket:
                // Posts BasketUpdateEvent on the default EventBus before this screen closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new BasketUpdateEvent());
                finish();
                break;
            case R.id.tv_next:
                // Opens ScanActivity with showResult true and source 2, then closes this screen so
                // it does not stay on the back stack.
                Bundle options = new Bundle();
                options.putBoolean("showResult", true);
                options.putInt("source", 2);
                openActivity(ScanActivity.class, options);
                finish();
                break;
            case R.id.tv_into_basket:
                // Repeats the company check because companyId is set only by a successful load.
                if (recentCompanyId != companyId) {
                    showToast("该样品非本样品间样品,请切换样品间至" + companyName);
                } else {
                    addToBasket();
                }
                break;
        }
    }
}
