/*
 * Shows samples matched by an image search. onCreate reads the image path, then initViews sets
 * up the grid, uploads the image through searchByImage(String) and shows a loading dialog. The upload
 * reply gives searchKey, which searchSamples uses to fetch matches for the adapter. The search
 * button opens a picture selector through openPictureSelector(), and picking an image replaces this screen
 * with a new instance for that image.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleSearchAdapter2;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.SearchImageDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ImageSearch;
import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SearchImgResultActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    private SampleSearchAdapter2 sampleAdapter;
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureListener;
    private SearchImageDialog loadingDialog;
    /**
     * Key from the upload reply, which searchSamples is called with.
     */
    private String searchKey = "";
    private String imgUrl;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgUrl = getIntent().getStringExtra("imgUrl");
        initViews();
    }

    /**
     * Builds the screen and starts the search: header, loading dialog, a two-column grid, the item
     * click handler, the upload, and the picker callback.
     */
    private void initViews() {
        tvHead.setText("以图搜图结果");
        loadingDialog = new SearchImageDialog(getSelf());
        sampleAdapter = new SampleSearchAdapter2(this, new ArrayList<>());
        rvGoodsDetail.setLayoutManager(new GridLayoutManager(getSelf(), 2));
        sampleAdapter.bindToRecyclerView(rvGoodsDetail);
        sampleAdapter.openLoadAnimation(2);
        rvGoodsDetail.setNestedScrollingEnabled(false);
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 跳转至样本详情
                 */
                SamplesV3.SamplesBean sample = sampleAdapter.getData().get(position);
                // The detail screen gets the inherited recentCompanyName and recentCompanyId, plus
                // the id and topType of the sample found at the clicked position in
                // sampleAdapter.getData().
                Bundle bundle = new Bundle();
                bundle.putString("companyName", recentCompanyName);
                bundle.putLong("companyId", recentCompanyId);
                bundle.putLong("sampleId", sample.getSampleId());
                bundle.putInt("topType", sample.getTopType());
                openActivity(SampleDetailActivity.class, bundle);
            }
        });
        // The upload starts before the dialog is shown. The dialog shows the same imgUrl and stays
        // up until searchSamples gets its result or the server refuses.
        searchByImage(imgUrl);
        loadingDialog.loadImage(imgUrl);
        loadingDialog.show();
        // Assigned only here, so openPictureSelector() does nothing before this method has run.
        pictureListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(LocalMedia img) {
                // A chosen image finishes this screen and starts a fresh one with the image path
                // as imgUrl, so each search runs in its own activity.
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", img.getPath());
                openActivity(SearchImgResultActivity.class, bundle);

            }

            @Override
            public void onSelectSuccess(List<LocalMedia> images) {

            }
        };
    }

    /**
     * Sends one multipart upload: companyId as a form value and the path as the only entry under
     * "files". On success the reply's data result becomes searchKey and goes to searchSamples.
     */
    public void searchByImage(String str) {
        Map<String, Object> paramsMap = new HashMap<>(2);
        List<String> imagesPath = new ArrayList<>();
        imagesPath.add(str);
        paramsMap.put("companyId", recentCompanyId);
        Call<ImageSearch> call = RetrofitClient.apiService.searchImage(CommonUtils.buildMultipartFromPaths(paramsMap, "files", imagesPath));
        call.enqueue(new ResultCallback<ImageSearch>() {
            @Override
            public void onSuccess(ImageSearch result) {
                searchKey = result.getDataResult();
                searchSamples(searchKey);
            }

            @Override
            public void onBusinessError(String businessCode, String businessMsg, ImageSearch result) {
                loadingDialog.dismiss();
                super.onBusinessError(businessCode, businessMsg, result);
            }
        });
        addCall(call);
    }

    public void searchSamples(String imageKey) {
        Call<SamplesV3> call = RetrofitClient.apiService.getImageSearchResult(recentCompanyId, imageKey);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                // A non-empty list closes the dialog and passes the samples to the adapter. An
                // empty list means the picture matched no sample: the dialog closes and the grid
                // stays empty.
                if (result.getSamples().size() > 0) {
                    //有商品
                    loadingDialog.dismiss();
                    sampleAdapter.setNewData(result.getSamples());
                } else {
                    //无匹配商品
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onBusinessError(String businessCode, String businessMsg, SamplesV3 result) {
                loadingDialog.dismiss();
                super.onBusinessError(businessCode, businessMsg, result);
            }
        });
        addCall(call);
    }

    /**
     * Opens the picture selector with the options built below and reports picks to
     * pictureListener.
     */
    private void openPictureSelector() {
        if (pictureListener != null) {
            FunctionOptions functionOptions = new FunctionOptions.Builder()
                    .setType(1)
                    .setMaxSelectNum(1)
                    .setSelectMode(2)
                    .b(true)
                    .f(true)
                    .e(3)
                    .setSelectMedia(new ArrayList<LocalMedia>())
                    .j(true)
                    .k(false)
                    .u(1)
                    .c(0)
                    .a(true)
                    .create();

            com.luck.picture.lib.model.PictureConfig.getInstance().init(functionOptions).openPhoto(getSelf(), pictureListener);
        }
    }

    @Override
    @OnClick({R.id.img_search, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                openPictureSelector();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.search_img_result;
    }
}
