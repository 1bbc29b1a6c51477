/*
 * Spaces grid items by putting the spacing on each item's left and bottom, except the left side of
 * the first column.
 */
package com.elrira.education.online.mvp.ui.common.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingItemDecoration(int space, int spanCount) {
        this.spacing = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.spacing;
        outRect.bottom = this.spacing;
        // first column gets no left spacing
        if (parent.getChildLayoutPosition(view) % this.spanCount == 0) {
            outRect.left = 0;
        }
    }
}
