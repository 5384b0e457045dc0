/*
 * Shows the current company's contacts in a RecyclerView grouped by pinyin initial with a letter
 * side bar, and turns a photographed or picked business card into a prefilled new-contact screen.
 * Contacts are fetched whenever the fragment resumes or becomes visible; loadContacts tags each
 * contact with its initial through sortContacts, sorts with ContactSortComparator and wires the
 * side bar once. The card path goes from the camera result or picture picker to a Base64 image,
 * then to OcrTask, which posts the image to an OCR web service off the UI thread and, on success,
 * calls syncCompany and opens PhoneContactAddActivity. The fields aliCard, imagePath, imageBase64
 * and ocrTask carry state between these steps.
 */
package com.wellavo.v2;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ContactAdapter;
import com.wellavo.cameras.Camera2BasicFragment;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.ContactSortComparator;
import com.wellavo.interfacetool.SideBar;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.CameraActivity;
import com.wellavo.main.PhoneContactAddActivity;
import com.wellavo.main.PhoneContactDetailActivity;
import com.wellavo.main.PhoneSearchActivity;
import com.wellavo.main.R;
import com.wellavo.model.AliCard;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ContactUser;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.HttpUtils;
import com.wellavo.utils.IntentUtils;
import com.wellavo.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;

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

public class ContactV2Fragment extends BaseFragment {

    ContactUser contactUser;
    ContactAdapter adapter;
    private AliCard aliCard;
    String imagePath;
    String imageBase64;
    /**
     * Both permission flags are passed unchanged to every screen opened from here; within this
     * class they keep their initial values.
     */
    boolean canUpdateDelete = true;
    boolean canCompanyUpdateDelete = false;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    /**
     * Non-null while a recognition is running; onRecognized clears it, which lets the next card
     * start a new task.
     */
    OcrTask ocrTask;

    static ContactV2Fragment newInstance() {
        return new ContactV2Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_v2;
    }

