/*
 * Base RecyclerView adapter that holds one list of items, gives bounds-checked access to it, and
 * updates it either by appending with a range-insert notification or by a diff computed off the
 * main thread. getItemCount reads the list size, so isEmpty and isValidPosition follow the list
 * directly. Attaching to a RecyclerView supplies the context that the cached inflater uses.
 * Detaching drops any pending diff.
 */
package com.mimetor.base.adapter;

import android.content.Context;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public abstract class BaseRecyclerAdapter<E, ViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<ViewHolder> {

    private List<E> items = Lists.newArrayList();

    private RecyclerView recyclerView;

    private Disposable disposable;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Returns null instead of throwing for an out-of-range position. For example, position 3 in a
     * three-item list gives null.
     */
    public E getItem(int position) {
        if (!isValidPosition(position)) {
            return null;
        }
        return getItems().get(position);
    }

    /**
     * Changes the list without notifying the adapter, so callers must dispatch the matching
     * updates themselves.
     */
    protected void replaceItems(List<E> items) {
        Preconditions.checkNotNull(items);
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    protected Context getContext2() {
        return context;
    }

    // Computes the diff in the background and applies it on the main thread.
    public void setItemsWithDiff(List<E> items) {
        Preconditions.checkNotNull(items);
        // A diff still running for an earlier call is dropped; the background reads a copy of the old items.
        if (disposable != null) {
            disposable.dispose();
        }
        List<E> oldItems = Lists.newArrayList(this.items);
        disposable = Observable.fromCallable(() -> DiffUtil.calculateDiff(new ListDiffCallback(oldItems, items))).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(diffResult -> {
            // The list is swapped before dispatch so that getItemCount already reports the new
            // size when RecyclerView applies the updates.
            replaceItems(items);
            diffResult.dispatchUpdatesTo(this);
        });
    }

    /**
     * With 3 items, only positions 0 to 2 are valid.
     */
    public boolean isValidPosition(int position) {
        if (isEmpty()) {
            return false;
        } else {
            return position >= 0 && position < getItemCount();
        }
    }

    public int getSize() {
        return getItems().size();
    }

    protected void addItems(List<E> items) {
        Preconditions.checkNotNull(items);
        this.items.addAll(items);
    }

    /**
     * Returns the backing list itself, so changes made through it skip adapter notifications.
     */
    public List<E> getItems() {
        return items;
    }

    /**
     * Insertion starts at the old size. For example, 5 items plus 2 new ones notifies 2 insertions
     * at position 5. A null list fails in addItems before any notification.
     */
    public void appendItems(List<E> items) {
        int oldSize = this.items.size();
        addItems(items);
        notifyItemRangeInserted(oldSize, items.size());
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public LayoutInflater getInflater() {
        // Built once from the attach-time context and reused afterwards.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    @Override
    public int getItemCount() {
        return getSize();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        // Keeps a diff that finishes after detaching from being applied to this adapter.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    class ListDiffCallback extends DiffCallback<E> {
        public ListDiffCallback(List<E> oldList, List<E> newList) {
            super(oldList, newList);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Old and new entries count as the same item when ObjectsCompat.equals holds, which
            // also matches two nulls.
            return ObjectsCompat.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }
    }

}
