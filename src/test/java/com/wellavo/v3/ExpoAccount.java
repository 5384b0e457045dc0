package com.wellavo.v3;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.function.PasswordEncoder;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * An account with a company, made through the stand-in's routes as the register and company
 * screens send them, so a showroom or trade-fair test starts at the login screen. Its calls run
 * with its own token and leave the app's saved token as they found it.
 */
public final class ExpoAccount {
    public final String phone = AppTestBase.newPhone();
    public final String password = "pw123456";
    public final ApiService api = RetrofitClient.getRetrofit(true).create(ApiService.class);
    public final long companyId;
    private final String token;

    public ExpoAccount(String companyName) throws IOException {
        String image = ok(api.getImageCheckCode()).getImageName();
        ok(api.checkAccountCode(body(map("mobile", phone, "businessType", 0, "imageName", image,
                "imageCheckCode", AppTestBase.lastMessage("image check code " + image + " = (\\w+)")))));
        ok(api.registerAccount(body(map("mobile", phone, "password", PasswordEncoder.encode(password), "userName", "展会员",
                "checkCode", AppTestBase.smsCode(phone)))));
        token = ok(api.loginAccount(body(map("mobile", phone, "password", PasswordEncoder.encode(password))))).getAuthorization();
        companyId = as(() -> {
            ok(api.addCompany(body(map("name", companyName, "nature", 1, "telephone", "0575-88881234"))));
            return ok(api.listCompanies()).getCompanys().get(0).getCompanyId();
        });
    }

    /** Logs in through the app from its launcher, as a user types it; the main screen shows. */
    public AppDriver signIn(AppDriver app) {
        app.launch().waitFor(1500);
        return app.type("et_phone", phone).type("et_mima", password).tap("btn_login");
    }

    /** A sample of the company published to its showroom; its id. */
    public long publishedSample(String itemNo, String name) throws IOException {
        return as(() -> {
            ok(api.addSample(body(map("companyId", companyId, "itemNo", itemNo, "name", name, "width", "150"))));
            long id = ok(api.listSamplesV3(map("companyId", companyId, "key", itemNo, "pageNo", 1, "pageSize", 10)))
                    .getSamples().get(0).getSampleId();
            ok(api.publishSample(body(map("companyId", companyId, "sampleIds", "" + id, "operateType", 0))));
            return id;
        });
    }

    /** A trade fair (platform data) starting on the given day; its id. */
    public static long fair(String name, String startDate) {
        JsonObject fair = new JsonObject();
        fair.addProperty("expoName", name);
        fair.addProperty("startDate", startDate);
        fair.addProperty("endDate", startDate);
        fair.addProperty("address", "上海国家会展中心");
        return Backend.shared().db.table("expos", "expoId").insert(fair).get("expoId").getAsLong();
    }

    /** The company's registration for a fair, with its stand; the registration's id. */
    public long checkIn(long expoId, String stand) throws IOException {
        return as(() -> ok(api.registerExhibition(body(map("companyId", companyId, "expoId", expoId, "roleType", 1,
                "position", stand)))).getExpoRegisterId());
    }

    interface Work<T> {
        T run() throws IOException;
    }

    private <T> T as(Work<T> work) throws IOException {
        String saved = AppPreferences.getString("mAuthorization");
        AppPreferences.put("mAuthorization", token);
        try {
            return work.run();
        } finally {
            AppPreferences.put("mAuthorization", saved);
        }
    }

    public static <T extends CommonResult> T ok(Call<T> call) throws IOException {
        T body = call.execute().body();
        assertEquals(call.request().url() + ": " + body.getMessage(), "200", body.getCode());
        return body;
    }

    static RequestBody body(Object o) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(o));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
