/*
 * Base DiffUtil callback over an old and a new list that treats a null list as empty in the size
 * queries and compares contents with null-tolerant equals, leaving item identity to subclasses
 * through areItemsTheSame.
 */
package com.mimetor.base.adapter;

import android.support.v4.util.ObjectsCompat;
import android.support.v7.util.DiffUtil;

import java.util.List;

public abstract class DiffCallback<T> extends DiffUtil.Callback {
    protected List<T> oldList;
    protected List<T> newList;

    public DiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    // Size of the old list.
    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    // Size of the new list.
    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that areItemsTheSame matched, with indexes inside the
        // reported sizes.
        return ObjectsCompat.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
