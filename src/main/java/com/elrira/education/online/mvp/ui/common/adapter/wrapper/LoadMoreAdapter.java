/*
 * Decorator that uses the binding of its footer row as the trigger for paging. When RecyclerView
 * binds the footer, the adapter sets loading and posts the listener's onLoadMore; a data change
 * reported through this adapter clears loading, so a later footer bind can ask again. Example:
 * with 10 inner rows and loading enabled, the count is 11 and position 10 is the footer; after the
 * caller inserts 10 rows the footer moves to position 20. The RecyclerView comes from
 * onAttachedToRecyclerView, so the adapter must be attached before the footer is bound.
 */
package com.elrira.education.online.mvp.ui.common.adapter.wrapper;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;

/**
 * Wraps an adapter and adds one footer row of the load-more layout after its rows while loading
 * more is enabled. When the footer is shown, the listener is asked for the next page, once until
 * the data changes and never while the wrapped list is empty.
 */
public class LoadMoreAdapter<T> extends WrapperAdapter {

    /**
     * Must not clash with the wrapped adapter's view types, including EmptyWrapperAdapter's
     * placeholder type.
     */
    private static final int TYPE_LOAD_MORE = 100002;

    private int loadMoreLayoutId;
    private LoadMoreListener loadMoreListener;
    /**
     * Starts true, so a new adapter shows the footer straight away.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Set when the listener has been called, cleared by the next change of the data.
     */
    private boolean loading;
    /**
     * Set on attach and used only to post the load request.
     */
    private RecyclerView recyclerView;

    public LoadMoreAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
        // Every change of this adapter, including the ones passed on from the wrapped adapter,
        // allows the next request.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only full, insert and remove notifications are handled; a range change such as
            // notifyItemChanged leaves loading set.
            @Override
            public void onChanged() {
                loading = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loading = false;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                loading = false;
            }
        });
    }

    public void setLoadMoreView(@LayoutRes int layoutId) {
        this.loadMoreLayoutId = layoutId;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * false removes the footer, so no more requests are made.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Notifies only on a real change, which avoids a needless full rebind; that notify also
        // clears loading through the observer.
        if (this.loadMoreEnabled != loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
            notifyDataSetChanged();
        }
    }

    /**
     * An EmptyWrapperAdapter has one row while its list is empty, so its own list is asked.
     */
    private boolean isInnerEmpty() {
        if (innerAdapter instanceof EmptyWrapperAdapter) {
            return ((EmptyWrapperAdapter) innerAdapter).isEmpty();
        }
        return innerAdapter.getItemCount() == 0;
    }

    private boolean isLoadMorePosition(int position) {
        // The footer is at index innerAdapter.getItemCount(). When loading more is disabled, the
        // count equals the inner count, so no position ever matches.
        return loadMoreEnabled && position == innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return TYPE_LOAD_MORE;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(loadMoreLayoutId, parent, false));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            // The empty check stops paging from an empty list, where the footer would sit at
            // position 0, or at 1 behind an empty placeholder.
            if (loadMoreListener != null && !loading && !isInnerEmpty()) {
                // Set before posting, so a second bind of the footer before the post runs does not
                // ask again.
                loading = true;
                // Posted, because the listener may change the data and this runs inside a layout.
                final LoadMoreListener listener = loadMoreListener;
                // The method reference is bound to the local copy, so a listener swapped in before
                // the post runs is not the one called.
                recyclerView.post(listener::onLoadMore);
            }
            // The footer layout has no data to bind.
            return;
        }
        innerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Example: 5 inner rows give 6 when enabled and 5 when disabled.
        return innerAdapter.getItemCount() + (loadMoreEnabled ? 1 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only the most recently attached RecyclerView is kept and used for posting.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    boolean isWrapperRow(int position) {
        // Only the footer position is reported as a wrapper row here.
        return isLoadMorePosition(position);
    }

    public interface LoadMoreListener {
        /**
         * Runs on the main thread through RecyclerView.post, after the layout pass that bound the
         * footer.
         */
        void onLoadMore();
    }
}
