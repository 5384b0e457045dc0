package com.wellavo.network;

import android.util.Log;

import java.io.IOException;

import com.wellavo.event.LogoutEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base callback that splits a response into success, business error and HTTP error, and always
 * ends with onFinish unless the call was cancelled.
 */
public abstract class ResultCallback<M extends CommonResult> implements Callback<M> {

	public abstract void onSuccess(M result);

	public void onError(int errorCode, String errorMsg) {
		Log.e("rewq",errorCode+"`"+errorMsg);
	}

	public void onBusinessError(String businessCode, String businessMsg, M result) {
		// A business code of 401 posts a logout event in addition to showing the message.
		if (businessCode.equals("401")){
			EventBus.getDefault().post(new LogoutEvent());
			ToastUtils.showShort(businessMsg);
		}else if (businessCode.equals("403")){
			ToastUtils.showShort(businessMsg);
		}else
			if (businessMsg.equals("文件上传失败，大小超过限制")){
			ToastUtils.showShort("请重新选择图片，单张图片最大为10M");
		}else{
			ToastUtils.showShort(businessMsg);
		}
	}

	/**
	 * The business-error hook under the names that CommonResultCallback subclasses override:
	 * handleBusinessError, then onError and onFailure with the same arguments, each passing on
	 * to the next and ending in onBusinessError.
	 */
	public void handleBusinessError(String businessCode, String businessMsg, M result) {
		onError(businessCode, businessMsg, result);
	}

	public void onError(String businessCode, String businessMsg, M result) {
		onFailure(businessCode, businessMsg, result);
	}

	public void onFailure(String businessCode, String businessMsg, M result) {
		onBusinessError(businessCode, businessMsg, result);
	}

	public void logThrowable(Throwable t) {
		Log.e("rewq",t != null && t.getMessage() != null ? t.getMessage() : "");
	}

	public void onFinish() {
		onComplete();
	}

	/**
	 * The finish hook under the name CommonResultCallback subclasses override; onFinish calls it.
	 */
	public void onComplete() {

	}

	@Override
	public void onResponse(Call<M> call, Response<M> response) {
		if (response.isSuccessful() && response.body() != null) {
			// Only code "200" in the body counts as success; the HTTP status alone is not enough.
			// A successful response with an empty body is reported through onError.
			switch (response.body().getCode()) {
				case "200":
					onSuccess(response.body());
					break;
				default:
					handleBusinessError(response.body().getCode(), response.body().getMessage(), response.body());
					break;
			}
		} else {
			onError(response.code(), errorText(response));
		}
		// Cancelled calls skip onFinish on this path, although onFailure always calls it.
		if (!call.isCanceled()) {
			onFinish();
		}
	}

	@Override
	public void onFailure(Call<M> call, Throwable t) {
		logThrowable(t);
		onFinish();
	}

	private static String errorText(Response<?> response) {
		if (response.errorBody() == null) {
			return response.message();
		}
		try {
			return response.errorBody().string();
		} catch (IOException e) {
			return response.message();
		}
	}

}
