/*
 * Holds only the listener interface that CommonRecyclerAdapter calls; the class itself has no
 * state.
 */
package com.elrira.education.online.mvp.ui.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item click callbacks of the RecyclerView adapters. CommonRecyclerAdapter calls onItemClick on a
 * click and onItemLongClick on a long press, with the item's adapter position.
 */
public final class ItemClickSupport {

    /**
     * Private, so the class is never instantiated and serves only to hold the interface.
     */
    private ItemClickSupport() {
    }

    public interface OnItemClickListener {

        /**
         * position is never RecyclerView.NO_POSITION, because the adapter drops clicks at that
         * position before calling.
         */
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * Returning true consumes the long press, so no click follows it.
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
