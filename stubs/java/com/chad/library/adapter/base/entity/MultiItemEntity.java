// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item that names its own row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
