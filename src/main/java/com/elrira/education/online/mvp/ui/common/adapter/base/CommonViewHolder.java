/*
 * Generic holder that caches child views in a SparseArray keyed by view id, so rebinding a
 * recycled row does not search the view tree again. Each setter casts the cached view to the type
 * it needs and applies one value.
 */
package com.elrira.education.online.mvp.ui.common.adapter.base;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * ViewHolder for any item layout. Child views are looked up once by id and kept, and the setters
 * return the holder so calls can be chained.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled lazily. A null result is stored too, but get returns null for it just as for an
     * absent key, so such an id is searched again each time.
     */
    private SparseArray<View> views;

    public CommonViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    public View getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id that is not in this row gives null, and the setters below then throw
            // NullPointerException.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public CommonViewHolder setText(@IdRes int viewId, CharSequence text) {
        // An id that names a view of another type throws ClassCastException here.
        TextView textView = (TextView) getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * Loads the image at url into the ImageView with Glide.
     */
    public CommonViewHolder setImageUrl(@IdRes int viewId, String url) {
        ImageView imageView = (ImageView) getView(viewId);
        // Glide replaces any earlier request into the same ImageView, so a recycled row does not
        // show the previous item's image once it finishes loading.
        Glide.with(itemView.getContext()).load(url).into(imageView);
        return this;
    }

    public CommonViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        ImageView imageView = (ImageView) getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }
}
