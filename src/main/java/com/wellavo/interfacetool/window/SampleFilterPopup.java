/*
 * Shows a screen-wide filter panel with a keyword search box, a three-way radio choice and a flow
 * of selectable sample tags, and reports the user's choice through callbacks. The constructor
 * sizes the panel. The overridden a() looks up every view, wires the click, key and text
 * listeners, and attaches an empty tag adapter. Callers fill the tags with showTags, read the
 * choice back with getSelectedTags, getSelectedIndexes, getCheckedState and getSearchEdit, and
 * register callbacks that onClick fires after dismissing the panel. A listener passed to
 * setOnSelectListener reaches the tag layout only if it is set before a() runs, because a() is the
 * only place it is forwarded.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.transition.TransitionManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.function.SearchKeywordChecker;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.listener.DoneCallback;
import com.wellavo.interfacetool.listener.ReloadCallback;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleDetailV3.SampleBean.TagsBean;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.luck.picture.lib.widget.b;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SampleFilterPopup extends b implements View.OnClickListener {
    private LinearLayout searchContainer;
    private LinearLayout searchTextLayout;
    private LinearLayout searchEditLayout;
    private EditText searchEdit;
    private TextView emptyView;
    private TextView searchText;
    private TextView doSearchText, moreSearchText, searchPicText;
    private ScrollView tagScrollView;
    private TagFlowLayout tagFlowLayout;
    private Button resetButton;
    private Button commitButton;
    /**
     * Holds the current tag list; every index from getSelectedIndexes is a position in this list.
     */
    private TagAdapter<TagsBean> tagAdapter;
    /**
     * Stored only; a() hands it to tagFlowLayout, so a later call to setOnSelectListener has no
     * effect on the layout.
     */
    private TagFlowLayout.OnSelectListener selectListener;
    private Callback commitListener;
    private ReloadCallback picSearchListener;
    private DoneCallback moreSearchListener;
    private RadioButton allRadio, haveRadio, noRadio;

    public SampleFilterPopup(Activity context, View parentView) {
        // Height is the screen height minus 48dp and the status bar, e.g. a 1920 px screen, 144 px
        // for 48dp and a 72 px status bar leave 1704 px.
        super(context, R.layout.pw_sample_filter, parentView,
                DisplayUtils.getScreenWidth(),
                DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(48.0F) - DisplayUtils.getStatusBarHeight());

        a(false);
    }

    private void showSearchText() {
        // The transition must begin before the visibility changes, since it records the starting
        // state and animates the swap between the two search rows.
        TransitionManager.beginDelayedTransition(searchContainer);
        searchTextLayout.setVisibility(View.VISIBLE);
        searchEditLayout.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(a, searchEdit);
    }

    private void showSearchEdit() {
        TransitionManager.beginDelayedTransition(searchContainer);
        searchTextLayout.setVisibility(View.GONE);
        searchEditLayout.setVisibility(View.VISIBLE);
        // Showing the keyboard 50 ms later gives the newly visible edit field time to be laid out
        // before focus and the keyboard are requested.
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
     * Looks up the views, wires the listeners and attaches the adapter, so every other method here
     * depends on it having run first.
     */
    @Override
    protected void a() {
        searchContainer = ButterKnife.findById(getContentView(), R.id.ll_search_container);
        searchTextLayout = ButterKnife.findById(getContentView(), R.id.ll_search_tv);
        searchEditLayout = ButterKnife.findById(getContentView(), R.id.ll_search_et);
        searchEdit = ButterKnife.findById(getContentView(), R.id.et_search);
        tagFlowLayout = ButterKnife.findById(getContentView(), R.id.tfl_tag);
        resetButton = ButterKnife.findById(getContentView(), R.id.btn_reset);
        commitButton = ButterKnife.findById(getContentView(), R.id.btn_commit);
        emptyView = ButterKnife.findById(getContentView(), R.id.tv_empty);
        tagScrollView = ButterKnife.findById(getContentView(), R.id.sv_tag);
        searchText = ButterKnife.findById(getContentView(), R.id.tv_search);
        doSearchText = ButterKnife.findById(getContentView(), R.id.tv_do_search);
        allRadio = ButterKnife.findById(getContentView(), R.id.rb_all);
        haveRadio = ButterKnife.findById(getContentView(), R.id.rb_have);
        noRadio = ButterKnife.findById(getContentView(), R.id.rb_no);
        moreSearchText = ButterKnife.findById(getContentView(), R.id.tv_more_search);
        searchPicText = ButterKnife.findById(getContentView(), R.id.tv_search_pic);

        searchTextLayout.setOnClickListener(this);
        searchEditLayout.setOnClickListener(this);
        doSearchText.setOnClickListener(this);

        resetButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        moreSearchText.setOnClickListener(this);
        searchPicText.setOnClickListener(this);

        // While the edit row is open, Back closes it, clears the query and consumes the event;
        // otherwise it returns false so the event passes on.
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

        // ADJUST_NOTHING keeps the opening keyboard from resizing the panel, and STATE_HIDDEN
        // keeps the keyboard closed when the window appears.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as the keyboard's search key, collapses back to the text
                // row; returning false still lets the default action run.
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
                // When the checker returns true the field is cleared; setText("") re-enters this
                // watcher with an empty string.
                if (SearchKeywordChecker.handleDebugInput(a, s.toString())) {
                    searchEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the query into the collapsed label, so it still shows the text after the
                // edit row closes.
                searchText.setText(s);
            }
        });

        // Starts with an empty list; showTags later replaces the items.
        tagAdapter = new TagAdapter<TagsBean>(new ArrayList<TagsBean>()) {

            @Override
            public View getView(FlowLayout parent, int position, TagsBean o) {
                View view = LayoutInflater.from(SampleFilterPopup.this.a).inflate(R.layout.pw_sample_filter_item, parent, false);
                CheckedTextView tagName = ButterKnife.findById(view, R.id.ctv_tag_name);
                tagName.setText(o.getTagName());

                CheckedTextView tagCount = ButterKnife.findById(view, R.id.ctv_tag_count);
                int count = o.getCount();
                // Counts above 99 are capped for display, e.g. 150 shows "99+" and 99 shows "99".
                tagCount.setText(count > 99 ? "99+" : String.valueOf(count));

                View root = ButterKnife.findById(view, R.id.ll_tag_root);
                // Backgrounds alternate by position: 0 and 2 get bg1, 1 and 3 get bg2.
                root.setBackgroundResource(position % 2 == 1 ? R.drawable.pw_sample_filter_tag_bg2
                        : R.drawable.pw_sample_filter_tag_bg1);
                return view;
            }
        };

        if (selectListener != null)
            tagFlowLayout.setOnSelectListener(selectListener);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles both checked views so the name and the count always change state
                // together; the false return is handed back to TagFlowLayout.
                CheckedTextView tagName = (CheckedTextView) view.findViewById(R.id.ctv_tag_name);
                tagName.toggle();
                CheckedTextView tagCount = (CheckedTextView) view.findViewById(R.id.ctv_tag_count);
                tagCount.toggle();
                return false;
            }
        });

        tagFlowLayout.setAdapter(tagAdapter);
    }

    public void showTags(List<SampleDetailV3.SampleBean.TagsBean> tags, @NonNull Set<Integer> selectedIndex) {
        // On null or empty input only the empty view is shown; the adapter keeps its previous
        // items, so getAllTags still returns the old list.
        if (tags == null || tags.size() == 0) {
            tagScrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            tagScrollView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(tagFlowLayout);
            // The indexes in selectedIndex are positions in tags and are applied together with the
            // new items.
            tagAdapter.replaceItems(tags, selectedIndex);
        }
    }

    public void setSelectedTags(Set<Integer> selected) {
        tagAdapter.selectPositions(selected);
    }

    public void clearSelection() {
        List<TagsBean> selected = getSelectedTags();
        // Pushes an empty set only when something is selected, so an already empty selection
        // causes no adapter update.
        if (selected.size() != 0) {
            setSelectedTags(new HashSet<Integer>());
        }
    }

    public Set<Integer> getSelectedIndexes() {
        return tagFlowLayout.getSelectedList();
    }

    public List<TagsBean> getSelectedTags() {
        List<TagsBean> selected = new ArrayList<>();
        // Each index is looked up in the adapter's current list, so indexes must lie within that
        // list's size.
        for (int i : getSelectedIndexes()) {
            selected.add(tagAdapter.getItems().get(i));
        }
        return selected;
    }

    public List<TagsBean> getAllTags() {
        return tagAdapter.getItems();
    }

    /**
     * Clears the tags, the query and the radio choice without dismissing the panel; the radio
     * falls back to "all".
     */
    public void reset() {
        clearSelection();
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

    public void show() {
        // The animation style is set before showing so it applies to this appearance.
        setAnimationStyle(R.style.anim_popup_window_right);
        showAsDropDown(b_3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the collapsed row has a case; clicks on ll_search_et reach the default branch
            // and do nothing.
            case R.id.ll_search_tv:
                showSearchEdit();
                break;
            case R.id.tv_do_search:
                // Collapsing first hides the keyboard; after that the result matches the commit
                // button.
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
                // Writes true under "AdvSrarch" before dismissing and calling the listener.
                AppPreferences.put("AdvSrarch", true);
                dismiss();
                if (moreSearchListener != null) {
                    moreSearchListener.onDone();
                }
                break;
            case R.id.tv_search_pic:
                dismiss();
                if (picSearchListener != null) {
                    picSearchListener.onReload();
                }
                break;
            default:
                break;
        }
    }

    public EditText getSearchEdit() {
        return searchEdit;
    }

    public void setOnSelectListener(TagFlowLayout.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOnCommitListener(Callback commitListener) {
        this.commitListener = commitListener;
    }

    public void setOnPicSearchListener(ReloadCallback picSearchListener) {
        this.picSearchListener = picSearchListener;
    }

    public void setOnMoreSearchListener(DoneCallback listener) {
        this.moreSearchListener = listener;
    }
}
