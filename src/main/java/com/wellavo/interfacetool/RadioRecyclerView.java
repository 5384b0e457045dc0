/*
 * A RecyclerView that makes a TypedItemAdapter behave as a single-choice list. setRadioAdapter
 * hooks the adapter's item clicks: it clears the Checkable item views, toggles the clicked one,
 * then reports the click to the listener set with setOnItemClickListener. checkedPosition is the
 * shared state that clearChecked and getCheckedPosition both read.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.wellavo.adapter.TypedItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RadioRecyclerView<T> extends RecyclerView {

  /**
   * -1 means nothing is checked; clearChecked(true) resets it to -1.
   */
  int checkedPosition = -1;
  OnRadioItemClickListener<T> itemClickListener;

  public interface OnRadioItemClickListener<K> {
    void onItemClick(View view, K item, int position);
  }

  public RadioRecyclerView(Context context) {
    this(context, null);
  }

  public RadioRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setChildCount() {

  }

  public void setRadioAdapter(final TypedItemAdapter<T> adapter) {
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        clearChecked(true);
        checkedPosition = position;
        // If the clicked view is not Checkable, nothing is toggled, but the click is still
        // reported.
        if (view instanceof Checkable) {
          Checkable checkable = (Checkable) view;
          checkable.toggle();
          if (!checkable.isChecked()) {
            checkedPosition = -1;
          }
        }
        if (itemClickListener != null) {
          // The listener is optional; it gets the clicked view, the value from adapter.getItem(position)
          // and the position.
          itemClickListener.onItemClick(view, adapter.getItem(position), position);
        }
      }
    });
    setAdapter(adapter);
  }

  /**
   * 获取选择的位置
   *
   * @return 位置索引，如果没有则返回-1
   */
  public int getCheckedPosition() {
    return checkedPosition;
  }

  /**
   * 清除状态
   *
   * @param clearAll 是否全部清除
   */
  public void clearChecked(boolean clearAll) {
    // Loops up to the item count and asks the layout manager for the view at i; a non-Checkable result,
    // including null, fails the instanceof check and is skipped.
    for (int i = 0; i < getAdapter().getItemCount(); i++) {
      View childAt = getLayoutManager().findViewByPosition(i);
      if (childAt instanceof Checkable) {
        // With clearAll false, the view at checkedPosition keeps its state, so clearChecked(false)
        // removes stray checks while keeping the current choice.
        if (clearAll || checkedPosition != i) {
          ((Checkable) childAt).setChecked(false);
        }
      }
    }
    if (clearAll) {
      checkedPosition = -1;
    }
  }

  public void setOnItemClickListener(OnRadioItemClickListener<T> listener) {
    this.itemClickListener = listener;
  }
}
