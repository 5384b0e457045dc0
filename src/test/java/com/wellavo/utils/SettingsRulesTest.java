/*
 * Robolectric tests for the settings the start depends on and for small format helpers. The
 * settings checked are the API address override, the V3 switch, and the authorization that
 * clearUserData removes. The helpers checked are phone and number checks, coordinate conversion
 * and joining ids. The first test restores the address and switch it changed, so later tests see
 * the defaults.
 */
package com.wellavo.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellavo.network.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Settings the start rests on (the API address, the V3 switch) and small format rules.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void apiAddressIsASettingThatOutlivesLogout() {
        // With the override removed, the address must fall back to ApiService.apiBaseUrl.
        AppPreferences.getPrefs().edit().remove(AppPreferences.KEY_FAKE_API_URL).commit();
        assertEquals(ApiService.apiBaseUrl, AppContext.getApiUrl());
        // written with commit, so the file holds them when the app starts again
        assertTrue(AppPreferences.put(AppPreferences.KEY_FAKE_API_URL, "http://127.0.0.1:8080/"));
        assertTrue(AppPreferences.put(AppPreferences.KEY_AUTHORIZATION, "token"));
        AppContext.setFakeV3(true);

        // Clearing user data is expected to keep the address override and the V3 switch while
        // emptying the authorization.
        AppPreferences.clearUserData();
        assertEquals("http://127.0.0.1:8080/", AppContext.getApiUrl());
        assertTrue(AppContext.isFakeV3());
        assertEquals("", AppPreferences.getString(AppPreferences.KEY_AUTHORIZATION));
        // Puts the switch and the address back, since preferences persist across tests.
        AppContext.setFakeV3(false);
        AppPreferences.getPrefs().edit().remove(AppPreferences.KEY_FAKE_API_URL).commit();
    }

    @Test
    public void phoneAndNumberRules() {
        assertTrue(NumberUtils.isValidPhone("13800000000"));
        // Ten digits are rejected, and so is an eleven-digit number starting with 2.
        assertFalse(NumberUtils.isValidPhone("1380000000"));
        assertFalse(NumberUtils.isValidPhone("23800000000"));
        assertTrue(NumberUtils.isNumeric("1.5"));
        assertFalse(NumberUtils.isNumeric("1.5m"));
    }

    @Test
    public void coordinatesConvertBothWays() {
        // Worked example: 30.2741, 120.1551 converts to about 30.2681, 120.1487, within 0.001.
        double[] gcj = CoordinateUtils.bd09ToGcj02(30.2741, 120.1551);
        assertEquals(30.2681, gcj[0], 0.001);
        assertEquals(120.1487, gcj[1], 0.001);
        double[] back = CoordinateUtils.gcj02ToBd09(gcj[0], gcj[1]);
        // Converting back must land within 0.00002 of the starting point in both coordinates.
        assertArrayEquals(new double[]{30.2741, 120.1551}, back, 0.00002);
    }

    @Test
    public void idsJoinWithTheSeparator() {
        // ContentItem is used as a lambda, so it has one abstract method, which returns the text
        // that join puts between the separators.
        CollectionUtils.ContentItem a = () -> "3";
        CollectionUtils.ContentItem b = () -> "5";
        assertEquals("3,5", CollectionUtils.join(Arrays.asList(a, b), ","));
        // A null list joins to the empty string, not an exception.
        assertEquals("", CollectionUtils.join(null, ","));
    }
}
