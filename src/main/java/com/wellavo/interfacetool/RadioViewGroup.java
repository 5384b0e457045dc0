/*
 * A FrameLayout that acts as a Checkable item. Its checked flag adds state_checked to its drawable
 * state so selector drawables on it can react, and every change is pushed down to all Checkable
 * descendants. toggle and setChecked share the same path, and setting an unchanged value does
 * nothing.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class RadioViewGroup extends FrameLayout implements Checkable {

  private boolean checked = false;
  private int[] checkedState = new int[]{android.R.attr.state_checked};

  public RadioViewGroup(@NonNull Context context) {
    this(context, null);
  }

  public RadioViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadioViewGroup(@NonNull Context context, @Nullable AttributeSet attrs,
                        @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is requested so mergeDrawableStates has room for state_checked.
    int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (isChecked()) {
      mergeDrawableStates(drawableState, checkedState);
    }
    return drawableState;
  }

  /**
   * Walks the whole subtree depth first; a view that is both Checkable and a ViewGroup is set and
   * then also descended into.
   */
  private void setChildrenChecked(ViewGroup group, boolean checked) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View childAt = group.getChildAt(i);
      if(childAt instanceof Checkable){
        ((Checkable) childAt).setChecked(checked);
      }
      if(childAt instanceof ViewGroup){
        setChildrenChecked((ViewGroup) childAt, checked);
      }
    }
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void setChecked(boolean checked) {
    // Returning early on an unchanged value means a nested RadioViewGroup, which the recursion may
    // reach more than once, refreshes and recurses only on a real change.
    if (checked != isChecked()) {
      this.checked = checked;
      // refreshDrawableState leads to onCreateDrawableState, which reads the new flag.
      refreshDrawableState();
      setChildrenChecked(this, checked);
    }
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }
}