    @OnClick({R.id.img_add, R.id.img_card, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                startActivity(
                        new Intent(getActivity(), PhoneContactAddActivity.class)
                                .putExtra("intentPos", 1)
                                .putExtra("companyId", companyId)
                                .putExtra("canCompanyUpdateDelete", canCompanyUpdateDelete)
                );
                break;

            case R.id.img_card:
                // Lollipop and later use the in-app camera, whose result comes back through
                // onActivityResult; older versions use the picture picker, whose result arrives in
                // pictureListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(getActivity(), CameraActivity.class);
                    // onActivityResult matches on resultCode and data, not on this request code.
                    startActivityForResult(intent, 1);
                } else {
                    FunctionOptions options = new FunctionOptions.Builder().setType(1).e(true).h(true).setSelectMode(2)
                            .b(true).setMaxB(300 * 1024).f(true).e(3).p(1).j(false).k(false)
                            .u(1).c(0).a(true).create();
                    com.luck.picture.lib.model.PictureConfig.getInstance().init(options).openPhoto(getActivity(), pictureListener);
                }
                break;

            case R.id.img_search:
                // Search is blocked only once contacts have loaded and the list is empty; before
                // the first load contactUser is null and the search screen opens with a null
                // contact set.
                if (contactUser != null && contactUser.getContactUsers().size() == 0) {
                    showToast("暂无联系人");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("intentPos", 2);
                bundle.putSerializable("ser_contactUser", contactUser);
                bundle.putLong("companyId", companyId);
                bundle.putBoolean("canUpdateDelete",canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete",canCompanyUpdateDelete);
                navigateTo(PhoneSearchActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded keeps the load from running before the fragment is attached; together with
        // onResume a load can run twice, and the second result simply replaces the adapter data.
        if (isAdded() && isVisibleToUser) {
            loadContacts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            loadContacts();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        pictureListener = null;
        super.onDestroy();
    }


    private void initRecyclerView() {
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        showEmptyView(rvContact, "暂无联系人");
        adapter = new ContactAdapter(getActivity(), new ArrayList<ContactUser.ContactUsersBean>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.img_call:
                        // position is captured at the click, and the dialog reads the contact at
                        // that position only when confirmed, from whatever data the adapter holds
                        // then.
                        showAlert("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                startActivity(IntentUtils.getCallIntent(adapter.getData().get(position).getMobile()));
                            }
                        });
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putLong("contactUserId", adapter.getData().get(i).getId());
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putLong("companyId", companyId);
                navigateTo(PhoneContactDetailActivity.class, bundle);
            }
        });
        rvContact.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data and RESULT_PICTURE is treated as a camera photo.
        if (data != null && resultCode == Camera2BasicFragment.RESULT_PICTURE) {
            imagePath = data.getStringExtra("mFile");
            // Luban compresses the photo before it is Base64-encoded; onStart shows the loading
            // message, which onRecognized or onError dismisses.
            Luban
                    .with(getActivity())
                    .load(new File(imagePath))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            showMessage("识别中...");
                        }

                        @Override
                        public void onSuccess(File file) {
                            imageBase64 = CommonUtils.fileToBase64(file);
                            // Both launch sites check this field, so at most one OcrTask from this
                            // fragment runs at a time.
                            if (ocrTask == null) {
                                ocrTask = new OcrTask();
                                // The shared thread pool is used instead of the default serial
                                // executor; the empty String[] becomes the params array that
                                // doInBackground casts back.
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
     * Raw AsyncTask: onPreExecute builds the request on the UI thread, recognize runs the HTTP
     * call on a pool thread, and onRecognized handles the result back on the UI thread. The result
     * travels through the fragment field aliCard rather than the task's return value.
     */
    class OcrTask extends AsyncTask {
        String host = "http://dm-57.data.aliyun.com";
        String path = "/rest/160601/ocr/ocr_business_card.json";
        String method = "POST";
        String appCode = "YOUR_APP_CODE";
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, String> queryParams = new HashMap<String, String>();
        JSONObject requestJson;
        String requestBody;
        Gson gson = new Gson();
        String imagePathCache;
        String pendingResponse = null;

        @Override
        protected void onPreExecute() {
            //初始化请求头、参数
            headers.put("Authorization", "APPCODE " + appCode);
            headers.put("Content-Type", "application/json; charset=UTF-8");
            // The body has the shape {"inputs":[{"image": ...}]}, with the image entry built by
            // CommonUtils.buildDataJson from the Base64 held when the task starts; later changes
            // to imageBase64 don't reach this task.
            requestJson = new JSONObject();
            JSONObject jsonObject;
            JSONArray jsonArray;
            try {
                jsonObject = new JSONObject();
                jsonArray = new JSONArray();
                jsonObject.put("image", CommonUtils.buildDataJson(50, imageBase64));
                jsonArray.put(jsonObject);
                requestJson.put("inputs", jsonArray);
                requestBody = requestJson.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 识别核心方法
         */
        protected String recognize(String... sUrl) {
            // Reset first, so a failed request leaves null, which onRecognized reports as a
            // recognition failure.
            aliCard = null;
            try {
                HttpResponse response = HttpUtils.request(host, path, method, headers, queryParams, requestBody);
                // Any exception, from the network or from Gson, is caught and leaves aliCard null;
                // the method returns null in every case, so only the field carries the result.
                aliCard = gson.fromJson(EntityUtils.toString(response.getEntity()), AliCard.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast works because both launch sites pass a String[] as the whole params array;
            // another array type would throw ClassCastException here.
            return recognize((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            onRecognized((String) o);
        }

        /**
         * 处理返回值
         */
        protected void onRecognized(String resultText) {
            // Cleared before any early return, so a failure does not block later recognitions.
            ocrTask = null;
            LocalMedia localMedia = new LocalMedia(imagePath, 0, 0, 1);
            dismissLoading();
            // A missing response, missing outputs or an empty outputs list all count as failure.
            if (aliCard == null || aliCard.getOutputs() == null || aliCard.getOutputs().size() <= 0) {
                showToast("识别失败");
                return;
            }
            // syncCompany runs only after a successful recognition.
            syncCompany();
            // The first output carries the card fields as a JSON string, so it is parsed a second
            // time into AliCardContact.
            AliCardContact aliCardContact = gson.fromJson(aliCard.getOutputs().get(0).getOutputValue().getDataValue(), AliCardContact.class);
            Bundle bundle = new Bundle();
            bundle.putInt("intentPos", 1);
            bundle.putSerializable("aliCardContact", aliCardContact);
            bundle.putSerializable("cardPic", localMedia);
            bundle.putLong("companyId", companyId);
            bundle.putBoolean("canCompanyUpdateDelete",canCompanyUpdateDelete);
            // intentPos 1 with aliCardContact opens the add screen prefilled from the card, with
            // the photo path carried in cardPic.
            navigateTo(PhoneContactAddActivity.class, bundle);
        }
    }

    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(LocalMedia localMedia) {
            showMessage("识别中...");
            // Prefers the compressed file when the picker produced one.
            imagePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
            // try-with-resources closes the stream whether decoding succeeds or throws; on
            // IOException the loading message is dismissed and no task starts.
            try (FileInputStream inputStream = new FileInputStream(imagePath)) {
                imageBase64 = CommonUtils.bitmapToBase64(BitmapFactory.decodeStream(inputStream));
                if (ocrTask == null) {
                    ocrTask = new OcrTask();
                    ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
                dismissLoading();
            }
        }

        @Override
        public void onSelectSuccess(List<LocalMedia> list) {

        }
    };


    /**
     * Tags each contact with the upper-case first character of its full pinyin and collects the
     * distinct initials for the side bar; the returned list holds the same objects in input order,
     * so ordering is left to the caller's comparator. A pinyin starting with "z" gives "Z", one
     * starting with "3" keeps "3". Each pinyin must be non-empty, since substring(0, 1) throws on
     * an empty string.
     */
    List<ContactUser.ContactUsersBean> sortContacts(List<ContactUser.ContactUsersBean> data) {
        //遍历联系人名字集合将其转为拼音，既而获取转化成拼音后的首字母
        List<ContactUser.ContactUsersBean> sortList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();   //存放存在的汉语拼音首字母
        for (int i = 0; i < data.size(); i++) {
            ContactUser.ContactUsersBean user = data.get(i);
            String pinyin = PinyinUtils.toFullPinyin(data.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                user.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            } else {
                user.setSortLetters(pinyin.substring(0, 1));
                if (!indexString.contains(sortString)) {
                    indexString.add(pinyin.substring(0, 1));
                }
            }
            sortList.add(user);
        }
        // Sorts by character code, so initials such as "#" or "3" come before "A".
        Collections.sort(indexString);
        sidebar.setIndexText(indexString);
        return sortList;
    }

    /**
     * 设置右侧快速索引栏
     */
    void setupSideBar() {
        // The tag marks the listener as installed, so loads after the first don't register it
        // again.
        if (sidebar.getTag() != null && (boolean) sidebar.getTag())
            return;
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives -1 when no contact has that initial, and the list
                // then stays where it is.
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvContact, position);
                }
            }
        });
        sidebar.setTextView(tvDialog);
        sidebar.setTag(true);
    }

    private void loadContacts() {
        // With companyId 0 no request is made and the list keeps its current contents.
        if (companyId == 0)
            return;
        Call<ContactUser> call = getApiService().listContactUsers(companyId, "", 0, 0, "", 1, 1, 999);
        call.enqueue(new ResultCallback<ContactUser>() {
            @Override
            public void onSuccess(ContactUser data) {
                contactUser = data;
                if (data.getContactUsers().size() == 0) {
                    sidebar.setVisibility(View.GONE);
                    adapter.setNewData(new ArrayList<ContactUser.ContactUsersBean>());
                    // A View can have only one parent, so the shared emptyView is detached before
                    // being handed to the adapter again; removeAllViews clears every child of that
                    // old parent, not just emptyView.
                    if (emptyView.getParent() != null)
                        ((ViewGroup) emptyView.getParent()).removeAllViews();
                    adapter.setEmptyView(emptyView);
                    // Right padding is 0 while the side bar is hidden, and 24dp while it is
                    // visible.
                    rvContact.setPadding(0, 0, 0, 0);
                    return;
                } else {
                    sidebar.setVisibility(View.VISIBLE);
                }
                // sortContacts sets the sort letters and the side bar index before
                // ContactSortComparator orders the list.
                List<ContactUser.ContactUsersBean> sortContacts = sortContacts(data.getContactUsers());
                Collections.sort(sortContacts, new ContactSortComparator());
                setupSideBar();
                adapter.setNewData(sortContacts);
                rvContact.setPadding(0, 0, DisplayUtils.dpToPx(24.0F), 0);
            }
        });
        addRequest(call);
    }

    private void syncCompany() {
        if (companyId == 0)
            return;
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("companyId", companyId);
        // Sends only companyId to reduceRemainCard; the empty onSuccess means nothing is done with
        // the reply.
        Call<CommonResult> call = getApiService().reduceRemainCard(CommonUtils.toJsonRequestBody(jsonMap));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
            }
        });
        addRequest(call);
    }
}
