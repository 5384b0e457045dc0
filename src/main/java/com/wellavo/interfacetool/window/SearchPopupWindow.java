/*
 * Sample filter panel with a search box, a tag cloud, a three-way radio group, and commit, reset
 * and advanced-search actions. The search area switches between a read-only text row and an edit
 * row. showSearchEdit and showSearchText do that switch; the helper listeners call them, show or
 * hide the keyboard, and copy typed text into searchText. Tag data lives in a TagAdapter that a()
 * attaches to the TagFlowLayout. setTags, setSelectedTags and clearSelection change the adapter,
 * while reads of the selection go through the layout's selected positions.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.transition.TransitionManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.listener.VoidCallback;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.AppPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchPopupWindow extends com.luck.picture.lib.widget.b_2 implements View.OnClickListener {
    /**
     * Package-visible so that the helper listeners can read and change these views.
     */
    EditText searchEdit;
    TextView searchText;
    private ScrollView tagScroll;
    private TextView emptyView;
    private LinearLayout searchContainer;
    private LinearLayout searchTextLayout;
    private LinearLayout searchEditLayout;
    private TagFlowLayout tagLayout;
    private Button resetButton;
    private Button commitButton;
    private Callback commitListener;
    private TagAdapter<SampleDetailV3.SampleBean.TagsBean> tagAdapter;
    private TagFlowLayout.OnSelectListener selectListener;
    private TextView doSearchView;
    private TextView moreSearchView;
    private VoidCallback advancedListener;
    private RadioButton allRadio;
    private RadioButton haveRadio;
    private RadioButton noRadio;

    public SearchPopupWindow(Activity context, View UiView) {
        super(context, R.layout.pw_sample_filter, UiView, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(48.0F) - DisplayUtils.getStatusBarHeight());
        a(false);
    }

    final void showSearchText() {
        TransitionManager.beginDelayedTransition(searchContainer);
        searchTextLayout.setVisibility(View.VISIBLE);
        searchEditLayout.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(a, searchEdit);
    }

    private void showSearchEdit() {
        TransitionManager.beginDelayedTransition(searchContainer);
        searchTextLayout.setVisibility(View.GONE);
        searchEditLayout.setVisibility(View.VISIBLE);
        // The keyboard is opened 50 ms later by ShowKeyboardTask, after the edit row has been made
        // visible.
        searchEditLayout.postDelayed(new ShowKeyboardTask(this), 50);
    }

    /**
     * BackKeyListener uses this to decide whether Back should close the edit row or be passed on.
     */
    final boolean isSearchEditVisible() {
        return searchEditLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void a() {
        searchContainer = ButterKnife.findById(getContentView(), R.id.ll_search_container);
        searchTextLayout = ButterKnife.findById(getContentView(), R.id.ll_search_tv);
        searchEditLayout = ButterKnife.findById(getContentView(), R.id.ll_search_et);
        searchEdit = ButterKnife.findById(getContentView(), R.id.et_search);
        tagLayout = ButterKnife.findById(getContentView(), R.id.tfl_tag);
        resetButton = ButterKnife.findById(getContentView(), R.id.btn_reset);
        commitButton = ButterKnife.findById(getContentView(), R.id.btn_commit);
        emptyView = ButterKnife.findById(getContentView(), R.id.tv_empty);
        tagScroll = ButterKnife.findById(getContentView(), R.id.sv_tag);
        searchText = ButterKnife.findById(getContentView(), R.id.tv_search);
        doSearchView = ButterKnife.findById(getContentView(), R.id.tv_do_search);
        allRadio = ButterKnife.findById(getContentView(), R.id.rb_all);
        haveRadio = ButterKnife.findById(getContentView(), R.id.rb_have);
        noRadio = ButterKnife.findById(getContentView(), R.id.rb_no);
        moreSearchView = ButterKnife.findById(getContentView(), R.id.tv_more_search);
        searchTextLayout.setOnClickListener(this);
        searchEditLayout.setOnClickListener(this);
        doSearchView.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        moreSearchView.setOnClickListener(this);

        getContentView().setOnKeyListener(new BackKeyListener(this));
        // Keeps the keyboard hidden when the window opens and stops the window from resizing or
        // panning for it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        searchEdit.setOnEditorActionListener(new SearchActionListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        tagAdapter = new SearchTagAdapter(this, new ArrayList<>());
        // Only a listener set before this point reaches the layout; a later setOnSelectListener
        // just stores the field.
        if (selectListener != null) tagLayout.setOnSelectListener(selectListener);
        tagLayout.setOnTagClickListener(new TagToggleListener(this));
        tagLayout.setAdapter(tagAdapter);
    }

    /**
     * 设置整个tag标签列表
     *
     * @param selected 已选中标签的位置
     */
    public void setTags(List<SampleDetailV3.SampleBean.TagsBean> tags, @Nullable Set<Integer> selected) {
        // With no tags, the adapter keeps its old items and only the empty view is shown, so
        // getAllTags still returns the previous list.
        if (tags == null || tags.size() == 0) {
            tagScroll.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        tagScroll.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(tagLayout);
        // The selected positions index into the new list, so they must be valid for tags.
        tagAdapter.replaceItems(tags, selected);
    }

    public void setSelectedTags(Set<Integer> selectedPositions) {
        tagAdapter.selectPositions(selectedPositions);
    }

    /**
     * 清空所有已选标签
     */
    public void clearSelection() {
        // Skips the adapter's change notification when nothing is selected.
        if (getSelectedTags().size() != 0) {
            setSelectedTags(new HashSet<>());
        }
    }

    public Set<Integer> getSelectedPositions() {
        return tagLayout.getSelectedList();
    }

    public List<SampleDetailV3.SampleBean.TagsBean> getSelectedTags() {
        List<SampleDetailV3.SampleBean.TagsBean> selectedTags = new ArrayList<>();
        Set<Integer> selectedPositions = getSelectedPositions();
        // Positions come from the layout and are looked up in the adapter's current list; the
        // result follows the set's iteration order, not the order of the tags.
        for (int id : selectedPositions) selectedTags.add(tagAdapter.getItems().get(id));
        return selectedTags;
    }

    public List<SampleDetailV3.SampleBean.TagsBean> getAllTags() {
        return tagAdapter.getItems();
    }

    public void reset() {
        clearSelection();
        searchEdit.setText("");
        // Clears the tag selection, empties the query (which the text watcher copies into
        // searchText), and sets the radio back to all. The tag list and which search row is
        // showing are left unchanged.
        allRadio.setChecked(true);
    }

    public int getSelectedStatus(){
        // Maps no to 0, have to 1, and all to -1; -1 is also returned when none is checked.
        // noRadio is tested first.
        if (noRadio.isChecked()) return 0;
        if (haveRadio.isChecked()) return 1;
        if (allRadio.isChecked()) return - 1;
        return -1;
    }

    public void show() {
        setAnimationStyle(R.style.anim_popup_window_right);
        showAsDropDown(b);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search_tv:
                showSearchEdit();
                break;
            case R.id.tv_do_search:
                // Returns to the text row and hides the keyboard before dismissing, then fires the
                // same commit callback as the commit button.
                showSearchText();
                dismiss();
                if (commitListener != null) commitListener.call();
                break;
            case R.id.btn_reset:
                reset();
                break;

            case R.id.btn_commit:
                dismiss();
                if (commitListener != null) commitListener.call();
                break;
            case R.id.tv_more_search:
                // Stores true under the key AdvSrarch in PrefsStore before dismissing and handing
                // off to the advanced-search callback.
                AppPreferences.put("AdvSrarch", true);
                dismiss();
                if (advancedListener != null)
                    advancedListener.onCall();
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

    public void setOnCommitListener(Callback listener) {
        this.commitListener = listener;
    }

    public void setOnAdvancedSearchListener(VoidCallback listener) {
        this.advancedListener = listener;
    }
}
