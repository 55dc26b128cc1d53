/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by the registry:
 * an item that tells a BaseMultiItemQuickAdapter which of its item types (layouts) it is shown with. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The item type this item is shown with, as registered through addItemType. */
    int getItemType();
}
