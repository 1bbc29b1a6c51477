/*
 * Decorator that puts a single placeholder row in place of an empty list. Emptiness is read from
 * the wrapped adapter on every call and nothing is cached, so the placeholder appears or goes away
 * as soon as the inner count changes and this adapter is notified. Example: an inner adapter with
 * 0 items gives a count of 1 and TYPE_EMPTY at position 0; with 3 items it gives a count of 3 and
 * the inner types.
 */
package com.elrira.education.online.mvp.ui.common.adapter.wrapper;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;

/**
 * Wraps an adapter and shows one row of the empty layout while the wrapped adapter has no items.
 * Otherwise every call goes to the wrapped adapter.
 */
public class EmptyWrapperAdapter<T> extends WrapperAdapter {

    /**
     * Must differ from every view type of the wrapped adapter and from LoadMoreAdapter's footer
     * type, or a row would be given the wrong holder.
     */
    private static final int TYPE_EMPTY = 100001;

    /**
     * Must be set before the list is first shown empty; left at 0, there is no layout to inflate.
     */
    private int emptyLayoutId;

    public EmptyWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }

    public void setEmptyView(@LayoutRes int layoutId) {
        this.emptyLayoutId = layoutId;
    }

    /**
     * Package-private so LoadMoreAdapter can check the real list instead of the padded count of 1.
     */
    boolean isEmpty() {
        return innerAdapter.getItemCount() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return TYPE_EMPTY;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isEmpty()) {
            // The placeholder holds no data, so there is nothing to bind.
            return;
        }
        innerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            return 1;
        }
        return innerAdapter.getItemCount();
    }

    @Override
    boolean isWrapperRow(int position) {
        return isEmpty();
    }
}
