/*
 * A FlowLayout whose tags come from a TagAdapter. A tap on a tag toggles its selection and then
 * reports the tap to the OnTagClickListener. The selection is limited by the max_select attribute:
 * -1 (the default) is no limit; with 1, a tap on another tag moves the selection to it; with a
 * larger limit, taps on unselected tags are ignored once the limit is reached. Each change of the
 * selection goes to the OnSelectListener. The adapter's selected positions (or its isSelectable)
 * give the selection whenever the tags are rebuilt.
 */
package com.wellavo.interfacetool.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.wellavo.main.R;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.ChangeListener {

    private TagAdapter tagAdapter;
    private final int maxSelectCount;
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelectCount = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /**
     * 选中的位置
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedPositions);
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selectedPositions.clear();
        Set<Integer> preset = tagAdapter.getSelectedPositions();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tagView = tagAdapter.getView(this, i, item);
            final TagView child = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            if (lp != null) {
                child.setLayoutParams(generateLayoutParams(lp));
                tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            child.addView(tagView);
            addView(child);
            if (preset.contains(i) || tagAdapter.isSelectable(i, item)) {
                child.setChecked(true);
                selectedPositions.add(i);
            }
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(child, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(child.getTagView(), position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (maxSelectCount == 1 && selectedPositions.size() == 1) {
                // 单选：选中项移到新点的标签
                int previous = selectedPositions.iterator().next();
                ((TagView) getChildAt(previous)).setChecked(false);
                selectedPositions.remove(previous);
            } else if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
                return;
            }
            child.setChecked(true);
            selectedPositions.add(position);
        } else {
            child.setChecked(false);
            selectedPositions.remove(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
