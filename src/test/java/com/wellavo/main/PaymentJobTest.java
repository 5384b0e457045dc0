package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.v3.production.ProdSeed;

import org.junit.Test;

/** Company payment (started as the host starts PaymentActivity): the company is unpaid and a coupon is not taken. */
public class PaymentJobTest extends AppTestBase {

    @Test
    public void unpaidCompanyAndCouponRefused() throws Exception {
        ProdSeed s = new ProdSeed().account();
        s.open(app, "main.PaymentActivity");
        assertTrue(app.screen(), app.screen().contains("tv_payment: 免费版"));
        app.type("et_cdk", "WL-2024-0001").tap("btn_exchange");
        assertEquals("兑换码无效", app.toast());
        assertEquals(PaymentActivity.class, app.top().getClass());
    }
}
