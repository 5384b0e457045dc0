package com.wellavo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.wellavo.AppTestBase;

import org.junit.Test;

/** The main screen after logging in: its five tabs, each showing its own page. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void eachOfTheFiveTabsShowsItsPage() {
        signUp();
        assertEquals("MainV2Activity", app.topName());
        String[][] tabs = {{"首页", "样品"}, {"报表", "销货统计表"}, {"展厅", "联系我们"}, {"扫码", "扫码入库"}, {"我的", "个人信息"}};
        for (String[] tab : tabs) {
            app.tap("tv_tab#" + (java.util.Arrays.asList(tabs).indexOf(tab) + 1));
            assertNotNull(tab[0], app.find(tab[1]));
            for (String[] other : tabs) {
                if (other != tab) {
                    assertNull(tab[0] + " shows " + other[1], app.find(other[1]));
                }
            }
        }
    }
}
