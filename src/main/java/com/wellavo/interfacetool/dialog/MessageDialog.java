/*
 * Shows a titled dialog with confirm and cancel buttons from R.layout.dialog, in the iDialog style
 * unless another theme is given. The constructors funnel into the four-argument one, which runs
 * init only when needInit is true. init looks up the three views and makes cancel dismiss by
 * default, and every setter afterwards writes straight to those views.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellavo.main.R;

public class MessageDialog extends Dialog {

    private TextView titleView;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * Passing false skips init, leaving titleView and both buttons null, so none of the setters
     * may be used on such an instance.
     */
    public MessageDialog(@NonNull Context context, boolean needInit) {
        this(context, R.style.iDialog, needInit);
    }

    public MessageDialog(@NonNull Context context) {
        this(context, R.style.iDialog);
    }

    public MessageDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, themeResId, true);
    }


    public MessageDialog(@NonNull Context context, @StyleRes int themeResId, boolean needInit) {
        super(context, themeResId);
        if (needInit) {
            init();
        }
    }

    private void init() {
        setContentView(R.layout.dialog);

        titleView = (TextView) findViewById(R.id.tv_top);
        confirmButton = (Button) findViewById(R.id.btn_ok);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        // Default cancel action; a later setCancelListener call replaces it rather than adding to
        // it.
        setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }
}
