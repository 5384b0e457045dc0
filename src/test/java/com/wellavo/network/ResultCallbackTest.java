/*
 * Checks which ResultCallback hook each outcome reaches. The calls are real ApiService calls,
 * enqueued asynchronously through RetrofitClient against Backend.shared(). Probe records every
 * hook in order. run() sleeps and pumps the main looper until onComplete sets done. Each test
 * triggers one outcome: a 200 code, a business error with its toast, a 401 that posts a
 * LogoutEvent, an HTTP error status, and an unreachable server.
 */
package com.wellavo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellavo.event.LogoutEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.utils.AppPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/** ResultCallback's branches, through the app's ApiService built by RetrofitClient, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {

    /** Records which hooks ran; overrides the hook names the app's callbacks use. */
    static class Probe<M extends CommonResult> extends ResultCallback<M> {
        /**
         * hooks keeps the order the hooks ran in, so a test can compare it whole, for example
         * "[success]". done is set only by onComplete and is polled by run().
         */
        final List<String> hooks = new ArrayList<>();
        M result;
        boolean done;

        @Override public void onSuccess(M r) { result = r; hooks.add("success"); }
        /**
         * Calls super, so the base class's own handling still runs; the toast and logout checks
         * depend on it.
         */
        @Override public void handleBusinessError(String code, String msg, M r) { hooks.add("business " + code + " " + msg); super.handleBusinessError(code, msg, r); }
        @Override public void onError(int code, String msg) { hooks.add("http " + code); }
        @Override public void logThrowable(Throwable t) { hooks.add("failure " + t.getClass().getSimpleName()); }
        /**
         * Adds no hook entry, so the recorded list holds only the outcome's hook.
         */
        @Override public void onComplete() { done = true; }
    }

    public static class Logouts {
        int count;

        @Subscribe public void on(LogoutEvent e) { count++; }
    }

    private ApiService api;

    /**
     * Runs before every test. It points at the backend and clears the authorization, so
     * getAccountInfo is made unauthenticated and answered with 401.
     */
    @Before
    public void pointAtStandIn() {
        System.setProperty("http.agent", "Robolectric");
        AppPreferences.put("mFakeApiUrl", Backend.shared().apiUrl());
        AppPreferences.put("mAuthorization", "");
        api = RetrofitClient.getRetrofit(true).create(ApiService.class);
    }

    /**
     * The callback is delivered through the main looper, so each round sleeps 10 ms and then idles
     * the looper. The loop stops at done or after 1000 rounds, at least ten seconds of sleep, and
     * then asserts that the callback finished.
     */
    private static <M extends CommonResult> Probe<M> run(Call<M> call) throws InterruptedException {
        Probe<M> p = new Probe<>();
        call.enqueue(p);
        for (int i = 0; i < 1000 && !p.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("callback finished", p.done);
        return p;
    }

    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json"), text);
    }

    @Test
    public void code200GoesToOnSuccess() throws Exception {
        Probe<com.wellavo.model.ImageVerify> p = run(api.getImageCheckCode());
        assertEquals("[success]", p.hooks.toString());
        // The image key is expected to be an address on the same API server.
        assertTrue(p.result.getImageKey().startsWith(Backend.shared().apiUrl()));
    }

    @Test
    public void businessErrorGoesToTheBusinessHookAndShowsTheMessage() throws Exception {
        // The wrong password gets an HTTP success whose body carries code 400. That reaches the
        // business hook and shows its message as a toast.
        Probe<com.wellavo.model.LoginResult> p = run(api.loginAccount(json("{\"mobile\":\"13900000000\",\"password\":\"x\"}")));
        assertEquals("[business 400 账号或密码错误]", p.hooks.toString());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code401PostsALogout() throws Exception {
        Logouts logouts = new Logouts();
        EventBus.getDefault().register(logouts);
        try {
            Probe<com.wellavo.model.UserInfo> p = run(api.getAccountInfo());
            // Only the first 12 characters, "business 401", are compared, so the message text
            // after them does not matter.
            assertEquals("business 401", p.hooks.get(0).substring(0, 12));
            assertEquals(1, logouts.count);
        } finally {
            EventBus.getDefault().unregister(logouts);
        }
    }

    @Test
    public void httpErrorGoesToOnError() throws Exception {
        // A body that is not JSON gets an HTTP 400 status, which reaches onError alone.
        Probe<com.wellavo.model.LoginResult> p = run(api.loginAccount(json("not json")));
        assertEquals("[http 400]", p.hooks.toString());
    }

    @Test
    public void unreachableServerGoesToOnFailure() throws Exception {
        int port;
        // Binding port 0 gets a free port. Closing the socket at once leaves nothing listening
        // there, so connecting is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        AppPreferences.put("mFakeApiUrl", "http://127.0.0.1:" + port + "/api/");
        // The service is built after the address setting changes, so the version call targets the
        // closed port and ends in logThrowable.
        ApiService down = RetrofitClient.getRetrofit(true).create(ApiService.class);
        Probe<com.wellavo.model.UpdateResult> p = run(down.getAppVersion());
        assertEquals("[failure ConnectException]", p.hooks.toString());
    }
}
