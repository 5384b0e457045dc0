/*
 * Binds sales order lines: item number, color label, extra charge, ordered quantity, unit price,
 * and a sample picture loaded by Glide. Every bind also starts loadSamplePic, which fetches the
 * same picture again on a background AsyncTask and logs the path of the downloaded file.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SaleDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class SaleDetailAdapter extends BaseQuickAdapter<SaleDetail.SaleDetailBean, BaseViewHolder> {

    static final String TAG = "SaleDetailAdapter";

    Context context;

    public SaleDetailAdapter(Context context, @Nullable List<SaleDetail.SaleDetailBean> data) {
        super(R.layout.sale_item_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDetail.SaleDetailBean item) {

        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color, "颜色:" + item.getColorMark() + "#" + item.getColorName())
                .setText(R.id.tv_extraCharge, "附加费:" + item.getExtraCharge())
                .setText(R.id.tv_sample_sum, "订单量:" + item.getNum() + item.getNumUnit());
        //判断是否需要显示外币
        if (item.getForeignPrice() != 0.0) {
            // A non-zero foreign price is shown with 美元; otherwise the unit price is shown with 元,
            // both followed by / and the quantity unit.
            helper.setText(R.id.tv_sample_price, "单价:" + item.getForeignPrice() + "美元/" + item.getNumUnit());
        } else {
            helper.setText(R.id.tv_sample_price, "单价:" + item.getUnitPrice() + "元/" + item.getNumUnit());
        }
        // Null or empty keys fall back to the bundled default picture.
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey())
                ? R.drawable.sample_default_pic
                : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));

        // Runs on every bind, so scrolling back over a row starts another background task for it.
        loadSamplePic("",item);
    }

    public void loadSamplePic(String url, SaleDetail.SaleDetailBean item) {
        // A single-element array, because the anonymous task can capture only effectively final
        // locals yet must write the path.
        final String[] path = {null};

        new AsyncTask<Void, Integer, File>() {
            @Override
            protected File doInBackground(Void... params) {

                try {
                    // Uses the same key-or-default choice as convert, so the downloaded file is
                    // the picture shown in the row.
                    final FutureTarget futureTarget =
                            Glide.with(context)
                                    .load(TextUtils.isEmpty(item.getSamplePicKey())
                                            ? R.drawable.sample_default_pic
                                            : item.getSamplePicKey())
                                    .downloadOnly(Integer.MIN_VALUE,Integer.MIN_VALUE);
                    try {
                        // get() blocks until Glide finishes, which is why this runs in
                        // doInBackground rather than on the main thread.
                        File file = (File) futureTarget.get();
                        path[0] = file.getAbsolutePath();
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                    }
                    Log.e("path",path[0]);
                } catch (Exception e) {
                    // Any other exception is logged under TAG, and the task still ends by
                    // returning null.
                    Log.e(TAG,e.getMessage());
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
            }
        }.execute();
    }

    /**
     * Maps 21 to 米 and 22 to 码; any other id gives 公斤.
     */
    public String getUnitName(int unitId) {
        if (unitId == 21) {
            return "米";
        } else if (unitId == 22) {
            return "码";
        } else {
            return "公斤";
        }
    }
}
