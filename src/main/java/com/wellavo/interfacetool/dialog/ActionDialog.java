/*
 * Shows a centered dialog built from a caller-supplied layout and turns clicks on chosen child
 * views into one callback. The constructor only stores the layout and ids; onCreate inflates them,
 * sizes the window and wires the clicks, and each click closes the dialog before handing it and
 * the clicked view to the ActionListener.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wellavo.main.R;

public class ActionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private ActionListener listener;
    /**
     * Each id must exist in the layout, or findViewById returns null and onCreate throws when
     * wiring the click.
     */
    private int[] clickIds;


    public ActionDialog(Context context, int layoutResID, int[] idArr) {
        super(context, R.style.MyDialog);
        this.context = context;
        layoutId = layoutResID;
        clickIds = idArr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.anim_popup_window_bottom);
        setContentView(layoutId);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel display gives 1080 * 4
        // / 5 = 864, while 4 / 5 alone would be 0.
        params.width = display.getWidth() * 4 / 5;
        this.getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        for (int item : clickIds) {
            findViewById(item).setOnClickListener(this);
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // setListener must be called before any click, as the listener is not null-checked; the
        // callback runs after dismissal.
        dismiss();
        this.listener.onAction(ActionDialog.this, v);
    }

    public interface ActionListener {
        void onAction(ActionDialog dialog, View v);
    }
}
