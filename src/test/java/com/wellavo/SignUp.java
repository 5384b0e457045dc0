package com.wellavo;

/**
 * From the log-in screen to the home screen of a new account with its own company: register with
 * the stand-in's check and SMS codes, then create the company the home screen asks for.
 */
public final class SignUp {
    private SignUp() {
    }

    public static AppDriver toHome(AppDriver d, String nickname, String company) {
        String phone = AppTestBase.newPhone();
        d.tap("tv_register");
        d.type("et_phone", phone).type("et_image_verify", AppTestBase.imageCode()).tap("tv_code");
        d.type("et_code", AppTestBase.smsCode(phone)).type("et_mima", "abc12345").type("et_nickname", nickname);
        d.tap("btn_register").tap("btn_sweet_confirm");
        return d.type("et_company_name", company).type("et_company_address", "杭州").tap("btn_commit");
    }
}
