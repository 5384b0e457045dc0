/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager system service. Each
 * request targets an activity's focused view, a given view, or an EditText.
 */
package com.wellavo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// 输入法工具
public class KeyboardUtils extends AppContext {

    public static void hideKeyboard(Activity activity) {
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused, a new View that is not attached to any window stands in, and its
        // window token is null.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * The context must be an Activity or the cast throws; nothing happens when no view has focus.
     */
    public static void toggleKeyboard(Context context) {
        View currentFocusedView = ((Activity) context).getCurrentFocus();
        if (currentFocusedView == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focus is taken before showSoftInput so the request targets a focused view. The service comes
     * from AppContext's static context, not from the EditText's.
     */
    public static void showKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.showSoftInput(editText, 0);
    }
}
