/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.9.x's BaseViewHolder (com.github.CymChad, JitPack
 * only, not served): a RecyclerView.ViewHolder that caches the views of its item layout and sets
 * them by id.
 */
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private final Set<Integer> childLongClickViewIds = new LinkedHashSet<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** getView: the view with this id inside the item, looked up once and cached. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** setText: sets the text of a TextView in the item. */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** setImageDrawable: sets the drawable of an ImageView in the item. */
    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /** setImageResource: sets the picture of an ImageView in the item from a drawable resource. */
    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /** setGone: shows the view, or hides it taking no room. */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setVisible: shows the view, or hides it keeping its room. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** setChecked: checks or unchecks a Checkable view (CheckBox, RadioButton...). */
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /** setBackgroundColor: sets the background colour of the view. */
    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** setBackgroundRes: sets the background of the view from a drawable resource. */
    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** setTextColor: sets the text colour of a TextView in the item. */
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** setProgress: sets the progress of a ProgressBar in the item. */
    public BaseViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * addOnClickListener: a click on this child view goes to the adapter's item-child click
     * listener with the item's position.
     */
    public BaseViewHolder addOnClickListener(final int viewId) {
        childClickViewIds.add(viewId);
        final View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        adapter.dispatchItemChildClick(BaseViewHolder.this, v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * addOnLongClickListener: a long click on this child view goes to the adapter's item-child
     * long click listener.
     */
    public BaseViewHolder addOnLongClickListener(final int viewId) {
        childLongClickViewIds.add(viewId);
        final View view = getView(viewId);
        if (view != null) {
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return adapter != null && adapter.dispatchItemChildLongClick(BaseViewHolder.this, v);
                }
            });
        }
        return this;
    }

    /** The ids given to addOnClickListener, read by the touch listeners in listener/. */
    public Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    /** Links the holder to its adapter, so child clicks reach the adapter's listeners. */
    BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
