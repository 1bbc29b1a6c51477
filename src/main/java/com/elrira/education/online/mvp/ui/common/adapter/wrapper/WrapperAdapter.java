/*
 * Base for adapters that show another RecyclerView adapter's rows plus rows of their own. While
 * attached to a RecyclerView it passes the attach and detach calls on to the wrapped adapter and
 * listens to that adapter, turning each of its changes into a full refresh of the wrapper. In a
 * grid it installs a span lookup that gives every position reported by isWrapperRow all of the
 * grid's columns. Every other position keeps the span from the lookup the grid had before.
 * Subclasses only decide which positions are theirs and build those rows.
 */
package com.elrira.education.online.mvp.ui.common.adapter.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * What the wrapper adapters share: the wrapped adapter, its changes passed on while attached, and
 * the extra row spanning the whole width of a grid.
 */
abstract class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter whose rows are shown; package-visible so subclasses can delegate counts, view
     * types and binding to it.
     */
    final RecyclerView.Adapter innerAdapter;
    /**
     * Changes notified on the wrapped adapter are passed on as a full change, because the wrapper's
     * row count may differ with every change.
     */
    private final RecyclerView.AdapterDataObserver innerObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    WrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    /** Whether the row at this position is the wrapper's own, full-width row. */
    abstract boolean isWrapperRow(int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        // The observer is registered only from attach to detach, so the wrapped adapter's changes
        // reach this wrapper only while it is shown; onDetachedFromRecyclerView removes it again.
        innerAdapter.registerAdapterDataObserver(innerObserver);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup already in place is kept and consulted for ordinary rows, so they keep
            // their earlier spans. For example, with 3 columns and the grid's default lookup, a
            // wrapper row takes 3 columns and every other row takes 1.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isWrapperRow(position)) {
                        // Read at lookup time rather than captured, so a later change to the
                        // grid's span count is still honoured.
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregistering first means no change from the wrapped adapter is forwarded once detaching
        // has begun.
        innerAdapter.unregisterAdapterDataObserver(innerObserver);
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }
}
