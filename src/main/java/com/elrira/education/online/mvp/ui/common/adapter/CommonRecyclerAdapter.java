/*
 * Base RecyclerView adapter that inflates one layout for every row and lets a subclass bind each
 * item in convert. Click and long-press handlers are attached once per holder when it is created,
 * and they read the listener field at click time, so setOnItemClickListener works whether it is
 * called before or after rows exist. Counts and lookups go straight to the held list, so it must
 * not shrink without a notify, or onBindViewHolder can index past its end.
 */
package com.elrira.education.online.mvp.ui.common.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;

import java.util.List;

/**
 * Adapter for a list shown with one item layout. It keeps the list it was given, so callers change
 * that list and then notify. Subclasses fill each row in convert.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context context;
    private int layoutId;
    /**
     * Not copied; a null list makes getItemCount throw.
     */
    private List<T> datas;
    private ItemClickSupport.OnItemClickListener onItemClickListener;

    public CommonRecyclerAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public void setOnItemClickListener(ItemClickSupport.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        final CommonViewHolder holder = new CommonViewHolder(itemView);
        // The position is read at click time. The wrapper adapters only add rows after the data
        // rows, so it is also the index in datas.
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION comes up while a row is being removed, or after a notify before layout
            // has run; such clicks are dropped.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                return onItemClickListener.onItemLongClick(v, holder, position);
            }
            // false tells the view that the long press was not handled.
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // position indexes datas directly, so it must stay below datas.size().
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    protected abstract void convert(CommonViewHolder holder, T item, int position);
}
