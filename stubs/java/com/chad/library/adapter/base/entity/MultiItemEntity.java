// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only 3.x, with another API, is served): an item
// that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
