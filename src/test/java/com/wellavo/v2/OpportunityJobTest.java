package com.wellavo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.SignUp;

import org.junit.Test;

/**
 * Home → 商机: add opportunities for new contacts, find one by contact and by status, add a remark
 * and close it.
 */
public class OpportunityJobTest extends AppTestBase {

    @Test
    public void addFilterAndRemark() {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("商机");
        d.tap("img_add").tap("ll_right");
        assertEquals("请选择联系人", d.toast());
        d.tap("tv_contact").tap("img_add").tap("cu_baocun");
        assertEquals("信息未填写完整", d.toast());
        d.type("et_name", "李四").type("et_phone", "13912345678").tap("cu_baocun");
        d.tap("李四").type("et_content", "春季面料询价").tap("ll_right");
        d.tap("img_add").tap("tv_contact").tap("img_add");
        d.type("et_name", "王五").type("et_phone", "13912345679").tap("cu_baocun");
        d.tap("王五").type("et_content", "秋季面料").tap("ll_right");
        String opp = "商机内容：春季面料询价";
        assertNotNull(d.screen(), d.find(opp));

        d.tap("img_filter").tap("tv_search").tap("王五").tap("btn_commit");
        assertNull(d.find(opp));
        assertNotNull(d.find("商机内容：秋季面料"));
        d.tap("img_filter").tap("btn_reset").tap("已成交").tap("btn_commit");
        assertNull(d.find(opp));
        d.tap("img_filter").tap("跟进中").tap("btn_commit");
        assertNotNull(d.find(opp));

        d.tap(opp).tap("btn_remark").type("et_remark", "已寄样，等回复").tap("tv_confirm");
        d.back().tap(opp);
        assertNotNull(d.screen(), d.find("已寄样，等回复"));
        assertNotNull(d.find("动态(1)"));
        d.tap("tv_status").tap("已成交");
        assertEquals("修改成功", d.toast());
        assertEquals("已成交", ((android.widget.TextView) d.find("tv_status")).getText().toString());
    }
}
