/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.9.x's MultiItemEntity (not served): an item that
 * names its own row type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** getItemType: the row type, registered with addItemType to pick the item layout. */
    int getItemType();
}
