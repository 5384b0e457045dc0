/*
 * Multi-line text field whose keyboard shows a Done action instead of a newline key. The
 * constructor sets the input type and action, and onCreateInputConnection corrects the editor info
 * that the framework fills in.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * 支持多行输入，但复用DONE的EditText
 */

public class MultiLineWithDoneEditText extends AppCompatEditText {
    public MultiLineWithDoneEditText(Context context) {
        super(context);
        configureInput();
    }

    public MultiLineWithDoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MultiLineWithDoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureInput();
    }

    private void configureInput() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Forces the DONE action and strips IME_FLAG_NO_ENTER_ACTION, so the enter key
     * shows the DONE action even though the input is multi-line.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // 0xff is the action mask. XOR with the masked bits clears exactly the action currently
        // set, so Done can be put in its place.
        int imeActions = (outAttrs.imeOptions & 0xff);
        // Example: DONE is 6, so any action from 2 to 7 shares a bit with it and is replaced,
        // while 1 (none) or 0 leaves the options as they were.
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            outAttrs.imeOptions ^= imeActions;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        if (((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0)) {
            outAttrs.imeOptions &= (~EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        }
        return connection;
    }
}
