/*
 * Builds and caches one Retrofit instance whose OkHttp client adds fixed app headers and the
 * stored authorization value to every request, with a 30 second connect timeout, Gson conversion
 * and RxJava2 call adapters. apiService is created once, from the instance that exists when the
 * class loads.
 */
package com.wellavo.network;

import android.os.Build;
import android.text.TextUtils;

import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {
	private static Retrofit retrofit;

	public static Retrofit getRetrofit() {
		return getRetrofit(false);
	}

	/**
	 * Passing true rebuilds the instance, which is the only way to pick up a new API url because
	 * the url is read only while building. apiService keeps using the instance it was created
	 * from.
	 */
	public static Retrofit getRetrofit(boolean isRefresh) {
		if (retrofit == null || isRefresh) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			builder.addInterceptor(new Interceptor() {
				@Override
				public Response intercept(Chain chain) throws IOException {
					Request original = chain.request();

					// The authorization header is read from preferences on every request, so a new
					// token applies without a rebuild. app-version falls back to "1.0" when the
					// version name is empty.
					Request.Builder requestBuilder = original.newBuilder()
							.addHeader("AppType", "TPOS")
							.addHeader("Content-Type", "application/json")
							.addHeader("Accept", "application/json")
							.addHeader("authorization", AppPreferences.getString("mAuthorization"))
							.addHeader("User-Agent", System.getProperty("http.agent"))
							.addHeader("os", "Android")
							.addHeader("os-version", Build.VERSION.RELEASE)
							.addHeader("app-version", TextUtils.isEmpty(AppContext.getVersionName()) ? "1.0" : AppContext.getVersionName())
							.method(original.method(), original.body());

					Request request = requestBuilder.build();
					return chain.proceed(request);
				}


			});
			OkHttpClient okHttpClient = builder
					.connectTimeout(30, TimeUnit.SECONDS)
					.build();

			retrofit = new Retrofit.Builder()
					.baseUrl(AppContext.getApiUrl())
					.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())// 使用RxJava作为回调适配,使RxJava对retrofit操作
					.client(okHttpClient)
					.build();

		}
		return retrofit;
	}

	public static final ApiService apiService = getRetrofit().create(ApiService.class);

}
