/*
 * Holds the item list and the set of selected positions behind a tag layout, and makes one view
 * per item through the abstract getView. Every selection change, whether from selectPositions
 * or replaceItems, clears and refills the shared selectedPositions set and then fires the single
 * package-private ChangeListener. With no listener set, changes are stored without any
 * notification.
 */
package com.wellavo.interfacetool.tag;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private List<T> items;
    /**
     * Positions are stored, not items, and replaceItems keeps the indices exactly as given, so
     * callers must pass positions that fit the new list.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();
    private ChangeListener changeListener;

    public TagAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * The array is copied into a new ArrayList, so replaceItems and later list edits never touch
     * the caller's array.
     */
    public TagAdapter(T[] items) {
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    void setOnChangedListener(ChangeListener listener) {
        this.changeListener = listener;
    }

    public void selectPositions(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int position : positions) set.add(position);
        selectPositions(set);
    }

    public void selectPositions(Set<Integer> positions) {
        // Replaces the selection rather than merging into it, and a null set leaves nothing
        // selected. Example: calling selectPositions(1, 3) while {0} is selected leaves {1, 3}.
        selectedPositions.clear();
        if (positions != null) selectedPositions.addAll(positions);
        notifyChanged();
    }

    public void replaceItems(List<T> items, Set<Integer> selectPositions) {
        this.items = new ArrayList<>(items);
        selectPositions(selectPositions);
    }

    public List<T> getItems() {
        return items;
    }

    HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Returns false for every item unless a subclass overrides it.
     */
    public boolean isSelectable(int position, T t) {
        return false;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void notifyChanged() {
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    interface ChangeListener {
        void onChanged();
    }
}
