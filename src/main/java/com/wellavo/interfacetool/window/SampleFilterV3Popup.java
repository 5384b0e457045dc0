/*
 * Shows a screen-wide filter panel with a keyword search box and a three-way radio choice, and
 * reports the user's choice through callbacks. The constructor sizes the panel, and the overridden
 * a() looks up the views and wires the click, key and text listeners. Callers read the choice with
 * getCheckedState and getSearchEdit and can restore a radio choice with setCheckedState, which
 * uses the same codes. The commit, search and more-search clicks dismiss the panel before calling
 * their registered callback.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.support.transition.TransitionManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.function.SearchKeywordChecker;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.listener.DoneCallback;
import com.wellavo.main.R;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.luck.picture.lib.widget.b;

public class SampleFilterV3Popup extends b implements View.OnClickListener {
    private LinearLayout searchContainer;
    private LinearLayout searchTextLayout;
    private LinearLayout searchEditLayout;
    private EditText searchEdit;
    private TextView searchText;
    private TextView doSearchText;
    private TextView moreSearchText;
    private Button resetButton;
    private Button commitButton;
    private Callback commitListener;
    private DoneCallback moreSearchListener;
    private RadioButton allRadio, haveRadio, noRadio;

    public SampleFilterV3Popup(Activity context, View parentView) {
        // Height is the screen height minus 48dp and the status bar, e.g. 1920 px minus 144 px and
        // a 72 px status bar gives 1704 px.
        super(context, R.layout.pw_sample_filter_v3, parentView,
                DisplayUtils.getScreenWidth(),
                DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(48.0F) - DisplayUtils.getStatusBarHeight());

        a(false);
    }

    private void showSearchText() {
        // Begins the transition before the visibility changes so the swap between the rows
        // animates.
        TransitionManager.beginDelayedTransition(searchContainer);
        searchTextLayout.setVisibility(View.VISIBLE);
        searchEditLayout.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(a, searchEdit);
    }

    private void showSearchEdit() {
        TransitionManager.beginDelayedTransition(searchContainer);
        searchTextLayout.setVisibility(View.GONE);
        searchEditLayout.setVisibility(View.VISIBLE);
        // The 50 ms delay lets the newly visible field be laid out before the keyboard is
        // requested.
        searchEditLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(searchEdit);
            }
        }, 50);
    }

    private boolean isSearchEditVisible() {
        return searchEditLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Looks up the views and wires the listeners; the other methods here rely on the fields it
     * sets.
     */
    @Override
    protected void a() {
        searchContainer = ButterKnife.findById(getContentView(), R.id.ll_search_container);
        searchTextLayout = ButterKnife.findById(getContentView(), R.id.ll_search_tv);
        searchEditLayout = ButterKnife.findById(getContentView(), R.id.ll_search_et);
        searchEdit = ButterKnife.findById(getContentView(), R.id.et_search);
        resetButton = ButterKnife.findById(getContentView(), R.id.btn_reset);
        commitButton = ButterKnife.findById(getContentView(), R.id.btn_commit);
        searchText = ButterKnife.findById(getContentView(), R.id.tv_search);
        doSearchText = ButterKnife.findById(getContentView(), R.id.tv_do_search);
        allRadio = ButterKnife.findById(getContentView(), R.id.rb_all);
        haveRadio = ButterKnife.findById(getContentView(), R.id.rb_have);
        noRadio = ButterKnife.findById(getContentView(), R.id.rb_no);
        moreSearchText = ButterKnife.findById(getContentView(), R.id.tv_more_search);

        searchTextLayout.setOnClickListener(this);
        searchEditLayout.setOnClickListener(this);
        doSearchText.setOnClickListener(this);
        moreSearchText.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        // Back closes an open edit row and clears the query, consuming the event; otherwise it
        // returns false so the event passes on.
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isSearchEditVisible()) {
                        showSearchText();
                        searchEdit.setText("");
                        return true;
                    }
                }
                return false;
            }
        });

        // Keeps the keyboard from resizing the panel and keeps the keyboard hidden when the window
        // appears.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action collapses back to the text row; false lets the default action
                // still run.
                showSearchText();
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A true result clears the field, which re-enters this watcher with an empty
                // string.
                if (SearchKeywordChecker.handleDebugInput(a, s.toString())) {
                    searchEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the query into the collapsed label so it remains visible after the edit
                // row closes.
                searchText.setText(s);
            }
        });
    }

    /**
     * Clears only the query and the radio choice, leaving the panel open.
     */
    public void reset() {
        searchEdit.setText("");
        allRadio.setChecked(true);
    }

    // 0: none, 1: have, -1: all
    public int getCheckedState() {
        if (noRadio.isChecked()) {
            return 0;
        } else if (haveRadio.isChecked()) {
            return 1;
        } else if (allRadio.isChecked()) {
            return -1;
        } else {
            // With no radio checked, the result falls back to -1, the same as "all".
            return -1;
        }
    }

    /**
     * Inverse of getCheckedState: -1 checks all, 0 checks none and 1 checks have, so
     * setCheckedState(1) followed by getCheckedState() returns 1. Any other value leaves the
     * radios unchanged.
     */
    public void setCheckedState(int state) {
        switch (state) {
            case -1:
                allRadio.setChecked(true);
                break;
            case 0:
                noRadio.setChecked(true);
                break;
            case 1:
                haveRadio.setChecked(true);
                break;
            default:
                break;
        }
    }

    public void show() {
        // Sets the animation before showing so it applies to this appearance.
        setAnimationStyle(R.style.anim_popup_window_right);
        showAsDropDown(b_3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the collapsed row opens the editor; clicks on ll_search_et reach the default
            // branch.
            case R.id.ll_search_tv:
                showSearchEdit();
                break;
            case R.id.tv_do_search:
                // Collapsing first hides the keyboard, then the panel behaves as it does for the
                // commit button.
                showSearchText();
                dismiss();

                if (commitListener != null)
                    commitListener.call();
                break;
            case R.id.btn_commit:
                dismiss();
                if (commitListener != null)
                    commitListener.call();
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.tv_more_search:
                // Writes true under "AdvSrarch" before dismissing and notifying the listener.
                AppPreferences.put("AdvSrarch", true);
                dismiss();
                if (moreSearchListener != null) {
                    moreSearchListener.onDone();
                }
                break;
            default:
                break;
        }
    }

    public EditText getSearchEdit() {
        return searchEdit;
    }

    public void setOnCommitListener(Callback commitListener) {
        this.commitListener = commitListener;
    }

    public void setOnMoreSearchListener(DoneCallback listener) {
        this.moreSearchListener = listener;
    }
}
