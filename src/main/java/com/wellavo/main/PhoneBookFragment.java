/*
 * Shows the contact list for one company, sorted by the first letter of each name's pinyin, and
 * lets the user turn a business-card photo into a pre-filled new contact. newInstance stores the
 * arguments, onViewCreated reads them back, initViews wires the list, and loadContacts refetches
 * the list on every resume and whenever the fragment becomes visible. Each successful load
 * replaces the adapter data after sortContacts tags every contact with a sort letter and feeds the
 * letter index to the side bar. A picked or captured image is base64-encoded into imageBase64,
 * then BusinessCardOcrTask sends it for recognition and opens the add-contact screen with the
 * parsed fields.
 */
package com.wellavo.main;

import top.zibin.luban.OnCompressListener;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ContactUserAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.ContactSortComparator;
import com.wellavo.interfacetool.SideBar;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.AliCard;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.ContactUser;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.HttpUtils;
import com.wellavo.utils.IntentUtils;
import com.wellavo.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PhoneBookFragment extends BaseFragment {
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    /**
     * Company whose contacts are listed; it is forwarded to every screen opened from here.
     */
    long companyId;
    private String companyName;
    ContactUserAdapter contactAdapter;
    ContactUser contactUser;
    boolean canUpdateDelete = false;//能否修改删除
    boolean canCompanyUpdateDelete = false;//存在公司时能否修改删除
    private MainActivity mainActivity;
    /**
     * Set by the image callbacks before the recognition task starts; onPreExecute reads
     * imageBase64 and handleResult reads picPath to attach the card picture.
     */
    String imageBase64, picPath;
    /**
     * Written by requestOcr on the background thread and read by handleResult on the main thread
     * after it, so the result travels through this field rather than through the task's return
     * value.
     */
    private AliCard aliCard;
    private AliCardContact aliCardContact;
    /**
     * Non-null only while a recognition request runs; both image callbacks start a task only when
     * it is null and handleResult resets it, so at most one request runs at a time.
     */
    BusinessCardOcrTask ocrTask;

    /**
     * 在需要创建时调用此方法
     */
    protected static PhoneBookFragment newInstance(long companyId,
                                                   String companyName,
                                                   boolean canUpdateDelete,
                                                   boolean canCompanyUpdateDelete) {
        // Fragments must be created through this method, because onViewCreated reads the four keys
        // from getArguments() without a null check; the key names here must match the ones read
        // there.
        PhoneBookFragment fragment = new PhoneBookFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("companyId", companyId);
        bundle.putString("companyName", companyName);
        bundle.putBoolean("canUpdateDelete", canUpdateDelete);
        bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_book;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before the alive check so it is set even on early return; initViews later uses
        // it as the context for the layout manager and the adapter.
        mainActivity = (MainActivity) getActivity();
        if (!isActivityAlive()) {
            return;
        }
        canUpdateDelete = getArguments().getBoolean("canUpdateDelete");
        canCompanyUpdateDelete = getArguments().getBoolean("canCompanyUpdateDelete");
        companyId = getArguments().getLong("companyId");
        companyName = getArguments().getString("companyName");
        initViews();
    }

    @Override
    public void onDestroyView() {
        pictureCallback = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes contacts added, changed or deleted in the screens opened
        // from here show up on return.
        loadContacts();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the fragment is attached, when the list and adapter
        // do not exist yet; together with onResume this can trigger two loads in a row.
        if (isAdded()) {
            if (isVisibleToUser) {
                loadContacts();
            }
        }
    }

    private void initViews() {
        rvContact.setLayoutManager(new LinearLayoutManager(mainActivity));
        // Registers the empty text; loadContacts attaches emptyView to the adapter only when a
        // load returns no contacts.
        showEmptyView(rvContact, "暂无联系人");
        contactAdapter = new ContactUserAdapter(mainActivity, new ArrayList<ContactUser.ContactUsersBean>());
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the mobile-number child starts a call, and only after the user confirms;
                // the number is read from the adapter at confirmation time using the captured
                // position.
                if (view.getId() == R.id.tv_mobile) {
                    showAlert("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            PhoneBookFragment.this.startActivity(IntentUtils.getCallIntent(contactAdapter.getData().get(position).getMobile()));
                        }
                    });
                }
            }
        });
        contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("contactUserId", contactAdapter.getData().get(position).getId());
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putLong("companyId", companyId);
                bundle.putInt("from", 1);
                navigateTo(PhoneContactDetailActivity.class, bundle);
            }
        });
        // The add button is shown regardless of canUpdateDelete.
        imgAdd.setVisibility(View.VISIBLE);
        rvContact.setAdapter(contactAdapter);
    }

    /**
     * Image-picker callback; only the single-image variant does work, the list variant is empty.
     */
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> localMedias) {

        }

        @Override
        public void onSelectSuccess(LocalMedia localMedia) {
            showMessage("识别中...");
            // Prefers the compressed copy when the picker produced one, so a smaller image is
            // decoded and encoded.
            picPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
            try (FileInputStream in = new FileInputStream(picPath)) {
                imageBase64 = CommonUtils.bitmapToBase64(BitmapFactory.decodeStream(in));
                if (ocrTask == null) {
                    ocrTask = new BusinessCardOcrTask();
                    // Runs on the shared thread pool; the empty array reaches requestOcr as its
                    // unused varargs.
                    ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure no task starts, so the progress message shown above is closed
                // here.
                dismissLoading();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data intent there is no image path, so nothing changes.
        if (data == null)
            return;
        // Only result code 2, which carries the image path in the mFile extra, starts recognition;
        // requestCode is not checked.
        if (resultCode == 2) {
            picPath = data.getStringExtra("mFile");
            // Luban compresses asynchronously; onSuccess encodes the compressed file, while
            // picPath still points at the original file that becomes the card picture later.
            top.zibin.luban.Luban.with(getActivity()).load(new File(picPath))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            showMessage("识别中...");
                        }

                        @Override
                        public void onSuccess(File file) {
                            imageBase64 = CommonUtils.fileToBase64(file);
                            if (ocrTask == null) {
                                ocrTask = new BusinessCardOcrTask();
                                ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dismissLoading();
                        }
                    }).launch();
        }
    }

    /**
     * Raw AsyncTask, so parameters and results are cast back to String[] and String. Order of
     * calls: onPreExecute builds headers and body on the main thread, doInBackground sends the
     * request, onPostExecute hands over to handleResult.
     */
    class BusinessCardOcrTask extends AsyncTask {
        String host = "http://dm-57.data.aliyun.com";
        String path = "/rest/160601/ocr/ocr_business_card.json";
        String httpMethod = "POST";
        String appCode = "YOUR_APP_CODE";
        Map<String, String> headers = new HashMap<>();
        /**
         * Always empty; passed as the query parameters of the request.
         */
        Map<String, String> params = new HashMap<>();
        JSONObject requestBody;
        Gson gson = new Gson();
        String requestJson;
        String rawResult = null;
        String responseText;

        @Override
        protected Object doInBackground(Object[] objects) {
            return requestOcr((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            handleResult((String) o);
        }

        @Override
        protected void onPreExecute() {
            // Headers and body are built here on the main thread before the background step, so
            // imageBase64 must be set before executeOnExecutor is called.
            headers.put("Authorization", "APPCODE " + appCode);
            headers.put("Content-Type", "application/json; charset=UTF-8");
            //创建JSON对象
            requestBody = new JSONObject();
            //生成JSON对象
            try {
                JSONObject outputs = new JSONObject();
                JSONArray inputs = new JSONArray();
                // Produces a body of the shape {"inputs":[{"image": <buildDataJson result>}]}.
                outputs.put("image", CommonUtils.buildDataJson(50, imageBase64));
                inputs.put(outputs);
                requestBody.put("inputs", inputs);
                //将json转为String
                requestJson = requestBody.toString();
            } catch (JSONException e) {
                // If building fails, requestJson stays null for this new task and the request is
                // still sent.
                e.printStackTrace();
            }
        }

        protected String requestOcr(String... params) {
            // Cleared first so any failure below leaves aliCard null, which handleResult treats as
            // a recognition failure.
            aliCard = null;
            try {
                // this.params is the empty query map field, not the varargs parameter of the same
                // name that shadows it.
                HttpResponse response = HttpUtils.request(host, path, httpMethod, headers, this.params, requestJson);
                // Any exception, from the network or from parsing, is printed and swallowed; the
                // method always returns null.
                aliCard = gson.fromJson(EntityUtils.toString(response.getEntity()), AliCard.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void handleResult(String result) {
            // Reset before anything else so the next picked image can start a fresh task, whatever
            // the outcome here.
            ocrTask = null;
            // Wraps the original image path so the add screen receives the card picture.
            LocalMedia localMedia = new LocalMedia(picPath, 0L, 0L, 1);
            dismissLoading();
            // Failure covers no parsed response, no outputs, or an empty outputs list.
            if (aliCard == null || aliCard.getOutputs() == null || aliCard.getOutputs().size() <= 0) {
                showToast("识别失败");
            } else {
                // The first output's data value is itself a JSON string, so it is parsed a second
                // time into the contact fields.
                aliCardContact = (gson.fromJson(
                        aliCard.getOutputs().get(0).getOutputValue().getDataValue(),
                        AliCardContact.class));
                //跳转添加界面
                Bundle bundle = new Bundle();
                // Same intentPos value the plus button sends, with the recognised contact and card
                // picture added.
                bundle.putInt("intentPos", 1);
                bundle.putSerializable("aliCardContact", aliCardContact);
                bundle.putSerializable("cardPic", localMedia);
                bundle.putLong("companyId", companyId);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                navigateTo(PhoneContactAddActivity.class, bundle);
            }
        }
    }

    private void loadContacts() {
        // Always queries the whole contact list of companyId; the call is also handed to
        // addRequest after being enqueued.
        Call<ContactUser> call = getApiService().listContactUsers(companyId, "", 0, 0, "", 1, 1, 999);
        call.enqueue(new ResultCallback<ContactUser>() {
            @Override
            public void onSuccess(ContactUser data) {
                // Kept for the search button, which forwards the whole response.
                contactUser = data;
                if (data.getContactUsers().size() != 0) {
                    sidebar.setVisibility(View.VISIBLE);
                    // sortContacts returns the same bean objects with their sort letters set and
                    // updates the side bar index; ContactSortComparator then orders that list.
                    List<ContactUser.ContactUsersBean> sourceDateList = sortContacts(data.getContactUsers());
                    Collections.sort(sourceDateList, new ContactSortComparator());
                    //设置右侧SideBar触摸监听
                    setupSideBar();
                    contactAdapter.setNewData(sourceDateList);
                } else {
                    sidebar.setVisibility(View.GONE);
                    // Replaces earlier rows so a deleted last contact disappears before the empty
                    // view is shown.
                    contactAdapter.setNewData(new ArrayList<ContactUser.ContactUsersBean>());
                    contactAdapter.setEmptyView(emptyView);
                }
            }
        });
        addRequest(call);
    }

    void setupSideBar() {
        // The tag marks the listener as installed, so later loads skip re-registering it; it is
        // set at the end of this method.
        if (sidebar.getTag() != null && (boolean) sidebar.getTag()) {
            return;
        }
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                // -1 means no contact starts with the touched letter, so the list stays where it
                // is.
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvContact, position);
                }
            }
        });
        sidebar.setTextView(tvDialog);//设置字母提示
        sidebar.setTag(true);
    }

    /**
     * Returns a new list with the same beans in their original order and, as a side effect,
     * rebuilds the side bar letters. Example: if toFullPinyin gives "wang", sortString is "W", the
     * bean's sort letter becomes "W", and a second "wang" does not add "W" to the index again.
     */
    List<ContactUser.ContactUsersBean> sortContacts(List<ContactUser.ContactUsersBean> SourceDateList) {
        List<ContactUser.ContactUsersBean> mSortList = new ArrayList<>();
        ArrayList<String> index = new ArrayList<>();                   // 声明基母表
        for (int i = 0; i < SourceDateList.size(); i++) {
            ContactUser.ContactUsersBean sortModel = SourceDateList.get(i);
            String pinyin = PinyinUtils.toFullPinyin(SourceDateList.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                if (!index.contains(sortString)) {
                    index.add(sortString);
                }
            } else {
                // First characters outside A to Z, such as a digit, are kept unchanged as the sort
                // letter.
                sortModel.setSortLetters(pinyin.substring(0, 1));
                if (!index.contains(sortString)) {
                    index.add(pinyin.substring(0, 1));
                }
            }
            mSortList.add(sortModel);
        }
        // Natural String order, so for example "1" comes before "A" in the side bar.
        Collections.sort(index);
        sidebar.setIndexText(index);
        return mSortList;
    }

    @OnClick({R.id.img_back, R.id.img_search, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back opens WelcomeActivity as a new screen instead of finishing the host
                // activity.
                Intent intent = new Intent(getContext(), WelcomeActivity.class);
                startActivity(intent);
                break;
            case R.id.img_add:
                // Extras go straight onto the Intent here, while the other paths use navigateTo
                // with a Bundle.
                startActivity(new Intent(getActivity(), PhoneContactAddActivity.class)
                        .putExtra("intentPos", 1)
                        .putExtra("companyId", companyId)
                        .putExtra("canCompanyUpdateDelete", canCompanyUpdateDelete));
                break;
            case R.id.img_search:
                // The empty check only applies once a load has finished; before that contactUser
                // is null and the search screen opens with a null ser_contactUser.
                if (null != contactUser && contactUser.getContactUsers().size() == 0) {
                    showToast("暂无联系人");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("intentPos", 2);
                    bundle.putSerializable("ser_contactUser", contactUser);
                    bundle.putLong("companyId", companyId);
                    bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                    bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                    navigateTo(PhoneSearchActivity.class, bundle);
                }
                break;
        }
    }
}
