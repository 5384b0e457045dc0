package com.wellavo.v3;

import com.wellavo.AppTestBase;

import org.junit.Test;

public class FakeV3HomeTest extends AppTestBase {
    @Test
    public void probe() {
        prefs().edit().putBoolean("mFakeV3", true).commit();
        String phone = newPhone();
        launchToLogin().tap("tv_register");
        register(phone, "secret1");
        System.out.println(app.screen());
        app.tap("我的"); System.out.println(app.screen());
        app.back(); app.tap("样品"); System.out.println(app.screen());
    }
}
