/*
 * Exercises BaseActivity through Screen, a bare subclass with an empty layout. It checks that the
 * recent company id is read from AppPreferences when the activity is set up, that registered calls
 * are cancelled on destroy, and that the confirm dialog runs its listener. FakeCall does nothing
 * except record whether cancel was called.
 */
package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Supplies only the layout id, so the checks cover BaseActivity's own behaviour.
     */
    public static class Screen extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.rv_empty;
        }
    }

    @Test
    public void screenReadsRecentCompanyAndCancelsItsCallsWhenItGoes() {
        // The id is stored before the activity is built, so that setup can read it.
        AppPreferences.put(AppPreferences.KEY_RECENT_COMPANY_ID, 42L);
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertEquals(42L, screen.recentCompanyId);
        FakeCall call = new FakeCall();
        // addCall registers the call with the screen; destroying the activity must then cancel it
        // and leave isActive false.
        screen.addCall(call);
        controller.destroy();
        assertTrue(call.canceled);
        assertFalse(screen.isActive());
    }

    @Test
    public void confirmClosesTheDialogThenRunsTheListener() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        final boolean[] confirmed = {false};
        screen.showConfirmDialog("确认要删除吗?", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                confirmed[0] = true;
            }
        });
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the confirm button found in the dialog, as a user tap would.
        dialog.findViewById(R.id.btn_sweet_confirm).performClick();
        assertTrue(confirmed[0]);
        // The listener ran and the dialog is no longer showing.
        assertFalse(dialog.isShowing());
    }

    static class FakeCall implements Call<Object> {
        boolean canceled;

        @Override public Response<Object> execute() throws IOException { return null; }
        @Override public void enqueue(Callback<Object> callback) { }
        @Override public boolean isExecuted() { return false; }
        @Override public void cancel() { canceled = true; }
        @Override public boolean isCanceled() { return canceled; }
        /**
         * clone returns this same object, so a cancel through a clone would still set this
         * canceled flag.
         */
        @Override public Call<Object> clone() { return this; }
        @Override public Request request() { return null; }
    }
}
